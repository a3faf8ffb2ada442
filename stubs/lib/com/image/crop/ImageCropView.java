// Stand-in for the outside image-cropping view com.image.crop.ImageCropView (not available here):
// an ImageView with a fixed crop rectangle over the centre of the view; no handles to move it.
package com.image.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
	private static final float CROP_FRACTION = 0.8f;
	private Bitmap bitmap;
	private final Paint paint = new Paint();

	public ImageCropView(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(2);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		bitmap = bm;
		super.setImageBitmap(bm);
	}

	private RectF cropRect() {
		float dx = getWidth() * (1 - CROP_FRACTION) / 2, dy = getHeight() * (1 - CROP_FRACTION) / 2;
		return new RectF(dx, dy, getWidth() - dx, getHeight() - dy);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRect(cropRect(), paint);
	}

	/**
	 * The part of the bitmap under the crop rectangle, as a new bitmap; the whole bitmap when the
	 * rectangle misses it (e.g. before layout).
	 */
	public Bitmap getCroppedImage() {
		RectF r = cropRect();
		Matrix inverse = new Matrix();
		getImageMatrix().invert(inverse);
		inverse.mapRect(r);
		Rect c = new Rect();
		r.round(c);
		if (!c.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
			c.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		}
		Bitmap out = Bitmap.createBitmap(c.width(), c.height(), Bitmap.Config.ARGB_8888);
		new Canvas(out).drawBitmap(bitmap, c, new Rect(0, 0, c.width(), c.height()), null);
		return out;
	}
}
