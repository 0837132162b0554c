/*
 * Replies with the push install ID under F_TALKID, read from BmobUtil. The request content is
 * ignored.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.bmob.BmobUtil;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

import org.apache.commons.lang3.StringUtils;

/**
 * function:获取推送安装ID
 */
public class Tx006 extends JasChannel {

    public Tx006(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
        String installId = BmobUtil.getInstallId();
        JSONObject obj = new JSONObject();
        // isBlank is true for null, empty or whitespace-only text, so in those cases the key is
        // left out and the reply is just "{}".
        if (!StringUtils.isBlank(installId)) {
            obj.put("F_TALKID", installId);
        }
        function.onCallBack(obj.toJSONString());
    }
}
