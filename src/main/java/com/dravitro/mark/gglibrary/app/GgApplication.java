package com.dravitro.mark.gglibrary.app;

import android.support.multidex.MultiDexApplication;

import com.dravitro.mark.gglibrary.broacast.BaseBroadcast;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.dravitro.mark.gglibrary.store.GgStore;
import com.dravitro.mark.gglibrary.utils.AndroidUtils;
import com.dravitro.mark.gglibrary.utils.ToastBar;

public class GgApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init(this);
        GgStore.init(this);
        AndroidUtils.init(this);

        ToastBar.init(this);
        BaseBroadcast.init(this);
    }

}
