/*
 * Fills shared static holders from the common library with this app's resource IDs, entry activity
 * class and strings, so code reading those holders sees these values only after init has run.
 */
package com.wt.peidu;

import com.wt.tutor.common.ActivityHolder;
import com.wt.tutor.common.IntValueHolder;
import com.wt.tutor.common.UrlHolder;
import com.wt.tutor.common.ValueHolder;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;

public class WPDConfig {

	public final static void init() {
		IntValueHolder.value = R.id.btn_pay;
		ActivityHolder.activityClass = WBaseEntryActivity.class;
		UrlHolder.defaultHost = "YOUR_WX_APP_ID";
		UrlHolder.defaultKey = "YOUR_QQ_APP_ID";
		ValueHolder.label = "img_peidu.png";
		ValueHolder.count = R.drawable.img_peidu;
	}
}
