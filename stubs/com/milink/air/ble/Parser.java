package com.milink.air.ble;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Stands for the band SDK's protocol (not served): turns the app's calls into frames written to
 * the band's F1 characteristic through LEOutPutStream, and the bytes the band notifies on F2
 * (getArray) into OnBleNotification calls. The format is this stand-in's own:
 *
 * Frame: [code] [n] [n payload bytes] [sum], sum = XOR of code, n and the payload. Numbers are
 * big-endian (u32 = 4 bytes); text is UTF-8, cut to fit n <= 255. A notification may bring part
 * of a frame or several; bytes are collected until a frame is whole. A frame whose sum is wrong
 * is dropped and reported with onCrcError(sum received).
 *
 * Phone to band (F1):
 *   0x01 setTime        year-2000, month 1-12, day, hour, minute, second, weekday (0 = Sunday)
 *   0x02 getSpData      -
 *   0x03 readConfig     -
 *   0x04 setAlarm       on1, hour1, minute1, on2, hour2, minute2, days1, days2
 *                       (days: bit i set when item i of "1-0-1-1-1-1-1" is 1, Sunday first)
 *   0x05 sendAirDisplay language, lift-wrist display (0/1)
 *   0x06 setStepLen     step length (cm)
 *   0x07 setVibrateEn   0/1
 *   0x08 sendPressVibrate 0/1
 *   0x09 SendPhoneCall  number, 0x00, text
 *   0x0A SendCallEnd    -
 *   0x0B SendMsgIncome  -
 *   0x0C SendNotification sender, 0x00, message
 *   0x0D SendGetSleep   -
 * Band to phone (F2): the band answers a request with its code + 0x80:
 *   0x81 time set -> onSetTime
 *   0x82 steps u32, distance u32, calorie u32, battery u8 -> onGetCurSp
 *   0x83 settings -> onGetSettings: version major, minor ("hexVer"), on1, hour1, minute1, on2,
 *        hour2, minute2 ("AlarmsSettings", byte[6]), days1 ("oneAlarmWeek"), days2
 *        ("twoAlarmWeek"), vibrate ("Vibrate"), press vibrate ("pressVibrate"), step length
 *        ("steplen"), lift-wrist display ("liftwrist"), language ("languge", 1 = Chinese),
 *        device id u32 ("deviceId", Long), name ("deviceName", the rest)
 *   0x84 -> onAlarmSet, 0x85 -> onAirDisplaySet, 0x86 -> onStepLenSet, 0x87 -> onVibrateSet,
 *   0x88 -> onPressVibrateSet, 0x8D sleep data (payload) -> onGetSleepData
 * and sends on its own:
 *   0xA0 a past day: year-2000, month, day, steps u32, distance u32, calorie u32
 *        -> onGetHisSp("yyyy-MM-dd", ...)
 *   0xA1 a day's raw data: year-2000, month, day, data -> onGetRawSp("yyyy-MM-dd", data)
 *   0xA2 the band's call key (ring the phone) -> onGetCallphone
 *   0xA3 a setting changed on the band: which -> onSettingsChanged
 *   0xA4 the band turns off -> onDeviceoff
 */
public class Parser {
    private final LEOutPutStream out;
    private final Context context;
    private final String address;
    private OnBleNotification listener;
    private final ByteArrayOutputStream in = new ByteArrayOutputStream();

    public Parser(LEOutPutStream out, Context context, String address) {
        this.out = out;
        this.context = context;
        this.address = address;
    }

    public void setOnBleNotification(OnBleNotification listener) {
        this.listener = listener;
    }

    /** Frames one request; used by every call below. */
    public static byte[] frame(int code, byte... payload) {
        int n = Math.min(payload.length, 255);
        byte[] f = new byte[n + 3];
        f[0] = (byte) code;
        f[1] = (byte) n;
        System.arraycopy(payload, 0, f, 2, n);
        byte sum = 0;
        for (int i = 0; i < n + 2; i++) {
            sum ^= f[i];
        }
        f[n + 2] = sum;
        return f;
    }

    private void send(int code, byte... payload) {
        out.write(frame(code, payload));
    }

    public void setTime(Calendar c) {
        send(0x01, (byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY),
                (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND),
                (byte) (c.get(Calendar.DAY_OF_WEEK) - 1));
    }

    public void getSpData() {
        send(0x02);
    }

    public void readConfig() {
        send(0x03);
    }

    public void setAlarm(int[] params, String days1, String days2) {
        send(0x04, (byte) params[0], (byte) params[1], (byte) params[2], (byte) params[3],
                (byte) params[4], (byte) params[5], days(days1), days(days2));
    }

    public void sendAirDisplay(int languge, int handup) {
        send(0x05, (byte) languge, (byte) handup);
    }

    public void setStepLen(int steplen) {
        send(0x06, (byte) steplen);
    }

    public void setVibrateEn(boolean on) {
        send(0x07, (byte) (on ? 1 : 0));
    }

    public void sendPressVibrate(boolean on) {
        send(0x08, (byte) (on ? 1 : 0));
    }

    public void SendPhoneCall(String number, String text) throws Exception {
        send(0x09, texts(number, text));
    }

