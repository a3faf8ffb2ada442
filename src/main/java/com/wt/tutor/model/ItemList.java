/*
 * List model whose items come from newItem, so subclasses can override the element created.
 */
package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class ItemList extends AVListModel<RechargeSlot> {

	@Override
	protected RechargeSlot createItem() {
		return newItem();
	}
	
	protected RechargeSlot newItem(){
		return new RechargeSlot();
	}
	
	public ItemList(){
	}

}
