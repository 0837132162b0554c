/*
 * Turns each received intent's "name" extra into a JSON object and hands it to exe; a missing
 * extra, or text that parses to null, gives exe an empty object instead of null.
 */
package com.dravitro.mark.gglibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

/**
 * Receives what BaseBroadcast sends: exe gets the JSON put under the extra "name".
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String str = intent.getStringExtra("name");
        JSONObject jsonObject = str == null ? null : JSONObject.parseObject(str);
        exe(context, intent, jsonObject == null ? new JSONObject() : jsonObject);
    }

    protected abstract void exe(Context context, Intent intent, JSONObject jsonObject);
}
