/*
 * Static helpers that probe the device for camera support: opening the default camera, checking
 * the autofocus and accelerometer system features through PackageManager with a log line for each
 * answer, and reading the platform API level.
 */
package org.prilarex.mobile.ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

public class ZCameraUtils
{
	/**
	 * Returns null instead of throwing when the camera cannot be opened, so callers must check for
	 * null.
	 */
	public static Camera open()
	{
		Camera mCamera = null;
	    try {
	    	mCamera = Camera.open();
	    }
	    catch (Exception e){
	    	// camera unavailable or in use; null is returned
	    }
	    return mCamera;
	}
	
	/**
	 * The result comes only from the declared autofocus feature; needsManualFocus is its negation.
	 */
	public static boolean hasAutoFocus(Context context)
	{
		boolean bResult = false;
		PackageManager pm = context.getPackageManager();
		if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS))
		{
			Log.i("ZCameraUtils", "You can use the cameraFocus");
			bResult = true;
		}
		else
		{
			Log.i("ZCameraUtils", "You can not use the cameraFocus");
			bResult = false;
		}
		return bResult;
	}
	
	/**
	 * Without autofocus the focus is triggered by hand (shake or touch).
	 */
	public static boolean needsManualFocus(Context context)
	{
		return !hasAutoFocus(context);
	}
	
	public static int getSdkVersion()
	{
		// Build.VERSION.SDK is a string, so it is parsed into an int here.
		int version = Integer.parseInt(Build.VERSION.SDK);
		return version;
	}
	
	public static boolean hasAccelerometer(Context context)
	{
		boolean bResult = false;
		PackageManager pm = context.getPackageManager();
		if (pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER))
		{
			Log.i("ZCameraUtils", "You can use the Accelerometer");
			bResult = true;
		}
		else
		{
			Log.i("ZCameraUtils", "You can not use the Accelerometer");
			bResult = false;
		}
		return bResult;
	}
}
