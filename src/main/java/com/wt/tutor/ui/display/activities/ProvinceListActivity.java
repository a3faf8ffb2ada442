/*
 * Lists the cities of one province for selection. onLoadingView builds the table of array
 * resources by province index, reads the mode and the AddressInfo passed in, and loads the string
 * array for that info's province index to back the list. As adapter delegate it reports the array
 * length and creates a ProvinceItem per row, which reads cityNames itself. A row tap goes to
 * ProvinceItemClickListener, while the back key and the title button both notify with "1002" and
 * finish.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.wt.tutor.ArrayResources;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.AddressInfo;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

import java.util.ArrayList;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;
import org.prilarex.utils.base.VParamKey;

public abstract class ProvinceListActivity extends BaseActivity implements IVAdapterDelegate {
	/**
	 * Transmitted inputs: the region whose province index picks the city array, and the mode that
	 * the click listener hands on to the grade screen.
	 */
	public static final VParamKey<AddressInfo> provinceKey = new VParamKey<AddressInfo>(null);
	public static final VParamKey<Integer> modeKey = new VParamKey<Integer>(0);

	private ImageButton titleButton;
	private ListView listView;
	/**
	 * Filled in onLoadingView and read by position in ProvinceItem and ProvinceItemClickListener,
	 * so it must be set before the adapter asks for rows.
	 */
	protected String[] cityNames;
	private int selectedIndex;
	AddressInfo regionInfo;
	private ArrayList<Integer> itemIds;
	int mode;

	@Override
	protected void onLoadingView() {

		setContentView(LayoutIds.city);
		// The list must be filled before the lookup below, which indexes it with the province
		// index; an index outside 0 to 33 throws IndexOutOfBoundsException.
		itemIds = new ArrayList<Integer>();
		loadItemIds();
		mode = getTransmitData(modeKey);
		regionInfo = getTransmitData(provinceKey);
		selectedIndex = regionInfo.getProvinceIndex();
		int pos = itemIds.get(selectedIndex);
		cityNames = getResources().getStringArray(pos);
		listView = (ListView) findViewById(ViewIds.list_city);
		titleButton = (ImageButton) findViewById(ViewIds.btn_title);
		titleButton.setOnClickListener(new TitleBackClickListener(this));

	}

	// City array resources, in the order of the province index
	private void loadItemIds() {

		itemIds.add(ArrayResources.beijin_city_item);
		itemIds.add(ArrayResources.tianjin_city_item);
		itemIds.add(ArrayResources.heibei_province_item);
		itemIds.add(ArrayResources.shanxi1_province_item);
		itemIds.add(ArrayResources.neimenggu_province_item);
		itemIds.add(ArrayResources.liaoning_province_item);
		itemIds.add(ArrayResources.jilin_province_item);
		itemIds.add(ArrayResources.heilongjiang_province_item);
		itemIds.add(ArrayResources.shanghai_city_item);
		itemIds.add(ArrayResources.jiangsu_province_item);
		itemIds.add(ArrayResources.zhejiang_province_item);
		itemIds.add(ArrayResources.anhui_province_item);
		itemIds.add(ArrayResources.fujian_province_item);
		itemIds.add(ArrayResources.jiangxi_province_item);
		itemIds.add(ArrayResources.shandong_province_item);
		itemIds.add(ArrayResources.henan_province_item);
		itemIds.add(ArrayResources.hubei_province_item);
		itemIds.add(ArrayResources.hunan_province_item);
		itemIds.add(ArrayResources.guangdong_province_item);
		itemIds.add(ArrayResources.guangxi_province_item);
		itemIds.add(ArrayResources.hainan_province_item);
		itemIds.add(ArrayResources.chongqing_city_item);
		itemIds.add(ArrayResources.sichuan_province_item);
		itemIds.add(ArrayResources.guizhou_province_item);
		itemIds.add(ArrayResources.yunnan_province_item);
		itemIds.add(ArrayResources.xizang_province_item);
		itemIds.add(ArrayResources.shanxi2_province_item);
		itemIds.add(ArrayResources.gansu_province_item);
		itemIds.add(ArrayResources.qinghai_province_item);
		itemIds.add(ArrayResources.linxia_province_item);
		itemIds.add(ArrayResources.xinjiang_province_item);
		itemIds.add(ArrayResources.hongkong_city_item);
		itemIds.add(ArrayResources.aomen_city_item);
		itemIds.add(ArrayResources.taiwan_city_item);

	}

	@Override
	protected boolean onBackKeyClick() {
		// Mirrors the title button: it notifies with "1002" and no data, then closes.
		notifyListener("1002", null);
		finish();
		return true;
	}

	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this, getString(ResourceIds.title_city), false);
		listView.setOnItemClickListener(new ProvinceItemClickListener(this));

		// VAdapter takes its row count and its rows from this activity through the
		// IVAdapterDelegate methods below.
		VAdapter adapter = new VAdapter(this, listView);
		listView.setAdapter(adapter);

	}

	@Override
	public int getCount(View from) {
		return cityNames.length;
	}

	@Override
	public AVAdapterItem createItem(View from, int position, int type) {
		return new ProvinceItem(this);
	}

}
