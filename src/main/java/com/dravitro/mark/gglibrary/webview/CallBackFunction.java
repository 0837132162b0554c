/*
 * Single-method callback that carries a reply string back to the page.
 */
package com.dravitro.mark.gglibrary.webview;

public interface CallBackFunction {
	void onCallBack(String data);
}
