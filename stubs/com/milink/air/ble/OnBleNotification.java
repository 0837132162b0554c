package com.milink.air.ble;

import java.util.HashMap;

/**
 * Stands for the band SDK's listener (not served): what Parser reports from the frames the band
 * notifies on F2. See Parser for the byte format.
 */
public interface OnBleNotification {
    void onGetCurSp(long step, long distance, long calorie, long battery);

    void onGetHisSp(String day, long step, long distance, long calorie);

    void onGetRawSp(String day, byte[] data);

    void onSetTime();

    void onSettingsChanged(int which);

    void onGetSettings(HashMap<String, Object> map);

    void onGetCallphone();

    void onDeviceoff();

    void onGetSleepData(byte[] data);

    void onCrcError(byte crc);

    void onStepLenSet();

    void onAirDisplaySet();

    void onAlarmSet();

    void onVibrateSet();

    void onPressVibrateSet();
}
