/*
 * Sends in-app local broadcasts whose payload is a JSON object serialized into the "name" extra,
 * using a context stored statically by init.
 */
package com.dravitro.mark.gglibrary.broacast;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;

public class BaseBroadcast {
    private static Context context = null;

    public static void init(Context context) {
        BaseBroadcast.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        BaseBroadcast.context = context;
    }

    /**
     * Sends an empty JSON object, so receivers read "{}" from the extra.
     */
    public static void sendBroadcast(String action) {
        BaseBroadcast.sendBroadcast(action, new JSONObject());
    }

    /**
     * init or setContext must run first, since the static context goes to
     * LocalBroadcastManager.getInstance; data must be non-null.
     */
    public static void sendBroadcast(String action, JSONObject data) {
        Intent intent = new Intent(action);
        intent.putExtra("name", data.toJSONString());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static class CODE {
        public static final String INTENT_EVERY_SENCOD = "1";
        public static final String INTENT_EVERY_LOCATION = "2";
        public static final String INTENT_EVENT_SIGN_UP = "3";
        public static final String INTENT_EVENT_SIGN_OUT = "4";
    }
}
