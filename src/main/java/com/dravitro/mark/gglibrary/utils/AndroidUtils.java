/*
 * Keeps the application context for later system-service lookups; init must run before isGpsOpen,
 * which needs that context.
 */
package com.dravitro.mark.gglibrary.utils;

import android.content.Context;
import android.location.LocationManager;

public class AndroidUtils {
    private static Context context = null;

    public static void init(Context context) {
        AndroidUtils.context = context.getApplicationContext();
    }

    /**
     * Whether the phone's GPS provider is switched on.
     */
    public static boolean isGpsOpen() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as GPS off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
