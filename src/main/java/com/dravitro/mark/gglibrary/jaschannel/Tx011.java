/*
 * Reads, writes or resets the AppConfig.Chest key-value store for the page. f_type 0 stores
 * f_value under f_key, and 2 resets the store. Any other type, or none, only reads. The reply is
 * built after that action, so it reflects the store's state afterwards.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * function:键值存储的读写与重置
 */
public class Tx011 extends JasChannel {
    public Tx011(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
        JSONObject obj = new JSONObject();
        Integer f_type = jsonObject.getInteger("f_type");
        String f_key = jsonObject.getString("f_key");
        Object f_value = jsonObject.get("f_value");
        if (f_type != null) {
            // Only 0 and 2 change the store. Case 2 falls through into default, which does nothing
            // more.
            switch (f_type) {
                case 0:
                    AppConfig.Chest.putValue(f_key, f_value);
                    break;
                case 2:
                    AppConfig.Chest.reset();
                default:
                    break;
            }
        }
        // A reset reply carries only F_TYPE; every other reply, one without f_type too, also
        // echoes F_KEY and the stored F_VALUE.
        switch (f_type != null ? f_type : -1) {
            case 2:
                break;
            default:
                obj.put("F_KEY", f_key);
                obj.put("F_VALUE", AppConfig.Chest.getValue(f_key));
                break;
        }

        obj.put("F_TYPE", f_type);
        function.onCallBack(obj.toJSONString());
    }
}
