/*
 * A bare holder for one JSON object, null until assigned.
 */
package com.dravitro.mark.gglibrary.eventbus;

import com.alibaba.fastjson.JSONObject;

public class ET031 {
    public JSONObject intent = null;
}
