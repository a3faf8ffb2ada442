/*
 * Holds an id, text content and a long time value, and exchanges them with the model framework by
 * field key. fillField writes a field for a key, and storeField feeds a read value into the
 * matching setter. There are setters but no getters, so values leave only through fillField or
 * copyTo.
 */
package com.wt.tutor.model;

import org.prilarex.model.IVFieldGetter;
import org.prilarex.model.IVFieldSetter;
import org.prilarex.model.IVModel;
import org.prilarex.model.VBaseObjectModel;

public class Note extends VBaseObjectModel {
	
	private long id;
	
	private boolean idSet;
	
	private String content;
	
	/**
	 * Counts as present only when timeSet is true. A 0 here may simply mean the time was never
	 * set.
	 */
	private long time;
	
	private boolean timeSet;
	
	
	public Note() {
	}
	
	@Override
	public int baseSize() {
		return super.baseSize() + 3;
	}
	
	public void setId(long id) {
		this.id = id;
		this.idSet = true;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public void setTime(long time) {
		this.time = time;
		this.timeSet = true;
	}
	
	// Each field is addressed either by its index or by the hash code of its name.
	@Override
	protected void fillField(int key, IVFieldSetter fieldSetter) {
		switch (key) {
		case 0:
		case 3355:
			fieldSetter.writeNamedLong(this.idSet, "id", this.id);
			break;
		case 1:
		case 951530617:
			fieldSetter.writeNamedString("content", this.content);
			break;
		case 2:
		case 3560141:
			// Index 2 and its name hash share this branch. The time is written as a long here,
			// while ClassroomRecord writes its time as a string.
			fieldSetter.writeNamedLong(this.timeSet, "time", this.time);
			break;
		default:
			super.fillField(key, fieldSetter);
		}
	}
	
	@Override
	protected boolean storeField(int key, IVFieldGetter fieldGetter) {
		boolean r = true;
		switch (key) {
		case 0:
		case 3355:
			this.setId(fieldGetter.getLong());
			break;
		case 1:
		case 951530617:
			this.setContent(fieldGetter.getString());
			break;
		case 2:
		case 3560141:
			this.setTime(fieldGetter.getLong());
			break;
		default:
			r = super.storeField(key, fieldGetter);
		}
		return r;
	}
	
	@Override
	public <T extends IVModel> T copyTo(T model) {
		// The flags are copied with the values, so an unset id or time stays unset in the target.
		if (model instanceof Note) {
			Note o = (Note) model;
			o.id = this.id;
			o.idSet = this.idSet;
			o.content = this.content;
			o.time = this.time;
			o.timeSet = this.timeSet;
		}
		return super.copyTo(model);
	}
	
}
