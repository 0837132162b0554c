/*
 * Extends the base screen with an XWalkView-based web view that fills the content container, shows
 * page titles in the toolbar and page progress in the progress bar. Messages from the page reach
 * jasHandler, which turns each message's id into a class name and constructs that class with the
 * message and its callback. The page address is read from web_url into loadUrl, but nothing here
 * loads it.
 */
package com.dravitro.mark.gglibrary.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.jaschannel.JasChannel;
import com.dravitro.mark.gglibrary.webview.CallBackFunction;
import com.dravitro.mark.gglibrary.widget.webview.CustomWebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

public abstract class BaseWebActivity extends BaseActivity {

    protected String loadUrl;
    protected CustomWebView customWebView;

    private CustomWebView.JasHandler jasHandler = new CustomWebView.JasHandler() {
        @Override
        public void dispatcher(JSONObject data, CallBackFunction cbFun) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
            String id = data.getString("id");
            Class<?> tx = Class.forName(JasChannel.PREFIX + id);
            Constructor<?> constructor = tx.getConstructor(JSONObject.class, CallBackFunction.class);
            constructor.newInstance(data, cbFun);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate has already run gginitdata, gginitview and gginitelse, so inside those
        // hooks customWebView and loadUrl are still null.
        super.onCreate(savedInstanceState);
        customWebView = new CustomWebView(this);
        customWebView.uiClientHandler = new CustomWebView.UiClientHandler() {
            @Override
            public void onReceivedTitle(XWalkView view, String title) {
                rootView.getToolbar().getTitle().setText(title);
            }

            @Override
            public void onPageLoadStopped(XWalkView webview, String url, XWalkUIClient.LoadStatus status) {

            }

            @Override
            public void onPageLoadStarted(XWalkView view, String url) {

            }
        };
        customWebView.resouceClientHandler = new CustomWebView.ResouceClientHandler() {
            @Override
            public void onProgressChanged(XWalkView view, int progressInPercent) {
                ProgressBar progressBar = rootView.getProgressBar1();
                // Exactly 100 hides the bar; any other value shows it at that progress.
                if (progressInPercent == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progressInPercent);
                }
            }

            @Override
            public void onLoadFinished(XWalkView view, String url) {

            }

            @Override
            public void onLoadStarted(XWalkView view, String url) {

            }
        };
        customWebView.setJasHandler(jasHandler);
        rootView.getContainer().addView(customWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadUrl = jsonObject.getString("web_url");
    }

}
