/*
 * The surface callbacks drive the camera's life. surfaceCreated opens a camera if none is held and
 * starts the preview on this surface. surfaceDestroyed stops and releases the camera and clears
 * the field, so a later surfaceCreated opens a new one. focusAt and takePicture use the stored
 * callbacks, so set those callbacks before calling either method.
 */
package org.prilarex.mobile.ui.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Preview surface that owns the camera: opened when the surface is created, released when it is
 * destroyed. Without a camera the calls do nothing.
 */
public class ZCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private Camera camera;
	private Camera.AutoFocusCallback autoFocusCallback;
	private Camera.PictureCallback pictureCallback;
	/**
	 * Set by takePicture and cleared only when a camera is opened, so a second takePicture on the
	 * same camera does nothing.
	 */
	private boolean capturing;

	public ZCameraPreview(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	public void setAutoFocusCallback(Camera.AutoFocusCallback callback) {
		autoFocusCallback = callback;
	}

	public void setPictureCallback(Camera.PictureCallback callback) {
		pictureCallback = callback;
	}

	/**
	 * The camera focuses on its own metering area; x and y only place the cursor.
	 */
	public void focusAt(float x, float y) {
		if (camera != null) {
			// Stops any focus still running before a new one starts with the stored callback.
			camera.cancelAutoFocus();
			camera.autoFocus(autoFocusCallback);
		}
	}

	public void takePicture() {
		if (camera != null && !capturing) {
			capturing = true;
			camera.takePicture(null, null, pictureCallback);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (camera == null) {
			camera = ZCameraUtils.open();
			capturing = false;
		}
		if (camera != null) {
			try {
				camera.setPreviewDisplay(holder);
				camera.startPreview();
			} catch (IOException e) {
				// If setPreviewDisplay fails, startPreview is skipped; the camera stays held until
				// the surface is destroyed.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
