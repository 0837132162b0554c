package com.dravitro.mark.gglibrary.utils;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class JavaUtils {

    /**
     * The request encoding: the text's UTF-8 bytes XOR the key's bytes (the key repeated), in
     * Base64 without line breaks. The backend undoes it with the same key.
     */
    public static String cryptData(String text, String key) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ k[i % k.length]);
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * The value cut (not rounded) to the given number of decimals. It is first rounded to six
     * decimals, so that a value from float arithmetic (4.2f is 4.19999980...) is not cut below
     * what it stands for.
     */
    public static double getFormatDoubleDown(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(6, RoundingMode.HALF_UP).setScale(scale, RoundingMode.DOWN).doubleValue();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * A bean's properties as a JSON object.
     */
    public static JSONObject objToJsonObj(Object obj) {
        return (JSONObject) JSON.toJSON(obj);
    }
}
