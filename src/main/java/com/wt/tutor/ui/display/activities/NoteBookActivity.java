/*
 * Shows a classroom record's note picture, sized from the screen width, and closes on a tap on
 * either the image or the background. The record arrives through TRANSMIT_KEY. onLoadingView sets
 * the layout first. onLoadedView then finds the views, sizes the image, loads the picture from the
 * broadcast URL when the record has one, and attaches the two closing listeners.
 */
package com.wt.tutor.ui.display.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.image.loader.ImageLoader;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.model.ClassroomRecord;

import org.prilarex.utils.base.VParamKey;

public class NoteBookActivity extends BaseActivity {

	/**
	 * The record must be transmitted, since onLoadedView calls hasPicture on it without a null
	 * check.
	 */
	public static VParamKey<ClassroomRecord> TRANSMIT_KEY = new VParamKey<ClassroomRecord>(
			null);
	/**
	 * Both bitmaps decode the same drawable and are passed to ImageLoader together with the
	 * picture URL.
	 */
	protected Bitmap placeholderBitmap;
	protected Bitmap fallbackBitmap;
	private ImageView noteImage;
	private RelativeLayout noteBackground;

	private void bindClickListeners() {
		noteImage.setOnClickListener(new NoteImageClickListener(this));
		noteBackground.setOnClickListener(new NoteBackgroundClickListener(this));
	}

	@Override
	protected void onLoadedView() {


		noteImage = (ImageView) findViewById(ViewIds.img_note);
		noteBackground = (RelativeLayout) findViewById(ViewIds.lay_note_bg);
		ClassroomRecord record = getTransmitData(TRANSMIT_KEY);

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Image height follows the screen width at a 1.45 ratio
		float realScale = dm.widthPixels / 1.45F;

		// The cast requires the image to sit inside a RelativeLayout, and only its height changes.
		// For example, a 1080-pixel-wide screen gives 1080 / 1.45 ≈ 744.8, truncated to 744
		// pixels.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) noteImage.getLayoutParams();

		params.height = (int) realScale;

		noteImage.setLayoutParams(params);

		// Each bitmap is decoded only while still null, so later loads reuse the existing ones.
		if (placeholderBitmap == null) {
			placeholderBitmap = BitmapFactory.decodeResource(getResources(),
					DrawableIds.img_questions);
		}
		if (fallbackBitmap == null) {
			fallbackBitmap = BitmapFactory.decodeResource(getResources(),
					DrawableIds.img_questions);
		}
		// A record without a picture leaves the image view with whatever its layout defines.
		if (record.hasPicture()) {
			String imagePath = UrlConstants.broadcastUrl + record.getPicture();
			Log.d("AWNoteBookActivity", "imagePath = " + imagePath);
			ImageLoader.with(getContext()).load(noteImage, imagePath,
					placeholderBitmap, fallbackBitmap);
		}

		// Listeners are bound last, after both views have been found.
		bindClickListeners();

	}

	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.notebook_dialog);

	}

}
