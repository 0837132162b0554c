/*
 * Checks under Robolectric that creating the Application fills the shared package info,
 * preferences, broadcast context and database session. It also checks that the launcher intent
 * resolves to WebActivity, and that WebActivity loads the menu page built from the app.host system
 * property.
 */
package com.example.mark.inteligentsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dravitro.mark.gglibrary.base.WebActivity;
import com.dravitro.mark.gglibrary.broacast.BaseBroadcast;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.store.GgStore;
import com.dravitro.mark.social.greendao.GreenOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application initialises and the launcher screen opens on the backend's menu page. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndLauncherOpens() {
        // Fetching the Application makes Robolectric create it from the manifest, so the static
        // set-up read by the asserts below has already run.
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals("com.example.mark.inteligentsport", AppConfig.PkgInfo.pkgName);
        assertEquals("1.0", AppConfig.PkgInfo.versionName);
        assertNotNull(GgStore.getSp());
        // The broadcast helper must hold this same Application instance, not some other context.
        assertEquals(app, BaseBroadcast.getContext());
        assertNotNull(GreenOpenHelper.getSession().getLZH001Dao());

        // Resolved from the manifest as a home screen would; if no launcher activity existed, the
        // next line would fail with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WebActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the page load has been
        // requested before the asserts.
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, launch).setup().get();
        // app.host must be passed as a system property; without it the expected URL starts with
        // "null".
        assertEquals(System.getProperty("app.host") + "/apisvc/sport/modules/ggbody/ggbodymenu.html", HttpClient.Menu_Url);
        // find walks the view tree depth first and returns the first WebView it meets, or null.
        WebView page = StartApp.find(screen.getWindow().getDecorView(), WebView.class);
        assertEquals(HttpClient.Menu_Url, shadowOf(page).getLastLoadedUrl());
    }
}
