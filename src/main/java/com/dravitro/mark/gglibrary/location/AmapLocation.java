/*
 * Runs one shared AMap location client and keeps the latest successful fix in static fields, both
 * as latitude/longtitude and as Gps.x/y/type. Each good fix is also broadcast as JSON with f_type,
 * f_x and f_y under INTENT_EVERY_LOCATION; a null or failed fix is only logged and leaves the old
 * values. startLocation can be called again to change mode or interval, and stopLocation pauses
 * the client without freeing it.
 */
package com.dravitro.mark.gglibrary.location;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravitro.mark.gglibrary.broacast.BaseBroadcast;
import com.dravitro.mark.gglibrary.utils.SystemDebug;

/**
 * function:高德定位, 每次定位结果存为最后位置并以广播 "2" 发出 (ET001 的字段)
 */
public class AmapLocation {
    /**
     * Both start at 0 and stay 0 until the first successful fix, so a 0 cannot be told apart from
     * no fix yet.
     */
    public static double latitude = 0;
    public static double longtitude = 0;
    private static AMapLocationClient client = null;

    /**
     * The last fix: x = longitude, y = latitude, type = the fix's location type (1 = GPS).
     */
    public static class Gps {
        public static double x = 0;
        public static double y = 0;
        /**
         * -1 until the first successful fix.
         */
        public static int type = -1;
    }

    public static AMapLocationListener listener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                SystemDebug.e("AmapLocation", "no fix:" + (location == null ? "null" : location.getErrorInfo()));
                return;
            }
            latitude = location.getLatitude();
            longtitude = location.getLongitude();
            Gps.x = longtitude;
            Gps.y = latitude;
            Gps.type = location.getLocationType();

            JSONObject data = new JSONObject();
            data.put("f_type", Gps.type);
            data.put("f_x", Gps.x);
            data.put("f_y", Gps.y);
            BaseBroadcast.sendBroadcast(BaseBroadcast.CODE.INTENT_EVERY_LOCATION, data);
        }
    };

    /**
     * @param highAccuracy GPS and network (true) or network only
     * @param interval     milliseconds between fixes
     */
    public static void startLocation(boolean highAccuracy, int interval) {
        // The client is made once and reused, so later calls only replace its options.
        if (client == null) {
            client = new AMapLocationClient(BaseBroadcast.getContext());
            client.setLocationListener(listener);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(highAccuracy ? AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                : AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setInterval(interval);
        // The options are set before startLocation so that the new mode and interval apply to this
        // start.
        client.setLocationOption(option);
        client.startLocation();
    }

    public static void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }
}
