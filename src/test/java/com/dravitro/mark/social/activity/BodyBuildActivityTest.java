/*
 * Runs the exercise screen under Robolectric against a local BackendServer at app.host. Each test
 * opens the screen with a JSON "name" extra and feeds location fixes through
 * AmapLocation.listener, the way the location client delivers them. It then checks the T001 rows
 * of type "3", the distance, calorie and time texts, and the dialogs and toasts. Most helpers idle
 * the main looper after acting, so the screen's reaction is done before any assertion.
 */
package com.dravitro.mark.social.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dravitro.mark.gglibrary.broacast.BaseBroadcast;
import com.dravitro.mark.gglibrary.location.AmapLocation;
import com.dravitro.mark.social.greendao.GreenOpenHelper;
import com.dravitro.mark.social.greendao.entity.T001;
import com.dravitro.mark.social.greendao.entity.T001Dao;
import com.example.mark.inteligentsport.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BodyBuildActivityTest {

    /**
     * All fixes keep longitude LNG and move only in latitude, so every distance is a whole number
     * of STEP along one meridian.
     */
    static final double LAT = 39.9, LNG = 116.4, STEP = 0.0005; // STEP of latitude ≈ 55 m

    /**
     * One server serves the whole class, because submitting contacts the backend.
     */
    @BeforeClass
    public static void server() {
        BackendServer.start(System.getProperty("app.host"));
    }

    /**
     * more holds key, value pairs that are added to the extra after the fixed fields, so it must
     * have an even length; exerciseRecordView uses it to pass a stored record.
     */
    static BodyBuildActivity start(String activity, String sex, Object... more) {
        JSONObject name = new JSONObject();
        name.put("f_date", "20260101");
        name.put("f_sex", sex);
        name.put("f_pid", "p1");
        name.put("f_sign", "s1");
        name.put("f_activity", activity);
        for (int i = 0; i < more.length; i += 2) name.put((String) more[i], more[i + 1]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyBuildActivity.class)
                .putExtra("name", name.toJSONString());
        return Robolectric.buildActivity(BodyBuildActivity.class, intent).setup().get();
    }

    /** A fix as the location client hands it over. */
    static void fix(double lat, double lng, int type) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setLocationType(type);
        AmapLocation.listener.onLocationChanged(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses the same AMapUtils distance as the screen, so expected values match exactly once both
     * are cast to int.
     */
    static float metres(double lat1, double lat2) {
        return AMapUtils.calculateLineDistance(new LatLng(lat1, LNG), new LatLng(lat2, LNG));
    }

    static String text(BodyBuildActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Tests call session clear before this so greenDAO reloads the rows from the database instead
     * of returning cached entities that the screen changed elsewhere.
     */
    static List<T001> rows(String type) {
        return GreenOpenHelper.getSession().getT001Dao().queryBuilder()
                .where(T001Dao.Properties.F_type.eq(type)).list();
    }

    /**
     * Waits up to 250 rounds of idling plus a 20 ms sleep, about 5 seconds, for work that finishes
     * off the main looper, such as the timer or a server reply, then fails if it is still not
     * done.
     */
    static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    /**
     * Takes the dialog shown most recently and requires that it is showing with exactly this
     * message.
     */
    static AlertDialog dialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sessionRouteDistanceCaloriesTimerAndBack() throws Exception {
        // Opening the screen alone creates one type "3" row dated with the f_date of the extra.
        final BodyBuildActivity a = start(BodyBuildActivity.ACTIVITY_TYPE_SELF_BUILD, "1");
        assertEquals(1, rows("3").size());
        assertEquals("20260101", rows("3").get(0).getF_date());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_bt).getVisibility());

        fix(LAT, LNG, AMapLocation.LOCATION_TYPE_GPS);
        fix(LAT + STEP, LNG, AMapLocation.LOCATION_TYPE_GPS);
        // One STEP is about 55 m. Cast to int, it is the stored distance, and 55 m / 1000 is shown
        // as "0.05" km.
        int d = (int) metres(LAT, LAT + STEP);
        GreenOpenHelper.getSession().clear();
        T001 row = rows("3").get(0);
        assertEquals(d, (int) row.getF_distance());
        // Energy is distance times WEIGHT_CALORIE times 65 for f_sex "1"; the next test uses 55
        // for f_sex "2".
        assertEquals((int) (d * BodyBuildActivity.WEIGHT_CALORIE * 65), (int) row.getF_energy());
        // Two fixes store two longitude, latitude pairs, which is four numbers.
        assertEquals(4, JSONObject.parseArray(row.getF_xyarr()).size());
        assertEquals("0.05", text(a, R.id.distance));
        assertEquals(row.getF_energy() / 1000d, Double.parseDouble(text(a, R.id.calorie)), 0.01);

        idleUntil(() -> !"00:00:00".equals(text(a, R.id.time))); // the timer counts seconds

        // On back, the negative button of the dialog keeps the screen open and the positive button
        // finishes it.
        a.onBackPressed();
        press(dialog("您要退出吗"), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        press(dialog("您要退出吗"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void jumpNotCounted_caloriesBySex_onlyGpsFixes() {
        BodyBuildActivity a = start(BodyBuildActivity.ACTIVITY_TYPE_SELF_BUILD, "2");
        fix(LAT, LNG, AMapLocation.LOCATION_TYPE_GPS);
        fix(LAT + 10 * STEP, LNG, AMapLocation.LOCATION_TYPE_GPS);       // ≈ 550 m jump: not counted
        fix(LAT + 11 * STEP, LNG, AMapLocation.LOCATION_TYPE_GPS);       // counted from the jump's end
        fix(LAT + 12 * STEP, LNG, AMapLocation.LOCATION_TYPE_CELL);      // not a GPS fix: ignored
        // a position broadcast from outside the app: ignored
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("2")
                .putExtra("name", "{\"f_type\":1,\"f_x\":" + LNG + ",\"f_y\":" + (LAT + 12 * STEP) + "}"));
        shadowOf(Looper.getMainLooper()).idle();
        GreenOpenHelper.getSession().clear();
        T001 row = rows("3").get(0);
        // Only the last GPS step counts, from 10 to 11 STEP; the jump before it and the cell fix
        // and outside broadcast after it add nothing.
        int d = (int) metres(LAT + 10 * STEP, LAT + 11 * STEP);
        assertEquals(d, (int) row.getF_distance());
        assertEquals((int) (d * BodyBuildActivity.WEIGHT_CALORIE * 55), (int) row.getF_energy());
        // The route still keeps all three GPS fixes, the jump included, as six numbers; the cell
        // fix is not stored.
        assertEquals(6, JSONObject.parseArray(row.getF_xyarr()).size());
    }

    @Test
    public void unfinishedSessionContinueOrRestart() {
        // A stored type "3" row with a distance of 55 and a two-point route is left unfinished for
        // the screen to find on opening.
        T001 old = new T001(null, "20260101070000", "20260101071000", "20260101", null,
                "[" + LNG + "," + LAT + "," + LNG + "," + (LAT + STEP) + "]", 0, 55, 3700, 40, null, "3");
        GreenOpenHelper.getSession().getT001Dao().insert(old);

        BodyBuildActivity a = start(BodyBuildActivity.ACTIVITY_TYPE_SELF_BUILD, "1");
        // While the dialog is still unanswered, a fix does not change the stored distance.
        fix(LAT + 2 * STEP, LNG, AMapLocation.LOCATION_TYPE_GPS);   // not counted before the answer
        GreenOpenHelper.getSession().clear();
        assertEquals(55, (int) rows("3").get(0).getF_distance());
        press(dialog("您要继续上次的锻炼吗"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("0.05", text(a, R.id.distance));
        // After continuing, the old distance and time are shown, and the next fix is measured from
        // the last point of the old route.
        assertTrue(text(a, R.id.time).startsWith("00:00:4"));
        fix(LAT + 2 * STEP, LNG, AMapLocation.LOCATION_TYPE_GPS);
        GreenOpenHelper.getSession().clear();
        assertEquals(55 + (int) metres(LAT + STEP, LAT + 2 * STEP), (int) rows("3").get(0).getF_distance());
        a.finish();

        start(BodyBuildActivity.ACTIVITY_TYPE_SELF_BUILD, "1");
        // Restarting replaces the old session: still one row, but with a new start time, zero
        // distance and an empty route.
        press(dialog("您要继续上次的锻炼吗"), DialogInterface.BUTTON_NEGATIVE);
        GreenOpenHelper.getSession().clear();
        List<T001> list = rows("3");
        assertEquals(1, list.size());
        assertNotEquals("20260101070000", list.get(0).getF_time1());
        assertEquals(0, (int) list.get(0).getF_distance());
        assertEquals("[]", list.get(0).getF_xyarr());
    }

    @Test
    public void submitPassed() throws Exception {
        final BodyBuildActivity a = start(BodyBuildActivity.ACTIVITY_TYPE_SELF_BUILD, "1");
        fix(LAT, LNG, AMapLocation.LOCATION_TYPE_GPS);
        // Thirty per-second broadcasts give the session time, so the 55 m that follow make an
        // acceptable route and the server passes it.
        for (int i = 0; i < 30; i++) BaseBroadcast.sendBroadcast(BaseBroadcast.CODE.INTENT_EVERY_SENCOD);
        shadowOf(Looper.getMainLooper()).idle();
        fix(LAT + STEP, LNG, AMapLocation.LOCATION_TYPE_GPS);
        a.findViewById(R.id.bottom_bt).performClick();
        idleUntil(a::isFinishing);
        assertEquals("恭喜~任务完成", ShadowToast.getTextOfLatestToast());
        // After a passed submit the screen finishes and its row is deleted.
        assertTrue(rows("3").isEmpty());
    }

    @Test
    public void submitRefusals() throws Exception {
        BodyBuildActivity morning = start(BodyBuildActivity.ACTIVITY_TYPE_MORNINIG_BUILD, "1");
        fix(LAT, LNG, AMapLocation.LOCATION_TYPE_GPS);
        fix(LAT + STEP, LNG, AMapLocation.LOCATION_TYPE_GPS);
        morning.findViewById(R.id.bottom_bt).performClick();
        // A morning exercise of about 55 m is refused on the device with a toast naming 1500 m,
        // without contacting the server.
        assertEquals("您运动的距离还没有达到1500米。", ShadowToast.getTextOfLatestToast());
        morning.finish();

        BodyBuildActivity empty = start(BodyBuildActivity.ACTIVITY_TYPE_SELF_BUILD, "1");
        empty.findViewById(R.id.bottom_bt).performClick();
        assertEquals("目前没有可上传的数据。", ShadowToast.getTextOfLatestToast());

        // the server refuses a route run too fast (or in no time): its F_FAILMSG is shown
        fix(LAT, LNG, AMapLocation.LOCATION_TYPE_GPS);
        // 1.6 STEP is about 88 m with no elapsed seconds, which the server refuses.
        fix(LAT + 1.6 * STEP, LNG, AMapLocation.LOCATION_TYPE_GPS);
        empty.findViewById(R.id.bottom_bt).performClick();
        idleUntil(() -> !"目前没有可上传的数据。".equals(ShadowToast.getTextOfLatestToast()));
        String msg = ShadowToast.getTextOfLatestToast();
        assertTrue(msg, msg.startsWith("平均速度") || msg.equals("没有运动时间。"));
        assertFalse(empty.isFinishing());
        assertEquals(1, rows("3").size());
    }

    @Test
    public void emptyOrHeaderlessReplyIsAFailure() throws Exception {
        BodyBuildActivity a = start(BodyBuildActivity.ACTIVITY_TYPE_SELF_BUILD, "1");
        // Gets the private submitHandler by reflection so that replies can be handed to it
        // directly.
        java.lang.reflect.Field f = BodyBuildActivity.class.getDeclaredField("submitHandler");
        f.setAccessible(true);
        com.dravitro.mark.gglibrary.http.HttpClientHandler submit = (com.dravitro.mark.gglibrary.http.HttpClientHandler) f.get(a);
        // An empty body and a body with no header are both treated like a network error: the busy
        // view is hidden, the wifi error toast is shown, and the screen and its row stay.
        for (String reply : new String[]{"", "{\"body\":{\"F_PASS\":\"1\"}}"}) {
            View busy = a.findViewById(com.dravitro.mark.gglibrary.R.id.root1);
            busy.setVisibility(View.VISIBLE);
            submit.onSuccess(200, null, reply);
            assertEquals(View.GONE, busy.getVisibility());
            assertEquals(a.getString(com.dravitro.mark.gglibrary.R.string.sys_wifi_error), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(a.isFinishing());
        assertEquals(1, rows("3").size());
    }

    @Test
    public void exerciseRecordView() throws Exception {
        com.alibaba.fastjson.JSONArray xy = JSONObject.parseArray("[" + LNG + "," + LAT + "," + LNG + "," + (LAT + STEP) + "]");
        // A record view gets the stored f_xyarr, f_tlong, f_energy and f_distance through the
        // extra instead of building a session.
        BodyBuildActivity a = start(BodyBuildActivity.ACTIVITY_TYPE_MORNINIG_RECORD, "1",
                "f_xyarr", xy, "f_tlong", 600, "f_energy", 1234, "f_distance", 2500);
        assertEquals("2.5", text(a, R.id.distance));
        assertEquals("1.23", text(a, R.id.calorie));
        assertEquals("00:10:00", text(a, R.id.time));
        // 2500 m in 600 s is 2.5 km in a sixth of an hour, which is 15.0 km/h; 1234 / 1000 is
        // shown as "1.23".
        assertEquals("15.0", text(a, R.id.speed));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.bottom_bt).getVisibility());
        // Viewing a record creates no new row and hides the submit button.
        assertTrue(rows("2").isEmpty());
        Thread.sleep(1100);
        fix(LAT + 2 * STEP, LNG, AMapLocation.LOCATION_TYPE_GPS);
        // After more than a second and a new fix, time and distance are unchanged, so the record
        // view neither counts time nor adds fixes.
        assertEquals("00:10:00", text(a, R.id.time));
        assertEquals("2.5", text(a, R.id.distance));
        // Back closes the record view at once, without the confirm dialog that the exercise view
        // shows.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
