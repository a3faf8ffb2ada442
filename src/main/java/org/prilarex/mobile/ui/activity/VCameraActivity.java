/*
 * Captures one photo with the device camera and writes the JPEG bytes to the file passed in under
 * OUTPUT_FILE, then finishes with RESULT_OK or RESULT_CANCELED. onLoadingView reads the target
 * file, and onLoadedView builds a full-screen SurfaceView with a capture button and registers a
 * surface callback. That callback opens the camera when the surface is created and releases it
 * when the surface is destroyed. Tapping the preview, or any surface change, runs autofocus and
 * reapplies parameters. The capture button and the camera and search keys all go through
 * takePicture, whose capturing flag stops a second request.
 */
package org.prilarex.mobile.ui.activity;

import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.PictureCallback;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.prilarex.mobile.ui.AVActivity;
import org.prilarex.utils.base.VParamKey;

/**
 * 相机拍照窗口
 */
public class VCameraActivity extends AVActivity implements SensorEventListener {
	// -------------------------------------------------------------------------------------------------------------
	// 输入参数和输出参数
	public static final VParamKey<File> OUTPUT_FILE = new VParamKey<File>(null);

	// -------------------------------------------------------------------------------------------------------------
	// 界面关联变量
	private SurfaceView preview;
	/**
	 * Taken from the preview in initViews; surfaceCreated binds the camera to this field rather
	 * than to the holder argument it receives.
	 */
	SurfaceHolder surfaceHolder;
	private Button captureButton;

	// -------------------------------------------------------------------------------------------------------------
	// 操作变量
	File targetFile;
	/**
	 * Opened in surfaceCreated and set back to null in surfaceDestroyed; surfaceCreated opens a
	 * new camera only while this is null.
	 */
	Camera camera;
	/**
	 * Reset to false whenever a new camera is opened and set true by the first takePicture, so
	 * later presses return early until the picture callback finishes the activity.
	 */
	boolean capturing;

	// -------------------------------------------------------------------------------------------------------------
	// 初始化
	@Override
	protected void onLoadingView() {
		// Read before the view is built so that pictureCallback already has a destination when the
		// shot arrives.
		targetFile = super.getTransmitData(OUTPUT_FILE);
	}

	@Override
	protected void onLoadedView() {
		super.onLoadedView();
		initViews();
	}

	private void initViews() {
		RelativeLayout layout = new RelativeLayout(this);

		preview = new SurfaceView(this);
		// The preview fills the layout, and the button is added after it so it sits above the
		// preview at the right edge, vertically centred.
		layout.addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		captureButton = new Button(this);
		captureButton.setText("拍照");
		RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		layout.addView(captureButton, params);
		setContentView(layout);

		surfaceHolder = preview.getHolder();
		// The camera's lifetime follows the surface: nothing opens it until surfaceCreated fires.
		surfaceHolder.addCallback(surfaceCallback);

		// 点击预览区域时重新对焦
		preview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				camera.autoFocus(new AutoFocusCallback() {
					public void onAutoFocus(boolean success, Camera focusedCamera) {
						// On success configureCamera restarts the preview and cancels autofocus
						// before the extra cancel here; a failed focus changes nothing.
						if (success) {
							configureCamera();
							focusedCamera.cancelAutoFocus();
						}
					}
				});
			}
		});
		captureButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				takePicture();
			}
		});
	}

	// -------------------------------------------------------------------------------------------------------------
	// 回调函数
	// 拍照完成后的回调函数
	PictureCallback pictureCallback = new PictureCallback() {
		public void onPictureTaken(byte[] data, Camera camera) {
			// 写入到文件
			try {
				// A null targetFile throws here, and the catch below turns that into
				// RESULT_CANCELED.
				FileOutputStream outputStream = new FileOutputStream(targetFile.getPath());
				outputStream.write(data);
				outputStream.close();
				setResult(RESULT_OK);
			} catch (Exception e) {
				e.printStackTrace();
				setResult(RESULT_CANCELED);
			}
			// Reached on both success and failure, so each launch yields at most one picture.
			finish();
		}
	};

	// Surface的回调函数
	Callback surfaceCallback = new Callback() {
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			Log.i("CameraActivity", "====surfaceChanged");
			// Each surface change starts a fresh autofocus pass, and parameters are reapplied only
			// when focusing succeeds.
			camera.autoFocus(new AutoFocusCallback() {
				public void onAutoFocus(boolean success, Camera focusedCamera) {
					if (success) {
						configureCamera();
						focusedCamera.cancelAutoFocus();
					}
				}
			});
		}

		public void surfaceCreated(SurfaceHolder holder) {
			if (camera == null) {
				camera = Camera.open();
				capturing = false;
				try {
					// The display is bound before configuring and starting the preview; if this
					// throws IOException, configuration and preview are skipped but the camera
					// stays open.
					camera.setPreviewDisplay(surfaceHolder);
					configureCamera();
					camera.startPreview();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
			Log.i("CameraActivity", "====surfaceDestroyed");
			// The preview is stopped before release, and nulling the field lets surfaceCreated
			// open the camera again when the surface returns.
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	};

	// -------------------------------------------------------------------------------------------------------------
	// 自定义函数
	final void takePicture() {
		if (capturing) {
			return;
		}
		capturing = true;
		// Shutter and raw callbacks are null, so only the JPEG callback receives data.
		camera.takePicture(null, null, pictureCallback);
	}

	// 配置相机参数
	final void configureCamera() {
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPictureFormat(PixelFormat.JPEG);
		// Continuous picture focus is set only when the camera lists it; otherwise the current
		// focus mode is kept.
		if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		}
		camera.setParameters(parameters);
		// The preview is restarted after every parameter change, and any pending autofocus is then
		// cancelled.
		camera.startPreview();
		camera.cancelAutoFocus();
	}

	// -------------------------------------------------------------------------------------------------------------
	// 传感器监听
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (camera != null) {
		}
	}

	// -------------------------------------------------------------------------------------------------------------
	// Activity的重载函数
	// 按键事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware camera key and the search key act as a shutter and are consumed; other keys
		// go to the base class.
		if (keyCode == KeyEvent.KEYCODE_CAMERA || keyCode == KeyEvent.KEYCODE_SEARCH) {
			takePicture();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 销毁
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
