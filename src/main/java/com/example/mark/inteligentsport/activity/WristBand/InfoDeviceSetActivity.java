/*
 * Shows and edits a Bluetooth device's settings: connection state, signal strength, battery, two
 * alarms, three stored switches and a wrist-raise display switch. A pull-to-refresh on listroot
 * asks the BLE service for the device config. The broadcast receiver built in onCreate fills the
 * alarm and wrist-raise buttons from the settings JSON, then redraws the status rows through
 * onRefresh. Clicks toggle switches and long clicks on alarms open a time picker; commands sent to
 * the device show a dialog whose 5-second timeout is the shared Runnable run, cancelled by
 * onDialogDismiss when a settings reply arrives.
 */
package com.example.mark.inteligentsport.activity.WristBand;

import android.annotation.TargetApi;
import android.app.TimePickerDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseBlueActivity;
import com.example.mark.inteligentsport.base.BaseBroadCast;
import com.example.mark.inteligentsport.base.BaseWebActivity;
import com.example.mark.inteligentsport.impl.BaseActivityImp;
import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.sys.device.bean.BlueTooth;
import com.example.mark.inteligentsport.tool.BlueManager;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.utils.SnackShow;
import com.dravitro.mark.gglibrary.utils.SystemDebug;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.drakeet.materialdialog.MaterialDialog;

public class InfoDeviceSetActivity extends BaseBlueActivity implements BaseActivityImp, View.OnClickListener, View.OnLongClickListener {

    /**
     * 控件初始开始
     **/
    @Bind(R.id.listroot)
    PtrClassicFrameLayout listroot;

    @Bind(R.id.t2)
    TextView connectStateText;
    @Bind(R.id.t3)
    TextView rssiText;
    @Bind(R.id.t4)
    TextView batteryText;

    @Bind(R.id.i1)
    Button alarmTimeButton1;
    @Bind(R.id.i2)
    Button alarmTimeButton2;
    @Bind(R.id.i3)
    Button callIncomeButton;
    @Bind(R.id.i4)
    Button msgAlertButton;
    @Bind(R.id.i5)
    Button callTelButton;
    @Bind(R.id.i6)
    Button handDisplayButton;
    /**
     * 控件初始结束
     **/

    private Boolean init = false;
    /**
     * Created with the activity, this Handler runs the 2 s config read and the 5 s timeouts;
     * removeCallbacks(run) clears every pending post of run at once, whether onDialogShow or
     * onRefreshBegin queued it.
     */
    private Handler handler = new Handler();
    /**
     * Fires 5 s after a command or config read unless a settings reply removed it first: it hides
     * the wait dialog, shows the warnning3 message and ends any running refresh animation.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            dialog.dismiss();
            SnackShow.show(InfoDeviceSetActivity.this, R.string.info_device_warnning3);
            if (listroot.isRefreshing())
                listroot.refreshComplete();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_info_device_set);
        ButterKnife.bind(this);
        // Acts only while bleService is set, and after each received action it falls through to
        // onRefresh, so the status rows are redrawn on every broadcast.
        btReceiver = new BaseBroadCast() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (bleService != null) {
                    // A settings reply fills the alarm and wrist-raise buttons, cancels the
                    // timeout, ends the refresh, then asks the service for getSpData.
                    if (action.equals(AirBLEService.ACTIONGETSETTING)) {
                        showSettings(intent);
                        onDialogDismiss();
                        bleService.getSpData();
                    } else if (action.equals(ACTIONBLESERIVEREADY)) {
                        // The first ready broadcast starts a visual refresh whose onRefreshBegin
                        // reads the config; later ready broadcasts read it directly.
                        if (!init) {
                            listroot.autoRefresh();
                            init = true;
                        } else if (bleService != null)
                            bleService.readDeviceConfig();
                    } else if (action.equals(AirBLEService.ACTIONCURDATA)) {
                        // Battery arrives as a long percentage, defaulting to 0 when the extra is
                        // absent; for example 85 shows as "85%".
                        long battery = intent.getLongExtra(AirBLEService.DATA_BATTERY, 0);
                        batteryText.setText(battery + "%");
                    } else if (action.equals(AirBLEService.ACTIONCONNECTED)) {
                        if (listroot.isRefreshing())
                            listroot.refreshComplete();
                        // After a connection, wait 2 s before reading the config; bleService is
                        // checked again because the delayed code runs later.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (bleService != null) {
                                    bleService.readDeviceConfig();
                                }
                            }
                        }, 2000);
                    }
                    onRefresh();
                }

            }
        };
        infs.add(AirBLEService.ACTIONCURDATA);
        initViews();

    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Keeps the refresh header visible for at least 1000 ms even when a reply comes sooner.
        listroot.setLoadingMinTime(1000);
        listroot.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted at any scroll position of the content.
                return true;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Without a GATT connection, start discovery and end the refresh after 5 s through
                // onDialogDismiss; run is not posted in this branch, so no timeout warning
                // appears.
                if (bleService.getmBluetoothGatt() == null) {
                    BlueManager.startDiscover();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onDialogDismiss();
                        }
                    }, 5000);
                } else {
                    // With a connection, request the config; an ACTIONGETSETTING reply cancels
                    // run, otherwise run reports the timeout after 5 s.
                    bleService.readDeviceConfig();
                    handler.postDelayed(run, 5000);
                }
            }
        });
    }


    /**
     * Every command sent from this screen calls this first, so the wait is bounded by run.
     */
    private void onDialogShow() {
        dialog.show();
        handler.postDelayed(run, 5000);
    }

