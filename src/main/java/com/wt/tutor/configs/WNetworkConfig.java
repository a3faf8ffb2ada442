/*
 * Builds the server base address and every resource URL from one host string picked at class load.
 * The static block fills IP_ADDRESS and HTTP_ADDRESS first. The final URL fields below then
 * concatenate IP_ADDRESS, so all of them follow the same debug or production choice.
 */
package com.wt.tutor.configs;

import com.wt.tutor.common.WConfig;

/**
 * <p>Title: 网络配置</p>
 */
public class WNetworkConfig {
	public static String IP_ADDRESS;//服务器的地址
	public static String HTTP_ADDRESS;
	static {
		// WConfig.Debug is read once, when this class initializes, so changing it later does not
		// switch the host.
		if(WConfig.Debug){//如果是测试版
			IP_ADDRESS="192.168.1.8";
			HTTP_ADDRESS = "http://" + IP_ADDRESS + ":8080/Server2/prilarex";
		}else{//生产版
			IP_ADDRESS = "203.0.113.10";
			HTTP_ADDRESS = "http://" + IP_ADDRESS + ":8080/Server2/prilarex";
		}
	}

	/**
	 * Static fields initialize in textual order after the block above. If these lines moved above
	 * the static block, IP_ADDRESS would still be null and each URL would contain "null". They are
	 * computed at class load, not inlined as constants.
	 */
	public final static String HTTP_DOWNLOAD="http://" + IP_ADDRESS + "/app/";
	public final static String ADVERTISEMENT="http://" + IP_ADDRESS + "/advertisement/advertisement.jpg";//广告图片
	public final static String PHOTO_ADDRESS = "http://" + IP_ADDRESS + "/head/";//老师头像
	public final static String BROAD_ADDRESS = "http://" + IP_ADDRESS + "/broad/";//广播图片
	public final static String PHOTO_STUDENT_HEAD = "http://" + IP_ADDRESS + "/student_head/";//学生头像
	public final static String TEST_DOWNLOAD = "http://" + IP_ADDRESS + "/test/test.jpg";//test视频图片
	public final static String PHOTO_QUESTION_THUMBNAIL = "http://" + IP_ADDRESS + "/question_thumbnail/";//问题缩略图
	public final static String IMG_PUSH_PACKAGE = "http://" + IP_ADDRESS + "/pay_push/xhdpi/";//推送包截图
	public final static String PHOTO_QUESTION_PICTURE = "http://" + IP_ADDRESS + "/broad/";//题目图片
	public final static String SHARE_LOGO = "http://" + IP_ADDRESS + "/share_logo/";//分享logo
}
