/*
 * Robolectric tests of the band day view and the 90-day column chart. Both are built from LZH001
 * rows written through the greenDAO session and from days uploaded to the local backend with a063.
 * Each test logs in with its own pid, so days kept in the shared server's memory per user don't
 * reach other tests. dayView() and chart() open the screens, and idleUntil() polls until the HTTP
 * replies, which arrive on other threads, have been handled. host() points the client at a closed
 * port to force failures, and callers restore the old URL in finally.
 */
package com.example.mark.inteligentsport.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravitro.mark.gglibrary.config.AppConfig;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.social.greendao.GreenOpenHelper;
import com.dravitro.mark.social.greendao.entity.LZH001;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.activity.WristBand.AirBLEService;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.bean.A061;
import com.example.mark.inteligentsport.sys.Date;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The day view and the 90-day chart over LZH001 rows, the a061 fetch and its failure. */
@RunWith(RobolectricTestRunner.class)
public class WristbandScreensTest {

    @BeforeClass
    public static void server() {
        BackendServer.start(System.getProperty("app.host"));
    }

    /**
     * Alternates advancing the paused main looper by 40 ms with a 20 ms real sleep, so background
     * HTTP threads can deliver. After at most 250 rounds (5 s of real sleep, 10 s of looper time)
     * the final assert fails with "timed out".
     */
    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Replaces the stored user_store object, so the screens run as the given pid.
     */
    static void login(String pid) {
        JSONObject user = new JSONObject();
        user.put("pid", pid);
        user.put("sign", "s");
        AppConfig.Chest.putValue("user_store", user);
    }

    /**
     * Writes the row for the yyyyMMdd date offset days from today, overwriting any row for that
     * date. The LZH001 constructor takes energy, distance and steps in that order, then the upload
     * flag false.
     */
    static void day(int offset, int steps, int distance, int energy) {
        GreenOpenHelper.getSession().getLZH001Dao().insertOrReplace(new LZH001(A061.Utils.getSomeDay(offset), energy, distance, steps, false));
    }

    /**
     * Gives null when that day has no row, which the checks on day -90 rely on.
     */
    static LZH001 row(int offset) {
        return GreenOpenHelper.getSession().getLZH001Dao().load(A061.Utils.getSomeDay(offset));
    }

    /** Uploads a day to the backend stand-in (a063), as the band service does. */
    static void serverDay(String pid, int offset, int steps) {
        // Distance and energy are derived as 2 and 3 times steps, so 4321 steps gives 8642 m. The
        // server answers HTTP 200 even for its own error codes, so onFailure only catches
        // transport failures.
        JSONObject d = new JSONObject();
        d.put("f_date", A061.Utils.getSomeDay(offset));
        d.put("f_steps", steps);
        d.put("f_distance", steps * 2);
        d.put("f_energy", steps * 3);
        JSONObject body = new JSONObject();
        body.put("f_pid", pid);
        body.put("f_data", new JSONArray().fluentAdd(d));
        final boolean[] done = {false};
        HttpClient.toPost(null, body, "a063", new TextHttpResponseHandler() {
            public void onSuccess(int s, Header[] h, String r) { done[0] = true; }
            public void onFailure(int s, Header[] h, String r, Throwable t) { fail(r); }
        });
        idleUntil(() -> done[0]);
    }

    /** Points the app at url; a dead one fails at once instead of after the client's retries. */
    static void host(String url, boolean dead) {
        // Host_Url is static and shared by later tests, which is why callers save it and restore
        // it in finally.
        HttpClient.Host_Url = url;
        HttpClient.init();
        HttpClient.getInstance().setMaxRetriesAndTimeout(dead ? 0 : AsyncHttpClient.DEFAULT_MAX_RETRIES, AsyncHttpClient.DEFAULT_RETRY_SLEEP_TIME_MILLIS);
    }

    /**
     * The yyyy-MM-dd form in which t2 shows a date.
     */
    static String shown(int offset) {
        return Date.getFormatTime(A061.Utils.getSomeDay(offset), "yyyyMMdd", "yyyy-MM-dd");
    }

