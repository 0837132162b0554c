/*
 * Runs as a sticky, bindable Android service that links the phone to a BLE wristband, relays what
 * the band reports as broadcasts, saves step data locally and posts rows not yet uploaded to the
 * server. A connection goes connect, then onConnectionStateChange, then service discovery, then
 * EnableFFF2 writing the notification descriptor, and ends in onDescriptorWrite, which builds the
 * output stream and the Parser. Bytes notified on F2 go to the Parser, and the Parser calls back
 * into the OnBleNotification methods here. The public send methods only forward to the Parser, so
 * they do nothing until that setup has finished. A registered receiver reconnects a known bonded
 * band, handles disconnect requests and forwards phone-call and SMS events to the band.
 */
package com.example.mark.inteligentsport.activity.WristBand;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.SmsMessage;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.activity.WristBand.utils.LZH001DaoUtil;
import com.example.mark.inteligentsport.base.BaseBroadCast;
import com.example.mark.inteligentsport.http.bean.A063;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.sys.device.bean.BlueTooth;
import com.example.mark.inteligentsport.tool.BlueManager;
import com.example.mark.inteligentsport.tool.MediaPlayerTool;
import com.milink.air.ble.Converter;
import com.milink.air.ble.LEOutPutStream;
import com.milink.air.ble.OnBleNotification;
import com.milink.air.ble.Parser;
import com.dravitro.mark.gglibrary.http.HttpClient;
import com.dravitro.mark.gglibrary.http.HttpClientHandler;
import com.dravitro.mark.gglibrary.utils.JavaUtils;
import com.dravitro.mark.gglibrary.utils.SystemDebug;
import com.dravitro.mark.social.greendao.GreenOpenHelper;
import com.dravitro.mark.social.greendao.entity.LZH001;
import com.dravitro.mark.social.greendao.entity.LZH001Dao;

import cz.msebera.android.httpclient.Header;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressLint("NewApi")
public class AirBLEService extends Service implements OnBleNotification {
    
    /**
     * Set when services are discovered; onDescriptorWrite and EnableFFF2 read F1 and F2 from it.
     */
    private BluetoothGattService mBluetoothGattService = null;
	private String mBluetoothDeviceAddress = null;
	/**
	 * The current GATT handle. Callbacks compare their gatt with it, so events from a handle that
	 * connect has replaced are ignored. It is set to null when the current link drops.
	 */
	private BluetoothGatt mBluetoothGatt = null;
	private BluetoothDevice device = null;
	public static final int REQUEST_ENABLE_BT = 1;
	public static final int STATE_DISCONNECTED = BluetoothProfile.STATE_DISCONNECTED;
	public static final int STATE_CONNECTING = BluetoothProfile.STATE_CONNECTING;
	public static final int STATE_CONNECTED = BluetoothProfile.STATE_CONNECTED;
	private JSONObject user;
	public static final String ACTIONCONNECTED = 
			"com.airbleservice.action.connected";
	public static final String ACTIONDISCONNECTED = 
			"com.airbleservice.action.disconnected";
	public static final String ACTIONCONNECTING = 
			"com.airbleservice.action.connecting";
	public static final String ACTIONCURDATA = 
			"com.airbleservice.action.curdata";  
	public static final String ACTIONGETSETTING = 
			"com.airbleservice.action.getsetting";  
	public static final String ACTIONFOOT = 
			"com.airbleservice.action.foot";  
	public static final String ACTIONSERVICEFOUND = 
			"com.airbleservice.action.servicefound";  
	public static final String ACTIONDEVICEFOUND = 
			"com.airbleservice.action.device.found";
	public static final String ACTIONSCANSTART = 
			"com.airbleservice.action.scan.start";
	public static final String ACTIONSCANFINISHED = 
			"com.airbleservice.action.scan.finished";
	public static final String REQUESTDISCONNECT = 
			"com.airbleservice.action.request.disconnect";
	public static final String ACTION_UP_LOAD_AIR = 
			"com.airbleservice.action.up.load.air";

