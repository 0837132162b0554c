/*
 * Answers a location request with the current values of AmapLocation.Gps y, x and type, plus
 * whether GPS is switched on. It sends them back as a JSON string keyed "y", "x", "type" and
 * "f_status_gps"; the request itself is ignored.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.location.AmapLocation;
import com.dravitro.mark.gglibrary.utils.AndroidUtils;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * function:获取位置
 */
public class Tx005 extends JasChannel {

    public Tx005(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);

    }

    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
        JSONObject obj = new JSONObject();

        obj.put("y", AmapLocation.Gps.y);
        obj.put("x", AmapLocation.Gps.x);
        obj.put("type", AmapLocation.Gps.type);
        // The flag is read fresh on each call, separately from the three Gps values.
        obj.put("f_status_gps", AndroidUtils.isGpsOpen());

        function.onCallBack(obj.toJSONString());
    }
}
