/*
 * Custom view that paints a paged whiteboard from a BoardManager and a BoardHandler. It draws the
 * background, then page images, then ink paths, then highlight paths and an optional overlay
 * bitmap. Each item is shifted vertically by its page's distance from the current page times the
 * row height. setHandler and setManager must both be called before the first draw.
 */
package com.wt.tutor.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.wt.tutor.model.PageImage;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class WBoardView extends View {

	public WBoardView(Context context) {
		super(context);
	}

	public WBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WBoardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private BoardManager boardManager;

	private BoardHandler boardHandler;

	/**
	 * postInvalidate queues a redraw and may be called off the UI thread.
	 */
	public void refresh() {
		postInvalidate();
	}

	private Matrix matrix = new Matrix();

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		getBackground().draw(canvas);
		List<ImageItem> imgs = boardManager.getImages();
		for (ImageItem item : imgs) {
			PageImage image = item.getItem();
			Bitmap bitmap = item.getBitmap();
			// The target size is the image's scale factors times the handler's scale, and the
			// matrix stretches the bitmap to fit it.
			int w = (int) (image.getWidthScale() * boardHandler.getScaleX());
			int h = (int) (image.getHeightScale() * boardHandler.getScaleY());
			matrix.reset();
			matrix.postScale((float) w / bitmap.getWidth(),
					(float) h / bitmap.getHeight());
			canvas.save();
			// Page 3 with current page 1 and row height 800 draws 1600 pixels lower; save and
			// restore keep the offsets from adding up across items.
			canvas.translate(0,
					(image.getPage() - boardManager.getCurrentPage()) * boardHandler.getRowHeight());
			canvas.drawBitmap(bitmap, matrix, null);
			canvas.restore();
		}
		TreeMap<Integer, HashMap<Integer, Path>> paths = boardHandler.getPaths();
		for (java.util.Map.Entry<Integer, HashMap<Integer, Path>> entry : paths
				.entrySet()) {
			for (java.util.Map.Entry<Integer, Path> pt : entry.getValue()
					.entrySet()) {
				Path p = pt.getValue();
				canvas.save();
				canvas.translate(
						0,
						(entry.getKey() - boardManager.getCurrentPage())
								* boardHandler.getRowHeight());
				// One paint is shared by all paths, so its color is reset from the inner map key
				// before each draw.
				boardHandler.getPaint().setColor(pt.getKey());
				canvas.drawPath(p, boardHandler.getPaint());
				canvas.restore();
			}
		}

		paths = boardHandler.getHighlightPaths();
		for (java.util.Map.Entry<Integer, HashMap<Integer, Path>> entry : paths
				.entrySet()) {
			for (java.util.Map.Entry<Integer, Path> pt : entry.getValue()
					.entrySet()) {
				Path p = pt.getValue();
				canvas.save();
				canvas.translate(
						0,
						(entry.getKey() - boardManager.getCurrentPage())
								* boardHandler.getRowHeight());
				boardHandler.getHighlightPaint().setColor(pt.getKey());
				canvas.drawPath(p, boardHandler.getHighlightPaint());
				canvas.restore();
			}
			// This check sits inside the page loop, so the bitmap is drawn once per highlight page
			// entry and not at all when that map is empty.
			if (boardHandler.isBitmapVisible()) {
				canvas.drawBitmap(boardHandler.getBitmap(),
						boardHandler.getBitmapX(), boardHandler.getBitmapY(),
						boardHandler.getHighlightPaint());
			}
		}
	}

	public void setHandler(BoardHandler h) {
		this.boardHandler = h;
	}

	public void setManager(BoardManager boardManager) {
		this.boardManager = boardManager;
	}
}
