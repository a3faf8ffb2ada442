/*
 * Runs once after the board view's first layout: it unregisters itself and copies the view's size
 * into BoardDrawer. It then sets the row height, redraws and fires the ready callback a single
 * time.
 */
package com.wt.tutor.core;

import android.os.Build;
import android.view.ViewTreeObserver;

class BoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final BoardDrawer board;
	
	BoardLayoutListener(BoardDrawer parent) {
		super();
		this.board = parent;
	}

	@Override
	public void onGlobalLayout() {
		int sdkVersion = Build.VERSION.SDK_INT;
		// API 16 added removeOnGlobalLayoutListener; older releases only offer
		// removeGlobalOnLayoutListener.
		if (sdkVersion >= 16) {
			board.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
			board.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
		board.viewWidth = board.view.getWidth();
		board.viewHeight = board.view.getHeight();
		// For example, an 800 px tall view gives a 200 px row height.
		board.minTouchHeight = board.viewHeight / 4F;
		board.undo();
		if (board.readyCallback!=null) {
			board.readyCallback.onReady();
			board.readyCallback=null;
		}
	}
}
