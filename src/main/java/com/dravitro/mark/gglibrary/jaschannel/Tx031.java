/*
 * Posts an ET041 event with the page-finish action when the page reports it is closing. The
 * callback is never called, so the page gets no reply.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.eventbus.ET041;
import com.dravitro.mark.gglibrary.eventbus.EventBus;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * function:界面关闭的时候
 */
public class Tx031 extends JasChannel {

    public Tx031(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
        ET041 et041 = new ET041();
        et041.setAction(EventBus.ACTION_PAGE_FINISH);
        EventBus.post(et041);
    }
}
