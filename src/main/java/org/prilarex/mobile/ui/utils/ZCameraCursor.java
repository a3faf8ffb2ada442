/*
 * Draws a camera focus cursor: a rounded frame whose dash pattern leaves only its corners, with a
 * small cross at its centre. Sizes are set in dp and turned into pixel measures by updatePaints,
 * and onDraw hands those measures to drawCursor. moveTo centres the frame on a point and turns it
 * white, and setHighlight turns it green or red; both then show it. Each state change ends in
 * setHidden, which always calls invalidate so the next onDraw shows the change.
 */
package org.prilarex.mobile.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;

public class ZCameraCursor extends View
{
	private float cursorX = 0;
	private float cursorY = 0;
	private float widthDp;
	private float heightDp;
	private float widthPx = 0;
	private float heightPx = 0;
	private float halfWidth = 0;
	private float halfHeight = 0;
	private float quarterWidth = 0;
	private float innerOffset = 0;
	private float quarterDash = 0;
	private float halfDash = 0;
	
	private Paint strokePaint;
	private Paint crossPaint;
	private int strokeColor;
	private RectF rect;
	private boolean hidden = false;
	
	/**
	 * Rounds dp times the screen density to the nearest pixel; at density 2, 100 dp gives 200 px.
	 */
	public static int toPx(Context context, float dp)
	{
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		int px = (int) (metrics.density * dp + 0.5f);
		return px;
	}
	
	public ZCameraCursor(Context context)
	{
		super(context);
		init();
	}
	
	/**
	 * Starts at (10, 10) with a 100 by 100 dp frame and hidden, so nothing is drawn until moveTo
	 * or setHighlight; rect is created here so drawCursor can reuse it on every frame.
	 */
	private void init() 
	{
		this.rect = new RectF();
		
		cursorX = 10;
		cursorY = 10;
		
		setSize(100f, 100f);
		
		updatePaints();
		
		setHidden(true);
	}

	/**
	 * Recomputes each pixel measure from widthDp and heightDp and rebuilds both paints, so calling
	 * it resets the colour to green. For a 200 px width the cross arm is 50 px long and starts 75
	 * px in, so it spans 75 to 125 around the 100 px centre.
	 */
	public void updatePaints()
	{
		widthPx = toPx(getContext(), widthDp);
		heightPx = toPx(getContext(), heightDp);
		
		halfWidth = widthPx / 2;
		halfHeight = heightPx / 2;
		quarterWidth = widthPx / 4;
		innerOffset = (widthPx - quarterWidth) / 2;
		quarterDash = widthPx / 4;
		halfDash = widthPx / 2;

	    strokeColor = 0xFF00FF00;
	    
	    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setAntiAlias(true);
        strokePaint.setShadowLayer(2, 0.5f, 0.5f, 0x7f000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(3);
        
        // dashed frame: only the corners of the rectangle are drawn
        DashPathEffect dash1 = new DashPathEffect(new float[]{quarterDash, halfDash, quarterDash, 0}, 1);
        strokePaint.setPathEffect(dash1);
        
        crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crossPaint.setAntiAlias(true);
        crossPaint.setShadowLayer(2, 0.5f, 0.5f, 0x2F000000);
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setColor(strokeColor);
        crossPaint.setStrokeWidth(3);
	}
	
	public void setSize(float w, float h)
	{
		heightDp = h;
		widthDp = w;
		updatePaints();
	}
	
	public void drawCursor(Canvas canvas)
	{
		if (hidden == false)
		{
			float left = cursorX;
			float top = cursorY;
			float right = left + widthPx;
			float bottom = top + heightPx;
			rect.set(left, top, right, bottom);
			// The frame is drawn with corner radius 2 px, then two cross arms of quarterWidth
			// each, both offset by innerOffset from the left and top edges.
			canvas.drawRoundRect(rect, 2, 2, strokePaint);

			canvas.drawLine(left + innerOffset, top + halfHeight,
					left + innerOffset + quarterWidth, top + halfHeight,
					crossPaint);

			canvas.drawLine(left + halfWidth, top + innerOffset, left
					+ halfWidth, top + innerOffset + quarterWidth, crossPaint);
		}
	}
	
	public void setHighlight(boolean hi)
	{
		if (hi == true)
		{
			strokePaint.setColor(0xFF00FF00);
			crossPaint.setColor(0xFF00FF00);
		}
		else
		{
			strokePaint.setColor(0xFFFF0000);
			crossPaint.setColor(0xFFFF0000);
		}
		setHidden(false);
	}
	
	public void moveTo(float x, float y)
	{
		// Subtracts half the size so the frame's centre, not its top-left corner, lands on (x, y).
		cursorX = x - halfWidth;
		cursorY = y - halfHeight;
		strokePaint.setColor(0xFFFFFFFF);
		crossPaint.setColor(0xFFFFFFFF);
		setHidden(false);
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		drawCursor(canvas);
	}
	
	public void setHidden(boolean hide)
	{
		// invalidate runs even when the state is unchanged, so colour changes made just before are
		// redrawn too.
		if (hide != hidden)
			hidden = hide;
		invalidate();
	}
}
