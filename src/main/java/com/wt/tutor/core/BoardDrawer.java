/*
 * Builds Android Path objects per page and per color from coordinates given as fractions of the
 * board, scaling them by the view's pixel width and height. It hands these paths, two paints and a
 * pen bitmap to a WBoardView for drawing. Shapes from strokes go into livePaths. A setOffset,
 * addRect, translateBy sequence builds one freehand path in savedPaths. undo() only refreshes the
 * view, so each method that changes the paths calls it to trigger a redraw. viewWidth and
 * viewHeight stay 0 until BoardLayoutListener stores the measured size, so shapes added before the
 * first layout collapse onto the origin.
 */
package com.wt.tutor.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ViewTreeObserver;

import com.wt.tutor.DrawableIds;
import com.wt.tutor.model.CoordinatePoint;
import com.wt.tutor.model.CoordinatePointList;
import com.wt.tutor.model.Stroke;
import com.wt.tutor.model.Stroke2;
import com.wt.tutor.model.StrokePage;
import com.wt.tutor.model.StrokeSegment;
import com.wt.tutor.model.StrokeSegmentRecord;

import java.util.HashMap;
import java.util.TreeMap;

import org.prilarex.mobile.ui.utils.VDisplayUtil;
import org.prilarex.utils.threading.VRunLoop;

public class BoardDrawer implements BoardHandler {
	WBoardView view;
	private BoardManager manager;
	/**
	 * Pixel size of the view, written by BoardLayoutListener after layout; every normalized
	 * coordinate is multiplied by these.
	 */
	public float viewWidth, viewHeight;
	/**
	 * A quarter of the view height once laid out, returned by getRowHeight; 0 before layout.
	 */
	float minTouchHeight;
	/**
	 * Fired once by BoardLayoutListener after the first layout, then set to null.
	 */
	BoardSettings readyCallback;
	private OverlayListener overlayListener;
	private Bitmap bluePenBitmap, redPenBitmap, blackPenBitmap;
	/**
	 * 0 selects the blue pen bitmap, 1 red and 2 black; set by addEraser from the stroke color and
	 * read by getBitmap.
	 */
	private int penType = 0;
	/**
	 * Where the pen bitmap is placed: the end of the newest point-list stroke, lifted by the
	 * bitmap height.
	 */
	private float lastX, lastY;
	private Paint strokePaint,eraserPaint;
	private boolean hasNextPoint;
	private int penWidth;
	private int penHeight;
	/**
	 * Page to color to Path; the TreeMap keeps pages in ascending order and each color on a page
	 * shares one accumulating Path.
	 */
	private TreeMap<Integer, HashMap<Integer, Path>> livePaths;
	/**
	 * Same layout as livePaths, but holds the freehand paths built through setOffset, addRect and
	 * translateBy.
	 */
	private TreeMap<Integer, HashMap<Integer, Path>> savedPaths;
	
	public BoardDrawer(WBoardView view, BoardManager manager) {
		this.manager = manager;
		attachView(view);
		
		bluePenBitmap = BitmapFactory.decodeResource(view.getResources(), DrawableIds.img_bule_pen);
		redPenBitmap = BitmapFactory.decodeResource(view.getResources(), DrawableIds.img_red_pen);
		blackPenBitmap = BitmapFactory.decodeResource(view.getResources(), DrawableIds.img_black_pen);
		// The pen size is read from the blue bitmap only and is used whichever pen is shown.
		penWidth = bluePenBitmap.getWidth();
		penHeight = bluePenBitmap.getHeight();
		strokePaint = new Paint();  
		strokePaint.setAntiAlias(true);  
		strokePaint.setDither(true);  
		strokePaint.setStyle(Paint.Style.STROKE);  
		strokePaint.setStrokeJoin(Paint.Join.ROUND);  
		strokePaint.setStrokeCap(Paint.Cap.ROUND);  
		strokePaint.setStrokeWidth(VDisplayUtil.a(view.getContext(), 2F));
		
		eraserPaint = new Paint();  
		eraserPaint.setAntiAlias(true);  
		eraserPaint.setDither(true);  
		eraserPaint.setStyle(Paint.Style.STROKE);  
		eraserPaint.setStrokeJoin(Paint.Join.ROUND);  
		eraserPaint.setStrokeCap(Paint.Cap.ROUND);  
		eraserPaint.setStrokeWidth(VDisplayUtil.a(view.getContext(), 2F));
		livePaths = new TreeMap<Integer, HashMap<Integer, Path>>();
		savedPaths = new TreeMap<Integer, HashMap<Integer, Path>>();
	}

	@Override
	public float getScaleX() {
		return viewWidth;
	}
 
