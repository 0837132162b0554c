package com.example.mark.inteligentsport.activity.WristBand;

import static com.example.mark.inteligentsport.activity.WristBand.Band.idle;
import static com.example.mark.inteligentsport.activity.WristBand.Band.idleFor;
import static com.example.mark.inteligentsport.activity.WristBand.Band.idleUntil;
import static com.example.mark.inteligentsport.activity.WristBand.Band.join;
import static com.example.mark.inteligentsport.activity.WristBand.Band.u32;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.social.greendao.GreenOpenHelper;
import com.dravitro.mark.social.greendao.entity.LZH001;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.sys.device.bean.BlueTooth;
import com.example.mark.inteligentsport.tool.BlueManager;
import com.example.mark.inteligentsport.tool.MediaPlayerTool;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AirBLEServiceTest {

    @BeforeClass
    public static void server() {
        // Starts the backend once for all tests; the upload test waits until that backend has
        // answered.
        BackendServer.start(System.getProperty("app.host"));
    }

    /**
     * Actions of all broadcasts the app has sent, in order. The shadow keeps earlier ones, so the
     * checks use contains rather than positions.
     */
    private static List<String> broadcasts() {
        List<String> out = new ArrayList<>();
        for (Intent i : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) out.add(i.getAction());
        return out;
    }

    @Test
    public void savedBondedBandFoundByScanIsConnected() {
        Band band = new Band();
        AirBLEService svc = Band.service();
        // Saving the band's address is what lets the scan tell it apart from the other device
        // below.
        Device.getBlueTooth().setAddress(Band.ADDR);
        shadowOf(band.device).setBondState(BluetoothDevice.BOND_BONDED);
        // A device with a different address, which must not be connected.
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C8:0F:10:00:00:02");
        BlueManager.startDiscover();
        // Advancing the looper clock by 1600 ms runs delayed work from startDiscover; idleUntil
        // then waits until exactly one LE scan callback is registered.
        idleFor(1600);
        idleUntil(() -> !shadowOf(BlueManager.mBluetoothAdapter).getLeScanCallbacks().isEmpty());
        BluetoothAdapter.LeScanCallback scan = shadowOf(BlueManager.mBluetoothAdapter).getSingleLeScanCallback();
        // An unknown device seen at -70 dBm opens no GATT.
        scan.onLeScan(other, -70, new byte[0]);
        idle();
        assertNull(svc.getmBluetoothGatt());
        // The saved band seen at -50 dBm starts a connection and has its RSSI recorded in
        // Device.rssiMap.
        scan.onLeScan(band.device, -50, new byte[0]);
        idle();
        assertEquals(AirBLEService.STATE_CONNECTING, svc.mConnectionState);
        assertEquals(-50, (int) Device.rssiMap.get(Band.ADDR));
        band.accept();
        idle();
        assertEquals(AirBLEService.STATE_CONNECTED, svc.mConnectionState);
        assertTrue(svc.isConnected());
        assertTrue(shadowOf(band.gatt).isConnected());
        assertTrue(broadcasts().containsAll(List.of(AirBLEService.ACTIONCONNECTING, AirBLEService.ACTIONCONNECTED,
                AirBLEService.ACTIONSERVICEFOUND)));
        // The F2 notification descriptor must hold {1, 0}, the standard value that enables
        // notifications.
        assertArrayEquals(new byte[]{1, 0}, band.f2.getDescriptors().get(0).getValue());
        // the band goes away
        shadowOf(band.device).simulateGattConnectionChange(0, BluetoothProfile.STATE_DISCONNECTED);
        idle();
        assertNull(svc.getmBluetoothGatt());
        assertFalse(svc.isConnected());
        assertTrue(broadcasts().contains(AirBLEService.ACTIONDISCONNECTED));
        // connecting again before the band answered: the first GATT's late disconnect closes only it
        assertTrue(svc.connect(Band.ADDR));
        BluetoothGatt first = band.gatt;
        assertTrue(svc.connect(Band.ADDR));
        shadowOf(first).getGattCallback().onConnectionStateChange(first, 0, BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(shadowOf(first).isClosed());
        assertFalse(shadowOf(band.gatt).isClosed());
        // The service still holds the newer GATT after the stale disconnect.
        assertSame(band.gatt, svc.getmBluetoothGatt());
    }

    @Test
    public void totalsStoredBroadcastUploadedAndMarked() {
        Band band = new Band();
        AirBLEService svc = band.connected();
        // getSpData writes exactly one frame with code 0x02 to F1.
        svc.getSpData();
        assertEquals(1, band.got(0x02).size());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat("yyyyMMdd").format(c.getTime());
        // 0xA0 frame: yesterday as year minus 2000, 1-based month and day, then three big-endian
        // 32-bit values; the first, 9000, must be stored as yesterday's steps.
        band.send(0xA0, join(new byte[]{(byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH)}, u32(9000), u32(6200), u32(310000)));
        // 0x82 frame: three 32-bit values and a battery byte. 4321 must show as steps, 150000 as
        // energy and 80 as the battery level; 3000 is not checked.
        band.send(0x82, join(u32(4321), u32(3000), u32(150000), new byte[]{80}));
        Intent cur = null;
        // Keeps the last ACTIONCURDATA intent; if none was sent, cur stays null and the next line
        // throws.
        for (Intent i : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (AirBLEService.ACTIONCURDATA.equals(i.getAction())) cur = i;
        }
        assertEquals(4321, cur.getLongExtra(AirBLEService.DATA_STEP, 0));
        assertEquals(80, cur.getLongExtra(AirBLEService.DATA_BATTERY, 0));
        String today = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
        // Rows are keyed by the day formatted as yyyyMMdd.
        LZH001 t = GreenOpenHelper.getSession().getLZH001Dao().load(today);
        assertEquals(4321, (int) t.getF_steps());
        assertEquals(150000, (int) t.getF_energy());
        assertEquals(9000, (int) GreenOpenHelper.getSession().getLZH001Dao().load(yesterday).getF_steps());
        // a063 answered: the rows sent are marked uploaded
        idleUntil(() -> {
            // Clearing the greenDAO session drops cached entities, so loadAll reads the upload
            // flags from the database instead of stale objects.
            GreenOpenHelper.getSession().clear();
            for (LZH001 r : GreenOpenHelper.getSession().getLZH001Dao().loadAll()) if (!r.getF_upload()) return false;
            return true;
        });
        // Exactly two rows: yesterday's from the 0xA0 frame and today's from the 0x82 frame.
        assertEquals(2, GreenOpenHelper.getSession().getLZH001Dao().count());
    }

    @Test
    public void callsAndSmsForwardedRingPlays() throws Exception {
        Band band = new Band();
        AirBLEService svc = band.connected();
        Application app = RuntimeEnvironment.getApplication();
        Intent ring = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800138000");
        // One PDU built by pdu, in the "pdus" extra as the platform's SMS broadcast carries it.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu("10086", "余额10元")});
        // alerts off: nothing reaches the band
        app.sendBroadcast(ring);
        app.sendBroadcast(sms);
        idle();
        // With both alert switches off, neither the call frame 0x09 nor the message frame 0x0C is
        // written.
        assertTrue(band.got(0x09).isEmpty());
        assertTrue(band.got(0x0C).isEmpty());
        Device.getBlueTooth().setIsCallTel(true);
        Device.getBlueTooth().setIsMsgAlert(true);
        app.sendBroadcast(ring);
        idle();
        // The call frame's payload is the caller's number, a NUL byte, then a fixed text, in
        // UTF-8.
        assertEquals("13800138000\0来电呼入", new String(band.got(0x09).get(0), StandardCharsets.UTF_8));
        // Ringing going back to idle must write one 0x0A frame.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        idle();
        assertEquals(1, band.got(0x0A).size());
        app.sendBroadcast(sms);
        idle();
        // The SMS frame's payload is the sender, a NUL byte, then the decoded UCS-2 body,
        // re-encoded as UTF-8.
        assertEquals("10086\0余额10元", new String(band.got(0x0C).get(0), StandardCharsets.UTF_8));
        // the band's call key rings the phone
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // A 0xA2 frame from the band must start the notify sound in the shared player.
        band.send(0xA2);
        assertTrue(MediaPlayerTool.getPlayer(R.raw.notify).isPlaying());
    }

    /** A GSM SMS-DELIVER PDU from number with text in UCS-2. */
    private static byte[] pdu(String number, String text) {
        // The PDU is built as a hex string and turned into bytes two digits at a time.
        StringBuilder h = new StringBuilder("0004");
        h.append(String.format("%02X81", number.length()));
        // An odd-length number is padded with F, then each digit pair is written swapped; for
        // example "123" becomes "123F" and then "21F3".
        String digits = number.length() % 2 == 1 ? number + "F" : number;
        for (int i = 0; i < digits.length(); i += 2) h.append(digits.charAt(i + 1)).append(digits.charAt(i));
        h.append("0008").append("52107141320000");
        // The length byte counts bytes, not characters: a 2-character text gives 4 bytes, written
        // as "04".
        byte[] ud = text.getBytes(StandardCharsets.UTF_16BE);
        h.append(String.format("%02X", ud.length));
        for (byte b : ud) h.append(String.format("%02X", b));
        byte[] out = new byte[h.length() / 2];
        // Each pair is parsed to 0–255 and cast, so "FF" gives the byte -1.
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    @Test
    public void settingsGiveAlarmBeanHandDisplayAndDeviceId() {
        Band band = new Band();
        // readDeviceConfig writes exactly one 0x03 request.
        band.connected().readDeviceConfig();
        assertEquals(1, band.got(0x03).size());
        // Alarm fields 1,7,5,0,22,30 with lift-wrist on and device id 123456.
        band.send(0x83, Band.settings(new int[]{1, 7, 5, 0, 22, 30}, 1, 123456));
        Intent got = null;
        for (Intent i : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (AirBLEService.ACTIONGETSETTING.equals(i.getAction())) got = i;
        }
        // The device id comes back as a long under DATA_FOOT.
        assertEquals(123456L, got.getLongExtra(AirBLEService.DATA_FOOT, 0));
        JSONObject msg = JSONObject.parseObject(got.getStringExtra(AirBLEService.DATA_MESSAGE));
        // The six alarm values round-trip unchanged into AlarmBean.params, and a lift-wrist of 1
        // reads as HandDisplay true.
        assertArrayEquals(new int[]{1, 7, 5, 0, 22, 30}, msg.getObject("AlarmAlert", BlueTooth.AlarmBean.class).params);
        assertTrue(msg.getBoolean("HandDisplay"));
    }
}
