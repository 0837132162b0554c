/*
 * Stores the action of each received intent in action and logs it, so subclasses that call
 * super.onReceive can branch on action.
 */
package com.example.mark.inteligentsport.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravitro.mark.gglibrary.utils.SystemDebug;

public class BaseBroadCast extends BroadcastReceiver{
    protected static final String TAG="BaseBroadCast";
    protected String action;
    @Override
    public void onReceive(Context context, Intent intent) {
        action = intent.getAction();
        SystemDebug.d(TAG,action);

    }
}
