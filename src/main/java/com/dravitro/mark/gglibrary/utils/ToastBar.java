package com.dravitro.mark.gglibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts shown through the application's context, so callers need no activity.
 */
public class ToastBar {
    private static Context context = null;

    public static void init(Context context) {
        ToastBar.context = context.getApplicationContext();
    }

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
