/*
 * Extends a Crosswalk-based bridge web view. It registers a "jas" message handler, hides both
 * scroll bars, turns on web contents debugging for debuggable apps, and installs its own UI and
 * resource clients. Each incoming "jas" message is parsed as JSON and passed to a pluggable
 * JasHandler, but only when one is set and the message has an integer "id"; otherwise it is logged
 * and dropped. The two clients run the base bridge behaviour first and then forward the event to
 * optional public listener fields. Those fields are read on every call, so they can be assigned or
 * cleared at any time after construction.
 */
package com.dravitro.mark.gglibrary.widget.webview;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.gglibrary.webview.BridgeHandler;
import com.dravitro.mark.gglibrary.webview.BridgeResourceClient;
import com.dravitro.mark.gglibrary.webview.BridgeUiClient;
import com.dravitro.mark.gglibrary.webview.BridgeWebView;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;

import java.lang.reflect.InvocationTargetException;

import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

/**
 * 自定义的WebView
 */
public class CustomWebView extends BridgeWebView {
    private static final String TAG = "CustomWebView";
    private Activity context = null;

    //UIClient回调
    public interface UiClientHandler {
        void onReceivedTitle(XWalkView view, String title);
        void onPageLoadStarted(XWalkView view, String url);
        void onPageLoadStopped(XWalkView view, String url, XWalkUIClient.LoadStatus status);
    }
    /**
     * Optional listener for UI events; while null, these events are handled only by the base
     * bridge client.
     */
    public UiClientHandler uiClientHandler = null;

    //ResouceClient回调
    public interface ResouceClientHandler{
        void onLoadFinished(XWalkView view, String url);
        void onLoadStarted(XWalkView view, String url);
        void onProgressChanged(XWalkView view, int progressInPercent);
    }
    /**
     * Optional listener for resource loading events; while null, only the base bridge client sees
     * them.
     */
    public ResouceClientHandler resouceClientHandler = null;

    /**
     * jas 协议处理器
     */
    private CustomDefaultHandler defaultHandler = new CustomDefaultHandler();

    /**
     * 本地版jas处理器实现
     */
    public interface JasHandler {
        /**
         * Receives the whole parsed message and the bridge reply callback. The adapter catches and
         * prints the listed reflection exceptions, so any other exception thrown here propagates
         * to the caller of handler.
         */
        void dispatcher(JSONObject jsonObj, CallBackFunction callback) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException;
    }

    /**
     * 构造函数
     * @param context
     */
    public CustomWebView(Activity context) {
        super(context);
        // Both constructors go through init, so handler registration and client setup happen
        // whichever constructor is used.
        init(context);
    }
    public CustomWebView(Activity context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public void loadUrl(String url) {
        // Routes loadUrl through the base load method with a null second argument.
        super.load(url, null);
    }
    private void init(Activity context) {
        this.context = context;

        // jas处理器注册
        registerHandler("jas", defaultHandler);

        // 滚动条禁用
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);

        //可调试版本开启调试模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        //客户端逻辑处理设置
        setUIClient(new CustomUiClient(this));
        setResourceClient(new CustomResourceClient(this));
    }

    /**
     * jas处理协议适配器
     */
    public class CustomDefaultHandler implements BridgeHandler {
        private JasHandler jasHandler = null;

        public void setJasHandler(JasHandler jasHandler) {
            this.jasHandler = jasHandler;
        }

        @Override
        public void handler(String data, CallBackFunction function) {
            // Logs the raw payload before any validation.
            SystemDebug.d("handler:"+data);
            if (jasHandler != null) {
                // A null parse result is logged as "jsonObject is null" and the message is
                // dropped.
                JSONObject obj = JSONObject.parseObject(data);
                if (obj != null) {
                    // For example, {"id":3} is dispatched, while {"cmd":"x"} only logs "id is
                    // null". In that case function is never invoked, so the page gets no reply.
                    Integer id = obj.getInteger("id");
                    if (id != null) {
                        try {
                            // Only the jasHandler replies, through function; this adapter never
                            // calls it.
                            jasHandler.dispatcher(obj, function);
                        } catch (ClassNotFoundException e) {
                            // Reflection failures are printed and swallowed, and the callback is
                            // not invoked.
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        }
                    }else{
                        SystemDebug.d("id is null", TAG);
                    }
                }else{
                    SystemDebug.d("jsonObject is null", TAG);
                }
            }else{
                SystemDebug.d("jasHandler is null", TAG);
            }
        }
    }

    public void setJasHandler(JasHandler jasHandler) {
        // Passing null makes later "jas" messages log "jasHandler is null" and go unanswered.
        defaultHandler.setJasHandler(jasHandler);
    }

    /**
     * 自定义Xwalkview 资源加载客户端
     */
    public class CustomResourceClient extends BridgeResourceClient {

        public CustomResourceClient(BridgeWebView view) {
            super(view);
        }

        @Override
        public void onLoadFinished(XWalkView view, String url) {
            // The base resource client runs before the listener, so the listener sees the state
            // after bridge processing.
            super.onLoadFinished(view, url);
            if(resouceClientHandler != null){
                resouceClientHandler.onLoadFinished(view, url);
            }
        }

        @Override
        public void onLoadStarted(XWalkView view, String url) {
            super.onLoadStarted(view, url);
            if(resouceClientHandler != null){
                resouceClientHandler.onLoadStarted(view, url);
            }
        }

        @Override
        public void onProgressChanged(XWalkView view, int progressInPercent) {
            super.onProgressChanged(view, progressInPercent);
            if(resouceClientHandler != null){
                resouceClientHandler.onProgressChanged(view, progressInPercent);
            }
        }
    }

    /**
     * 自定义Xwalkview客户端
     */
    public class CustomUiClient extends BridgeUiClient {
        public CustomUiClient(BridgeWebView view) {
            super(view);
        }

        @Override
        public void openFileChooser(XWalkView webview, ValueCallback<Uri> file, String accept, String capture) {
            // Adds nothing beyond the base file chooser behaviour.
            super.openFileChooser(webview, file, accept, capture);
        }

        @Override
        public void onReceivedTitle(XWalkView view, String title){
            super.onReceivedTitle(view, title);
            if(uiClientHandler != null){
                uiClientHandler.onReceivedTitle(view, title);
            }
        }

        /**
         * 当WebView 开始加载url指定的网页就会调用这个回调
         */
        @Override
        public void onPageLoadStarted(XWalkView webview, String url) {
            // Base bridge handling runs first, then the optional listener is notified of the
            // start.
            super.onPageLoadStarted(webview, url);
            if(uiClientHandler != null){
                uiClientHandler.onPageLoadStarted(webview, url);
            }
        }

        /**
         * 当WebView 停止加载url指定的网页就会调用这个回调
         */
        @Override
        public void onPageLoadStopped(XWalkView webview, String url, LoadStatus status) {
            // The load status is passed through unchanged, so the listener can tell how loading
            // ended.
            super.onPageLoadStopped(webview, url, status);
            if(uiClientHandler != null){
                uiClientHandler.onPageLoadStopped(webview, url, status);
            }
        }
    }
}
