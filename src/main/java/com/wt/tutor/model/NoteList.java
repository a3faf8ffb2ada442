package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class NoteList extends AVListModel {
	
	
	public NoteList() {
	}
	
	/**
	 * Subclasses can override this to change what c() creates.
	 */
	protected Note newNote() {
		return new Note();
	}
	
	@Override
	protected IVModel c() {
		return newNote();
	}
	
}