    /**
     * Called on a settings reply and on destroy; removing run keeps the timeout warning from
     * firing afterwards.
     */
    private void onDialogDismiss() {
        dialog.dismiss();
        handler.removeCallbacks(run);
        if (listroot.isRefreshing())
            listroot.refreshComplete();
    }

    /**
     * 刷新设备
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void onRefresh() {
        // Every icon starts disabled and is switched to enabled only when its stored flag is true.
        BluetoothDevice device = null;
        BluetoothGatt gatt = bleService.getmBluetoothGatt();
        int callIncomeIcon = R.drawable.device_set_bt_disenable;
        int msgAlertIcon = R.drawable.device_set_bt_disenable;
        int callTelIcon = R.drawable.device_set_bt_disenable;
        int connectStateRes = 0;
        int rssiValue = 0;

        if (gatt != null)
            device = gatt.getDevice();
        if (device != null) {
            connectStateRes = R.string.info_device_connected;
            // RSSI is looked up by device address in Device.rssiMap. When disconnected, RSSI shows
            // 0 and the battery text is reset to 0%.
            rssiValue = Device.rssiMap.get(device.getAddress());
        } else {
            connectStateRes = R.string.info_device_disconnectd;
            rssiValue = 0;
            batteryText.setText("0%");
        }
        // Icons for i3 to i5 come from the flags stored in Device, not from a device reply.
        if (Device.getBlueTooth().getIsCallIncome())
            callIncomeIcon = R.drawable.device_set_bt_enable;
        if (Device.getBlueTooth().getIsMsgAlert())
            msgAlertIcon = R.drawable.device_set_bt_enable;
        if (Device.getBlueTooth().getIsCallTel())
            callTelIcon = R.drawable.device_set_bt_enable;
        connectStateText.setText(connectStateRes);
        // Appending "" turns the int into text; setText(int) would treat it as a string resource
        // id.
        rssiText.setText(rssiValue + "");
        callIncomeButton.setBackgroundResource(callIncomeIcon);
        msgAlertButton.setBackgroundResource(msgAlertIcon);
        callTelButton.setBackgroundResource(callTelIcon);
    }

    /**
     * Expects a DATA_MESSAGE JSON holding an AlarmAlert object and a HandDisplay boolean; a
     * missing message, a null parse result or a missing AlarmAlert leaves the buttons unchanged.
     */
    private void showSettings(Intent intent) {
        String message = intent.getStringExtra(AirBLEService.DATA_MESSAGE);
        if (message != null) {
            JSONObject jsonObject = JSONObject.parseObject(message);

            if (jsonObject != null) {
                // 分别是 提示信息1 ，提示信息2
                String txt1 = this.getString(R.string.info_device_alarm1) + "\n";
                String txt2 =this.getString(R.string.info_device_alarm2) + "\n";
                // 分别是 闹钟1、闹钟2、抬腕的状态 背景图片
                int alarm1Icon = R.drawable.device_set_bt_disenable;
                int alarm2Icon = R.drawable.device_set_bt_disenable;
                int handDisplayIcon = R.drawable.device_set_bt_disenable;
                // The params layout used here is: [0] is alarm 1's switch, [1] and [2] its hour
                // and minute, [3] is alarm 2's switch, [4] and [5] its hour and minute.
                BlueTooth.AlarmBean alarms = jsonObject.getObject("AlarmAlert", BlueTooth.AlarmBean.class);
                if (alarms != null) {
                    
                    Boolean handDisplay = jsonObject.getBoolean("HandDisplay");
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    // One Calendar is reused for both times, and only hour and minute reach the
                    // "HH:mm" text. For example, params {1,7,30,0,22,5} gives "07:30" with the
                    // enabled icon and "22:05" with the disabled one.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, alarms.params[1]);
                    calendar.set(Calendar.MINUTE, alarms.params[2]);
                    String al1 = format.format(calendar.getTime());
                    calendar.set(Calendar.HOUR_OF_DAY, alarms.params[4]);
                    calendar.set(Calendar.MINUTE, alarms.params[5]);
                    String al2 = format.format(calendar.getTime());

                    txt1 += al1;
                    txt2 += al2;


                    if (alarms.params[0] == 1) //params[0] 和 params[3] 是两个闹钟的开关
                        alarm1Icon = R.drawable.device_set_bt_enable;
                    if (alarms.params[3] == 1)
                        alarm2Icon = R.drawable.device_set_bt_enable;
                    if (handDisplay)
                        handDisplayIcon = R.drawable.device_set_bt_enable;

                    alarmTimeButton1.setText(txt1);
                    alarmTimeButton2.setText(txt2);
                    alarmTimeButton1.setBackgroundResource(alarm1Icon);
                    alarmTimeButton2.setBackgroundResource(alarm2Icon);
                    handDisplayButton.setBackgroundResource(handDisplayIcon);

                    // Both alarm buttons carry the same bean as tag, and setAlarm and onLongClick
                    // read it from there; until a reply arrives the tags stay null.
                    alarmTimeButton1.setTag(alarms);//第一个闹钟
                    alarmTimeButton2.setTag(alarms);//第二个闹钟
                    handDisplayButton.setTag(handDisplay);// 设置页面抬腕开关
                }

            }
        }
    }

