/*
 * Contract for code that handles a page's message and answers through a callback.
 */
package com.dravitro.mark.gglibrary.webview;

public interface BridgeHandler {
	void handler(String data, CallBackFunction function);
}
