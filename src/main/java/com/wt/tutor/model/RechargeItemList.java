package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class RechargeItemList extends AVListModel {

	/**
	 * Every item is built by newRechargeItem(); a subclass can override that to return another
	 * RechargeItem type.
	 */
	@Override
	protected IVModel c() {
		return newRechargeItem();
	}
	
	protected RechargeItem newRechargeItem(){
		return new RechargeItem();
	}
	
	public RechargeItemList(){
	}

}
