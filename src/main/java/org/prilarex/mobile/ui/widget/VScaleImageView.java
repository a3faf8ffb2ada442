/*
 * Shows one bitmap fitted to the view's width and lets the user drag it, pinch-zoom it, or
 * double-tap to switch between 1x and maxScale. TouchListener routes events to startDrag, endDrag,
 * handleMove and applyZoom, which share offsetX, offsetY, scale and displayRect; onDraw translates
 * by the offsets and draws the bitmap into displayRect. A double-tap runs ZoomAnimator on its own
 * thread, which steps applyZoom and keeps animating set while it runs, so touches are ignored
 * until it ends. setImageBitmap or onSizeChanged must fill fullRect first, since every zoom scales
 * from it.
 */
package org.prilarex.mobile.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class VScaleImageView extends View {
	class TouchListener implements OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Touches are dropped while ZoomAnimator runs; true is returned either way, so the
			// view consumes every event.
			if (!animating) {
				float x = event.getX(), y = event.getY();
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					startDrag(x, y);
					break;
				case MotionEvent.ACTION_UP:
					endDrag(x, y);
					break;
				case MotionEvent.ACTION_POINTER_UP:
					// touchMode is 0 when idle, 1 for a one-finger drag and 2 for a pinch; lifting
					// one of two fingers returns to 0 without starting a new drag.
					touchMode = 0;
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					// A second finger switches to pinch mode and records the scale, finger spacing
					// and midpoint that handleMove measures against.
					touchMode = 2;
					startScale = scale;
					startDistance = spacing(event);
					computeMidPoint(midPoint, event);
					break;
				case MotionEvent.ACTION_MOVE:
					handleMove(x, y, event);
					break;
				default:
					break;
				}
			}
			return true;
		}

	};

	private class ZoomAnimator extends Thread {
		final float fromScale;

		final float fromOffset;

		final float fromX;

		final float fromY;

		final float pivotX;

		final float pivotY;

		final float pivotOffset;

		final float toX;

		final float toY;

		ZoomAnimator(float fromScale, float fromOffset, float fromX,
				float fromY, float toX, float toY, float pivotX, float pivotY,
				float pivotOffset) {
			this.fromScale = fromScale;
			this.fromOffset = fromOffset;
			this.fromX = fromX;
			this.fromY = fromY;
			this.toX = toX;
			this.toY = toY;
			this.pivotX = pivotX;
			this.pivotY = pivotY;
			this.pivotOffset = pivotOffset;
		}

		@Override
		public void run() {
			// Moves the scale from its current value to the target in five equal steps 50 ms
			// apart, and moves two other values linearly from their first to their second value;
			// scale 1 to 3 gives 1.4, 1.8, 2.2, 2.6, 3.0. Each step passes false for invalidate,
			// so applyZoom uses postInvalidate, which works off the UI thread.
			int steps = 5;
			float stepX = (fromScale - fromOffset) / steps;
			float stepY = (fromX - fromY) / steps;
			float stepZ = (toX - toY) / steps;

			for (int i = 1; i <= steps; i++) {
				float x = fromOffset + stepX * i;
				float y = fromX - stepY * i;
				float z = toX - stepZ * i;
				applyZoom(x, fromOffset, pivotX, pivotY, pivotOffset, fromX,
						toX, y, z, false, false);
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			// Clearing the flag lets TouchListener accept touches again.
			animating = false;
		}

	}

	private Bitmap bitmap;

	private int bitmapWidth;
	private int bitmapHeight;
	
	private RectF displayRect;

	private RectF fullRect;
	
	private Rect srcRect;

	private Paint paint;

	private float maxScale;

	float scale;

	private float offsetX;

	private float offsetY;

	private float touchStartX;

	private float touchStartY;

	private float startOffsetX;

	private float startOffsetY;

	private long lastTouchTime;

	private long lastTapTime;

	private int tapCount;// counts taps for double-tap zoom

	float startScale;

	float startDistance;

	PointF midPoint;

	int touchMode;

	boolean animating;

	public VScaleImageView(Context context) {
		super(context);
		srcRect = new Rect();
		displayRect = new RectF();
		fullRect = new RectF();
		midPoint = new PointF();
		maxScale = 3.0F;
		setOnTouchListener(new TouchListener());
	}

	/**
	 * Straight-line distance between the first two pointers, used as the pinch spacing.
	 */
	final float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	final void applyZoom(float toScale, float fromScale, float toX, float toY,
			float fromX, float fromY, float pivotX, float pivotY,
			float pivotOffset, boolean isAnimation, boolean invalidate) {
		if (isAnimation) {
			animating = true;
			new ZoomAnimator(toScale, fromScale, fromY, pivotY, pivotX,
					pivotOffset, toX, toY, fromX).start();
		} else {
			// Clamps the scale to the range 1 to maxScale, and values within 0.000001 of maxScale
			// snap to it so zoomAt's comparison matches; 3.5 becomes 3.0 and 0.8 becomes 1.0.
			if (nearlyEqual(toScale, maxScale)) {
				scale = maxScale;
			} else if (toScale < maxScale && toScale >= 1.0F) {
				scale = toScale;
			} else if (toScale > maxScale) {
				scale = maxScale;
			} else
				scale = 1.0f;

			// Divides the content's distance from the pivot by the old scale and multiplies by the
			// new one, so the point under the pivot stays put. In the pinch call, midpoint x 200,
			// offsetX 0 and scale 1 to 2 give offsetX = 200 - 200 * 2 = -200.
			offsetX = pivotY - (fromY - toX) / fromScale * scale;
			offsetY = pivotOffset - (pivotX - toY - fromX) / fromScale
					* scale;

			// displayRect takes fullRect's size at the new scale with top at 0, so bottom holds
			// the scaled height until the centring below.
			displayRect.top = 0;
			displayRect.right = fullRect.right * scale;
			displayRect.bottom = fullRect.bottom * scale;

			float topEdge = (float) (getHeight() - displayRect.height()) / 2;
			// When the scaled image is shorter than the view it is centred vertically, and both
			// edges move down by topEdge.
			if (topEdge > 0) {
				displayRect.top = topEdge;
				displayRect.bottom = displayRect.top + displayRect.bottom;
			} else
				displayRect.top = 0;

			// Keeps the horizontal offset from showing a gap: a negative offset stays while the
			// image still covers the right edge, otherwise the right edge is pinned to the view's
			// width, and a positive offset drops to 0.
			if (displayRect.right + offsetX > getWidth() && offsetX < 0) {
				offsetX = offsetX;
			} else if (displayRect.right + offsetX <= getWidth()) {
				offsetX = getWidth() - displayRect.right;
			} else if (offsetX >= 0) {
				offsetX = 0;
			}

			// Same rule vertically, except an image shorter than the view keeps offset 0, since
			// its centring is already in displayRect.top.
			if (displayRect.height() + offsetY > getHeight() && offsetY < 0) {
				offsetY = offsetY;
			} else if (displayRect.height() + offsetY <= getHeight()) {
				if (getHeight() > displayRect.height())
					offsetY = 0;
				else
					offsetY = getHeight() - displayRect.height();
			} else if (offsetY >= 0) {
				offsetY = 0;
			}

			// The animator thread passes false, so its redraws go through postInvalidate.
			if (invalidate)
				invalidate();
			else
				postInvalidate();
		}
	}

	final void handleMove(float x, float y, MotionEvent event) {
		float actualOffsetX;
		float actualOffsetY;

		// Drag: the new offset is the offset at touch down plus the finger's travel. Moving left
		// stops once the right edge would enter the view; moving right stops at offset 0, the left
		// edge.
		if (touchMode == 1) {

			actualOffsetX = startOffsetX + (x - touchStartX);
			actualOffsetY = startOffsetY + (y - touchStartY);

			if ((touchStartX - x > 0)) {
				if (displayRect.right + actualOffsetX > getWidth()) {
					offsetX = actualOffsetX;
				} else {
					offsetX = getWidth() - displayRect.right;
				}
			} else {
				if (actualOffsetX < 0) {
					offsetX = actualOffsetX;
				} else {
					offsetX = 0;
				}
			}

			// The vertical rule matches the horizontal one, except an image shorter than the view
			// stays at offset 0.
			if ((touchStartY - y > 0)) {
				if (displayRect.height() + actualOffsetY > getHeight()) {
					offsetY = actualOffsetY;
				} else {
					if (getHeight() > displayRect.height())
						offsetY = 0;
					else
						offsetY = getHeight() - displayRect.height();
				}
			} else {
				if (actualOffsetY < 0) {
					offsetY = actualOffsetY;
				} else {
					offsetY = 0;
				}
			}

			invalidate();
		} else if (touchMode == 2) {
			// The scale grows by the relative change in finger spacing: starting at 1 with spacing
			// going from 100 to 150 px gives 1.5. The midpoint recorded at the second touch down
			// is the zoom pivot.
			float newDistance = spacing(event);
			float newScale = startScale + (newDistance - startDistance)
					/ startDistance;
			applyZoom(newScale, scale, offsetX, offsetY, displayRect.top,
					midPoint.x, midPoint.y, midPoint.x, midPoint.y, false, true);
		}
	}

	private void computeMidPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	final void startDrag(float x, float y) {
		touchMode = 1;
		touchStartX = x;
		touchStartY = y;
		startOffsetX = offsetX;
		startOffsetY = offsetY;
		lastTouchTime = System.currentTimeMillis();

		// A pending single tap expires if this touch comes more than 200 ms after it.
		if ((tapCount == 1) && (lastTouchTime - lastTapTime > 200L))
			tapCount = 0;
	}

	final void endDrag(float x, float y) {
		touchMode = 0;

		// Travel over 20 px in any direction makes this a drag, not a tap.
		if ((Math.abs(x - touchStartX) > 20) || Math.abs(y - touchStartY) > 20) {
			tapCount = 0;
			return;
		}

		// Only a press shorter than 200 ms counts as a tap; the second such tap triggers zoomAt
		// and restarts the count.
		if (System.currentTimeMillis() - lastTouchTime < 200L) {
			lastTapTime = System.currentTimeMillis();
			tapCount = tapCount + 1;

			if (tapCount == 2) {
				zoomAt(x, y);
				tapCount = 0;
			}
		}
	}

	private boolean nearlyEqual(float a, float b) {
		return Math.abs(a - b) < 0.000001;
	}

	/**
	 * At maxScale it animates back to 1, otherwise up to maxScale, passing the tap point and the
	 * view centre as pivot values.
	 */
	protected void zoomAt(float touchX, float touchY) {

		if (nearlyEqual(scale, maxScale))
			applyZoom(1.0F, scale, offsetX, offsetY, displayRect.top, touchX,
					touchY, getWidth() / 2.0F, getHeight() / 2.0F, true, true);
		else
			applyZoom(maxScale, scale, offsetX, offsetY, displayRect.top,
					touchX, touchY, getWidth() / 2.0F, getHeight() / 2.0F,
					true, true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The offsets are applied as a canvas translation, so displayRect itself stays in
		// unshifted coordinates.
		if (bitmap != null) {
			canvas.save();
			canvas.translate(offsetX, offsetY);
			System.out.println("t:" + offsetX);
			canvas.drawBitmap(bitmap, srcRect, displayRect, paint);
			canvas.restore();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (bitmap != null) {
			// Fits the bitmap to the new width: a 540 by 400 bitmap in a 1080 by 1920 view scales
			// by 2 to 800 px tall and is centred with topEdge 560. Zoom and offsets reset to 1 and
			// 0.
			float scaleH = w / (float) bitmapWidth;
			float topEdge = (float) (h - bitmapHeight * scaleH) / 2;
			if (topEdge > 0) {
				displayRect.set(0, topEdge, w, bitmapHeight * scaleH + topEdge);
			} else {
				displayRect.set(0, 0, w, bitmapHeight * scaleH);
			}
			this.fullRect.set(0 , 0, w, bitmapHeight * scaleH);
			scale = 1.0f;
			touchMode = 0;
			offsetX = 0;
			offsetY = 0;
		}
	}

	/**
	 * Uses the same fitting as onSizeChanged with the current size; the bitmap must be non-null,
	 * and before layout the width is 0, so onSizeChanged redoes the fitting once the view is
	 * sized.
	 */
	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		
		bitmapWidth = this.bitmap.getWidth();
		bitmapHeight = this.bitmap.getHeight();
		srcRect.set(0, 0, bitmapWidth, bitmapHeight);

		float scaleH = getWidth() / (float) bitmapWidth;
		float topEdge = (float) (getHeight() - bitmapHeight * scaleH) / 2;
		if (topEdge > 0) {
			displayRect.set(0, topEdge, getWidth(), bitmapHeight * scaleH
					+ topEdge);
		} else {
			displayRect.set(0, 0, getWidth(), bitmapHeight * scaleH);
		}
		this.fullRect.set(0 , 0, getWidth(), bitmapHeight * scaleH);
		scale = 1.0f;
		touchMode = 0;
		offsetX = 0;
		offsetY = 0;
		invalidate();
	}

	public void setImageResource(int resourceId) {
		 // A resource id of 0 is ignored.
		 if (resourceId != 0) {
			 Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
			 setImageBitmap(bitmap);
		 }
	}

}
