/*
 * Turns accelerometer readings into shake callbacks. The constructor registers this listener at
 * normal delay only when a sensor manager and a default accelerometer exist. Each reading is
 * compared with the one before it. Readings keep arriving until release() unregisters the
 * listener.
 */
package org.prilarex.mobile.ui.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake detector: registers itself with the sensor service when built and reports a change of
 * acceleration above SHAKE_THRESHOLD (m/s²) between two readings, until release.
 */
public class ZAccelerometer implements SensorEventListener {
	public interface IZSensorShakeListener {
		void onShake(float value);
	}

	private static final float SHAKE_THRESHOLD = 2.5f;

	private final IZSensorShakeListener listener;
	private final SensorManager manager;
	private float lastX, lastY, lastZ;
	private boolean hasLast;

	public ZAccelerometer(Context context, IZSensorShakeListener listener) {
		this.listener = listener;
		manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		// With no sensor manager or no accelerometer, nothing is registered and no shake is ever
		// reported.
		Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor != null) {
			manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	public void release() {
		if (manager != null) {
			manager.unregisterListener(this);
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// The first reading only primes lastX/Y/Z, so it never fires a callback.
		if (hasLast) {
			// The change is the sum of the absolute per-axis differences. For example, (0,0,9.8)
			// followed by (1,2,9.8) gives 3.0, which is above 2.5, so onShake(3.0) is called.
			float delta = Math.abs(x - lastX) + Math.abs(y - lastY) + Math.abs(z - lastZ);
			if (delta > SHAKE_THRESHOLD) {
				listener.onShake(delta);
			}
		}
		lastX = x;
		lastY = y;
		lastZ = z;
		hasLast = true;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
