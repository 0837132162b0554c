package com.example.mark.inteligentsport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.webview.BridgeWebView;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The app's start with Robolectric as its host (see README): starts the backend stand-in at
 * app.host, lets Robolectric create the Application, starts the launcher activity (or the class
 * in -Dscreen) with the string extras given as -Dextra.KEY=VALUE, as Android would, and prints
 * what the screen shows. -Dclick=id1,id2 clicks those views in turn and prints the screen again.
 * -Dpage1=JSON, -Dpage2=JSON, ... are page messages sent in that order on the web screen's "jas"
 * handler, as the page sends them; each reply the page gets is printed.
 * Not a test: surefire's default includes leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start(System.getProperty("app.host"));
        App app = (App) RuntimeEnvironment.getApplication();
        Intent intent;
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent(app, Class.forName(screen));
        }
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                intent.putExtra(key.substring(6), System.getProperty(key));
            }
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        print("started " + type.getName(), activity, true);
        BridgeWebView web = find(activity.getWindow().getDecorView(), BridgeWebView.class);
        for (String key : new TreeSet<>(System.getProperties().stringPropertyNames())) {
            if (!key.startsWith("page") || web == null) continue;
            JSONObject message = new JSONObject();
            message.put("handlerName", "jas");
            message.put("data", System.getProperty(key));
            message.put("callbackId", key);
            String before = shadowOf(web).getLastEvaluatedJavascript();
            web.new PageEntry().postMessage(message.toJSONString());
            idle();
            String after = shadowOf(web).getLastEvaluatedJavascript();
            System.out.println("page sends " + System.getProperty(key) + "\n  page gets " + (after == null || after.equals(before) ? "no reply" : after));
            print("after " + key, activity, false);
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

    /** Lets the main thread run what async replies posted to it, for up to 3 s. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
