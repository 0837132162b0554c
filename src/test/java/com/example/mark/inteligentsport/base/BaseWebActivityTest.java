/*
 * Robolectric tests of BaseWebActivity driven through its JavaScript bridge, the way a page would
 * drive it. page() builds a bridge message and hands it to the interface the web view registered
 * under BridgeWebView.NATIVE, then idles so the handler runs. The first test follows one screen
 * through the initial URL, H001, H002 with several class names, the R1 button and submit; the
 * second opens a screen whose data lacks WEB_SUB.
 */
package com.example.mark.inteligentsport.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.webview.BridgeWebView;
import com.example.mark.inteligentsport.activity.BodyActivity;
import com.example.mark.inteligentsport.activity.ColumnChartAirActivity;
import com.example.mark.inteligentsport.activity.WristBand.InfoDeviceSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The sport web screen loads ggurl; H001, H002, "submit" and R1 run through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    /**
     * data travels as a JSON string inside the message rather than as a nested object; callbackId
     * is null when no reply is awaited.
     */
    private static void page(BaseWebActivity a, String handler, JSONObject data, String callbackId) {
        JSONObject m = new JSONObject();
        m.put("handlerName", handler);
        m.put("data", data.toJSONString());
        m.put("callbackId", callbackId);
        ShadowWebView web = shadowOf(a.webView);
        ((BridgeWebView.PageEntry) web.getJavascriptInterface(BridgeWebView.NATIVE)).postMessage(m.toJSONString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageOpensScreensAndCloses() {
        JSONObject data = new JSONObject();
        data.put(BaseWebActivity.GG_URL, System.getProperty("app.host") + "/sport.html");
        data.put(BaseWebActivity.GG_REQ_PARAMS, "&k=1");
        data.put(BaseWebActivity.WEB_SUB, BaseWebActivity.R1);
        Intent in = new Intent().putExtra(BaseActivity.HEAD_TITLE, "运动").putExtra(BaseActivity.INTENT_DATA, data.toJSONString());
        BaseWebActivity a = Robolectric.buildActivity(BaseWebActivity.class, in).setup().get();
        ShadowActivity sa = shadowOf(a);
        // The URL joins ggurl, "?", the app's own &platform=android&tel= fields and then
        // ggrequestparams: sport.html?&platform=android&tel=&k=1, with tel empty here.
        assertEquals(System.getProperty("app.host") + "/sport.html?&platform=android&tel=&k=1", shadowOf(a.webView).getLastLoadedUrl());

        // H001: another page in a new sport web screen
        page(a, "H001", JSONObject.parseObject("{\"ggtitle\":\"P2\",\"ggurl\":\"http://h/p2.html\",\"ggrequestparams\":\"&a=2\"}"), null);
        Intent next = sa.getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P2", next.getStringExtra(BaseActivity.HEAD_TITLE));
        JSONObject nd = JSONObject.parseObject(next.getStringExtra(BaseActivity.INTENT_DATA));
        assertEquals("http://h/p2.html", nd.getString(BaseWebActivity.GG_URL));
        assertEquals("&a=2", nd.getString(BaseWebActivity.GG_REQ_PARAMS));

        // H002: a native screen by class name; the day view is refused without BLE
        JSONObject h2 = JSONObject.parseObject("{\"ggtitle\":\"D\",\"ggdata\":\"x\"}");
        h2.put(BaseWebActivity.GG_CLASS, BodyActivity.class.getName());
        page(a, "H002", h2, null);
        assertNull(sa.getNextStartedActivity());
        // Once the package manager reports BLE, the same H002 message opens the day view it
        // refused before.
        shadowOf(a.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        page(a, "H002", h2, null);
        assertEquals(BodyActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        h2.put(BaseWebActivity.GG_CLASS, ColumnChartAirActivity.class.getName());
        page(a, "H002", h2, null);
        next = sa.getNextStartedActivity();
        assertEquals(ColumnChartAirActivity.class.getName(), next.getComponent().getClassName());
        // ggdata is passed on as GG_DATA inside the new screen's INTENT_DATA JSON.
        assertEquals("x", JSONObject.parseObject(next.getStringExtra(BaseActivity.INTENT_DATA)).getString(BaseWebActivity.GG_DATA));
        // a screen the page may not open: nothing opens, and the user is told
        h2.put(BaseWebActivity.GG_CLASS, InfoDeviceSetActivity.class.getName());
        page(a, "H002", h2, null);
        assertNull(sa.getNextStartedActivity());
        assertEquals("无法打开该页面", ShadowToast.getTextOfLatestToast());

        // R1: the wristband button opens the day view
        View band = a.getHolder().getCancel();
        // The header's cancel view serves as the wristband button; it opens the day view titled
        // 手环.
        assertEquals(View.VISIBLE, band.getVisibility());
        band.performClick();
        next = sa.getNextStartedActivity();
        assertEquals(BodyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("手环", next.getStringExtra(BaseActivity.HEAD_TITLE));

        // submit: the screen closes and the reply reaches the page
        page(a, "submit", new JSONObject(), "cb_1");
        // submit finishes the screen and replies through evaluated JavaScript, which carries
        // responseId cb_1 and the reply text the test expects.
        assertTrue(a.isFinishing());
        String js = shadowOf(a.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"responseId\":\"cb_1\"") && js.contains("aaaa"));
    }

    @Test
    public void r1OnlyForItsSubType() {
        Intent in = new Intent().putExtra(BaseActivity.INTENT_DATA, "{\"ggurl\":\"http://h/p.html\"}");
        BaseWebActivity a = Robolectric.buildActivity(BaseWebActivity.class, in).setup().get();
        assertNotEquals(View.VISIBLE, a.getHolder().getCancel().getVisibility());
    }
}
