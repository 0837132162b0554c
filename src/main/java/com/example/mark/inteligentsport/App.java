package com.example.mark.inteligentsport;

import com.dravitro.mark.gglibrary.app.GgApplication;
import com.dravitro.mark.social.greendao.GreenOpenHelper;
import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.tool.MediaPlayerTool;

/**
 * The app's start: the library's start-up, then the database, the sound player and the saved
 * band settings.
 */
public class App extends GgApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        GreenOpenHelper.init(this);
        MediaPlayerTool.init(this);
        Device.init();
    }
}
