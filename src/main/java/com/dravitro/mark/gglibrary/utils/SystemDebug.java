package com.dravitro.mark.gglibrary.utils;

import android.util.Log;

/**
 * The library's log: debug and error lines under the tag "gglibrary", the other words joined
 * after it.
 */
public class SystemDebug {
    private static final String TAG = "gglibrary";

    public static void d(String... msg) {
        Log.d(TAG, String.join(" ", msg));
    }

    public static void e(String... msg) {
        Log.e(TAG, String.join(" ", msg));
    }
}
