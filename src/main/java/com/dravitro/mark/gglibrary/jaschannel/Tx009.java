/*
 * Shows a toast from the page's f_msg text and then replies with an empty string. The request's
 * f_type only picks between the two Toast lengths.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.utils.ToastBar;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

/**
 * function:toast提示
 */
public class Tx009 extends JasChannel {

    public Tx009(JSONObject jsonObject, CallBackFunction function) {
        super(jsonObject, function);
    }

    /**
     * f_type 0 gives a short toast, 1 a long one, and any other number or none a short one.
     */
    @Override
    protected void exe(JSONObject jsonObject, CallBackFunction function) {
        String f_msg = jsonObject.getString("f_msg");
        // f_type is reused below to hold the Toast duration constant instead of the requested
        // code.
        Integer f_type = jsonObject.getInteger("f_type");
        // A missing f_type becomes -1 before the switch, because switching on a null Integer would
        // throw while unboxing. For example, {"f_msg":"hi"} falls to the default case and gives a
        // short toast.
        switch (f_type != null ? f_type : -1) {
            case 0:
                f_type = Toast.LENGTH_SHORT;
                break;
            case 1:
                f_type = Toast.LENGTH_LONG;
                break;
            default:
                f_type = Toast.LENGTH_SHORT;
                break;
        }
        ToastBar.show(f_msg, f_type);
        function.onCallBack("");
    }
}
