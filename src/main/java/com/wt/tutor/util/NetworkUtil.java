/*
 * Reads the Wi-Fi MAC address with colons removed, falling back to twelve zeros when no Wi-Fi
 * service, connection info or address is available.
 */
package com.wt.tutor.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

public class NetworkUtil {
    public NetworkUtil() {
    }

    public static String getMacAddress(Context context) {
        String macAddress = "000000000000";

        try {
            WifiManager wifiManager = (WifiManager)context.getSystemService("wifi");
            WifiInfo info = wifiManager == null?null:wifiManager.getConnectionInfo();
            if(info != null) {
                if(!TextUtils.isEmpty(info.getMacAddress())) {
                    // Removing the colons turns the 17-character colon form into 12 hex
                    // characters, the same length as the fallback.
                    macAddress = info.getMacAddress().replace(":", "");
                }
            } else {
                macAddress = "000000000000";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return macAddress;
    }
}
