package com.milink.air.ble;

/**
 * Stands for the band SDK's byte helper (not served): bytes as upper-case hex pairs, for logs.
 */
public class Converter {
    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
