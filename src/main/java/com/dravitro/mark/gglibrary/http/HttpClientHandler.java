/*
 * Turns the text reply of an HttpClient post into callbacks: onEnd first, then Failure for
 * transport errors, or Success when the reply's header ResultCode is "0000". Other result codes
 * lead to a toast message or, when a subclass's doError says so, to correctErr. A context given to
 * the constructor also enables an on-screen network error notice on failure.
 */
package com.dravitro.mark.gglibrary.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dravitro.mark.gglibrary.R;
import com.dravitro.mark.gglibrary.base.BaseActivity;
import com.dravitro.mark.gglibrary.utils.SnackShow;
import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.gglibrary.utils.ToastBar;

import cz.msebera.android.httpclient.Header;

public abstract class HttpClientHandler extends TextHttpResponseHandler {
    public static final String TAG = "HTTP";
    private Context activity = null;
    private Object cache = null;

    public HttpClientHandler(Context context) {
        activity = context;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        onEnd();
        if (responseString != null) {
            SystemDebug.e(TAG, responseString);
        }
        // The notice needs a context; Failure is called either way.
        if (activity != null) {
            SystemDebug.e(TAG, "activity!=null,fail!");
            SnackShow.show(activity, R.string.sys_wifi_error);

        }

        Failure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        onEnd();
        if (responseString != null) {
            SystemDebug.d(TAG, responseString);
        } else {
            SystemDebug.d(TAG, "responseString is null");
        }

        JSONObject data = JSON.parseObject(responseString);
        // An empty reply, or one without a header object, is a failure.
        if (data == null || !(data.get("header") instanceof JSONObject)) {
            // onFailure calls onEnd again, so on this path onEnd runs twice, and Failure receives
            // a null throwable.
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        JSONObject header = (JSONObject) data.get("header");
        JSONObject body = (JSONObject) data.get("body");

        String rc = (String) header.get("ResultCode");
        String message = header.getString("Message");
        SystemDebug.d(TAG, rc);
        // A null ResultCode skips every branch, so no callback follows onEnd.
        if (rc != null) {
            if (rc.equals("0000")) {
                Success(statusCode, headers, body);
            } else if (rc.equals("1013")) {
                if (activity != null && activity instanceof BaseActivity)
                    showMessage(rc, message);
            } else if (doError(rc, headers, body)) {
                correctErr(rc, headers, body);
            } else {
                showMessage(rc, message);
            }
        }
    }

    public abstract void Success(int statusCode, Header[] headers, JSONObject body);

    /**
     * Does nothing by default; reached only when doError returns true for a code other than "0000"
     * and "1013".
     */
    public void correctErr(String rc, Header[] headers, JSONObject body) {

    }

    public abstract void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable);

    /**
     * Falls back to a fixed text followed by the result code when the header has no Message.
     */
    public void showMessage(String rc, String message) {
        if (message != null) {
            ToastBar.show(message);
        } else {
            ToastBar.show("未知错误:" + rc);
        }
    }

    public abstract void onEnd();

    /**
     * Returning false sends unhandled codes to showMessage; override it to route chosen codes to
     * correctErr instead.
     */
    public Boolean doError(String rc, Header[] headers, JSONObject body) {
        return false;
    }

    /**
     * A slot for caller data; the handler itself never reads it.
     */
    public Object getCache() {
        return cache;
    }

    public void setCache(Object cache) {
        this.cache = cache;
    }

    public Context getActivity() {
        return activity;
    }

    public void setActivity(Context activity) {
        this.activity = activity;
    }

    public static String getTAG() {
        return TAG;
    }

}
