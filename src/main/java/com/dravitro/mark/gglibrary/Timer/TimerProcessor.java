package com.dravitro.mark.gglibrary.Timer;

import java.util.Timer;

/**
 * The app's one timer thread; tasks cancel themselves when their screen ends.
 */
public class TimerProcessor {
    public static Timer timer = new Timer(true);
}
