/*
 * Clips every draw to a rounded rectangle the size of the view, and the corner radii are read once
 * in the constructor.
 */
package com.wt.tutor.mobile;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with rounded corners. The corner radii come from the RoundAngleImageView
 * attributes roundWidth and roundHeight (5 dp when absent).
 */
public class RoundImageView extends ImageView {

	private float roundWidth, roundHeight;
	private final Path clip = new Path();
	private final RectF bounds = new RectF();

	public RoundImageView(Context context) {
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 5 dp in pixels, for example 10 px at density 2.
		float defaultRound = 5 * context.getResources().getDisplayMetrics().density;
		roundWidth = defaultRound;
		roundHeight = defaultRound;
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.RoundAngleImageView);
			// getDimension returns the attribute in pixels, or the default when the attribute is
			// unset.
			roundWidth = a.getDimension(StyleableIds.RoundAngleImageView_roundWidth, defaultRound);
			roundHeight = a.getDimension(StyleableIds.RoundAngleImageView_roundHeight, defaultRound);
			// The TypedArray must be recycled once it has been read.
			a.recycle();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		clip.reset();
		bounds.set(0, 0, getWidth(), getHeight());
		// roundWidth is the corner's x radius and roundHeight is its y radius.
		clip.addRoundRect(bounds, roundWidth, roundHeight, Path.Direction.CW);
		canvas.save();
		// save and restore keep the clip from reaching later drawing on the same canvas.
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
	}
}
