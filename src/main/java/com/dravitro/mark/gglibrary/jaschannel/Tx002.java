/*
 * Handles sign-out, mirroring Tx001. It turns the stored push flag off and stops push. Unlike
 * Tx001, it posts the ET041 with the sign-out action before AppConfig.Chest is reset, so the event
 * comes ahead of the reset. It then replies with an empty string.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.bmob.BmobUtil;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.dravitro.mark.gglibrary.eventbus.ET041;
import com.dravitro.mark.gglibrary.eventbus.EventBus;
import com.dravitro.mark.gglibrary.store.GgStore;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * 退出登录
 */
public class Tx002 extends JasChannel {
    public Tx002(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    @Override
    public void exe(JSONObject jsonObject, CallBackFunction function) {
        //1. 设置消息推送:退出登录,不需要接收消息
        ET041 et041 = new ET041();
        GgStore.getEditor().putBoolean(GgStore.isNeedPush, false).commit();

        //2. 取消离线推送
        BmobUtil.stopPush();
        et041.setAction(EventBus.ACTION_SIGN_OUT);
        EventBus.post(et041);

        //3. 重置存储
        AppConfig.Chest.reset();
        function.onCallBack("");
    }
}
