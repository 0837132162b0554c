/*
 * Logs the incoming request as a JSON string through SystemDebug.e. It sends no reply to the page.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * function:测试用
 */
public class Tx999 extends JasChannel {

    public Tx999(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
        SystemDebug.e("JasChannel test:" + JSON.toJSONString(jsonObject));
    }
}
