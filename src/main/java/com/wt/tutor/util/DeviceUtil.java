/*
 * Exposes the device model and OS release as static strings taken from Build.
 */
package com.wt.tutor.util;

import android.os.Build;

public class DeviceUtil {
    public static String model;
    public static String version;

    public DeviceUtil() {
    }

    static {
        // Read from Build once, when the class is first loaded.
        model = Build.MODEL;
        version = Build.VERSION.RELEASE;
    }
}
