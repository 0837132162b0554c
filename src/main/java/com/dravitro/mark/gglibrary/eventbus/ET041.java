package com.dravitro.mark.gglibrary.eventbus;

/**
 * An app event named by its action (EventBus.ACTION_*).
 */
public class ET041 {
    private String action = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
