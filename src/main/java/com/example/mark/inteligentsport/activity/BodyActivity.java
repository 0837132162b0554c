/*
 * Shows one day of activity records (steps, energy, distance and the date) and lets the user page
 * back through earlier days with the left and right buttons. The shown record lives in cur and its
 * day offset from today in index; most paths end in showDay, which may move index and then redraws
 * through onRefresh. Data comes from the local LZH001 table, from the A061 request when a day or
 * today's row is missing, or from the wristband service when it has a parser. The pull-to-refresh,
 * the dialog and the delayed run task are closed together by onDialogDismiss.
 */
package com.example.mark.inteligentsport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.activity.WristBand.AirBLEService;
import com.example.mark.inteligentsport.activity.WristBand.InfoDeviceActivity;
import com.example.mark.inteligentsport.activity.WristBand.utils.DaoUtil;
import com.example.mark.inteligentsport.base.BaseBlueActivity;
import com.example.mark.inteligentsport.base.BaseBroadCast;
import com.example.mark.inteligentsport.http.bean.A061;
import com.example.mark.inteligentsport.impl.BaseActivityImp;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.widget.view.MyPtrClassicFrameLayout;
import com.example.mark.inteligentsport.widget.view.MyRelativeLayout1;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.http.HttpClientHandler;
import com.dravitro.mark.gglibrary.utils.JavaUtils;
import com.dravitro.mark.gglibrary.utils.SnackShow;
import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.social.greendao.entity.LZH001;
import com.dravitro.mark.social.greendao.entity.LZH001Dao;

