/*
 * Handles a completed sign-up. It turns the stored push flag on, starts push, resets
 * AppConfig.Chest, and then posts an ET041 with the sign-up action. Because the event is posted
 * after the reset, it follows the store being cleared. It finally replies with an empty string.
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
 * 注册成功
 */
public class Tx001 extends JasChannel {

    public Tx001(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
        //1. 设置消息推送:设置为需要
        ET041 et041 = new ET041();
        // commit writes the flag at once on the shared editor from GgStore, so GgStore.init must
        // already have run.
        GgStore.getEditor().putBoolean(GgStore.isNeedPush, true).commit();

        //2. 开启离线推送
        BmobUtil.startPush();
        // The action is set here but the event is posted only after the reset below.
        et041.setAction(EventBus.ACTION_SIGN_UP);

        //3. 重置存储 注册时重置
        AppConfig.Chest.reset();
        EventBus.post(et041);

        function.onCallBack("");
    }
}
