package com.dravitro.mark.gglibrary.webview;

import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;

/**
 * The bridge's resource client: each loaded page gets the bridge's page side.
 */
public class BridgeResourceClient extends XWalkResourceClient {
    protected BridgeWebView webView;

    public BridgeResourceClient(BridgeWebView view) {
        super(view);
        this.webView = view;
    }

    @Override
    public void onLoadFinished(XWalkView view, String url) {
        super.onLoadFinished(view, url);
        webView.injectPageJs();
    }
}
