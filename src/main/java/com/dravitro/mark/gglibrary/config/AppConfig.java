/*
 * Fills in the package name and version at start-up, then loads the key-value chest from the app's
 * private preferences. init must run before Chest can persist anything: until then putValue and
 * reset change only the in-memory object. Each change writes the whole chest back as JSON text.
 */
package com.dravitro.mark.gglibrary.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.utils.SystemDebug;

public class AppConfig {

    public static void init(Context context) {
        PkgInfo.pkgName = context.getPackageName();
        // If the package lookup fails, the version fields keep 0 and null and only an error line
        // is logged.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PkgInfo.pkgName, 0);
            PkgInfo.versionCode = info.versionCode;
            PkgInfo.versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SystemDebug.e("AppConfig", String.valueOf(e));
        }
        Chest.init(context);
    }

    /**
     * The app's package name and version.
     */
    public static class PkgInfo {
        public static String pkgName = null;
        public static int versionCode = 0;
        public static String versionName = null;
    }

    /**
     * The pages' key-value store: held in chest and kept as JSON text in the app's preferences,
     * so that it outlives the process.
     */
    public static class Chest {
        private static final String NAME = Chest.class.getName();
        public static JSONObject chest = new JSONObject();
        private static SharedPreferences sp = null;

        static void init(Context context) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
            JSONObject saved = JSONObject.parseObject(sp.getString(NAME, "{}"));
            // Stored text that parses to null still leaves chest as an empty object, so getValue
            // does not meet a null chest.
            chest = saved == null ? new JSONObject() : saved;
        }

        public static Object getValue(String key) {
            return chest.get(key);
        }

        public static void putValue(String key, Object value) {
            chest.put(key, value);
            save();
        }

        public static void reset() {
            chest = new JSONObject();
            save();
        }

        private static void save() {
            if (sp != null) {
                // commit writes synchronously, and the whole object is rewritten on every put or
                // reset.
                sp.edit().putString(NAME, chest.toJSONString()).commit();
            }
        }
    }
}
