/*
 * Closes the NoteBookActivity when its background layout is tapped, so a tap outside the note
 * image dismisses the screen.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class NoteBackgroundClickListener implements View.OnClickListener {

	final NoteBookActivity owner;

	NoteBackgroundClickListener(NoteBookActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.finish();
	}

}