    /** The day view as the R1 button opens it, with the band service bound. */
    static BodyActivity dayView() {
        // The service is created directly and registered as the binder for AirBLEService, so the
        // screen's bindService connects at once.
        AirBLEService service = Robolectric.buildService(AirBLEService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AirBLEService.class), service.onBind(null));
        Intent in = new Intent(RuntimeEnvironment.getApplication(), BodyActivity.class).putExtra(BaseActivity.HEAD_TITLE, "手环");
        ActivityController<BodyActivity> c = Robolectric.buildActivity(BodyActivity.class, in).create();
        // the pull frame scrolls by re-posting itself until its Scroller's time is up, and the
        // paused looper's clock stands still while it idles: no scroll time here
        c.get().listroot.setDurationToClose(0);
        c.get().listroot.setDurationToCloseHeader(0);
        BodyActivity a = c.start().postCreate(null).resume().visible().get();
        // Today's date in t2 plus a finished pull refresh means the first load, and any fetch it
        // started, is done.
        idleUntil(() -> shown(0).equals(a.t2.getText().toString()) && !a.listroot.isRefreshing());
        return a;
    }

    /**
     * idle() runs only the tasks already due and does not advance the clock.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dayViewPagesStoredDays() {
        login("p15");
        day(0, 1234, 12345, 5678);
        day(-1, 800, 600, 40);
        BodyActivity a = dayView();
        assertEquals("1234", a.t1.getText().toString());
        assertEquals("1234", a.t4.getText().toString());
        assertEquals("5.67", a.t3.getText().toString());
        assertEquals("12.34", a.t5.getText().toString());
        assertEquals(View.INVISIBLE, a.right.getVisibility());

        // Left pages to yesterday's stored row and makes the right arrow visible again.
        click(a.left);
        assertEquals("800", a.t1.getText().toString());
        assertEquals(shown(-1), a.t2.getText().toString());
        assertEquals(View.VISIBLE, a.right.getVisibility());

        // paging stops at today
        click(a.right);
        assertEquals("1234", a.t1.getText().toString());
        assertEquals(shown(0), a.t2.getText().toString());
        assertEquals(View.INVISIBLE, a.right.getVisibility());
        assertFalse(a.right.isEnabled());

        click(a.findViewById(R.id.column));
        assertEquals(ColumnChartAirActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noRowForTodayFetches90DaysWithPlaceholders() {
        login("p15s");
        serverDay("p15s", 0, 4321);
        serverDay("p15s", -3, 300);
        day(-5, 55, 0, 0);
        BodyActivity a = dayView();
        assertEquals("4321", a.t1.getText().toString());
        // 8.64 is the server distance for 4321 steps, 8642 m, over 1000.
        assertEquals("8.64", a.t5.getText().toString());
        assertEquals(300, (int) row(-3).getF_steps());
        assertEquals(55, (int) row(-5).getF_steps());
        // a061's placeholders: every other day of the 90 gets an empty, already uploaded row
        assertEquals(0, (int) row(-1).getF_steps());
        assertTrue(row(-89).getF_upload());
        assertNull(row(-90));
        assertEquals(90, GreenOpenHelper.getSession().getLZH001Dao().count());
    }

    @Test
    public void dayWithoutRowLeavesIndex() {
        login("p15r");
        day(0, 100, 0, 0);
        String up = HttpClient.Host_Url;
        host("http://127.0.0.1:1", true);
        try {
            BodyActivity a = dayView();
            click(a.left);
            // Waiting for the progress view to go ensures the failed fetch has been handled before
            // checking that the index did not move.
            idleUntil(() -> a.findViewById(R.id.progressroot).getVisibility() == View.GONE);
            assertEquals("100", a.t1.getText().toString());
            assertEquals(shown(0), a.t2.getText().toString());
            assertEquals(View.INVISIBLE, a.right.getVisibility());

            host(up, false);
            click(a.left);
            idleUntil(() -> shown(-1).equals(a.t2.getText().toString()));
            assertEquals("0", a.t1.getText().toString());
            assertNotNull(row(-90));
        } finally {
            host(up, false);
        }
    }

    /**
     * setup() runs create through visible, so the chart starts loading at once.
     */
    static ColumnChartAirActivity chart() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ColumnChartAirActivity.class).putExtra(BaseActivity.HEAD_TITLE, "运动记录");
        return Robolectric.buildActivity(ColumnChartAirActivity.class, in).setup().get();
    }

    @Test
    public void chartBarsFromStoredDays() {
        login("p16");
        for (int i = 0; i > -90; i--) {
            day(i, i == 0 ? 8000 : 2000, 2500, 1500);
        }
        ColumnChartAirActivity a = chart();
        idleUntil(() -> a.rec.findViewHolderForAdapterPosition(89) != null);
        assertEquals(90, a.rec.getAdapter().getItemCount());
        // Adding 0.1 before the int cast keeps a dimension that comes out just under a whole pixel
        // from dropping by one.
        int max = (int) (a.getResources().getDimension(R.dimen.air_column_chart_column_height) + 0.1);
        View today = a.rec.findViewHolderForAdapterPosition(89).itemView;
        View before = a.rec.findViewHolderForAdapterPosition(88).itemView;
        assertEquals(max, today.findViewById(R.id.v1).getLayoutParams().height);
        assertEquals(max / 4, before.findViewById(R.id.v1).getLayoutParams().height);

        // a focused bar shows its day
        today.requestFocus();
        // Focus fills the detail fields: t4 shows the day as MM/dd, t2 its steps, and t1 the 2500
        // m distance as 2.5公里. The focused bar turns list_head_blue and returns to theme_blue once
        // another bar takes focus.
        assertEquals(Date.getFormatTime(A061.Utils.getSomeDay(0), "yyyyMMdd", "MM/dd"), a.t4.getText().toString());
        assertEquals("8000", a.t2.getText().toString());
        assertEquals("2.5公里", a.t1.getText().toString());
        int focused = a.getResources().getColor(R.color.list_head_blue);
        assertEquals(focused, ((ColorDrawable) today.findViewById(R.id.v1).getBackground()).getColor());
        before.requestFocus();
        assertEquals(a.getResources().getColor(R.color.theme_blue), ((ColorDrawable) today.findViewById(R.id.v1).getBackground()).getColor());
    }

    @Test
    public void fetchFailsThenRetryLoadsServerDays() {
        login("p16f");
        serverDay("p16f", -2, 7000);
        day(0, 3500, 0, 0);
        String up = HttpClient.Host_Url;
        host("http://127.0.0.1:1", true);
        try {
            ColumnChartAirActivity a = chart();
            idleUntil(() -> a.update.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.rec.getVisibility());

            host(up, false);
            click(a.update);
            idleUntil(() -> a.rec.getVisibility() == View.VISIBLE && a.rec.findViewHolderForAdapterPosition(89) != null);
            assertEquals(View.GONE, a.update.getVisibility());
            assertEquals(90, a.rec.getAdapter().getItemCount());
            assertEquals(7000, (int) row(-2).getF_steps());
            assertEquals(3500, (int) row(0).getF_steps());
            int max = (int) (a.getResources().getDimension(R.dimen.air_column_chart_column_height) + 0.1);
            assertEquals(max / 2, a.rec.findViewHolderForAdapterPosition(89).itemView.findViewById(R.id.v1).getLayoutParams().height);
        } finally {
            host(up, false);
        }
    }
}
