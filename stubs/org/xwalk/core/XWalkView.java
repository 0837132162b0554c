/*
 * Extends Android's WebView, so every WebView method is exposed, whereas Crosswalk's XWalkView is
 * a FrameLayout that hosts its own engine.
 */
package org.xwalk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for Crosswalk's XWalkView (the engine is not served here): the page runs on Android's
 * own WebView, whose title, load start / stop and progress reach the UI and resource clients.
 */
public class XWalkView extends WebView {
    private XWalkUIClient uiClient = null;
    private XWalkResourceClient resourceClient = null;

    public XWalkView(Context context) {
        this(context, null);
    }

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (uiClient != null) uiClient.onPageLoadStarted(XWalkView.this, url);
                if (resourceClient != null) resourceClient.onLoadStarted(XWalkView.this, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only FINISHED is ever reported here, because no error callback is hooked up;
                // Crosswalk also reports FAILED or CANCELLED loads.
                if (uiClient != null) uiClient.onPageLoadStopped(XWalkView.this, url, XWalkUIClient.LoadStatus.FINISHED);
                if (resourceClient != null) resourceClient.onLoadFinished(XWalkView.this, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (uiClient != null) uiClient.onReceivedTitle(XWalkView.this, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (resourceClient != null) resourceClient.onProgressChanged(XWalkView.this, newProgress);
            }
        });
    }

    /**
     * Loads url, or content (HTML) with url as its base when content is given.
     */
    public void load(String url, String content) {
        if (content == null) {
            super.loadUrl(url);
        } else {
            loadDataWithBaseURL(url, content, "text/html", "UTF-8", null);
        }
    }

    public void setUIClient(XWalkUIClient client) {
        uiClient = client;
    }

    public void setResourceClient(XWalkResourceClient client) {
        resourceClient = client;
    }
}
