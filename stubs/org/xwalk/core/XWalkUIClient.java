package org.xwalk.core;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Stand-in for Crosswalk's XWalkUIClient (not served here): page title and load start / stop.
 */
public class XWalkUIClient {
    public enum LoadStatus {FINISHED, FAILED, CANCELLED}

    public XWalkUIClient(XWalkView view) {
    }

    public void onReceivedTitle(XWalkView view, String title) {
    }

    public void onPageLoadStarted(XWalkView view, String url) {
    }

    public void onPageLoadStopped(XWalkView view, String url, LoadStatus status) {
    }

    /**
     * No chooser here: the page's request gets no file.
     */
    public void openFileChooser(XWalkView view, ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }
}
