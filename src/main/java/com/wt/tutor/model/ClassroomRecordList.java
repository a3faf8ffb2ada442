package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class ClassroomRecordList extends AVListModel {
	
	
	public ClassroomRecordList() {
	}
	
	/**
	 * Subclasses can override this to change what c() creates.
	 */
	protected ClassroomRecord newClassroomRecord() {
		return new ClassroomRecord();
	}
	
	@Override
	protected IVModel c() {
		return newClassroomRecord();
	}
	
}
