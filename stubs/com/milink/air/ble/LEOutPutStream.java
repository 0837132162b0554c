package com.milink.air.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.LinkedList;

/**
 * Stands for the band SDK's output stream (not served): writes Parser's frames to the band's F1
 * characteristic in pieces of at most 20 bytes (one BLE write each). A piece is written only
 * after the last one was acknowledged: the GATT callback's onCharacteristicWrite calls
 * ContinueSend, which writes the next piece.
 */
public class LEOutPutStream {
    public static final int PIECE = 20;

    private final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic characteristic;
    private final LinkedList<byte[]> pieces = new LinkedList<>();
    private boolean sending = false;

    /** noResponse: write without the band's response (the callback still follows each write). */
    public LEOutPutStream(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean noResponse) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        if (characteristic != null) {
            characteristic.setWriteType(noResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        }
    }

    public synchronized void write(byte[] frame) {
        for (int i = 0; i < frame.length; i += PIECE) {
            byte[] piece = new byte[Math.min(PIECE, frame.length - i)];
            System.arraycopy(frame, i, piece, 0, piece.length);
            pieces.add(piece);
        }
        if (!sending) {
            ContinueSend();
        }
    }

    /** Writes the next piece, if any; a refused write drops what is left. */
    public synchronized void ContinueSend() {
        byte[] piece = pieces.poll();
        sending = piece != null;
        if (piece != null && characteristic != null) {
            characteristic.setValue(piece);
            if (!gatt.writeCharacteristic(characteristic)) {
                pieces.clear();
                sending = false;
            }
        }
    }
}
