/*
 * Lists provinces. Choosing one builds an AddressInfo holding the province name and index,
 * notifies listeners with code "1001", and opens WCityActivity with that address and a mode.
 */
package com.wt.tutor.ui.actualize.activities;

import com.umeng.message.PushAgent;
import com.wt.tutor.core.AddressInfo;
import com.wt.tutor.ui.display.activities.ProvinceListActivity2;

import org.prilarex.utils.base.VParams;

public class WProvinceActivity extends ProvinceListActivity2 {
	
	@Override
	public void onProvinceSelected(int provinceIndex, int from) {
		AddressInfo address = new AddressInfo();
		address.setProvince(provinces[provinceIndex]);
		address.setProvinceIndex(provinceIndex);
		notifyListener("1001", address);
		VParams params;
		// The mode passed on equals from when from is 0 or 1; any other value, for example 5, is
		// sent as mode 2.
		if (from == 0)
			params = createTransmitData(WCityActivity.provinceKey, address).set(WCityActivity.modeKey, 0);
		else if (from == 1)
			params = createTransmitData(WCityActivity.provinceKey, address).set(WCityActivity.modeKey, 1);
		else
			params = createTransmitData(WCityActivity.provinceKey, address).set(WCityActivity.modeKey, 2);
		
		startActivity(createIntent(WCityActivity.class, params));
	}
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		PushAgent.getInstance(getContext()).onAppStart();
	}

}
