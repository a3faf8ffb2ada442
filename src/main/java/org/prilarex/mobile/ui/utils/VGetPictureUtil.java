/*
 * Runs a picture flow across activity results: the first a starts either a camera screen that
 * writes the photo file or the system picker, and each result goes back into the second a. An
 * album result is copied into the photo file first, so every later step works on that one file.
 * With cropping on, the cropper rewrites that file in place, and its result returns through the
 * same method. scale then decodes the file within the size limits, writes the JPEG out file and
 * hands the bitmap to the listener.
 */
package org.prilarex.mobile.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.prilarex.mobile.ui.activity.VCameraActivity;
import org.prilarex.mobile.ui.activity.VCropperActivity;
import org.prilarex.mobile.ui.activity.ZCameraActivity;
import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VParams;

/**
 * Gets a picture from the camera or the album, optionally crops it, then scales it and writes it
 * as JPEG into the out file. Start with a(Activity, VParams) and pass every onActivityResult to
 * the second a(..) with the same params.
 */
public class VGetPictureUtil {
	/**
	 * Exactly one callback runs per handled result, except when a crop is started: then none runs
	 * until the crop's own result arrives.
	 */
	public interface IVGetPictureListener {
		/** Cancelled, or a result of another request. */
		void a(int requestCode);

		/** The scaled picture, already written to the out file. */
		void a(Bitmap bitmap);

		void a(String reason);
	}

	/** true: camera, false: album */
	public static final VParamKey<Boolean> a = new VParamKey<Boolean>(true);
	/** crop through VCropperActivity */
	public static final VParamKey<Boolean> b = new VParamKey<Boolean>(false);
	/** scale into the j x k limits */
	public static final VParamKey<Boolean> c = new VParamKey<Boolean>(true);
	/** camera screen: ZCameraActivity (true) or VCameraActivity */
	public static final VParamKey<Boolean> e = new VParamKey<Boolean>(true);
	/** photo file: camera output, album copy and crop output */
	public static final VParamKey<File> f = new VParamKey<File>(null);
	/** crop width and height limits, -1 for none */
	public static final VParamKey<Integer> g = new VParamKey<Integer>(-1);
	public static final VParamKey<Integer> h = new VParamKey<Integer>(-1);
	/** out width and height limits in px, -1 for none */
	public static final VParamKey<Integer> j = new VParamKey<Integer>(-1);
	public static final VParamKey<Integer> k = new VParamKey<Integer>(-1);
	/** out file */
	public static final VParamKey<File> l = new VParamKey<File>(null);
	/** JPEG quality */
	public static final VParamKey<Integer> m = new VParamKey<Integer>(100);

	/**
	 * The only codes the handler acts on; a result with any other code goes back through a(int),
	 * just like a cancel.
	 */
	private static final int REQ_CAMERA = 0x5601, REQ_ALBUM = 0x5602, REQ_CROP = 0x5603;

	public static void a(Activity activity, VParams params) {
		// e picks both the camera screen and its matching output key, so the photo file reaches
		// whichever screen is started.
		if (params.get(a)) {
			VParams p = params.get(e) ? new VParams().set(ZCameraActivity.OUTPUT_FILE, params.get(f))
					: new VParams().set(VCameraActivity.OUTPUT_FILE, params.get(f));
			activity.startActivityForResult(VTransmitDataUtil.createIntent(activity,
					params.get(e) ? ZCameraActivity.class : VCameraActivity.class, p), REQ_CAMERA);
		} else {
			// ACTION_PICK answers with a content Uri rather than a file, which is why the album
			// result is copied before anything reads the picture.
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			activity.startActivityForResult(intent, REQ_ALBUM);
		}
	}

	public static void a(Activity activity, VParams params, IVGetPictureListener listener, int requestCode,
			int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK || (requestCode != REQ_CAMERA && requestCode != REQ_ALBUM && requestCode != REQ_CROP)) {
			listener.a(requestCode);
			return;
		}
		File photo = params.get(f);
		try {
			if (requestCode == REQ_ALBUM) {
				copy(activity.getContentResolver().openInputStream(data.getData()), photo);
			}
			// A REQ_CROP result skips this block, so the cropped file goes straight to scale
			// rather than to a second crop.
			if (requestCode != REQ_CROP && params.get(b)) {
				VParams p = new VParams().set(VCropperActivity.INPUT_FILE, photo).set(VCropperActivity.OUTPUT_FILE, photo)
						.set(VCropperActivity.CROP_ENABLED, true).set(VCropperActivity.WIDTH_LIMIT, params.get(g))
						.set(VCropperActivity.HEIGHT_LIMIT, params.get(h));
				activity.startActivityForResult(VTransmitDataUtil.createIntent(activity, VCropperActivity.class, p), REQ_CROP);
				// Nothing reaches the listener here; the flow resumes with the cropper's REQ_CROP
				// result.
				return;
			}
			listener.a(scale(photo, params));
		} catch (Exception ex) {
			// An exception without a message reaches the listener as the text "null".
			listener.a(String.valueOf(ex.getMessage()));
		}
	}

	private static void copy(InputStream in, File to) throws IOException {
		FileOutputStream out = new FileOutputStream(to);
		try {
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	/**
	 * Only shrinks: ratio starts at 1, is lowered to fit width j, then is checked against the
	 * already reduced height and lowered to fit k. Example 4000x3000 with j 2000 and k 600: the
	 * width gives 0.5, the height of 1500 still exceeds 600, so ratio becomes 0.2 and the target
	 * is 800x600. With c false or both limits at -1 the picture is only re-encoded.
	 */
	private static Bitmap scale(File photo, VParams params) throws IOException {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(photo.getPath(), bounds);
		float ratio = 1;
		if (params.get(c)) {
			if (params.get(j) > 0 && bounds.outWidth > params.get(j)) {
				ratio = params.get(j) / (float) bounds.outWidth;
			}
			if (params.get(k) > 0 && bounds.outHeight * ratio > params.get(k)) {
				ratio = params.get(k) / (float) bounds.outHeight;
			}
		}
		// Decode at the largest power-of-two reduction that stays above the target size.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = 1;
		// With ratio 0.2, 2*0.2 and 4*0.2 stay at most 1 but 8*0.2 does not, so the sample size
		// ends at 4 and the file decodes near 1000x750. A ratio of 1 keeps the sample size at 1.
		while (opts.inSampleSize * 2 * ratio <= 1) {
			opts.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath(), opts);
		if (bitmap == null) {
			throw new IOException("cannot decode " + photo);
		}
		// Target sizes come from the full bounds, at least 1 px each way; a decoded size that
		// differs, such as 1000x750 here, is rescaled to exactly 800x600.
		int outW = Math.max(1, Math.round(bounds.outWidth * ratio)), outH = Math.max(1, Math.round(bounds.outHeight * ratio));
		if (bitmap.getWidth() != outW || bitmap.getHeight() != outH) {
			bitmap = Bitmap.createScaledBitmap(bitmap, outW, outH, true);
		}
		// scale writes only to the out file; the photo file is read, never written here.
		FileOutputStream out = new FileOutputStream(params.get(l));
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, params.get(m), out);
		} finally {
			out.close();
		}
		return bitmap;
	}
}
