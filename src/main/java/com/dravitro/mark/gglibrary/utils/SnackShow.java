package com.dravitro.mark.gglibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * A short message on the screen of the given context.
 */
public class SnackShow {

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
