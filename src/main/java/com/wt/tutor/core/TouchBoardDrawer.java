package com.wt.tutor.core;

import android.view.MotionEvent;
import android.view.View;

public class TouchBoardDrawer extends BoardDrawer implements View.OnTouchListener {
	private float lastTouchX, lastTouchY;
	PageChangeListener pageChangeListener;
	
	public TouchBoardDrawer(WBoardView view, BoardManager manager) {
		super(view, manager);
		view.setOnTouchListener(this);
	}
	
	@Override
	public void attachView(WBoardView v) {
		super.attachView(v);
		// Registered here as well as in the constructor, so a view attached later also gets
		// touches.
		v.setOnTouchListener(this);
	}
	
	/**
	 * The board's view width in pixels, as a float so that scales divided by it stay fractions.
	 */
	public float getWidth() {
		return viewWidth;
	}

	public float getHeight() {
		return viewHeight;
	}

	public float getBoardWidth() {
		return viewWidth;
	}

	public void setPageChangeListener(PageChangeListener listener) {
		this.pageChangeListener = listener;
	}

	/**
	 * Detaches this board from the manager and stops its run loop.
	 */
	public void release() {
		getManager().removeHandler(this);
		redo();
	}

	/**
	 * Turns touches into fractions of the view size and passes them to the manager. Returns false
	 * so the event is not consumed.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent e) {
		BoardManager manager = getManager();
		if (!manager.isEnabled()) {
			return false;
		}
		float touchX = e.getX();
		float touchY = e.getY();
		float x = touchX / getScaleX();
		float y = touchY / getScaleY();
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			lastTouchX = touchX;
			lastTouchY = touchY;
			manager.onTouchDown(x, y);
		} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			float dx = Math.abs(touchX - lastTouchX);
			float dy = Math.abs(touchY - lastTouchY);
			// Moves under 4 px on both axes from the last forwarded position are skipped; the last
			// position stays until a move is forwarded, so slow moves add up.
			if (dx>=4F || dy>=4F) {
				float lx = lastTouchX / getScaleX();
				float ly = lastTouchY / getScaleY();
				manager.onTouchMove(x, y, lx, ly);
				lastTouchX = touchX;
				lastTouchY = touchY;
			}
		} else if (e.getAction() == MotionEvent.ACTION_UP) {
			manager.onTouchUp(x, y);
		}
		return false;
	}
}
