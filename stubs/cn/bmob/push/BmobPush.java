package cn.bmob.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Bmob push SDK (not served here): push switched on or off, and this
 * installation's id, made once and kept in the app's preferences.
 */
public class BmobPush {
    private static boolean working = false;

    public static void startWork(Context context) {
        working = true;
    }

    public static void stopWork(Context context) {
        working = false;
    }

    public static boolean isWorking() {
        return working;
    }

    public static String getInstallationId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(BmobPush.class.getName(), Context.MODE_PRIVATE);
        String id = sp.getString("installationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("installationId", id).commit();
        }
        return id;
    }
}
