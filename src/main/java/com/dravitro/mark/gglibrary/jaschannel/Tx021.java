/*
 * Forwards the page's whole request object, unchanged, as the intent of an ET031 event. It then
 * replies with an empty string.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.eventbus.ET031;
import com.dravitro.mark.gglibrary.eventbus.EventBus;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * function:把网页传来的数据作为事件发出
 */
public class Tx021 extends JasChannel {
    public Tx021(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
        ET031 et031 = new ET031();
        // The same object is passed on, so subscribers see every field the page sent.
        et031.intent = jsonObject;
        EventBus.post(et031);
        function.onCallBack("");
    }
}
