/*
 * Sets up the app's shared static helpers once at process start, handing each the application
 * context: config, HTTP endpoint URLs, local store, utilities, toasts and local broadcasts.
 */
package com.dravitro.mark.gglibrary.app;

import android.support.multidex.MultiDexApplication;

import com.dravitro.mark.gglibrary.broacast.BaseBroadcast;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.store.GgStore;
import com.dravitro.mark.gglibrary.utils.AndroidUtils;
import com.dravitro.mark.gglibrary.utils.ToastBar;

public class GgApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init(this);
        // the setting app.host points the app at its backend (runs and tests: this machine)
        HttpClient.Host_Url = System.getProperty("app.host", HttpClient.Host_Url);
        // Must come after the Host_Url assignment, because init rebuilds Base_Url, Menu_Url and
        // Base_Html_Url from whatever Host_Url holds at that moment.
        HttpClient.init();
        GgStore.init(this);
        AndroidUtils.init(this);

        ToastBar.init(this);
        BaseBroadcast.init(this);
    }

}
