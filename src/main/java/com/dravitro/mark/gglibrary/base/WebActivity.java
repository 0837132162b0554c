/*
 * Shows a web page for the whole screen, listens for app events so that a page-finish action
 * closes it, and runs location fixes every 5 seconds while it is open; onDestroy undoes both the
 * event registration and the location updates.
 */
package com.dravitro.mark.gglibrary.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dravitro.mark.gglibrary.eventbus.ET041;
import com.dravitro.mark.gglibrary.eventbus.EventBus;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.location.AmapLocation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function:网页界面 (启动界面): 打开 web_url (没有时为 HttpClient.Menu_Url), 网页关闭 (Tx031) 时关闭
 */
public class WebActivity extends BaseWebActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (loadUrl == null) {
            loadUrl = HttpClient.Menu_Url;
        }
        customWebView.loadUrl(loadUrl);
    }

    @Override
    protected void gginitdata() {
        EventBus.register(this);
    }

    @Override
    protected void gginitview() {
    }

    @Override
    protected void gginitelse() {
        // the page asks for the last fix (Tx005)
        AmapLocation.startLocation(true, 5000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageET041(ET041 et041) {
        // Any other action is ignored here; the constant comes first in equals, so a null action
        // just gives false.
        if (EventBus.ACTION_PAGE_FINISH.equals(et041.getAction())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in gginitdata, and stopping location keeps the
        // shared client from running after this screen is gone.
        EventBus.unregister(this);
        AmapLocation.stopLocation();
    }
}
