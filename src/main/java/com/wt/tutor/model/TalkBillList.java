/*
 * List model of TalkBill entries, created through newTalkBill so subclasses can override the
 * element.
 */
package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class TalkBillList extends AVListModel<TalkBill> {

	@Override
	protected TalkBill createItem() {
		return newTalkBill();
	}
	
	protected TalkBill newTalkBill(){
		return new TalkBill();
	}
	
	public TalkBillList(){
	}

}
