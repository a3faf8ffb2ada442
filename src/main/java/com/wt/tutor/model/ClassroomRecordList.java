package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class ClassroomRecordList extends AVListModel<ClassroomRecord> {
	
	
	public ClassroomRecordList() {
	}
	
	/**
	 * Subclasses can override this to change what createItem() creates.
	 */
	protected ClassroomRecord newClassroomRecord() {
		return new ClassroomRecord();
	}
	
	@Override
	protected ClassroomRecord createItem() {
		return newClassroomRecord();
	}
	
}
