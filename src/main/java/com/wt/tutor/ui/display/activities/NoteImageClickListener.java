package com.wt.tutor.ui.display.activities;

import android.view.View;

class NoteImageClickListener implements View.OnClickListener {

	final NoteBookActivity owner;

	NoteImageClickListener(NoteBookActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		// Tapping the note image closes the viewer, the same as tapping the background.
		owner.finish();
	}
}