import cz.msebera.android.httpclient.Header;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class BodyActivity extends BaseBlueActivity implements BaseActivityImp {

    /**
     * Broadcast action added to the receiver's actions in onCreate; like any other received
     * action, it ends in a redraw of the current day.
     */
    public static String ACTION_ON_REFRESH = BodyActivity.class.getName() + "ACTION_ON_REFRESH";

    @Bind(R.id.listroot)
    MyPtrClassicFrameLayout listroot;
    @Bind(R.id.air)
    ImageButton air;
    @Bind(R.id.rtroot)
    MyRelativeLayout1 rtroot;
    @Bind(R.id.t1)
    TextView t1;
    @Bind(R.id.t2)
    TextView t2;
    @Bind(R.id.t3)
    TextView t3;
    @Bind(R.id.t4)
    TextView t4;
    @Bind(R.id.t5)
    TextView t5;
    @Bind(R.id.left)
    ImageButton left;
    @Bind(R.id.right)
    ImageButton right;

    /**
     * Set once the first service-ready broadcast has started an automatic refresh, so later ready
     * broadcasts do not refresh again.
     */
    private Boolean init = false;
    /**
     * Day offset of the shown record, where 0 is today. The left button lowers it and the right
     * button raises it, and onRefresh hides the right button at 0 so the buttons do not take it
     * above today.
     */
    private int index = 0;
    private static final int MID = 0;
    private final int queryLength = MID + 11;
    private String f_pid;

    private String f_sign;
    private String f_tel;
    /**
     * Record on screen; when it is null, onRefresh shows zeros.
     */
    private LZH001 cur = null;
    private Handler handler = new Handler();
    /**
     * Closes the refresh and the dialog when no server reply will do it; onRefreshBegin schedules
     * it after 1000 or 7000 ms.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            onDialogDismiss();
        }
    };

    /**
     * Ends the pull-to-refresh only if it is running, then dismisses the dialog. Both HTTP
     * handlers call this from onEnd.
     */
    private void onDialogDismiss() {
        if (listroot.isRefreshing()) {
            listroot.refreshComplete();
        }
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_body1);
        ButterKnife.bind(this);
        btReceiver = new BaseBroadCast() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                // action is the base receiver's field, read after super.onReceive; the
                // service-ready action starts the first refresh.
                if(action.equals(ACTIONBLESERIVEREADY)) {
                    onReady();
                } else if(action.equals(AirBLEService.ACTIONCURDATA)) {
                    if (listroot.isRefreshing()) {
                        listroot.refreshComplete();
                    }
                    // A current-data broadcast reloads today's row only while today is on screen,
                    // so a day paged back to is not replaced.
                    if(index == 0) {
                        cur = getCurData();
                    }
                }
                // Runs for every received action; with null data, showDay leaves index alone and
                // only redraws.
                showDay(false, null);
            }
        };
        infs.add(AirBLEService.ACTIONCURDATA);
        infs.add(ACTION_ON_REFRESH);
        // init must run before any paging, because recordUtils fetches missing days through the
        // callback it installs.
        init();
        initData();
        initViews();
    }

    /**
     * Supplies day records by index and calls updateCallback for days it lacks.
     */
    private A061.Utils recordUtils = new A061.Utils();

    // Called by the utils when the requested day is missing locally and must be fetched
    private A061.Utils.ExInterface updateCallback = new A061.Utils.ExInterface() {
        @Override
        public void updateLocal(String date1, String date2) {
            // Fetches the missing range with dayDataHandler, whose success handler reads the day
            // again from the saved records.
            BodyActivity.this.updateLocal(date1, date2, dayDataHandler);
        }
    };

    @Override
    public void init() {
        recordUtils.setmExInterface(updateCallback);
    }

    @Override
    public void initData() {
        f_pid = User.getPid();
        f_sign = User.getSign();
        cur = getCurData();
    }

    /**
     * Returns the first row whose F_date equals today's date as yyyyMMdd, or null when the query
     * finds none.
     */
    private LZH001 getCurData() {
        LZH001 cur = null;
        List<LZH001> list = DaoUtil.getEntitysWithCond(LZH001.class, LZH001Dao.Properties.F_date.eq(Date.
                getCurDate("yyyyMMdd")));
        if(!JavaUtils.isListEmpty(list)) {
            cur = list.get(0);
        }
        SystemDebug.e("list:" + JSONObject.toJSONString(list));
        return cur;
    }

    @Override
    public void initViews() {
        listroot.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return true;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Without a service parser, data comes from the database. With one, getSpData asks
                // the band for fresh data, and the close is delayed 7000 ms so the current-data
                // broadcast can end the refresh first.
                if(bleService == null || bleService.parser == null) {
                    if(index == 0) {
                        cur = getCurData();
                        showDay(false, null);
                        // With no row for today, the last 90 days are requested (offsets -89 to
                        // 0), passing the older date first; otherwise the refresh just closes
                        // after 1000 ms.
                        if (cur == null) {
                            String date1 = A061.Utils.getSomeDay(0);
                            String date2 = A061.Utils.getSomeDay(-89);
                            updateLocal(date2, date1, dayRangeHandler);
                        } else {
                            handler.postDelayed(run, 1000);
                        }
                    } else {
                        // On an earlier day a pull brings nothing new, so the refresh is closed
                        // after 1000 ms.
                        handler.postDelayed(run, 1000);
                    }
                } else {
                    bleService.parser.getSpData();
                    handler.postDelayed(run, 7000);
                }
            }
        });
        rtroot.setView(listroot);
        // Both arrows stay hidden until the first onRefresh decides which ones to show.
        right.setVisibility(View.INVISIBLE);
        left.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the A061 request for date1 to date2 with the user's pid, sign and telephone. The
     * dialog is shown only when HttpClient reports the request as sent, and the given handler's
     * onEnd dismisses it.
     */
    private void updateLocal(String date1, String date2, HttpClientHandler dayDataHandler) {
        A061 cmd = new A061();
        cmd.setF_telephone(f_tel);
        cmd.setF_pid(f_pid);
        cmd.setF_sign(f_sign);
        cmd.setF_date1(date1);
        cmd.setF_date2(date2);
        boolean sent = HttpClient.toPost(this, JavaUtils.objToJsonObj(cmd), "a061", dayDataHandler);
        if(sent) {
            dialog.show();
        }
    }

    /**
     * air opens the device screen and column opens ColumnChartAirActivity, each titled from a
     * string resource.
     */
    @OnClick({R.id.air, R.id.column})
    public void toInfoDevice(View v) {
        switch (v.getId()) {
            case R.id.air:
                toActivity(getString(R.string.info_device), InfoDeviceActivity.class, null);
                break;
            case R.id.column:
                toActivity(getString(R.string.air_column_chart), ColumnChartAirActivity.class, null);
                break;
        }
    }

    /**
     * Fills the text views from cur, or with zeros when cur is null. The date comes from
     * getSomeDay(index), not from the record, and is reformatted from yyyyMMdd to yyyy-MM-dd.
     */
    private void onRefresh() {
        int steps = MID;
        float energy = MID;
        float distance = MID;
        String update = A061.Utils.getSomeDay(index);
        if(cur != null) {
            energy = cur.getF_energy();
            distance = cur.getF_distance();
            steps = cur.getF_steps();
        }
        update = Date.getFormatTime(update, "yyyyMMdd", "yyyy-MM-dd");

        t1.setText(steps  + "");
        t2.setText(update);
        // Energy and distance are divided by 1000 before formatting to two decimals; for example,
        // a stored distance of 12345 is formatted from 12.345.
        t3.setText(JavaUtils.getFormatDoubleDown(energy / 1000f, 2) + "");

        t4.setText(steps + "");

        t5.setText(JavaUtils.getFormatDoubleDown(distance / 1000f, 2) + "");
        // The air icon shows as enabled while the service holds a Bluetooth GATT and as disabled
        // without one. With no service at all, it is left unchanged.
        if(bleService != null) {
            if (bleService.getmBluetoothGatt() != null) {
                air.setBackgroundResource(R.mipmap.pic_air_icon_enable);
            } else if (bleService.getmBluetoothGatt() == null) {
                air.setBackgroundResource(R.mipmap.pic_air_icon_disable);
            }
        }
        // At today (index 0) the right arrow is hidden and disabled; on any earlier day both
        // arrows are active.
        if(index == 0) {
            right.setVisibility(View.INVISIBLE);
            right.setEnabled(false);
            left.setVisibility(View.VISIBLE);
            left.setEnabled(true);
        } else {
            right.setVisibility(View.VISIBLE);
            right.setEnabled(true);
            left.setVisibility(View.VISIBLE);
            left.setEnabled(true);
        }
    }

    /**
     * Only a non-null record moves the day: it becomes cur, and index steps by one in the given
     * direction. With null, cur and index stay as they were and the screen is only redrawn.
     */
    private void showDay(Boolean right, LZH001 data) {
        if(data != null) {
            cur = data;
            if (right) {
                index++;
            } else {
                index--;
            }
        }
        onRefresh();
    }

    private HttpClientHandler dayDataHandler = new HttpClientHandler(this) {

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Saves the reply under the current index, then reads that index back with both
            // direction flags false. A non-null result becomes cur and lowers index by one through
            // showDay.
            A061.Utils.saveRecords(index, body);
            LZH001 cur = recordUtils.getData(index, false, false);
            showDay(false, cur);
        }

        @Override
        public void onEnd() {
            onDialogDismiss();
        }
    };
    private HttpClientHandler dayRangeHandler = new HttpClientHandler(this) {
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Saves the 90-day reply, then reloads today's row from the database; index is
            // unchanged.
            A061.Utils.saveRecords(index + 1, body);
            cur = getCurData();
            showDay(false, null);
        }

        @Override
        public void onEnd() {
            onDialogDismiss();
        }
    };

    /**
     * Called on the service-ready broadcast; autoRefresh triggers onRefreshBegin at most once per
     * activity instance.
     */
    private void onReady() {
        if(!init) {
            listroot.autoRefresh();
            init = true;
        }
    }

    @OnClick({R.id.right, R.id.left})
    public void onOnclick(View v) {
        // Paging is refused while a refresh is running, and a snackbar message is shown instead.
        if(listroot.isRefreshing()) {
            SnackShow.show(BodyActivity.this, R.string.info_device_warnning4);
            return;
        }
        LZH001 data;
        switch (v.getId()) {
            case R.id.left:
                // The flag pair selects the direction for getData: (true, false) for left and
                // (false, true) for right. A null result leaves the day unchanged.
                data = recordUtils.getData(index, true, false);
                showDay(false, data);
                break;
            case R.id.right:
                data = recordUtils.getData(index, false, true);
                showDay(true, data);
                break;
        }
    }


}
