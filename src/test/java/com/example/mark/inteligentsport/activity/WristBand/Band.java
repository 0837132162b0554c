/*
 * Fakes a band on top of Robolectric's Bluetooth shadows. Its device intercepts any GATT
 * connection to its address, hands over the fff0 service with a write characteristic F1 and a
 * notify characteristic F2, and keeps the newest GATT. Writes to F1 are recorded and re-parsed
 * into frames by got. send pushes a frame through the service's own callback, as a notification
 * would arrive. The static helpers build the service as the app does, connect it, build payloads
 * and drain the main looper between steps.
 */
package com.example.mark.inteligentsport.activity.WristBand;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.tool.BlueManager;
import com.milink.air.ble.Parser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Plays the band for the tests: a GATT service fff0 whose F1 records what the app writes and
 * whose F2 notifies frames in the band SDK stand-in's format (see Parser), through the service's
 * own GATT callback.
 */
class Band {
    /**
     * The band's address, saved by tests as the paired band and passed to connect.
     */
    static final String ADDR = "C8:0F:10:00:00:01";
    /**
     * Every value the app sets on F1, in order; got concatenates them, so a frame split across
     * several writes is still found.
     */
    final List<byte[]> pieces = new ArrayList<>();
    final BluetoothGattService service = new BluetoothGattService(
            UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    /**
     * setValue is overridden because the app's writes go through it; each value is recorded before
     * the normal store.
     */
    final BluetoothGattCharacteristic f1 = new BluetoothGattCharacteristic(AirBLEService.UUID_AIR_DATA_F1,
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
        @Override
        public boolean setValue(byte[] value) {
            pieces.add(value);
            return super.setValue(value);
        }
    };
    final BluetoothGattCharacteristic f2 = new BluetoothGattCharacteristic(AirBLEService.UUID_AIR_DATA_F2,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    final BluetoothDevice device;
    BluetoothGatt gatt;

    Band() {
        // The notification descriptor the service writes to switch F2 notifications on; the scan
        // test reads its value back.
        f2.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(f1);
        service.addCharacteristic(f2);
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDR);
        // Runs on every connectGatt to this device: it replaces gatt with the newest connection
        // and makes the fff0 service discoverable on it.
        shadowOf(device).setGattConnectionInterceptor(g -> {
            gatt = g;
            shadowOf(g).addDiscoverableService(service);
        });
    }

    /** The band takes the connection the app asked for. */
    void accept() {
        // The shadow reports the connection as made to the service's callback.
        shadowOf(gatt).notifyConnection(ADDR);
    }

    /** The band notifies one frame on F2. */
    void send(int code, byte... payload) {
        f2.setValue(Parser.frame(code, payload));
        // The service's own GATT callback is called directly, as when the band notifies; idle then
        // runs what it posted.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, f2);
        idle();
    }

    /** Payloads of the frames with this code the app wrote to F1, in order. */
    List<byte[]> got(int code) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] p : pieces) all.write(p, 0, p.length);
        byte[] b = all.toByteArray();
        List<byte[]> out = new ArrayList<>();
        // Each frame is a code byte, a length byte, the payload and one more byte, so the next
        // frame starts length + 3 bytes on. For example, code 0x02 with a 2-byte payload takes 5
        // bytes. The & 0xFF mask reads lengths up to 255 rather than negative.
        for (int at = 0; at + 2 < b.length; at += (b[at + 1] & 0xFF) + 3) {
            if ((b[at] & 0xFF) == code) {
                byte[] p = new byte[b[at + 1] & 0xFF];
                System.arraycopy(b, at + 2, p, 0, p.length);
                out.add(p);
            }
        }
        return out;
    }

    /**
     * Big-endian: 4321 (0x10E1) gives {0, 0, 0x10, 0xE1}; bits above 32 are dropped.
     */
    static byte[] u32(long v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    /** Settings frame payload: version 1.2, the alarms, every day, vibrate on, 70 cm, lift-wrist. */
    static byte[] settings(int[] alarms, int liftwrist, long deviceId) {
        // alarms must have at least six entries; each is cast to a byte.
        byte[] a = new byte[6];
        for (int i = 0; i < 6; i++) a[i] = (byte) alarms[i];
        // 2 + 6 + 7 + 4 + 3 bytes, 22 in all, with the device id big-endian.
        return join(new byte[]{1, 2}, a, new byte[]{0x7F, 0x7F, 1, 0, 70, (byte) liftwrist, 1}, u32(deviceId),
                "AIR".getBytes());
    }

    /** The service as the app creates it, with the band's adapter on and screens binding to it. */
    static AirBLEService service() {
        Application app = RuntimeEnvironment.getApplication();
        // BLE reported as present, and the adapter cleared, before the service is created. The
        // adapter enabled on the next lines is therefore the one set during creation.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BlueManager.setmBluetoothAdapter(null);
        AirBLEService svc = Robolectric.buildService(AirBLEService.class).create().get();
        shadowOf(BlueManager.mBluetoothAdapter).setEnabled(true);
        // Screens that bind AirBLEService get this instance's binder, as on a device.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AirBLEService.class), svc.onBind(null));
        JSONObject user = new JSONObject();
        user.put("pid", "band-user");
        user.put("sign", "s1");
        // A user with pid and sign, stored under user_store in the app config.
        AppConfig.Chest.putValue("user_store", user);
        return svc;
    }

    /** The service connected to this band, found earlier by a scan (its RSSI kept). */
    AirBLEService connected() {
        AirBLEService svc = service();
        // Records an RSSI as a scan would have done; the connect call is then expected to succeed.
        Device.rssiMap.put(ADDR, -60);
        assertTrue(svc.connect(ADDR));
        accept();
        idle();
        return svc;
    }

    static void idle() {
        // Runs all tasks due now, without moving the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        // Moves the looper clock ahead by ms, running delayed tasks as they fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void idleUntil(BooleanSupplier done) {
        // Up to 250 rounds of idle plus a 20 ms sleep, about 5 s of real time, so work on other
        // threads can post its results. The final assert fails the test if done never becomes
        // true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks the first view under root showing text. */
    static boolean click(View root, String text) {
        // Depth first: the first TextView whose text matches exactly is clicked, and its
        // performClick result is returned; false if none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
