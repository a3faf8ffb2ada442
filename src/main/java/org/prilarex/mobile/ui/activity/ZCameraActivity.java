/*
 * Builds a camera screen from a ZCameraPreview, a ZCameraCursor drawn over it and a capture
 * button. The picture bytes passed to onPictureTaken are written to OUTPUT_FILE, and the activity
 * finishes with RESULT_OK or RESULT_CANCELED. The activity registers itself as the preview's
 * autofocus and picture callback and as the button's click listener, so focus results set the
 * cursor highlight and the button calls preview.takePicture. A touch-down, or a shake when
 * ZCameraUtils reports no autofocus or a need for manual focus, recentres the cursor and asks the
 * preview to focus there.
 */
package org.prilarex.mobile.ui.activity;

import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.PictureCallback;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import java.io.File;
import java.io.FileOutputStream;

import org.prilarex.mobile.ui.AVActivity;
import org.prilarex.mobile.ui.utils.ZAccelerometer;
import org.prilarex.mobile.ui.utils.ZCameraCursor;
import org.prilarex.mobile.ui.utils.ZCameraPreview;
import org.prilarex.mobile.ui.utils.ZCameraUtils;
import org.prilarex.utils.base.VParamKey;

/**
 * One object serves as the focus callback, the picture callback and the click listener, all wired
 * in initViews.
 */
public class ZCameraActivity extends AVActivity implements AutoFocusCallback, PictureCallback, View.OnClickListener {
	// -------------------------------------------------------------------------------------------------------------
	// 输入参数和输出参数
	public static final VParamKey<File> OUTPUT_FILE = new VParamKey<File>(null);

	// -------------------------------------------------------------------------------------------------------------
	// 界面关联变量
	private Button captureButton;
	/**
	 * Added after the preview, so it is drawn on top of it at the same full size.
	 */
	ZCameraCursor cursor;
	private ZCameraPreview preview;
	private ZAccelerometer accelerometer;

	// -------------------------------------------------------------------------------------------------------------
	// 操作变量
	private File outputFile;
	/**
	 * True between ACTION_DOWN and ACTION_UP in onTouchEvent.
	 */
	private boolean touching;

	// -------------------------------------------------------------------------------------------------------------
	// 初始化
	protected void onLoadingView() {
		// initViews reads the same key again, so outputFile ends up holding the same value either
		// way.
		outputFile = getTransmitData(OUTPUT_FILE);
	}

	protected void onLoadedView() {
		super.onLoadedView();
		initViews();
	}

	private void initViews() {
		outputFile = getTransmitData(OUTPUT_FILE);
		RelativeLayout layout = new RelativeLayout(this);
		// The layout is set as content first and filled afterwards; views added later still
		// appear.
		setContentView(layout);
		preview = new ZCameraPreview(this);
		cursor = new ZCameraCursor(this);
		preview.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		cursor.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		layout.addView(preview);
		layout.addView(cursor);
		
		RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		captureButton = new Button(this);
		captureButton.setText("拍照");
		captureButton.setLayoutParams(params);
		layout.addView(captureButton);
		
		// Callbacks are attached before the button can be pressed, so focus and picture results
		// always reach this activity.
		preview.setAutoFocusCallback(this);
		preview.setPictureCallback(this);
		captureButton.setOnClickListener(this);

		// 晃动手机时在画面中心重新对焦
		if (!ZCameraUtils.hasAutoFocus(this) || !ZCameraUtils.hasAutoFocus(this) || ZCameraUtils.needsManualFocus(this)) {
			// The accelerometer exists only in this case, which is why onDestroy checks it for
			// null.
			accelerometer = new ZAccelerometer(this, new ZAccelerometer.IZSensorShakeListener() {
				@Override
				public void onShake(float value) {
					// The centre uses integer halves: a 1081×1921 cursor gives (540, 960).
					float x = cursor.getWidth() / 2;
					float y = cursor.getHeight() / 2;
					setFocusPoint(x, y);
				}
			});
		}
	}

	// -------------------------------------------------------------------------------------------------------------
	// 设置对焦点
	public void setFocusPoint(float x, float y)
	{
		// The marker and the focus request use the same coordinates in the cursor's space.
		cursor.moveTo(x, y);
		preview.focusAt(x, y);
	}
	
	// 调整光标显示状态
	public void updateCursor(boolean highlight) {
		cursor.setHighlight(highlight);
	}

	// -------------------------------------------------------------------------------------------------------------
	// 事件监听
	// 光标移动事件
	public void onCursorMove(float deltaX, float deltaY) {
		
	}

	// 实现AutoFocusCallback接口中的方法，此方法在聚焦完成后带一个布尔类型的参数回调
	public void onAutoFocus(boolean success, Camera camera) {
		Log.i("ZCameraActivity", "onAutoFocus");
		// The highlight shows whether the last focus attempt succeeded.
		updateCursor(success);
		if (touching) {
		}
	}

	public void onClick(View v) {
		// Only the capture button is handled; clicks from any other view are ignored.
		if (v == captureButton) {
			preview.takePicture();
		}
	}

	// -------------------------------------------------------------------------------------------------------------
	// Activity的重载函数
	protected void onDestroy() {
		// Null when no shake listener was created, and released before the base teardown.
		if (accelerometer != null) {
			accelerometer.release();
		}
		super.onDestroy();
	}

	public void onPictureTaken(byte[] data, Camera camera) {
		Log.i("ZCameraActivity", "onPictureTaken");
		// 写入到文件
		try {
			// A null outputFile throws here and is reported as RESULT_CANCELED by the catch below.
			FileOutputStream outputStream = new FileOutputStream(outputFile.getPath());
			outputStream.write(data);
			outputStream.close();
			setResult(RESULT_OK);
		} catch (Exception e) {
			e.printStackTrace();
			setResult(RESULT_CANCELED);
		}
		// The activity finishes after one picture whether or not the write succeeded.
		finish();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Log.i("OnTouch", "ACTION_DOWN");
			touching = true;
			// The touch position is not used: a press always focuses the centre of the cursor
			// view.
			setFocusPoint(cursor.getWidth() / 2, cursor.getHeight() / 2);
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			Log.i("OnTouch", "ACTION_MOVE");
			// The pointer's current x and y are passed on unchanged.
			onCursorMove(event.getX(), event.getY());
		}
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			Log.i("OnTouch", "ACTION_UP");
			touching = false;
		}
		// The base class still decides the return value, so touches are never marked as consumed
		// here.
		return super.onTouchEvent(event);
	}
}
