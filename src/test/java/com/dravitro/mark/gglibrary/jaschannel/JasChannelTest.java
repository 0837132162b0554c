/*
 * Sends bridge messages into the web screen as the page would and checks the reply each one gets,
 * along with its side effects: stored flags, push state, the Chest store, toasts, EventBus events,
 * broadcasts and whether the screen finishes. Each test builds a fresh screen in start and
 * destroys it in end. The listener is registered on the greenrobot default bus for the life of one
 * test. page is the single path in: it posts one message and reads back the reply whose responseId
 * matches.
 */
package com.dravitro.mark.gglibrary.jaschannel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.dravitro.mark.gglibrary.R;
import com.dravitro.mark.gglibrary.base.WebActivity;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.dravitro.mark.gglibrary.eventbus.ET001;
import com.dravitro.mark.gglibrary.eventbus.ET031;
import com.dravitro.mark.gglibrary.eventbus.ET041;
import com.dravitro.mark.gglibrary.eventbus.EventBus;
import com.dravitro.mark.gglibrary.location.AmapLocation;
import com.dravitro.mark.gglibrary.receiver.BaseReceiver;
import com.dravitro.mark.gglibrary.store.GgStore;
import com.dravitro.mark.gglibrary.webview.BridgeWebView;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.push.BmobPush;

/** Page messages on handler "jas" of the launcher web screen, sent as the page sends them. */
@RunWith(RobolectricTestRunner.class)
public class JasChannelTest {
    /**
     * Holds the screen built in start, so end can destroy it and tests can check whether it is
     * finishing.
     */
    private ActivityController<WebActivity> controller;
    private BridgeWebView web;
    /**
     * Grows with every page call, so each message gets a callbackId that no earlier message used.
     */
    private int cb = 0;
    /**
     * Static so the static Listener can add to it. start clears it, so events.get(0) is always the
     * first event of the current test.
     */
    public static List<Object> events = new ArrayList<>();

    public static class Listener {
        @Subscribe public void on(ET041 e) { events.add(e); }
        @Subscribe public void on(ET031 e) { events.add(e); }
    }
    private final Listener listener = new Listener();

    @Before
    public void start() {
        Intent intent = new Intent().putExtra("name", "{\"title\":\"t\",\"web_url\":\"" + System.getProperty("app.host") + "/p.html\"}");
        controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        // The bridge view is found as the first child of the container layout.
        web = (BridgeWebView) ((ViewGroup) controller.get().findViewById(R.id.container)).getChildAt(0);
        events.clear();
        // Registering after the clear means only events from this test are collected.
        org.greenrobot.eventbus.EventBus.getDefault().register(listener);
    }