    public void SendCallEnd() {
        send(0x0A);
    }

    public void SendMsgIncome() {
        send(0x0B);
    }

    public void SendNotification(String sender, String message) throws Exception {
        send(0x0C, texts(sender, message));
    }

    public void SendGetSleep() {
        send(0x0D);
    }

    private static byte days(String s) {
        int bits = 0;
        String[] d = s == null ? new String[0] : s.split("-");
        for (int i = 0; i < d.length && i < 7; i++) {
            if ("1".equals(d[i])) {
                bits |= 1 << i;
            }
        }
        return (byte) bits;
    }

    /** a, 0x00, b as UTF-8, b cut (by characters) so the payload fits 255 bytes. */
    private static byte[] texts(String a, String b) {
        byte[] head = (a == null ? "" : a).getBytes(StandardCharsets.UTF_8);
        String rest = b == null ? "" : b;
        byte[] tail = rest.getBytes(StandardCharsets.UTF_8);
        while (head.length + 1 + tail.length > 255 && rest.length() > 0) {
            rest = rest.substring(0, rest.length() - 1);
            tail = rest.getBytes(StandardCharsets.UTF_8);
        }
        byte[] p = new byte[head.length + 1 + tail.length];
        System.arraycopy(head, 0, p, 0, head.length);
        System.arraycopy(tail, 0, p, head.length + 1, tail.length);
        return p;
    }

    /** Takes what the band notified on F2; each whole frame is reported to the listener. */
    public synchronized void getArray(byte[] data, int length) {
        in.write(data, 0, length);
        byte[] b = in.toByteArray();
        int at = 0;
        while (b.length - at >= 3 && b.length - at >= (b[at + 1] & 0xFF) + 3) {
            int n = b[at + 1] & 0xFF;
            byte sum = 0;
            for (int i = at; i < at + n + 2; i++) {
                sum ^= b[i];
            }
            byte[] p = new byte[n];
            System.arraycopy(b, at + 2, p, 0, n);
            if (sum != b[at + n + 2]) {
                if (listener != null) listener.onCrcError(b[at + n + 2]);
            } else if (listener != null) {
                dispatch(b[at] & 0xFF, p);
            }
            at += n + 3;
        }
        in.reset();
        in.write(b, at, b.length - at);
    }

    private static long u32(byte[] p, int at) {
        return ((p[at] & 0xFFL) << 24) | ((p[at + 1] & 0xFFL) << 16) | ((p[at + 2] & 0xFFL) << 8) | (p[at + 3] & 0xFFL);
    }

    private static String day(byte[] p) {
        return String.format(Locale.US, "%04d-%02d-%02d", 2000 + (p[0] & 0xFF), p[1] & 0xFF, p[2] & 0xFF);
    }

    private static String week(int bits) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            s.append(i == 0 ? "" : "-").append((bits >> i) & 1);
        }
        return s.toString();
    }

    private void dispatch(int code, byte[] p) {
        switch (code) {
            case 0x81:
                listener.onSetTime();
                break;
            case 0x82:
                listener.onGetCurSp(u32(p, 0), u32(p, 4), u32(p, 8), p[12] & 0xFF);
                break;
            case 0x83:
                HashMap<String, Object> map = new HashMap<>();
                map.put("hexVer", Integer.toHexString(p[0] & 0xFF) + "." + Integer.toHexString(p[1] & 0xFF));
                byte[] alarms = new byte[6];
                System.arraycopy(p, 2, alarms, 0, 6);
                map.put("AlarmsSettings", alarms);
                map.put("oneAlarmWeek", week(p[8]));
                map.put("twoAlarmWeek", week(p[9]));
                map.put("Vibrate", p[10] & 0xFF);
                map.put("pressVibrate", p[11] & 0xFF);
                map.put("steplen", p[12] & 0xFF);
                map.put("liftwrist", p[13] & 0xFF);
                map.put("languge", p[14] & 0xFF);
                map.put("deviceId", u32(p, 15));
                map.put("deviceName", new String(p, 19, p.length - 19, StandardCharsets.UTF_8));
                listener.onGetSettings(map);
                break;
            case 0x84:
                listener.onAlarmSet();
                break;
            case 0x85:
                listener.onAirDisplaySet();
                break;
            case 0x86:
                listener.onStepLenSet();
                break;
            case 0x87:
                listener.onVibrateSet();
                break;
            case 0x88:
                listener.onPressVibrateSet();
                break;
            case 0x8D:
                listener.onGetSleepData(p);
                break;
            case 0xA0:
                listener.onGetHisSp(day(p), u32(p, 3), u32(p, 7), u32(p, 11));
                break;
            case 0xA1:
                byte[] raw = new byte[p.length - 3];
                System.arraycopy(p, 3, raw, 0, raw.length);
                listener.onGetRawSp(day(p), raw);
                break;
            case 0xA2:
                listener.onGetCallphone();
                break;
            case 0xA3:
                listener.onSettingsChanged(p.length > 0 ? p[0] & 0xFF : 0);
                break;
            case 0xA4:
                listener.onDeviceoff();
                break;
            default:
                break;
        }
    }
}
