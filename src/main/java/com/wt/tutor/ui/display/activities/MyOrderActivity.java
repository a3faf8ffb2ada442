/*
 * Abstract two-tab order screen: a view pager holds an unpaid-orders page and a paid-orders page,
 * and two tab buttons mirror the current page. onLoadedView finds the tabs, attaches the pager
 * adapter and change listener, calls the subclass hooks, and registers notifications 1014, which
 * finishes the screen, and 1013, which calls reloadOrders. Touch listeners move the pager, and
 * onPageChanged keeps button state, background and text colors in step.
 */
package com.wt.tutor.ui.display.activities;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wt.tutor.mobile.ColorResources;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.ui.actualize.activities.FailsPayOrderActivity;
import com.wt.tutor.ui.actualize.activities.HavePayOrderActivity;

import org.prilarex.mobile.ui.adapter.VViewPagerAdapter;
import org.prilarex.mobile.ui.delegate.IVViewPagerAdapterDelegate;
import org.prilarex.mobile.ui.delegate.IVViewPagerChangeDelegate;
import org.prilarex.mobile.ui.listener.VOnViewPagerChangeListener;
import org.prilarex.mobile.ui.widget.VViewPager;
import org.prilarex.utils.base.VParamKey;

public abstract class MyOrderActivity extends BaseActivity implements IVViewPagerAdapterDelegate, IVViewPagerChangeDelegate {

	/**
	 * Key under which callers pass an Activity class; the value is forwarded to the first page and
	 * read into targetClass, and it defaults to null.
	 */
	public static final VParamKey<Class<? extends Activity>> ORDER_CLASS_KEY = new VParamKey<Class<? extends Activity>>(null);
	
	private Button notPaidButton ;
	private Button paidButton;
	private Class<? extends Activity> targetClass ;
	
	VViewPager pager ;
	LinearLayout tabLayout ;
	/**
	 * Holds nulls at construction because the button fields are still unset; onLoadedView stores
	 * the real buttons, with index 0 as the unpaid tab and 1 as the paid tab, matching the page
	 * indices.
	 */
	Button[] tabButtons = {notPaidButton,paidButton} ;
	
	protected abstract void initPages();
	protected abstract void reloadOrders();
	protected abstract void initTabs();
	@Override
	public Fragment[] createViewPagerFragments(VViewPager pager) {
		// Page 0 gets the class passed under ORDER_CLASS_KEY as its CLASS_PARAM; page 1 starts
		// with no data.
		return new Fragment[] {startVirtualActivity(new FailsPayOrderActivity(),
								createTransmitData(FailsPayOrderActivity.CLASS_PARAM, getTransmitData(ORDER_CLASS_KEY))),
							   startVirtualActivity(new HavePayOrderActivity())};
	}
	
	private void registerListeners() {
		addListener("1014", new OrderFinishListener(this));
		addListener("1013", new OrderRefreshListener(this));
	}
	
	
	/**
	 * Needs both tabButtons slots filled by onLoadedView first; otherwise setOnTouchListener is
	 * called on null.
	 */
	public void bindTabTouch() {
		tabButtons[0].setOnTouchListener(new NotPaidTabTouchListener(this));
		
		tabButtons[1].setOnTouchListener(new PaidTabTouchListener(this));
		
	}
	
	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this,"我的订单", true);
		tabLayout = (LinearLayout) findViewById(ViewIds.lay_order_select);
		tabButtons[0] = (Button) findViewById(ViewIds.btn_not);
		tabButtons[1] = (Button) findViewById(ViewIds.btn_have);
		
		pager = (VViewPager) findViewById(ViewIds.pager);
		// The adapter asks this activity, as its delegate, for the two page fragments from
		// createViewPagerFragments.
		VViewPagerAdapter adapter = new VViewPagerAdapter(this, pager);
		pager.setAdapter(adapter);
		VOnViewPagerChangeListener listener = new VOnViewPagerChangeListener(this,
				pager);
		pager.setOnPageChangeListener(listener);
		// The screen starts on the unpaid page, with tab 0 in the selected text color.
		pager.setCurrentItem(0);
		tabButtons[0].setTextColor(getResources().getColor(ColorResources.order_select_txt));
		
		targetClass = getTransmitData(ORDER_CLASS_KEY);
		
		Log.d("AWMyOrderActivity", "mClass = " + targetClass);
		
		bindTabTouch();
		initTabs();
		initPages();
		registerListeners();
	}
	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.my_order);
	}
	
	@Override
	public void onPageChanged(VViewPager pager, int last, int current) {
		// last is -1 when there was no previous page, so no button is re-enabled; otherwise the
		// page index doubles as the tabButtons index.
		if(last != -1) {
			tabButtons[last].setEnabled(true);
		}
		tabButtons[current].setEnabled(false);
		
		// Example: moving from page 0 to 1 re-enables button 0, disables button 1, switches to the
		// right-hand background and gives button 1 the selected color.
		if( current == 0) {
			tabLayout.setBackgroundResource(DrawableIds.img_order_left);
			tabButtons[0].setTextColor(getResources().getColor(ColorResources.order_select_txt));
			tabButtons[1].setTextColor(getResources().getColor(ColorResources.white));
		}else if (current == 1) {
			tabLayout.setBackgroundResource(DrawableIds.img_order_right);
			tabButtons[0].setTextColor(getResources().getColor(ColorResources.white));
			tabButtons[1].setTextColor(getResources().getColor(ColorResources.order_select_txt));
		}
	}

	


}
