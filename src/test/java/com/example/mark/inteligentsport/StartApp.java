package com.example.mark.inteligentsport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.webview.BridgeWebView;
import com.example.mark.inteligentsport.activity.WristBand.AirBLEService;

import java.time.Duration;
import java.util.TreeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The app's start with Robolectric as its host (see README): starts the backend stand-in at
 * app.host, lets Robolectric create the Application, starts the launcher activity as Android
 * would and prints what the screen shows. -Dpage1=JSON, -Dpage2=JSON, ... are page messages sent
 * in that order on its "jas" handler; each reply the page gets is printed. Then -Dscreen=CLASS
 * opens that screen with the string extras -Dextra.KEY=VALUE (its page messages: -Dweb1=H:JSON),
 * and -Dclick=id1,id2 clicks those views in turn, printing the screen after each.
 * Not a test: surefire's default includes leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start(System.getProperty("app.host"));
        App app = (App) RuntimeEnvironment.getApplication();
        // a screen that binds the band service gets the running service, as on Android
        AirBLEService service = Robolectric.buildService(AirBLEService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AirBLEService.class), service.onBind(null));
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        send(activity, "page", "jas");
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            Intent intent = new Intent(app, Class.forName(screen));
            for (String key : System.getProperties().stringPropertyNames()) {
                if (key.startsWith("extra.")) {
                    intent.putExtra(key.substring(6), System.getProperty(key));
                }
            }
            activity = open(intent);
            send(activity, "web", null);
        }
        for (String id : System.getProperty("click", "").split(",")) {
            if (id.isEmpty()) continue;
            View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", app.getPackageName()));
            if (view == null) {
                System.out.println("no view " + id + " on the screen");
                continue;
            }
            view.performClick();
            idle();
            print("after a click on " + id, activity, true);
        }
    }

    /** Starts the screen the intent names, as Android would, and prints it. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // the host's clock stands still while the main thread runs, so pull-to-refresh scrolls
        // are made instant: they would re-post themselves for ever
        PtrFrameLayout pull = find(controller.get().getWindow().getDecorView(), PtrFrameLayout.class);
        if (pull != null) {
            pull.setDurationToClose(0);
            pull.setDurationToCloseHeader(0);
        }
        Activity activity = controller.start().postCreate(null).resume().visible().get();
        idle();
        print("started " + type.getName(), activity, true);
        return activity;
    }

    /**
     * Sends the page messages -D{prefix}1, -D{prefix}2, ... on the screen's bridge, as the page
     * does, on the handler given or on the one each names as "HANDLER:data", and prints the replies.
     */
    static void send(Activity activity, String prefix, String handler) throws Exception {
        BridgeWebView web = find(activity.getWindow().getDecorView(), BridgeWebView.class);
        for (String key : new TreeSet<>(System.getProperties().stringPropertyNames())) {
            if (!key.matches(prefix + "\\d+") || web == null) continue;
            String data = System.getProperty(key);
            JSONObject message = new JSONObject();
            if (handler == null) {
                message.put("handlerName", data.substring(0, data.indexOf(':')));
                data = data.substring(data.indexOf(':') + 1);
            } else {
                message.put("handlerName", handler);
            }
            message.put("data", data);
            message.put("callbackId", key);
            String before = shadowOf(web).getLastEvaluatedJavascript();
            web.new PageEntry().postMessage(message.toJSONString());
            idle();
            String after = shadowOf(web).getLastEvaluatedJavascript();
            System.out.println("page sends " + message.getString("handlerName") + " " + data + "\n  page gets " + (after == null || after.equals(before) ? "no reply" : after));
            print("after " + key, activity, false);
        }
    }

    /** Lets the main thread run what async replies posted to it, for up to 3 s. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static int shownToasts = 0;

    static void print(String title, Activity activity, boolean screen) {
        System.out.println("==== " + title + (activity.isFinishing() ? " (the screen closes)" : ""));
        if (screen) dump(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        int toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        if (toasts > shownToasts) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        shownToasts = toasts;
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("opens: " + next.getComponent() + " " + next.getExtras());
        }
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Each shown view with its id, its text and, for a web view, the page it loaded. */
    static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            line.append(" page=").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
