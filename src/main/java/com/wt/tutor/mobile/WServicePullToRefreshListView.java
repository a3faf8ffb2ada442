/*
 * Tracks, in onTouchEvent, a downward pull that starts while the first row is in view. The header
 * text shows during the pull, and a long enough release runs the refresh callback. The refreshing
 * flag blocks new pulls until onRefreshComplete, completeRefresh or reset clears it and hides the
 * header. The list's own scrolling still gets every event.
 */
package com.wt.tutor.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with a header row (so its adapter is a HeaderViewListAdapter). Pulling down from
 * the top, while pulling is enabled, shows the header; releasing it far enough runs the refresh
 * callback until onRefreshComplete.
 */
public class WServicePullToRefreshListView extends ListView {

	/**
	 * Raw pixels, not scaled by density.
	 */
	private static final float PULL_DISTANCE = 120f;
	private final TextView headerText;
	private TaskCallback refreshCallback;
	private boolean pullEnabled = true;
	private boolean refreshing;
	/**
	 * -1 means that no pull is being tracked.
	 */
	private float startY = -1;

	public WServicePullToRefreshListView(Context context) {
		this(context, null);
	}

	public WServicePullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout header = new LinearLayout(context);
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		headerText.setPadding(0, 20, 0, 20);
		headerText.setVisibility(View.GONE);
		header.addView(headerText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The header is not selectable and takes adapter position 0.
		addHeaderView(header, null, false);
	}

	public void setonRefreshListener(TaskCallback callback) {
		this.refreshCallback = callback;
	}

	/**
	 * Pulling is allowed only while enabled; callers enable it near the top of the list.
	 */
	public void setonRefreshListener(boolean enabled) {
		this.pullEnabled = enabled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (pullEnabled && !refreshing && refreshCallback != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				// A drag that began lower down starts tracking once the list reaches its top.
				if (startY < 0 && getFirstVisiblePosition() == 0) {
					startY = ev.getY();
				}
				if (startY >= 0 && ev.getY() - startY > 0) {
					headerText.setVisibility(View.VISIBLE);
					// For example, a startY of 300 and a y of 450 make a 150 px pull, which is
					// past 120, so the release label shows.
					headerText.setText(ev.getY() - startY > PULL_DISTANCE ? "松开刷新" : "下拉刷新");
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A cancel never refreshes; only a lift past the pull distance does.
				if (ev.getAction() == MotionEvent.ACTION_UP && startY >= 0 && ev.getY() - startY > PULL_DISTANCE) {
					refreshing = true;
					headerText.setText("正在刷新...");
					// The callback runs on the UI thread, and refreshing stays true until
					// onRefreshComplete.
					refreshCallback.execute();
				} else {
					headerText.setVisibility(View.GONE);
				}
				startY = -1;
				break;
			default:
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	public void onRefreshComplete() {
		refreshing = false;
		startY = -1;
		headerText.setVisibility(View.GONE);
	}

	public void completeRefresh() {
		onRefreshComplete();
	}

	public void reset() {
		onRefreshComplete();
	}
}
