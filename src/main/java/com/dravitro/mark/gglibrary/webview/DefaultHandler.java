/*
 * Fallback handler. It answers any message with a fixed text and ignores the data it receives. It
 * sends nothing when the callback is null.
 */
package com.dravitro.mark.gglibrary.webview;

public class DefaultHandler implements BridgeHandler {

	String TAG = "DefaultHandler";

	@Override
	public void handler(String data, CallBackFunction function) {
		if(function != null) {
			function.onCallBack("DefaultHandler response data");
		}
	}

}
