/*
 * Robolectric tests of the wristband screens driven by a simulated Band. Each test builds a Band
 * and binds its service, then opens a screen through open(). It feeds the band's replies with
 * band.send and checks two things: what the screen shows, and what the app wrote to the band, as
 * listed by band.got per command byte. Reads and writes pair a command with its answer plus 0x80:
 * a settings read 0x03 is answered by 0x83, a totals read 0x02 by 0x82, an alarm write 0x04 by
 * 0x84 and a 0x05 write by 0x85. The helpers idle the main looper after each step, so posted work
 * has run before the asserts.
 */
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dravitro.mark.gglibrary.store.GgStore;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.activity.BodyActivity;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.base.BaseWebActivity;
import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.tool.BlueManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BandScreensTest {

    /**
     * Runs once for the class, before any test, and drops the returned handle, so this class never
     * stops the server.
     */
    @BeforeClass
    public static void server() {
        BackendServer.start(System.getProperty("app.host"));
    }

    /** Starts a screen; the service is bound (and a pull-to-refresh begun) before the first layout. */
    private static <T extends Activity> T open(Class<T> type) {
        // Idling between resume() and visible() runs the work posted by the lifecycle callbacks
        // before the window is attached; the second idle runs what the first layout posts.
        ActivityController<T> c = Robolectric.buildActivity(type, new Intent().putExtra(BaseActivity.HEAD_TITLE, "t"))
                .create().start().postCreate(null).resume();
        idle();
        c.visible();
        idle();
        return c.get();
    }

    /** A tap; idling lets ButterKnife's click debouncing let the next tap through. */
    private static void tap(View v) {
        v.performClick();
        idle();
    }

    /**
     * Builds row 0 fresh from the adapter rather than reading a laid-out child, so it reflects the
     * adapter's current data and must be called again after that data changes.
     */
    private static View row(Activity a) {
        ListView list = a.findViewById(R.id.listview);
        return list.getAdapter().getView(0, null, list);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Gives the drawable resource id the background was created from, which tells the enabled and
     * disabled button drawables apart.
     */
    private static int bg(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void infoDeviceUnbindsThenSearches() {
        Band band = new Band();
        AirBLEService svc = band.connected();
        InfoDeviceActivity a = open(InfoDeviceActivity.class);
        View row = row(a);
        assertEquals("已绑定手环", text(row, R.id.t1));
        assertEquals("设备地址:" + Band.ADDR, text(row, R.id.t4));
        tap(row.findViewById(R.id.t2));
        // Presses the button labelled 确定 in the latest dialog's window; the idle after it lets the
        // unbind's posted work run before the service and the store are checked.
        assertTrue(Band.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        idle();
        assertNull(svc.getmBluetoothGatt());
        assertEquals("", GgStore.getSp().getString("Address", null));
        // Rebuilt because the earlier view still holds the texts of the bound state.
        row = row(a);
        assertEquals("未绑定手环", text(row, R.id.t1));
        assertEquals("绑定", text(row, R.id.t2));
        tap(row.findViewById(R.id.t2));
        assertEquals(BleListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ListView list = a.findViewById(R.id.listview);
        list.performItemClick(row, 0, 0);
        assertEquals(InfoDeviceSetActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchListsBandsAndConnectsPicked() {
        Band band = new Band();
        AirBLEService svc = Band.service();
        BleListActivity a = open(BleListActivity.class);
        // Advances the clock 1600 ms, then polls until a scan callback is registered, since
        // getSingleLeScanCallback needs one to exist.
        idleFor(1600);
        idleUntil(() -> !shadowOf(BlueManager.mBluetoothAdapter).getLeScanCallbacks().isEmpty());
        BluetoothAdapter.LeScanCallback scan = shadowOf(BlueManager.mBluetoothAdapter).getSingleLeScanCallback();
        scan.onLeScan(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C8:0F:10:00:00:02"), -80, new byte[0]);
        scan.onLeScan(band.device, -50, new byte[0]);
        scan.onLeScan(band.device, -52, new byte[0]);
        idle();
        ListView list = a.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(Band.ADDR, list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        assertEquals(Band.ADDR, GgStore.getSp().getString("Address", null));
        assertEquals(Band.ADDR, svc.getmBluetoothGatt().getDevice().getAddress());
        assertTrue(a.isFinishing());
        // The picked address is stored and GATT opened before this point, but the service only
        // counts as connected after the band accepts.
        band.accept();
        idle();
        assertTrue(svc.isConnected());
    }

    /** Starts the settings screen on a connected band and answers its first settings read. */
    private static InfoDeviceSetActivity settings(Band band, int[] alarms) {
        band.connected();
        InfoDeviceSetActivity a = open(InfoDeviceSetActivity.class);
        // Opening the screen sends exactly one settings read. The 0x83 answer built by
        // Band.settings carries the alarm triples, and the 1000 ms idle lets the screen apply it.
        assertEquals(1, band.got(0x03).size());
        band.send(0x83, Band.settings(alarms, 1, 7));
        idleFor(1000);
        return a;
    }

    @Test
    public void settingsShownAndSwitched() {
        Band band = new Band();
        // Alarms come as triples {enabled, hour, minute}: {1,7,5} shows 闹钟1 07:05 with the enabled
        // drawable, and {0,22,30} shows 22:30 with the disabled one.
        InfoDeviceSetActivity a = settings(band, new int[]{1, 7, 5, 0, 22, 30});
        assertEquals("闹钟1\n07:05", text(a, R.id.i1));
        assertEquals("闹钟2\n22:30", text(a, R.id.i2));
        assertEquals(R.drawable.device_set_bt_enable, bg(a, R.id.i1));
        assertEquals(R.drawable.device_set_bt_disenable, bg(a, R.id.i2));
        assertEquals(R.drawable.device_set_bt_enable, bg(a, R.id.i6));
        assertEquals("已连接", text(a, R.id.t2));
        assertEquals("-60", text(a, R.id.t3));
        assertEquals(1, band.got(0x02).size());
        // The open also sent one 0x02 read; its 0x82 answer is three u32 values and a final byte,
        // and that byte 64 is shown as 64%.
        band.send(0x82, join(u32(100), u32(70), u32(5000), new byte[]{64}));
        assertEquals("64%", text(a, R.id.t4));
        // Each tap on i3, i4 and i5 turns its drawable to enabled, and afterwards all three
        // boolean prefs are true.
        for (int id : new int[]{R.id.i3, R.id.i4, R.id.i5}) {
            tap(a.findViewById(id));
            idle();
            assertEquals(R.drawable.device_set_bt_enable, bg(a, id));
        }
        assertTrue(GgStore.getSp().getBoolean("IsCallIncome", false));
        assertTrue(GgStore.getSp().getBoolean("IsMsgAlert", false));
        assertTrue(GgStore.getSp().getBoolean("IsCallTel", false));
        // i6 writes 0x05 with payload {1, 0}; the band's 0x85 acknowledgement makes the screen
        // read settings again, hence a second 0x03 write.
        tap(a.findViewById(R.id.i6));
        assertArrayEquals(new byte[]{1, 0}, band.got(0x05).get(0));
        band.send(0x85);
        assertEquals(2, band.got(0x03).size());
        idle();
        // t5 opens the web screen with the product page URL inside its INTENT_DATA JSON.
        tap(a.findViewById(R.id.t5));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(BaseActivity.INTENT_DATA).contains("/ProductSpecification/air.html"));
    }

    @Test
    public void alarmSwitchAndTimePickerValuesSent() {
        Band band = new Band();
        InfoDeviceSetActivity a = settings(band, new int[]{0, 7, 5, 1, 22, 30});
        tap(a.findViewById(R.id.i1));
        assertArrayEquals(new byte[]{1, 7, 5, 1, 22, 30, 0x7F, 0x7F}, band.got(0x04).get(0));
        band.send(0x84);
        assertEquals(2, band.got(0x03).size());
        band.send(0x83, Band.settings(new int[]{1, 7, 5, 1, 22, 30}, 1, 7));
        idleFor(1000);
        // A long click opens a time picker for alarm 2. Choosing 06:45 replaces only that triple's
        // hour and minute and keeps its enabled flag, so the second 0x04 write is
        // {1,7,5,1,6,45,0x7F,0x7F}.
        a.findViewById(R.id.i2).performLongClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(6, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertArrayEquals(new byte[]{1, 7, 5, 1, 6, 45, 0x7F, 0x7F}, band.got(0x04).get(1));
    }

    @Test
    public void refusedWhileRefreshingOrNotConnected() {
        Band band = new Band();
        AirBLEService svc = band.connected();
        InfoDeviceSetActivity a = open(InfoDeviceSetActivity.class);
        Button callIncome = a.findViewById(R.id.i3);
        tap(callIncome);
        assertEquals("正在刷新，请稍候", ShadowToast.getTextOfLatestToast());
        assertFalse(Device.getBlueTooth().getIsCallIncome());
        // no answer from the band: the refresh ends with a warning
        idleFor(5000);
        assertEquals("手环没有响应，请稍后再试", ShadowToast.getTextOfLatestToast());
        // the spinner closes with still no settings from the band: the alarm and hand-display
        // buttons send nothing
        idleFor(2000);
        // Counting toasts first shows that the i6 tap, the i1 tap and the i2 long click each
        // toasted exactly once (toasts + 3).
        int toasts = ShadowToast.shownToastCount();
        tap(a.findViewById(R.id.i6));
        tap(a.findViewById(R.id.i1));
        a.findViewById(R.id.i2).performLongClick();
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
        assertTrue(band.got(0x04).isEmpty() && band.got(0x05).isEmpty());
        // The 2000 ms idle lets the screen take in the disconnect before the next tap.
        svc.disconnect(null);
        idleFor(2000);
        tap(callIncome);
        assertEquals("未绑定手环", ShadowToast.getTextOfLatestToast());
        assertFalse(Device.getBlueTooth().getIsCallIncome());
        assertEquals("未连接", text(a, R.id.t2));
        // band.pieces holds everything written to the band, so an unchanged size shows the long
        // click sent nothing under any command.
        int writes = band.pieces.size();
        a.findViewById(R.id.i1).performLongClick();
        assertEquals(writes, band.pieces.size());
    }

    @Test
    public void bandRefreshShowsBandTotals() {
        Band band = new Band();
        band.connected();
        BodyActivity a = open(BodyActivity.class);
        assertEquals(1, band.got(0x02).size());
        band.send(0x82, join(u32(5678), u32(4250), u32(210000), new byte[]{90}));
        assertEquals("5678", ((TextView) a.findViewById(R.id.t1)).getText().toString());
        assertEquals("4.25", ((TextView) a.findViewById(R.id.t5)).getText().toString());
    }
}
