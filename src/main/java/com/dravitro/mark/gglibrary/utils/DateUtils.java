/*
 * Formats dates by pattern, and elapsed seconds as a clock.
 */
package com.dravitro.mark.gglibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public enum Format {
        /** seconds as a running timer, HH:mm:ss */
        TYPE_TIMER_001
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatCustom(long seconds, Format format) {
        switch (format) {
            case TYPE_TIMER_001:
            default:
                // Every format falls through to this one. Hours do not wrap: 3725 seconds gives
                // 01:02:05, and 90000 gives 25:00:00.
                return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
    }
}
