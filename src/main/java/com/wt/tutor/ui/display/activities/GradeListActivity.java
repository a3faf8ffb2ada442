/*
 * Shows the grade names from a string-array resource as a list, one ProvinceItemView row per name,
 * and hands taps to GradeItemClickListener. The list and the names are loaded in onLoadingView and
 * used in onLoadedView, so that order is required. The mode read from modeKey decides which screen
 * the tap listener returns to.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.ListView;

import com.wt.tutor.ArrayResources;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.AddressInfo;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;
import org.prilarex.utils.base.VParamKey;

public abstract class GradeListActivity extends BaseActivity implements IVAdapterDelegate{
	private ListView gradeList;
	protected String[] gradeItems;
	int mode;
	/**
	 * Optional AddressInfo from the caller; the tap listener updates it with the chosen grade, or
	 * makes a new one when this is null.
	 */
	public static final VParamKey<AddressInfo> gradeSelectionKey = new VParamKey<AddressInfo>(null);
	public static final VParamKey<Integer> modeKey = new VParamKey<Integer>(0);

	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.grade);
		gradeItems = this.getResources().getStringArray(ArrayResources.grade_item);
		gradeList = (ListView)findViewById(ViewIds.list_grade);
	}
	
	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this, this.getString(ResourceIds.title_grade), true);
		// Unboxed from the transmitted Integer; the key is built with 0.
		mode = getTransmitData(modeKey);
		gradeList.setOnItemClickListener(new GradeItemClickListener(this));
		VAdapter adapter = new VAdapter(this, gradeList);
		gradeList.setAdapter(adapter);
	}
	
	/**
	 * The row count equals the array length, which keeps every index ProvinceItemView reads within
	 * gradeItems.
	 */
	@Override
	public int getCount(View container) {
		return gradeItems.length;
	}

	@Override
	public AVAdapterItem createItem(View container, int position, int itemType) {
		return new ProvinceItemView(this);
	}

	
}
