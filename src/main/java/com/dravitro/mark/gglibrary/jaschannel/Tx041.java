/*
 * Accepts a request and does nothing. It neither acts nor calls the callback, so the page gets no
 * reply.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * function:不做任何处理
 */
public class Tx041 extends JasChannel {

    public Tx041(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
    }
}
