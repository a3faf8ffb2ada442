package com.wt.tutor.model;

import org.prilarex.model.AVListModel;
import org.prilarex.model.IVModel;

public class NoteList extends AVListModel<Note> {
	
	
	public NoteList() {
	}
	
	/**
	 * Subclasses can override this to change what createItem() creates.
	 */
	protected Note newNote() {
		return new Note();
	}
	
	@Override
	protected Note createItem() {
		return newNote();
	}
	
}
