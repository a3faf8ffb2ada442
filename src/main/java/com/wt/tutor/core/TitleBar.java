package com.wt.tutor.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wt.tutor.DrawableIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.IVActivity;

/**
 * Static helper that sets an activity's title text. When hasReturn is true, it also shows a back
 * arrow that finishes the activity on click; otherwise the left image is left as it is.
 */
public class TitleBar {
	public static void setTitle(IVActivity activity, String title, boolean hasReturn) {
		TextView titleView = (TextView) activity.findViewById(ViewIds.txt_title);
		titleView.setText(title);
		if (hasReturn) {
			ImageView leftImage = (ImageView) activity.findViewById(ViewIds.img_title);
			leftImage.setImageResource(DrawableIds.title_back);
			leftImage.setOnClickListener(new FinishClickListener(activity));
			leftImage.setVisibility(View.VISIBLE);
		}
	}
}
