/*
 * Shows the image from INPUT_FILE, downsampled to fit the screen, in a crop view, and on save
 * writes the cropped bitmap as JPEG at quality 100 to OUTPUT_FILE. All setup happens in onCreate.
 * Saving runs on a background thread while a ProgressDialog is shown, and each outcome goes back
 * through runOnUIThread to dismiss the dialog, set the result and finish. Cancelling, failing to
 * create the output file, or an IOException all end with RESULT_CANCELED. progressDialog is shared
 * between the click handler and those runnables.
 */
package org.prilarex.mobile.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.image.crop.ImageCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.prilarex.mobile.ui.AVActivity;
import org.prilarex.mobile.ui.utils.VDisplayUtil;
import org.prilarex.utils.base.VParamKey;

/**
 * 图片剪切
 */
public class VCropperActivity extends AVActivity {
	// -------------------------------------------------------------------------------------------------------------
	// 输入参数和输出参数
	public static final VParamKey<File> INPUT_FILE = new VParamKey<File>(null); // 输入的图像文件
	/**
	 * Destination of the cropped JPEG; the file is created first if it does not exist.
	 */
	public static final VParamKey<File> OUTPUT_FILE = new VParamKey<File>(null); // 输出图像文件
	public static final VParamKey<Boolean> CROP_ENABLED = new VParamKey<Boolean>(false);
	public static final VParamKey<Integer> WIDTH_LIMIT = new VParamKey<Integer>(0);
	public static final VParamKey<Integer> HEIGHT_LIMIT = new VParamKey<Integer>(0);
	
	// -------------------------------------------------------------------------------------------------------------
	// 对象变量
	private ProgressDialog progressDialog;
	private File inputFile;
	private File outputFile;

	// -------------------------------------------------------------------------------------------------------------
	// 初始化
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
			super.onCreate(savedInstanceState);
			// Read only after super.onCreate; inputFile is dereferenced below, so it must be
			// supplied.
			this.inputFile = super.getTransmitData(INPUT_FILE);
			this.outputFile = super.getTransmitData(OUTPUT_FILE);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		final ImageCropView cropImageView = new ImageCropView(this);
		int w = VDisplayUtil.getScreenWidth(this);
		int h = VDisplayUtil.getScreenHeight(this);
		
		// 先读取图片尺寸，再按屏幕大小计算缩放比例
		BitmapFactory.Options opts = new BitmapFactory.Options(); 
		// With inJustDecodeBounds the decode fills only outWidth and outHeight and allocates no
		// pixels.
		opts.inJustDecodeBounds = true;
		Bitmap b = BitmapFactory.decodeFile(inputFile.getPath(), opts);
		BitmapFactory.Options sampleOpts = new BitmapFactory.Options(); 
		// The sample size comes from the longer side, compared against the matching screen
		// dimension with integer division: a 3000-pixel-wide image on a 1080-wide screen gives
		// 3000/1080 = 2, so it is decoded at 1500 wide. An image that already fits leaves
		// inSampleSize unset and is decoded at full size.
		if (opts.outWidth > opts.outHeight) {
			if(opts.outWidth > w)
				sampleOpts.inSampleSize = opts.outWidth / w;
		}
		else {
			if(opts.outHeight > h)
				sampleOpts.inSampleSize = opts.outHeight / h;
		}
		b = BitmapFactory.decodeFile(inputFile.getPath(), sampleOpts);
		
		cropImageView.setImageBitmap(b);
		// Zero height with weight 1 lets the crop view take all the space above the button row.
		layout.addView(cropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0, 1));
		
		LinearLayout buttonLayout = new LinearLayout(this);
		Button saveButton = new Button(this);
		saveButton.setText("保存");
		saveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Any dialog left from an earlier click is cancelled first, so the field only ever
				// refers to the current one.
				if (progressDialog != null) {
					progressDialog.cancel();
					progressDialog = null;
				}
				progressDialog = ProgressDialog.show(VCropperActivity.this, "", "请稍候", true);

				new Thread() {
					public void run() {
						try {
							// If createNewFile returns false, the save is abandoned as cancelled,
							// on the UI side.
							if (!outputFile.exists()) {
								if (!outputFile.createNewFile()) {
									runOnUIThread(new Runnable() {
										public void run() {
											if (progressDialog != null) {
												progressDialog.cancel();
												progressDialog = null;
											}
											setResult(RESULT_CANCELED);
											finish();
										}
									});
									return;
								}
							}
							FileOutputStream fos = new FileOutputStream(outputFile);
							// The crop is taken on the worker thread, and the bitmap is recycled
							// once it has been compressed into the stream.
							Bitmap result = cropImageView.getCroppedImage();
							result.compress(CompressFormat.JPEG, 100, fos);
							result.recycle();
							fos.flush();
							fos.close();
							// Dismissing the dialog, setting the result and finishing are handed
							// to runOnUIThread rather than done on this worker thread.
							runOnUIThread(new Runnable() {
								public void run() {
									if (progressDialog != null) {
										progressDialog.cancel();
										progressDialog = null;
									}
									setResult(RESULT_OK);
									finish();
								}
							});
						} catch (IOException ioe) {
							ioe.printStackTrace();
							runOnUIThread(new Runnable() {
								public void run() {
									if (progressDialog != null) {
										progressDialog.cancel();
										progressDialog = null;
									}
									setResult(RESULT_CANCELED);
									finish();
								}
							});
						}
					}
				}.start();
			}
		});
		Button cancelButton = new Button(this);
		cancelButton.setText("取消");
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cancelling leaves the output file untouched.
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		// Equal weights split the button row evenly between save and cancel.
		buttonLayout.addView(saveButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		buttonLayout.addView(cancelButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		layout.addView(buttonLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setContentView(layout);
	}
}
