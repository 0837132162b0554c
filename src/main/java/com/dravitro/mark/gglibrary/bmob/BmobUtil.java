/*
 * Turns offline push on or off and reads the push installation ID, each through the context
 * BaseBroadcast holds.
 */
package com.dravitro.mark.gglibrary.bmob;

import com.dravitro.mark.gglibrary.broacast.BaseBroadcast;

import cn.bmob.push.BmobPush;

/**
 * function:离线推送 (Bmob) 的开关与安装ID
 */
public class BmobUtil {
    public static void startPush() {
        BmobPush.startWork(BaseBroadcast.getContext());
    }

    public static void stopPush() {
        BmobPush.stopWork(BaseBroadcast.getContext());
    }

    public static String getInstallId() {
        return BmobPush.getInstallationId(BaseBroadcast.getContext());
    }
}