	/**
	 * Creates the page map and the Path on first use, so repeated calls with the same page and
	 * color keep appending to one Path.
	 */
	public Path obtainLivePath(int page, int color) {
		HashMap<Integer, Path> colorMap = livePaths.get(page);
		if (colorMap==null) {
			colorMap = new HashMap<Integer, Path>();
			livePaths.put(page, colorMap);
		}
		Path path = colorMap.get(color);
		if (path==null) {
			path = new Path();
			colorMap.put(color, path);
		}
		return path;
	}

	@Override
	public float getScaleY() {
		return viewHeight;
	}

	public Path obtainSavedPath(int page, int color) {
		HashMap<Integer, Path> colorMap = savedPaths.get(page);
		if (colorMap==null) {
			colorMap = new HashMap<Integer, Path>();
			savedPaths.put(page, colorMap);
		}
		Path path = colorMap.get(color);
		if (path==null) {
			path = new Path();
			colorMap.put(color, path);
		}
		return path;
	}

	/**
	 * The freehand path in progress, non-null only between setOffset and translateBy; addRect and
	 * translateBy ignore calls while it is null.
	 */
	private Path currentPath;
	private VRunLoop runLoop;
	
	@Override
	public void setOffset(float x, float y) {
		// Uses the manager's current page and color, so a color change affects only paths started
		// after it.
		currentPath = obtainSavedPath(manager.getPage(), manager.getColor());
		if (currentPath!=null) {
			currentPath.moveTo(x * viewWidth, y * viewHeight);
			undo();
		}
	}

	/**
	 * (x1, y1) is the new point and (x2, y2) the previous one; the previous point is the control
	 * and the midpoint is the end, which smooths the line. With a 1000x500 view, x1=0.4, y1=0.2,
	 * x2=0.2, y2=0.2 gives control (200,100) and end (300,100). The local lastX and lastY hide the
	 * pen-position fields, which stay unchanged.
	 */
	@Override
	public void addRect(float x1, float y1, float x2, float y2, boolean isFlush) {
		float x = x1 * viewWidth;
		float y = y1 * viewHeight;
		float lastX = x2 * viewWidth;
		float lastY = y2 * viewHeight;
		if (currentPath!=null) {
			currentPath.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
			// With isFlush false, segments are added without a redraw, so callers can batch them.
			if (isFlush) undo();
		}
	}
	
	@Override
	public void translateBy(float x, float y) {
		if (currentPath!=null) {
			currentPath.lineTo(x * viewWidth, y * viewHeight);
			undo();
			// Ends the freehand path so later addRect calls are dropped until the next setOffset.
			currentPath = null;
		}
	}
	
	@Override
	public void setColor(int color) {
		// setOverlayListener must be called first; overlayListener starts out null.
		overlayListener.setColor(color);
	}

	@Override
	public void undo() {
		view.refresh();
	}

	@Override
	public void redo() {
		// Stops the run loop that attachView started; TouchBoardDrawer.release reaches this
		// through redo().
		runLoop.stop();
	}
	
	@Override
	public void clearAll() {
		savedPaths.clear();
		livePaths.clear();
		undo();
	}

	@Override
	public void saveBoard() {
		savedPaths.clear();
		livePaths.clear();
		undo();
	}

	@Override
	public void flushPaths() {
		undo();
	}

	@Override
	public float getRowHeight() {
		return minTouchHeight;
	}

	public BoardManager getManager() {
		return manager;
	}

	/**
	 * Adds a closed axis-aligned rectangle with the start and end points as opposite corners; with
	 * upload false the view is not redrawn yet.
	 */
	@Override
	public void addStroke(Stroke stroke, boolean upload) {
		Path path = obtainLivePath(stroke.getPage(), stroke.getColor());
		float startX = stroke.getStartPoint().getX() * viewWidth;
		float startY = stroke.getStartPoint().getY() * viewHeight;
		float endX = stroke.getEndPoint().getX() * viewWidth;
		float endY = stroke.getEndPoint().getY() * viewHeight;
		path.moveTo(startX, startY);
		path.lineTo(endX, startY);
		path.lineTo(endX, endY);
		path.lineTo(startX, endY);
		path.close();
		if (upload) {
			undo();
		}
	}
	
	/**
	 * Adds a closed triangle through the start, middle and end points.
	 */
	@Override
	public void addText(Stroke2 stroke, boolean upload) {
		Path path = obtainLivePath(stroke.getPage(), stroke.getColor());
		float startX = stroke.getStartPoint().getX() * viewWidth;
		float startY = stroke.getStartPoint().getY() * viewHeight;
		
		float currentX = stroke.getMiddlePoint().getX() * viewWidth;
		float currentY = stroke.getMiddlePoint().getY() * viewHeight;
		
		float endX = stroke.getEndPoint().getX() * viewWidth;
		float endY = stroke.getEndPoint().getY() * viewHeight;
		path.moveTo(startX, startY);
		path.lineTo(currentX, currentY);
		path.lineTo(endX, endY);
		path.close();
		if (upload) {
			undo();
		}
	}
	
