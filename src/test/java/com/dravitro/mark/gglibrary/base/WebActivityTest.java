/*
 * Drives the screen's WebView clients by hand through Robolectric shadows instead of loading a
 * real page, then reads the effects off the root view's toolbar and progress bar.
 */
package com.dravitro.mark.gglibrary.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.dravitro.mark.gglibrary.http.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web screen loads its page; the page's title and load progress reach toolbar and progress bar. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void titleAndProgress() {
        // The extra holds a title but no web_url, so the screen loads HttpClient.Menu_Url by
        // default.
        WebActivity a = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("name", "{\"title\":\"t\"}")).setup().get();
        ShadowWebView web = shadowOf(a.customWebView);
        assertEquals(HttpClient.Menu_Url, web.getLastLoadedUrl());
        // Checks that the default page lies on the host given by the app.host system property of
        // the test run.
        assertTrue(HttpClient.Menu_Url.startsWith(System.getProperty("app.host")));

        // Calling onPageFinished directly makes the client act as it does at the end of a load,
        // and the bridge script is then the last JavaScript evaluated.
        web.getWebViewClient().onPageFinished(a.customWebView, HttpClient.Menu_Url);
        assertTrue(web.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge"));
        WebChromeClient chrome = web.getWebChromeClient();
        chrome.onReceivedTitle(a.customWebView, "Page");
        assertEquals("Page", a.rootView.getToolbar().getTitle().getText().toString());
        chrome.onProgressChanged(a.customWebView, 40);
        assertEquals(View.VISIBLE, a.rootView.getProgressBar1().getVisibility());
        assertEquals(40, a.rootView.getProgressBar1().getProgress());
        // Progress below 100 shows the bar with that value, as at 40 above, and 100 hides the bar.
        chrome.onProgressChanged(a.customWebView, 100);
        assertEquals(View.GONE, a.rootView.getProgressBar1().getVisibility());

        // The toolbar's back button finishes the screen.
        a.rootView.getToolbar().getBack().performClick();
        assertTrue(a.isFinishing());
    }
}
