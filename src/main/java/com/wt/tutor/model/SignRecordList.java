/*
 * List model of SignRecord entries, each created through newSignRecord so subclasses can supply a
 * different element.
 */
package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class SignRecordList extends AVListModel<SignRecord> {

	@Override
	protected SignRecord createItem() {
		return newSignRecord();
	}
	
	protected SignRecord newSignRecord(){
		return new SignRecord();
	}
	
	public SignRecordList(){
	}

}