	@Override
	public void addPoint(StrokeSegment stroke, boolean upload) {
		Path path = obtainLivePath(stroke.getPage(), stroke.getColor());
		float startX = stroke.getStartPoint().getX() * viewWidth;
		float startY = stroke.getStartPoint().getY() * viewHeight;
		float endX = stroke.getEndPoint().getX() * viewWidth;
		float endY = stroke.getEndPoint().getY() * viewHeight;
		// Adds an oval inscribed in the box spanned by the start and end points.
		path.addOval(new RectF(startX, startY, endX, endY), Path.Direction.CW);
		if (upload) {
			undo();
		}
	}
	
	@Override
	public void addPicture(StrokeSegmentRecord stroke, boolean refresh) {
		Path path = obtainLivePath(stroke.getPage(), stroke.getColor());
		float startX = stroke.getStartPoint().getX() * viewWidth;
		float startY = stroke.getStartPoint().getY() * viewHeight;
		float endX = stroke.getEndPoint().getX() * viewWidth;
		float endY = stroke.getEndPoint().getY() * viewHeight;
		// Adds an open straight segment; unlike the other shapes it is not closed.
		path.moveTo(startX, startY);
		path.lineTo(endX, endY);
		if (refresh) {
			undo();
		}
	}
	
	@Override
	public void addEraser(StrokePage stroke, boolean upload) {
		CoordinatePointList pointList = stroke.getPointList();
		int color = stroke.getColor();
		// Black and red select their own pen bitmaps, and any other color falls back to blue.
		if (color == Color.BLACK)
			penType = 2;
		else if (color == Color.RED)
			penType = 1;
		else
			penType = 0;

		Path path = obtainLivePath(stroke.getPage(), color);
		CoordinatePoint firstPoint = pointList.getItem(0);
		CoordinatePoint endPoint = pointList.getItem(pointList.size()-1);
		float startX = firstPoint.getX() * viewWidth;
		float startY = firstPoint.getY() * viewHeight;
		float endX = endPoint.getX() * viewWidth;
		float endY = endPoint.getY() * viewHeight;
		
		path.moveTo(startX, startY);
		// Each point after the first adds a curve with the previous point as control, ending at
		// the midpoint of the two. The final lineTo then reaches the last point. For points at x
		// 0, 0.1 and 0.2 on a 1000 px wide view this gives ends at 50 and 150 and a line to 200; a
		// single point gives a zero-length line.
		for (int i = 1; i < pointList.size(); i++) {
			CoordinatePoint currentPoint = pointList.getItem(i);
			CoordinatePoint lastPoint = pointList.getItem(i - 1);
			float x1 = lastPoint.getX() * viewWidth;
			float y1 = lastPoint.getY() * viewHeight;
			float x2 = currentPoint.getX() * viewWidth;
			float y2 = currentPoint.getY() * viewHeight;
			path.quadTo(x1, y1, (x1 + x2) / 2, (y1 + y2) / 2);
		}
		path.lineTo(endX, endY);
		lastX = endX;
		lastY = endY - penHeight;
		// The pen image stays visible while more chunks of this stroke are expected and is hidden
		// after the last one.
		hasNextPoint = !stroke.getIsLast();
		if (upload) {
			undo();
		}
	}

	@Override
	public void attachView(WBoardView v) {
		view = v;
		view.setManager(manager);
		view.setHandler(this);
		ViewTreeObserver vto = v.getViewTreeObserver(); 
		if (vto!=null) {
			vto.addOnGlobalLayoutListener(new BoardLayoutListener(this));
		}
		runLoop = new VRunLoop();
		runLoop.start();
	}

	@Override
	public TreeMap<Integer, HashMap<Integer, Path>> getPaths() {
		// Returns the map itself, not a copy, so the view sees later changes.
		return savedPaths;
	}

	@Override
	public TreeMap<Integer, HashMap<Integer, Path>> getHighlightPaths() {
		return livePaths;
	}

	@Override
	public void setSettings(BoardSettings callback) {
		this.readyCallback = callback;
	}

	public void setOverlayListener(OverlayListener listener) {
		this.overlayListener = listener;
	}

	@Override
	public Paint getPaint() {
		return eraserPaint;
	}

	@Override
	public Paint getHighlightPaint() {
		return strokePaint;
	}

	@Override
	public Bitmap getBitmap() {
		// Chosen by penType as last set in addEraser.
		Bitmap bitmap = bluePenBitmap;
		if (penType == 1)
			bitmap = redPenBitmap;
		else if (penType == 2)
			bitmap = blackPenBitmap;
		return bitmap;
	}

	@Override
	public float getBitmapX() {
		return lastX;
	}

	@Override
	public float getBitmapY() {
		return lastY;
	}

	@Override
	public boolean isBitmapVisible() {
		return hasNextPoint;
	}
}
