/*
 * Base for handlers of requests coming from a web page. Each subclass receives the request as a
 * fastjson object plus a reply callback, and its exe runs as soon as the subclass is constructed.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * function:js与本地交互的通道, 事件类名以Tx开头
 */
public abstract class JasChannel {
    private static final String TAG = "JasChannel";

    /**
     * The package name followed by "Tx", the prefix every handler class name here starts with.
     */
    public static String PREFIX = "com.dravitro.mark.gglibrary.jaschannel.Tx";

    public JasChannel(JSONObject jsonObject, CallBackFunction function) {
        exe(jsonObject, function);
    }

    /**
     * 外部调用执行
     */
    protected abstract void exe(JSONObject jsonObject, CallBackFunction function);

    protected static class RC {
        public static final String OK = "1";
        public static final String ERR = "-1";
    }
}