    @Override
    @OnClick({R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5, R.id.i6})
    public void onClick(View v) {
        // The click is refused during a refresh or with no GATT connection, before any setting
        // changes.
        if (listroot.isRefreshing()) {
            SnackShow.show(this, R.string.info_device_warnning4);
            return;
        } else if (bleService.getmBluetoothGatt() == null) {
            SnackShow.show(this, R.string.info_device_no_bond);
            return;
        }
        switch (v.getId()) {
            case R.id.i1:
                setAlarm(1, v); //设置闹钟一
                break;
            case R.id.i2:
                setAlarm(2, v);//设置闹钟二
                break;
            case R.id.i3:
                Boolean isCallIncome = Device.getBlueTooth().getIsCallIncome(); //来电提示
                // Flips the stored flag. i3 to i5 change only the flag in Device; nothing is sent
                // to the device here.
                isCallIncome = isCallIncome ? false : true;
                Device.getBlueTooth().setIsCallIncome(isCallIncome);
                break;
            case R.id.i4:
                Boolean isMsgAlert = Device.getBlueTooth().getIsMsgAlert();//短信提示
                isMsgAlert = isMsgAlert ? false : true;
                Device.getBlueTooth().setIsMsgAlert(isMsgAlert);
                break;
            case R.id.i5:
                Boolean isCallTel = Device.getBlueTooth().getIsCallTel();
                isCallTel = isCallTel ? false : true;
                Device.getBlueTooth().setIsCallTel(isCallTel);
                break;
            case R.id.i6:                                             //抬腕系统界面
                Boolean handDisplay = (Boolean) v.getTag();
                if (handDisplay == null) { // no settings reply yet
                    SnackShow.show(this, R.string.info_device_warnning3);
                    return;
                }
                // Sends the toggled state as an int: a tag of true sends 0 and false sends 1. The
                // tag itself is not updated here.
                int hand = handDisplay ? 0 : 1;
                SystemDebug.d("hand:" + hand + "--s:" + handDisplay);
                onDialogShow();
                bleService.parser.sendAirDisplay(1, hand);
                break;

            default:
                return;
        }
        // Reached for every handled id, alarms and hand display included, unless the hand display
        // was refused above. Saves the settings and redraws.
        Device.putArrtibute();
        onRefresh();
        SystemDebug.d(Device.getBlueTooth().toString());

    }

