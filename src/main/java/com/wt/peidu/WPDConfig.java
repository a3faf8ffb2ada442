package com.wt.peidu;

import com.wt.tutor.configs.WAppIDConfig;
import com.wt.tutor.configs.WClassConfig;
import com.wt.tutor.configs.WLayoutConfig;
import com.wt.tutor.configs.WShareLogoConfig;

public class WPDConfig {

	public final static void init() {
		WLayoutConfig.RES_BTN_PAY_ID = R.id.btn_pay;
		WClassConfig.MAIN_CLASS = WEntryActivity.class;
		WAppIDConfig.WX_APP_ID = "YOUR_WX_APP_ID";
		WAppIDConfig.QQ_APP_ID = "YOUR_QQ_APP_ID";
		WShareLogoConfig.SHARE_LOGO = "img_peidu.png";
		WShareLogoConfig.IMG_SHARE = R.drawable.img_peidu;
	}
}
