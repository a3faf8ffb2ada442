/*
 * Defines the contract between a whiteboard view and the object holding its drawing state. Callers
 * push strokes, points, text, pictures, erasures and rectangles in, and apply undo, redo, offsets
 * and color. The view reads paths, paints, scale, row height and an overlay bitmap back out when
 * it draws.
 */
package com.wt.tutor.core;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;

import com.wt.tutor.model.Stroke;
import com.wt.tutor.model.Stroke2;
import com.wt.tutor.model.StrokePage;
import com.wt.tutor.model.StrokeSegment;
import com.wt.tutor.model.StrokeSegmentRecord;

import java.util.HashMap;
import java.util.TreeMap;

public interface BoardHandler {

	void setOffset(float offsetX,float offsetY);

	void addStroke(Stroke stroke, boolean record);

	void addPoint(StrokeSegment sp, boolean record);

	void addText(Stroke2 text, boolean record);

	void addPicture(StrokeSegmentRecord ssr, boolean record);

	void addEraser(StrokePage sp, boolean record);

	void attachView(WBoardView view);

	void setSettings(BoardSettings settings);

	void undo();

	void redo();

	void translateBy(float offsetX, float offsetY);

	void clearAll();

	void saveBoard();

	void flushPaths();

	void setColor(int color);

	float getScaleX();

	float getScaleY();
	
	void addRect(float left, float top, float right, float bottom, boolean record);

	float getRowHeight();

	/**
	 * WBoardView treats the outer key as a page number and the inner key as the color it sets on
	 * the paint before drawing that path.
	 */
	TreeMap<Integer, HashMap<Integer, Path>> getPaths();

	/**
	 * Same layout as getPaths; the view draws these after the ink paths, with getHighlightPaint.
	 */
	TreeMap<Integer, HashMap<Integer, Path>> getHighlightPaths();

	Paint getPaint();

	Paint getHighlightPaint();

	Bitmap getBitmap();

	float getBitmapX();

	float getBitmapY();

	boolean isBitmapVisible();

}
