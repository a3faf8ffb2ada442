/*
 * Chooses payment, agent, key-path and host settings in a static block that runs once on class
 * load, keyed on serverType. MainServer and TestServer have their own branches, and every other
 * ServerType takes the last one. mainServer is a separate flag, read by UrlConstants.
 */
package com.wt.tutor.config;

public class ServerConfig {
		
	public static boolean mainServer = true;
	public static ServerType serverType = ServerType.MainServer;

	public static String payUrl;
	public static String bankPayUrl;
	public static String serverHost;
	public static String keyPath;
	public static String agentUrl;
	
	static{
		// Reassigning serverType later does not rerun this block.
		if(serverType == ServerType.MainServer){
			payUrl = "http://www.pay.example/pay_buy?";
			bankPayUrl = "http://www.pay.example/pay_bankbuy?";
			
			serverHost="203.0.113.10";
			keyPath="/var/www/html/key/";
			agentUrl ="http://agent.gateway.example/transServlet";
		}else if(serverType == ServerType.TestServer){
			payUrl = "http://t.pay.example/pay_buy?";
			bankPayUrl = "http://t.pay.example/pay_bankbuy?";
			serverHost="203.0.113.20";
			keyPath="/var/www/html/key/";
			agentUrl ="http://testagent.gateway.example/queryServlet";
		}else{
			payUrl = "http://t.pay.example/pay_buy?";
			bankPayUrl = "http://t.pay.example/pay_bankbuy?";
			serverHost="localhost";
			keyPath="E:\\key\\";
			agentUrl ="http://testagent.gateway.example/queryServlet";
		}
	}
	
}