	public static final String DATADEVICE = 
			"com.airbleservice.data.device";
	public static final String DATA_DISTANCE = 
			"com.airbleservice.data.distance";
	public static final String DATA_CALORIE = 
			"com.airbleservice.data.calorie";
	public static final String DATA_BATTERY = 
			"com.airbleservice.data.battery";
	public static final String DATA_STEP = 
			"com.airbleservice.data.step";
	public static final String DATA_FOOT = 
			"com.airbleservice.data.foot";
	public static final String DATA_MESSAGE = 
			"com.airbleservice.data.message";
	/**
	 * The receiver starts an automatic reconnect only while this is STATE_DISCONNECTED.
	 */
	public int mConnectionState = STATE_DISCONNECTED;
	private BluetoothGattDescriptor descriptor;
	private LEOutPutStream outStream;
	private final IBinder mBinder = new LocalBinder();
	/**
	 * F2 is the characteristic the band notifies on, and F1 is the one the Parser's output stream
	 * writes to.
	 */
	public static String AIR_DATA_F2 = "0000fff2-0000-1000-8000-00805f9b34fb";
	public static String AIR_DATA_F1 = "0000fff1-0000-1000-8000-00805f9b34fb";
	public static final UUID UUID_AIR_DATA_F2 = UUID.fromString(AIR_DATA_F2);
	public static final UUID UUID_AIR_DATA_F1 = UUID.fromString(AIR_DATA_F1);
	/**
	 * Indexed by position in a week string, so index 0 is Sunday; see getWeek.
	 */
	String[] weekname = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
	/**
	 * Alarm values from the last AlarmsSettings read, stored as raw bytes.
	 */
	byte alarm1Enabled;
	byte alarm1Hour;
	byte alarm1Minute;
	byte alarm2Enabled;
	byte alarm2Hour;
	byte alarm2Minute;