    @After
    public void end() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(listener);
        // Unregistering before destroy leaves the default bus free for the next test's register,
        // which greenrobot EventBus would refuse for a subscriber that is already registered.
        controller.destroy();
    }

    /** Sends {handlerName:"jas", data, callbackId} through the page entry; the reply's data, or null when none came. */
    private String page(String data) {
        String id = "cb_" + (++cb);
        JSONObject m = new JSONObject();
        m.put("handlerName", "jas");
        m.put("data", data);
        m.put("callbackId", id);
        ((BridgeWebView.PageEntry) shadowOf(web).getJavascriptInterface(BridgeWebView.NATIVE)).postMessage(m.toJSONString());
        // Idling the main looper lets the handler run and evaluate its reply before the check.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web).getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromNative(";
        if (js == null || !js.startsWith(prefix)) return null;
        // The reply is evaluated as the prefix, then the JSON, then two closing characters;
        // cutting the prefix and the last two characters leaves the JSON object alone.
        JSONObject r = JSONObject.parseObject(js.substring(prefix.length(), js.length() - 2));
        // A reply whose responseId is for an earlier message counts as no reply, so a stale
        // evaluation cannot pass for this one.
        return id.equals(r.getString("responseId")) ? r.getString("responseData") : null;
    }

    @Test
    public void messageRunsTxAndReplyReachesPage() {
        assertNotNull(page("{\"id\":\"012\"}"));
        // no id, or an id naming no Tx class: dropped, no reply
        assertNull(page("{\"f_type\":1}"));
        assertNull(page("{\"id\":\"777\"}"));
    }

    @Test
    public void signUpAndSignOut() {
        // The key is stored first so the test can show that signing up clears the Chest.
        AppConfig.Chest.putValue("k", "v");
        // An answered message with no payload comes back as an empty string, while a dropped
        // message gives null.
        assertEquals("", page("{\"id\":\"001\"}"));
        assertTrue(GgStore.getSp().getBoolean(GgStore.isNeedPush, false));
        assertTrue(BmobPush.isWorking());
        assertNull(AppConfig.Chest.getValue("k"));
        // Signing up posts an ET041 with ACTION_SIGN_UP on the default bus, and signing out at 002
        // posts ACTION_SIGN_OUT as the second event.
        assertEquals(EventBus.ACTION_SIGN_UP, ((ET041) events.get(0)).getAction());

        AppConfig.Chest.putValue("k", "v");
        assertEquals("", page("{\"id\":\"002\"}"));
        assertFalse(GgStore.getSp().getBoolean(GgStore.isNeedPush, true));
        assertFalse(BmobPush.isWorking());
        assertNull(AppConfig.Chest.getValue("k"));
        assertEquals(EventBus.ACTION_SIGN_OUT, ((ET041) events.get(1)).getAction());
    }

    @Test
    public void lastFixForPage() {
        final List<ET001> fixes = new ArrayList<>();
        Context app = controller.get().getApplicationContext();
        // Listens on the app's local broadcast manager for action "2", where the fix is passed on
        // as JSON and turned into ET001.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BaseReceiver() {
            @Override protected void exe(Context context, Intent intent, JSONObject jsonObject) {
                fixes.add(JSONObject.parseObject(jsonObject.toJSONString(), ET001.class));
            }
        }, new IntentFilter("2"));
        // With the GPS provider on, the 005 reply reports f_status_gps as true.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.25);
        fix.setLongitude(120.5);
        fix.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        AmapLocation.listener.onLocationChanged(fix);  // as the device hands a fix
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject r = JSONObject.parseObject(page("{\"id\":\"005\"}"));
        // The reply carries x as the longitude and y as the latitude, so 120.5 and 30.25 come back
        // swapped in name from the fix's latitude and longitude order.
        assertEquals(120.5, r.getDoubleValue("x"), 0);
        assertEquals(30.25, r.getDoubleValue("y"), 0);
        assertEquals(1, r.getIntValue("type"));
        assertTrue(r.getBooleanValue("f_status_gps"));
        // the exercise screen's broadcast "2" carries the same fix as ET001
        assertEquals(1, fixes.size());
        assertEquals(1, fixes.get(0).getF_type());
        assertEquals(120.5, fixes.get(0).getF_x(), 0);
        assertEquals(30.25, fixes.get(0).getF_y(), 0);
    }

    @Test
    public void installIdMadeOnceAndKept() {
        // The id from the first 006 message must be non-empty, and a second message must return
        // the same id.
        String id = JSONObject.parseObject(page("{\"id\":\"006\"}")).getString("F_TALKID");
        assertFalse(id == null || id.isEmpty());
        assertEquals(id, JSONObject.parseObject(page("{\"id\":\"006\"}")).getString("F_TALKID"));
    }

    @Test
    public void toastLong() {
        // f_type 1 gives a long toast. The next test shows that 0, and any other value such as 7,
        // give a short one.
        assertEquals("", page("{\"id\":\"009\",\"f_type\":1,\"f_msg\":\"hello\"}"));
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void tx009_shortForZeroAndOtherTypes() {
        page("{\"id\":\"009\",\"f_type\":0,\"f_msg\":\"a\"}");
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        page("{\"id\":\"009\",\"f_type\":7,\"f_msg\":\"b\"}");
        assertEquals("b", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void chestWriteReadReset() {
        // f_type 0 writes the value and echoes the key, the value and the type back in upper-case
        // fields.
        JSONObject w = JSONObject.parseObject(page("{\"id\":\"011\",\"f_type\":0,\"f_key\":\"k\",\"f_value\":5}"));
        assertEquals("k", w.getString("F_KEY"));
        assertEquals(5, w.getIntValue("F_VALUE"));
        assertEquals(0, w.getIntValue("F_TYPE"));
        JSONObject r = JSONObject.parseObject(page("{\"id\":\"011\",\"f_type\":1,\"f_key\":\"k\"}"));
        assertEquals(5, r.getIntValue("F_VALUE"));
        assertEquals(1, r.getIntValue("F_TYPE"));
        // a plain read without f_type is answered too
        assertEquals(5, JSONObject.parseObject(page("{\"id\":\"011\",\"f_key\":\"k\"}")).getIntValue("F_VALUE"));
        // f_type 2 clears the key, and its reply holds only F_TYPE, so a later read of that key
        // has no F_VALUE.
        JSONObject z = JSONObject.parseObject(page("{\"id\":\"011\",\"f_type\":2,\"f_key\":\"k\"}"));
        assertEquals("{\"F_TYPE\":2}", z.toJSONString());
        assertFalse(JSONObject.parseObject(page("{\"id\":\"011\",\"f_type\":1,\"f_key\":\"k\"}")).containsKey("F_VALUE"));
    }

    @Test
    public void versionInfo() {
        JSONObject r = JSONObject.parseObject(page("{\"id\":\"012\"}"));
        assertEquals("com.example.mark.inteligentsport", r.getString("F_PKG_NAME"));
        assertEquals(1, r.getIntValue("F_PKG_VER_CODE"));
        assertEquals("1.0", r.getString("F_PKG_VER_NAME"));
        // F_OS is the letter A in front of the Android release string.
        assertEquals("A" + android.os.Build.VERSION.RELEASE, r.getString("F_OS"));
        assertEquals(android.os.Build.VERSION.SDK_INT, r.getIntValue("F_SDK"));
    }

    @Test
    public void pageEvents() {
        // 021 posts an ET031 whose intent carries the message's other fields, here "a" with "b",
        // and the page gets an empty reply.
        assertEquals("", page("{\"id\":\"021\",\"a\":\"b\"}"));
        assertEquals("b", ((ET031) events.get(0)).intent.getString("a"));
        // 041 and unknown ids such as 999 get no reply and leave the screen open, while 031 gets
        // no reply and finishes the screen.
        assertNull(page("{\"id\":\"041\"}"));
        assertNull(page("{\"id\":\"999\"}"));
        assertFalse(controller.get().isFinishing());
        assertNull(page("{\"id\":\"031\"}"));
        assertTrue(controller.get().isFinishing());
    }
}
