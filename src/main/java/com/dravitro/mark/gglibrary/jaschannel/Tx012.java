/*
 * Replies with app and device version details as JSON. These are the package name, version code
 * and version name from AppConfig.PkgInfo, plus the OS release, model and SDK level from Build.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * function:获取版本信息
 */
public class Tx012 extends JasChannel {
    public Tx012(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
        JSONObject obj = new JSONObject();
        obj.put("F_PKG_NAME", AppConfig.PkgInfo.pkgName);
        obj.put("F_PKG_VER_CODE", AppConfig.PkgInfo.versionCode);
        obj.put("F_PKG_VER_NAME", AppConfig.PkgInfo.versionName);
        // Prefixes the release with "A", so release "13" is sent as "A13".
        obj.put("F_OS", "A" + Build.VERSION.RELEASE);
        obj.put("F_MODEL", Build.MODEL);
        // Sent as the integer API level, not as text.
        obj.put("F_SDK", Build.VERSION.SDK_INT);
        function.onCallBack(obj.toJSONString());
    }
}
