/*
 * Lets native code send a string to the page, optionally with a reply callback.
 */
package com.dravitro.mark.gglibrary.webview;

public interface WebViewJavascriptBridge {
	void send(String data);

	void send(String data, CallBackFunction fun);

}
