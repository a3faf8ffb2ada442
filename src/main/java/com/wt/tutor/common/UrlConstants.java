/*
 * Builds the server URLs once, when this class is first loaded. The static block picks a host from
 * ServerConfig.mainServer, lets the tutor.host system property override it, then derives every
 * final URL from serverHost. Setting mainServer or the property after this class has loaded
 * changes nothing here.
 */
package com.wt.tutor.common;

import com.wt.tutor.config.ServerConfig;

public class UrlConstants {

	/**
	 * Not final, so later assignments change serverHost, answerUrl and lotteryUrl, but not the
	 * final URLs already built from the old host.
	 */
	public static String serverHost;
	public static String answerUrl;
	public static String lotteryUrl;
	
	
	public static final String appUrl;
	public static final String advertisementUrl;
	public static final String headUrl;
	public static final String broadUrl;
	public static final String studentHeadUrl;
	
	public static final String testImageUrl;
	public static final String questionThumbnailUrl;
	public static final String payPushUrl;

	public static final String broadcastUrl;
	public static final String shareLogoUrl;
	
	
	static{
		if(ServerConfig.mainServer){
			serverHost="203.0.113.10";
			answerUrl = "http://" + serverHost + ":8080/PDAnswer/prilarex";
			lotteryUrl = "http://" + "203.0.113.10:8080" + "/PDLottery/prilarex";
		}else{
			serverHost="203.0.113.20";
			answerUrl = "http://" + serverHost + ":8080/PDAnswer/prilarex";
			lotteryUrl = "http://" + "203.0.113.10:8080" + "/PDLottery/prilarex";
		}
		// tutor.host ("127.0.0.1:PORT") sends every URL below to that host and port.
		String host = System.getProperty("tutor.host");
		if(host != null){
			serverHost = host;
			answerUrl = "http://" + host + "/PDAnswer/prilarex";
			lotteryUrl = "http://" + host + "/PDLottery/prilarex";
		}
		
		appUrl = "http://" + serverHost + "/app/";
		advertisementUrl = "http://" + serverHost + "/advertisement/advertisement.jpg";
		headUrl = "http://" + serverHost + "/head/";
		broadUrl = "http://" + serverHost + "/broad/";
		studentHeadUrl = "http://" + serverHost + "/student_head/";
		
		testImageUrl = "http://" + serverHost + "/test/test.jpg";
		questionThumbnailUrl = "http://" + serverHost + "/question_thumbnail/";
		payPushUrl = "http://" + serverHost + "/pay_push/xhdpi/";
		
		
		broadcastUrl = "http://" + serverHost + "/broad/";
		shareLogoUrl = "http://" + serverHost + "/share_logo/";
	}
	
}
