/*
 * Base screen that lists the province names from a string array resource and reports a tap through
 * onProvinceSelected. It is its own adapter delegate: VAdapter asks it for the count and for
 * ProvinceItem2 rows, which read the provinces array by index. onLoadingView finds the list view,
 * and onLoadedView loads the names and attaches the adapter and the click listener.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.ListView;

import com.wt.tutor.ArrayResources;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;
import org.prilarex.utils.base.VParamKey;

public abstract class ProvinceListActivity2 extends BaseActivity implements IVAdapterDelegate {

	/**
	 * Carries the previously chosen index into the screen; its default is 0.
	 */
	public final static VParamKey<Integer> PROVINCE_INDEX_KEY = new VParamKey<Integer>(
			0);
	int selectedIndex;
	protected String[] provinces;
	private ListView provinceList;

	public abstract void onProvinceSelected(int index, int lastIndex);

	@Override
	public int getCount(View parent) {

		// provinces is assigned in onLoadedView before the adapter is created, so it is set by the
		// time the adapter counts rows.
		return provinces.length;
	}

	@Override
	public AVAdapterItem createItem(View parent, int type, int itemType) {
		return new ProvinceItem2(this);
	}

	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this, getString(ResourceIds.title_province), true);
		provinces = getResources().getStringArray(ArrayResources.province_item);
		System.out.println(provinces.length);
		VAdapter adapter = new VAdapter(this, provinceList);

		provinceList.setAdapter(adapter);

		// Read after the adapter is attached, within the same call that installs the click
		// listener, so it is set before a tap is handled.
		selectedIndex = getTransmitData(PROVINCE_INDEX_KEY);

		provinceList.setOnItemClickListener(new ProvinceItemClickListener2(this));

	}

	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.province);
		// The list is found here so that onLoadedView can build the adapter around it.
		provinceList = (ListView) findViewById(ViewIds.list_province);

	}

}
