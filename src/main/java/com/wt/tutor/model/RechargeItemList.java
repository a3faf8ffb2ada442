/*
 * List model of RechargeItem entries, each created through newRechargeItem so subclasses can
 * substitute another element.
 */
package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class RechargeItemList extends AVListModel<RechargeItem> {

	@Override
	protected RechargeItem createItem() {
		return newRechargeItem();
	}
	
	protected RechargeItem newRechargeItem(){
		return new RechargeItem();
	}
	
	public RechargeItemList(){
	}

}
