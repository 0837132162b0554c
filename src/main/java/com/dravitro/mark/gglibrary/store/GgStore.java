/*
 * Holds the app's SharedPreferences file and a single shared Editor in static fields. GgStore.init
 * must run before getSp or getEditor, or both return null. Every caller of getEditor shares the
 * same Editor, so anything staged by one caller is written by the next commit from any caller.
 */
package com.dravitro.mark.gglibrary.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * function:存储 sp
 */
public class GgStore {
    /**
     * The class's full name, used both as the preferences file name and as the prefix for keys.
     */
    public static String Name = GgStore.class.getName();

    /**
     * Has no separator, so this gives "com.dravitro.mark.gglibrary.store.GgStoreisNeedPush".
     */
    public static String isNeedPush = Name + "isNeedPush";

    private static SharedPreferences.Editor editor; //将内容提交
    private static SharedPreferences sp; //读取数据

    /**
     * Calling this again replaces both the preferences object and the shared editor.
     */
    public static void init(Context context) {
        sp = context.getSharedPreferences(Name, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public static SharedPreferences.Editor getEditor() {
        return editor;
    }

    public static void setEditor(SharedPreferences.Editor editor) {
        GgStore.editor = editor;
    }

    public static SharedPreferences getSp() {
        return sp;
    }

    public static void setSp(SharedPreferences sp) {
        GgStore.sp = sp;
    }
}
