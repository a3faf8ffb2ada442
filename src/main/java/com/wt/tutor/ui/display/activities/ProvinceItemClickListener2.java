/*
 * Passes the tapped position, together with the owner's selectedIndex transmitted when the screen
 * opened, to the abstract onProvinceSelected.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.AdapterView;

class ProvinceItemClickListener2 implements AdapterView.OnItemClickListener {

	final ProvinceListActivity2 owner;

	ProvinceItemClickListener2(ProvinceListActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.onProvinceSelected(position, owner.selectedIndex);
	}

}