	/**
	 * Lets a client bound in the same process call this service's methods directly.
	 */
	public class LocalBinder extends Binder {
		public AirBLEService getService() {
			return AirBLEService.this;
		}
	}
	
	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {
			// Only the current handle goes on. Service discovery starts here and continues in
			// onServicesDiscovered.
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				if(gatt ==  mBluetoothGatt){
					broadcast(ACTIONCONNECTED);
					mConnectionState = STATE_CONNECTED;
					boolean discover = gatt.discoverServices();
					if (discover) {
						
					}
				}
			}
			else if (newState == BluetoothProfile.STATE_DISCONNECTED){
				// Every handle that disconnects is closed, including one replaced by connect. Only
				// the current one clears the state and broadcasts ACTIONDISCONNECTED.
				gatt.close();
				if (mBluetoothGatt == gatt) {
					mConnectionState = STATE_DISCONNECTED;
					mBluetoothGatt = null;
					broadcast(ACTIONDISCONNECTED);
				}
			}
		}
		
		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				if (gatt == mBluetoothGatt ) {
					// If the band lacks this service, notifications are never enabled, so the
					// Parser is never built and isConnected stays false.
					mBluetoothGattService = gatt.getService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
					if (mBluetoothGattService != null) {
						SystemDebug.d("onServicesDiscovered GATT_SUCCESS");	
						EnableFFF2();
					}
				}
			}
		}
		
		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				SystemDebug.d("onCharacteristicRead:BluetoothGatt.GATT_SUCCESS");	
			}
		}
		
		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			// Only F2 notifications go to the Parser. Its getArray decodes them and answers
			// through this class's callbacks.
			if ( UUID_AIR_DATA_F2.equals( characteristic.getUuid() ) ) {
				byte[] value = characteristic.getValue();
				parser.getArray(value, value.length);
				Log.e("GET", Converter.byteArrayToHexString(value));
			}
		}
		
		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			Log.e("SEND:",Converter.byteArrayToHexString(characteristic.getValue()));
			// outStream is told through ContinueSend after every write on F1, whatever the status.
			if (UUID_AIR_DATA_F1.equals(characteristic.getUuid())) {
				outStream.ContinueSend();
			}
			super.onCharacteristicWrite(gatt, characteristic, status);
		}
		
		@Override
		public void onDescriptorWrite(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {
			// The descriptor write from EnableFFF2 is the last setup step. Status is not checked,
			// and the band's address is saved through Device and persisted with putArrtibute, so
			// the receiver can reconnect to it later.
			BluetoothGattCharacteristic mCharacteristic = mBluetoothGattService.getCharacteristic(UUID_AIR_DATA_F1);
			outStream = new LEOutPutStream(gatt, mCharacteristic, false);
			parser = new Parser(outStream, AirBLEService.this, mBluetoothDeviceAddress);
			parser.setOnBleNotification(AirBLEService.this);
			Device.getBlueTooth().setAddress(gatt.getDevice().getAddress());
			Device.putArrtibute();
			Intent intent = new Intent(AirBLEService.ACTIONSERVICEFOUND);
			// Receivers of ACTIONSERVICEFOUND get cmd 1 as the extra.
			intent.putExtra("cmd", 1);
			sendBroadcast(intent);
			super.onDescriptorWrite(gatt, descriptor, status);
		}
		
	};
	
	/**
	 * Notifications need both the local setCharacteristicNotification call and a write of
	 * ENABLE_NOTIFICATION_VALUE to the band's descriptor. Here that is the first descriptor of F2.
	 * The write's result arrives in onDescriptorWrite.
	 */
	private void EnableFFF2(){
		BluetoothGattCharacteristic c = 
				mBluetoothGattService.getCharacteristic(UUID_AIR_DATA_F2);
		if (c != null) {
			mBluetoothGatt.setCharacteristicNotification(c, true);
			descriptor = c.getDescriptors().get(0);
			if (descriptor != null) {
				descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
				mBluetoothGatt.writeDescriptor(descriptor);
			}
		}
	}
	
	@Override
	public void onGetCurSp(long step, long distance, long calorie, long battery) {
		SystemDebug.d("onGetCurSp---l:"+step+"\r\n"+"l1:"+distance+"\r\n"+"l2:"+calorie+"\r\n"+"l3:"+battery);
		Intent intent = new Intent(ACTIONCURDATA);
		intent.putExtra(DATA_STEP, step);
		intent.putExtra(DATA_DISTANCE, distance);
		intent.putExtra(DATA_CALORIE, calorie);
		intent.putExtra(DATA_BATTERY, battery);
		sendBroadcast(intent);
		String day = Date.getFormatDate(Calendar.getInstance().getTime(), "yyyyMMdd");
		LZH001DaoUtil.insertOrReplaceLZH001(day, step, distance, calorie);
		postA063();
	}

	@Override
	public void onGetHisSp(String day, long step, long distance, long calorie) {
		LZH001DaoUtil.insertOrReplaceLZH001(Date.getFormatTime(day, "yyyy-MM-dd", "yyyyMMdd"), step, distance, calorie);
	}

	@Override
	public void onGetRawSp(String day, byte[] data) {
	}

	@Override
	public void onSetTime() {
	}

	@Override
	public void onSettingsChanged(int which) {
	}
	
	@Override
	public void onGetSettings(HashMap<String, Object> map) {
		Intent intent = new Intent(ACTIONGETSETTING);
		JSONObject msj = new JSONObject();
		StringBuffer setting = new StringBuffer();
		for (Map.Entry<String, Object> param : map.entrySet()) {
			switch (param.getKey()) {
			case "hexVer":
				setting.append("固件版本："+param.getValue()+"\n");
				break;
			case "oneAlarmWeek":
					setting.append("闹钟一工作时间："+getWeek(param.getValue().toString())+"\n");
					break;
			case "twoAlarmWeek":
				setting.append("闹钟二工作时间："+getWeek(param.getValue().toString())+"\n");
					break;
			case "deviceName":
				setting.append("蓝牙名称："+ param.getValue()+"\n");
				break;
			case "Vibrate":
				setting.append("振动开关："+ param.getValue()+(param.getValue().toString().equals("1")?"开":"关")+"\n");
				break;
			case "pressVibrate":
				setting.append("触摸振动："+param.getValue()+(param.getValue().toString().equals("1")?"开":"关")+"\n");
				break;
			case "steplen":
				setting.append("步长："+param.getValue()+"\n");
				break;
			case "deviceId":
				// Long.valueOf throws NumberFormatException if the device id is not numeric.
				intent.putExtra(DATA_FOOT, Long.valueOf(param.getValue().toString()));
				setting.append("设备号："+param.getValue()+"\n");
				break;
			case "liftwrist":
				// Only the value "1" counts as on; any other value means off.
				Boolean hand = param.getValue().toString().equals("1");
				setting.append("抬腕显示："+param.getValue()+(param.getValue().toString().equals("1")?"开":"关")+"\n");
				msj.put("HandDisplay", hand);
				break;
			case "languge":
				setting.append("当前语言："+(param.getValue().toString().equals("1")?"中文":"英文")+"\n");
				break;
			case "AlarmsSettings":
					BlueTooth.AlarmBean alm = new BlueTooth.AlarmBean();
					SystemDebug.e("AlarmBean:"+JSONObject.toJSONString(alm));
					// The value must be a byte array of at least six items: enabled, hour and
					// minute for alarm one, then the same for alarm two. For example,
					// {1,7,30,0,0,0} gives alarm one on at 7:30 and alarm two off at 0:0. Minutes
					// are not zero-padded.
					byte[] bs = (byte[]) param.getValue();
					alarm1Enabled = bs[0];
					alarm1Hour = bs[1];
					alarm1Minute = bs[2];
					alarm2Enabled = bs[3];
					alarm2Hour = bs[4];
					alarm2Minute = bs[5];
					// alm.params must have room for six entries, or this throws.
					alm.params [0] = alarm1Enabled;
					alm.params [1] = alarm1Hour;
					alm.params [2] = alarm1Minute;
					alm.params [3] = alarm2Enabled;
					alm.params [4] = alarm2Hour;
					alm.params [5] = alarm2Minute;
					setting.append("闹钟一："+(alarm1Enabled==1?"开":"关")+"->"+alarm1Hour+":"+alarm1Minute+"\n");
					setting.append("闹钟二："+(alarm2Enabled==1?"开":"关")+"->"+alarm2Hour+":"+alarm2Minute+"\n");
					msj.put("AlarmAlert", alm);
				break;

			default:
				break;
			}
		}
		SystemDebug.d("setting:"+setting.toString());
		intent.putExtra(DATA_MESSAGE,msj.toString() );
		sendBroadcast(intent);
	}
	
	/**
	 * Splits on "-" and, for each part equal to "1", appends the weekday name at that position.
	 * For example, "0-1-0-0-0-0-1" gives "星期一 星期六 " with a trailing space. If no day is set, the
	 * result is empty.
	 */
	private String getWeek(String s){
		String data = "";
		String[] weeks = s.split("-");
		for (int i = 0; i < weeks.length; i++) {
			if ("1".equals(weeks[i])) {
				data += weekname[i]+" ";
			}
		}
		return data;
	}
	
	@Override
	public void onGetCallphone() {
		SystemDebug.d("There is a Calling");
		// The alert sound plays only when call alerts are enabled in the saved band settings.
		if (Device.getBlueTooth().getIsCallTel()) {
			SystemDebug.d("There is a Calling true");
			MediaPlayerTool.airAlert(R.raw.notify);
		}
	}
	
	/**
	 * The cache holds the list that postA063 sent. On success, each row is marked uploaded and
	 * written back, so later posts skip it. On failure the rows stay unmarked and go out again on
	 * the next post.
	 */
	HttpClientHandler a063Handler = new HttpClientHandler(null) {

		@Override
		public void Success(int statusCode, Header[] headers, JSONObject body) {
			List <LZH001> list = (List<LZH001>) getCache();
			if (list != null) {
				LZH001Dao mLZH001Dao = GreenOpenHelper.getSession().getLZH001Dao();
				if (mLZH001Dao == null) 
					return;
				for (LZH001 t : list) {
					t.setF_upload(true);
					mLZH001Dao.insertOrReplace(t);
				}
			}
		}

		@Override
		public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			
		}

		@Override
		public void onEnd() {
			
		}
		
	};

	@Override
	public void onDeviceoff() {
		
	}

	@Override
	public void onGetSleepData(byte[] data) {
	}
	
	@Override
	public void onCrcError(byte crcerror) {
		
	}
	
	@Override
	public void onStepLenSet() {
		// Receivers of ACTIONFOOT get no extras; it only signals that the step length was set.
		Intent intent = new Intent(ACTIONFOOT);
		sendBroadcast(intent);
	}

	@Override
	public void onAirDisplaySet() {
		// Reads the config again, which comes back through onGetSettings as an ACTIONGETSETTING
		// broadcast.
		readDeviceConfig();
	}

	@Override
	public void onAlarmSet() {
		readDeviceConfig();
	}

	@Override
	public void onVibrateSet() {
		
	}

	@Override
	public void onPressVibrateSet() {
		
	}
	/**
	 * Registered in onCreate and unregistered in onDestroy. It hears this service's own actions
	 * too, but handles only some of them.
	 */
	private BroadcastReceiver receiver = new BaseBroadCast(){
		@Override
		public void onReceive(Context context, Intent intent) {
			super.onReceive(context, intent);
			String action = intent.getAction();
			// Reconnects automatically only when there is no link, the found device matches the
			// saved address and the device is already bonded. Unbonded devices are ignored.
			if (action.equals(ACTIONDEVICEFOUND)) {
				SystemDebug.d("LastBlueAddress:"+Device.getBlueTooth().getAddress());
				if(mConnectionState == STATE_DISCONNECTED)
				{
					if (action.equals(ACTIONDEVICEFOUND)) {
						BluetoothDevice device = intent.getParcelableExtra(AirBLEService.DATADEVICE);
						SystemDebug.d("device:"+device.getAddress()+"\n");
						if (device.getAddress().equals(Device.getBlueTooth().getAddress())) {
							switch (device.getBondState()) {
							case BluetoothDevice.BOND_BONDED:
								if (mConnectionState == STATE_DISCONNECTED) {
									if (device.getAddress().equals(Device.getBlueTooth().getAddress()))
										connect(device.getAddress());//	 这里是广播接收  配对后 绑定设备 连接设备 
									}
								break;
							
							default:
								break;
							}

						}
					}
				}
			}
			else if(action.equals(REQUESTDISCONNECT)){
				// Disconnect ignores its address argument, so this drops whatever link is current.
				disconnect(null);
			}
			else if(action.equals("TEL_CALL_INCOME")){
				// An incoming call is sent to the band only if it has a number and call alerts are
				// enabled.
				String num = intent.getStringExtra("TEL_INCOME_NUM");//来电呼入
				if (num != null && Device.getBlueTooth().getIsCallTel()) {
					sendCallInWithNumber(num);
				 	SystemDebug.d("Income tel number:"+num);
				}
			}
			else if(action.equals("TEL_CALL_END")){
				if (Device.getBlueTooth().getIsCallTel())
					sendCallOut();
			}
			else if(action.equals("android.provider.Telephony.SMS_RECEIVED")){
				// SMS forwarding depends only on the message-alert setting.
				if (Device.getBlueTooth().getIsMsgAlert())
					paserSms(intent);
			}
			else if(action.equals(ACTIONCURDATA)){
			
			}
		}
	};
	
	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter inf = new IntentFilter();
		inf.addAction(ACTIONCONNECTED);
		inf.addAction(ACTIONCONNECTING);
		inf.addAction(ACTIONDISCONNECTED);
		inf.addAction(ACTIONCURDATA);
		inf.addAction(ACTIONGETSETTING);
		inf.addAction(ACTIONFOOT);
		inf.addAction(ACTIONSERVICEFOUND);
		inf.addAction(ACTIONDEVICEFOUND);
		inf.addAction(REQUESTDISCONNECT);
		inf.addAction("TEL_CALL_INCOME");
		inf.addAction("TEL_CALL_END");
		inf.addAction("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(receiver, inf);
		// BlueManager's adapter is shared and static, so it is set up only if no earlier caller
		// has done so.
		if (BlueManager.mBluetoothAdapter == null) BlueManager.init(this);
	}
	
	@Override
	public void onDestroy() {
		// Only disconnect is called here. The close happens in onConnectionStateChange if that
		// callback still arrives.
		if (mBluetoothGatt != null) {
			mBluetoothGatt.disconnect();
		}
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed. The intent is
		// not used, so a null redelivery is harmless.
		return START_STICKY;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
	
	/**
	 * If the adapter is off, this asks it to turn on and then blocks the calling thread for two
	 * seconds. It returns whether the adapter is enabled after that, and connect does nothing when
	 * this is false.
	 */
	public boolean initialize() {
		boolean enabled = false;
		if (BlueManager.mBluetoothAdapter == null) {
			BlueManager.init(this);
		}
		if (BlueManager.mBluetoothAdapter != null) {
			if (!BlueManager.mBluetoothAdapter.isEnabled()) {
				BlueManager.mBluetoothAdapter.enable();
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			enabled = BlueManager.mBluetoothAdapter.isEnabled();
		}
		return enabled;
	}
	
	/**
	 * Returns true once the GATT connection has started, not when it is up. An earlier handle is
	 * disconnected first; its later callback closes it but, as it is no longer current, leaves the
	 * state alone. autoConnect false means a direct, one-time connection attempt.
	 */
	public boolean connect(String address) {// 连接地址
		boolean started = false;
		mBluetoothDeviceAddress   = address;
		if (initialize()) {
			if (mBluetoothGatt != null){
				mBluetoothGatt.disconnect();
			}
			// getRemoteDevice throws IllegalArgumentException for a malformed address.
			device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
			if (device == null) {
			    started = false;
			}
			else{
				if (device != null) {
					mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
					mBluetoothDeviceAddress = address;
					mConnectionState = STATE_CONNECTING;
					broadcast(ACTIONCONNECTING);
				}
				started = true;
			}
		}
		return started;
	}
	
	public void disconnect(String address) {
		// Connection state is updated only in onConnectionStateChange, not here.
		if (mBluetoothGatt == null) {
			SystemDebug.d("disconnect:" + "mBluetoothGatt is null");
		} else {
			mBluetoothGatt.disconnect();
		}
	}
	
	public void readCharacteristic(BluetoothGattCharacteristic characteristic){
		if (mBluetoothGatt != null) {
			mBluetoothGatt.readCharacteristic(characteristic);
		}
	}
	
	public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic,boolean enabled){
		if (mBluetoothGatt == null) return;
	}
	
	public List<BluetoothGattService> getSupportedGattServices(){
		return mBluetoothGatt == null ? null : mBluetoothGatt.getServices();
	}
	
	/**
	 * Like the other send methods below, this is silently ignored until onDescriptorWrite has
	 * built the Parser.
	 */
	public void setTime(Calendar now){
		if (parser != null) {
			parser.setTime(now);
		}
	}
	public void getSpData(){
		if (parser != null) {
			parser.getSpData();
		}
	}
	public void readDeviceConfig(){
		if (parser != null) {
			parser.readConfig();
		}
	}
	
	public void sendCallInWithNumber(String num){
		if (parser != null) {
			try {
				// Any exception from the Parser is caught and printed, so callers never see a
				// failed send.
				parser.SendPhoneCall(num, "来电呼入");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void SendCallIncome(String num){
		if (parser != null) {
			try {
				parser.SendPhoneCall(num, "来电呼入");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void sendCallOut(){
		if (parser != null) {
			parser.SendCallEnd();
		}
	}
	
	public void sendMsg(){
		if (parser != null) {
			parser.SendMsgIncome();
		}
	}
	
	public void SendDisplaySet(int languge, int handup){
		if (parser != null) {
			parser.sendAirDisplay(languge, handup);
		}
	}
	
	public void SendViPressSet(boolean pressvibrate_en){
		if (parser != null) {
			parser.sendPressVibrate(pressvibrate_en);
		}
	}
	
	public void GetSleep(){
		if (parser != null) {
			parser.SendGetSleep();
		}
	}
	
	public void AppNotification(String sendPerson, String msg){
		if (parser != null) {
			try {
				parser.SendNotification(sendPerson, msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void SendVibrateSet(boolean vibrate_en){
		if (parser != null) {
			parser.setVibrateEn(vibrate_en);
		}
	}
	public void setAlarm(int[] pm, String al1,String al2){
		if (parser != null) {
			parser.setAlarm(pm, al1, al2);
		}
	}
	
	public void SendStepLenSet(int steplen){
		if (parser != null) {
			parser.setStepLen(steplen);
		}
	}
	
	/**
	 * Sends a broadcast with only an action and no extras.
	 */
	private void broadcast(final String action) {
		final Intent intent = new Intent(action);
		sendBroadcast(intent);
	}
	
	/**
	 * Stays null until the notification descriptor write completes, and is not cleared here on
	 * disconnect.
	 */
	public Parser parser;
	public void setOnBleNotification(OnBleNotification listener){
		if (parser != null) {
		parser.setOnBleNotification(listener);
		}
		else{
			SystemDebug.d("setOnBleNotification is null");
		}
	}
	
	/**
	 * Requires both a live handle and a Parser. Because mBluetoothGatt is set to null on
	 * disconnect, this returns false after a drop even though the Parser remains.
	 */
	public Boolean isConnected(){
		Boolean isconnect = false;
		if (mBluetoothGatt != null) {
			if (parser != null) {
				isconnect = true;
			}
		}
		return isconnect;
	}
	

	public void setStepLength(int stepLength){
		if (parser != null) {
			parser.setStepLen(stepLength);
		}
	
	}

	public BluetoothDevice getDevice() {
		return device;
	}

	public void setDevice(BluetoothDevice device) {
		this.device = device;
	}

	public BluetoothGatt getmBluetoothGatt() {
		return mBluetoothGatt;
	}

	public void setmBluetoothGatt(BluetoothGatt mBluetoothGatt) {
		this.mBluetoothGatt = mBluetoothGatt;
	}
	
	/**
	 * Each PDU in the SMS_RECEIVED extras becomes its own SmsMessage and is sent as its own
	 * notification, so a multi-part SMS reaches the band in pieces. Send errors are logged and
	 * skipped.
	 */
	private void paserSms(Intent intent){  
        Bundle bundle = intent.getExtras();  
        if(bundle != null){  
            Object[] pdusObj = (Object[]) bundle.get("pdus");  
            SmsMessage[] messages = new SmsMessage[pdusObj.length];  
            for(int i=0; i<pdusObj.length; i++){  
            	messages[i] = SmsMessage.createFromPdu((byte[])pdusObj[i]);
            }
            for(SmsMessage currentMessage : messages){  
                String strFrom = currentMessage.getDisplayOriginatingAddress();  
                String strMsg = currentMessage.getDisplayMessageBody();  
                SystemDebug.d("From:"+strFrom);
                SystemDebug.d("Msg:"+strMsg);
        		if (parser != null) {  
        			try {
        				parser.SendNotification(strFrom, strMsg);
        			} catch (Exception e) {
        				SystemDebug.e("parser.SendNotification(strFrom,strMsg) is Error");
        			}
        		}
            }
        }
    }
	
	@SuppressWarnings("unchecked")
	private void postA063(){
		// The DAO comes from a global session. Without it, nothing is posted and rows stay
		// unuploaded.
		LZH001Dao mLZH001Dao  = GreenOpenHelper.getSession().getLZH001Dao();
		if(mLZH001Dao == null){
			SystemDebug.e("LZH001Dao is null ");
			return ;
		}
		A063 request = new A063();
		request.setF_pid(User.getPid());
		request.setF_sign(User.getSign());
		// Every row whose F_upload is false is sent, not only today's, so rows from earlier
		// failures are retried here.
		request.getF_data().addAll(mLZH001Dao.queryBuilder().where(LZH001Dao.Properties.F_upload.eq(false)).list());
		// The handler keeps this exact list, and Success marks these rows as uploaded.
		a063Handler.setCache(request.getF_data());
		// The log is written only when toPost returns true.
		if (HttpClient.toPost(null, JavaUtils.objToJsonObj(request), "a063", a063Handler)) {
			SystemDebug.e("postA063");
		}
	}
	
}