    /**
     * 设置闹钟
     */
    private void setAlarm(int num, View v) {
        // num 1 or 2 flips that alarm's switch. The time picker passes 3 or 4, which matches
        // neither case below, so only the edited times are sent.
        BlueTooth.AlarmBean alarm = (BlueTooth.AlarmBean) v.getTag();
        if (alarm == null) { // no settings reply yet
            SnackShow.show(this, R.string.info_device_warnning3);
            return;
        }
        // Copies the values into a fresh array, so the tagged bean keeps the device's last
        // reported values until the next reply.
        int[] params = new int[6];

        for (int i = 0; i < alarm.params.length; i++) {
            params[i] = alarm.params[i];
        }
        switch (num) {
            case 1:
                params[0] = alarm.params[0] == 1 ? 0 : 1;
                break;
            case 2:
                params[3] = alarm.params[3] == 1 ? 0 : 1;
                break;
        }
        SystemDebug.d(params.toString());
        // Shows the wait dialog and starts the 5 s timeout before sending.
        onDialogShow();
        bleService.parser.setAlarm(params, alarm.a1, alarm.a1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending run so the timeout cannot touch this activity's views after it is
        // destroyed.
        onDialogDismiss();
    }

    @Override
    @OnLongClick({R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5, R.id.i6})
    public boolean onLongClick(View v) {
        // Uses the same refusal guards as onClick, but returns true, so the long press is still
        // consumed and no click follows.
        if (listroot.isRefreshing()) {
            SnackShow.show(this, R.string.info_device_warnning4);
            return true;
        } else if (bleService.getmBluetoothGatt() == null) {
            SnackShow.show(this, R.string.info_device_no_bond);
            return true;
        }
        int num = 0;
        int hour = 0;
        int min = 0;
        Button bt;
        switch (v.getId()) {
            case R.id.i1:
            case R.id.i2:
                BlueTooth.AlarmBean data = (BlueTooth.AlarmBean) v.getTag();
                if (data == null) { // no settings reply yet
                    SnackShow.show(this, R.string.info_device_warnning3);
                    return true;
                }
                // Edits go into a copy of the values, so dismissing the picker leaves the tagged
                // bean unchanged.
                final BlueTooth.AlarmBean bean = new BlueTooth.AlarmBean();
                for (int i = 0; i < data.params.length; i++) {
                    bean.params[i] = data.params[i];
                }
                switch (v.getId()) {
                    case R.id.i1:
                        // num 3 or 4 tells onTimeSet which hour and minute pair to write, and
                        // makes setAlarm skip its switch flip. For example, a long press on i2
                        // with params {1,7,30,0,22,5} opens the picker at 22:05, and choosing 6:45
                        // sends {1,7,30,0,6,45}.
                        num = 3;
                        hour = bean.params[1];
                        min = bean.params[2];
                        break;
                    case R.id.i2:
                        num = 4;
                        hour = bean.params[4];
                        min = bean.params[5];
                        break;
                    default:
                        return false;
                }
                final int i = num;
                TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        switch (i) {
                            case 3:
                                bean.params[1] = hourOfDay;
                                bean.params[2] = minute;
                                break;
                            case 4:
                                bean.params[4] = hourOfDay;
                                bean.params[5] = minute;
                                break;
                            default:
                                return;
                        }
                        // The picker view carries the edited bean as its tag, so setAlarm reads it
                        // the same way it reads a button's tag.
                        view.setTag(bean);
                        setAlarm(i, view);
                    }
                };

                // true selects 24-hour mode, matching the "HH:mm" labels.
                final TimePickerDialog timePickerDialog = new TimePickerDialog(this, listener, hour, min, true);
                timePickerDialog.show();
                break;
            default:
                // The other buttons (i3 to i6) only show their label text in a dialog that the yes
                // button dismisses.
                bt = (Button) v;
                final MaterialDialog dialog = new MaterialDialog(this);
                dialog.setMessage(bt.getText().toString());
                dialog.setPositiveButton(R.string.sys_dialog_yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
        return true;
    }

    @OnClick(R.id.t5)
    public void toIntroduce(View v) {
        // Blocked during a refresh. Otherwise it opens BaseWebActivity titled with the tapped
        // text, passing the page address as JSON under the key ggurl.
        if (listroot.isRefreshing()) {
            SnackShow.show(this, R.string.info_device_warnning4);
            return;
        }
        TextView textView = (TextView) v;
        String title = textView.getText().toString();
        String rlUrl = HttpClient.Host_Url + "/ProductSpecification/air.html";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ggurl", rlUrl);
        toActivity(title, BaseWebActivity.class, jsonObject.toJSONString());
    }
}
