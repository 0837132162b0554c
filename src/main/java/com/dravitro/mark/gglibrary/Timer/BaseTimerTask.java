package com.dravitro.mark.gglibrary.Timer;

import java.util.TimerTask;

/**
 * A task for TimerProcessor.timer: exe runs on the timer thread at each tick.
 */
public abstract class BaseTimerTask extends TimerTask {
    @Override
    public void run() {
        exe();
    }

    protected abstract void exe();
}
