package com.dravitro.mark.gglibrary.webview;

import org.xwalk.core.XWalkUIClient;

/**
 * The bridge's UI client; subclasses add their page listeners.
 */
public class BridgeUiClient extends XWalkUIClient {
    public BridgeUiClient(BridgeWebView view) {
        super(view);
    }
}
