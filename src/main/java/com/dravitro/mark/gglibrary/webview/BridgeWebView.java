package com.dravitro.mark.gglibrary.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.utils.SystemDebug;

import org.xwalk.core.XWalkView;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between a page and native handlers registered by name. The page posts
 * {"handlerName","data","callbackId"} to NATIVE.postMessage; the handler's reply goes back to the
 * page's WebViewJavascriptBridge under that callbackId as {"responseId","responseData"}. Native
 * messages (send) go the other way and the page answers them likewise.
 */
public class BridgeWebView extends XWalkView implements WebViewJavascriptBridge {
    /**
     * The name under which the page finds the native entry (window.GgBridgeNative).
     */
    public static final String NATIVE = "GgBridgeNative";

    /**
     * The page side, put into each loaded page: window.WebViewJavascriptBridge with
     * callHandler(name, data, callback), send(data, callback), registerHandler(name, handler) and
     * init(defaultHandler); the event WebViewJavascriptBridgeReady tells the page it is there.
     */
    static final String PAGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var hs={},cbs={},n=0;"
            + "function post(m,cb){if(cb){var id='cb_'+(++n)+'_'+Date.now();cbs[id]=cb;m.callbackId=id;}"
            + "window." + NATIVE + ".postMessage(JSON.stringify(m));}"
            + "var b=window.WebViewJavascriptBridge={"
            + "init:function(h){b._h=h;},send:function(d,cb){post({data:d},cb);},"
            + "registerHandler:function(name,h){hs[name]=h;},"
            + "callHandler:function(name,d,cb){post({handlerName:name,data:d},cb);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var f=cbs[m.responseId];delete cbs[m.responseId];if(f)f(m.responseData);return;}"
            + "var h=m.handlerName?hs[m.handlerName]:b._h;"
            + "if(h)h(m.data,function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:d});});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=b;"
            + "document.dispatchEvent(e);})();";

    private Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addJavascriptInterface(new PageEntry(), NATIVE);
        setUIClient(new BridgeUiClient(this));
        setResourceClient(new BridgeResourceClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Handles page messages that name no handler.
     */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction fun) {
        JSONObject m = new JSONObject();
        m.put("data", data);
        if (fun != null) {
            String callbackId = "java_cb_" + (++uniqueId);
            responseCallbacks.put(callbackId, fun);
            m.put("callbackId", callbackId);
        }
        dispatchMessage(m);
    }

    /**
     * Puts the page side into the loaded page (BridgeResourceClient calls it when a load finishes).
     */
    void injectPageJs() {
        evaluateJavascript(PAGE_JS, null);
    }

    private void dispatchMessage(JSONObject m) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + m.toJSONString() + ");", null);
    }

    /**
     * One message from the page: a reply to send, or a call of a handler by name (the default
     * handler when it names none). A handler's reply reaches the page only when it gave a
     * callbackId.
     */
    void handleMessage(String message) {
        JSONObject m = JSONObject.parseObject(message);
        if (m == null) {
            return;
        }
        String responseId = m.getString("responseId");
        if (responseId != null) {
            CallBackFunction fun = responseCallbacks.remove(responseId);
            if (fun != null) {
                fun.onCallBack(m.getString("responseData"));
            }
            return;
        }
        final String callbackId = m.getString("callbackId");
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId != null) {
                    JSONObject r = new JSONObject();
                    r.put("responseId", callbackId);
                    r.put("responseData", data);
                    dispatchMessage(r);
                }
            }
        };
        String handlerName = m.getString("handlerName");
        BridgeHandler handler = handlerName == null ? defaultHandler : messageHandlers.get(handlerName);
        if (handler != null) {
            handler.handler(m.getString("data"), reply);
        } else {
            SystemDebug.d("no handler:" + handlerName);
        }
    }

    /**
     * The native entry the page calls (window.GgBridgeNative.postMessage(json)); page calls come
     * on the web view's own thread and are handled on the main thread.
     */
    public class PageEntry {
        @JavascriptInterface
        public void postMessage(final String message) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessage(message);
                }
            });
        }
    }
}
