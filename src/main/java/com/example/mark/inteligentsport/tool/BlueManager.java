/*
 * Runs Bluetooth LE discovery through static state shared by every caller. init must run first: it
 * records the context and, only when the device reports the BLE feature, starts a background
 * handler thread, fetches the adapter and builds the runnables and scan callbacks. startDiscover
 * queues a scan on that thread. The scan broadcasts a start intent and reports each found device
 * as a broadcast intent. cancelDiscover stops it, either when called directly or when the timeout
 * runs it.
 */
package com.example.mark.inteligentsport.tool;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.example.mark.inteligentsport.sys.Device;
import com.dravitro.mark.gglibrary.utils.SystemDebug;

public class BlueManager {
	public static String TAG="BlueManager";
	public  static BluetoothManager bluetoothManager = null;
	public  static BluetoothAdapter mBluetoothAdapter = null;
	private static Context context=null;
	private static Boolean isSupport=false;
	private static  HandlerThread thread=null;
	private static Runnable stoprn=null;
	private static Runnable startrn=null;
	private static Handler handler=null;
	private static Boolean scanning=false;
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	public static void init(Context context){
		BlueManager.context = context;
		if (context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {
			isSupport=true;
		}

		// Without BLE support nothing below is created, so mBluetoothAdapter stays null and
		// startDiscover and cancelDiscover return without acting.
		if(isSupport){
			thread=new HandlerThread(TAG);
			thread.start();
			handler=new Handler(thread.getLooper());
			stoprn=new Runnable() {
				@Override
				public void run() {
					cancelDiscover();
				}
			};
			startrn=new Runnable() {
				@Override
				public void run() {
					Intent intent=new Intent("com.airbleservice.action.scan.start");
					BlueManager.context.sendBroadcast(intent);
					scanning = mBluetoothAdapter.startLeScan(startcb);
					// Dropping any pending stop before posting a new one keeps a single 15-second
					// deadline for each scan start.
					handler.removeCallbacks(stoprn);
					handler.postDelayed(stoprn,15000);
				}
			};
			bluetoothManager = (BluetoothManager) context
					.getSystemService(Context.BLUETOOTH_SERVICE);

			mBluetoothAdapter = bluetoothManager.getAdapter();

			startcb = new BluetoothAdapter.LeScanCallback() {
				@Override
				public void onLeScan(BluetoothDevice device, int rssi,
									 byte[] scanRecord) {
					// Stores the latest signal strength for each address in Device.rssiMap; the
					// broadcast intent carries only the device, so receivers must read rssi from
					// that map.
					Device.rssiMap.put(device.getAddress(),rssi);
					broadcastDevice(device, rssi, scanRecord);
				}
			};
			stopcb = new BluetoothAdapter.LeScanCallback() {
				@Override
				public void onLeScan(BluetoothDevice device, int rssi,
									 byte[] scanRecord) {
					broadcastDevice(device, rssi, scanRecord);
					scanning=false;
				}
			};
		}

	}
	private static void broadcastDevice(BluetoothDevice device, int rssi, byte[] scanRecord){
		Intent intent=new Intent("com.airbleservice.action.device.found");
		intent.putExtra("com.airbleservice.data.device",device);
		context.sendBroadcast(intent);
		SystemDebug.d(TAG, device.getAddress());
	}
	private static BluetoothAdapter.LeScanCallback startcb=null;
	private static BluetoothAdapter.LeScanCallback stopcb=null;

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	public static void cancelDiscover(){
		if(mBluetoothAdapter!=null){
			// the scan was started with startcb, so it must be stopped with it
			mBluetoothAdapter.stopLeScan(startcb);
			scanning=false;
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	public static void startDiscover(){
		if(mBluetoothAdapter!=null){
			// A running scan is stopped first so the restarted scan does not overlap it.
			if(scanning){
				mBluetoothAdapter.stopLeScan(startcb);
				scanning=false;
			}
			// Removing the pending start makes calls that arrive within 1.5 s collapse into one
			// scan: a call at 0 s and another at 1 s start scanning at 2.5 s, and that scan stops
			// at 17.5 s.
			handler.removeCallbacks(BlueManager.startrn);
			handler.postDelayed(BlueManager.startrn, 1500);
		}

	}
	public static BluetoothManager getBluetoothManager() {
		return BlueManager.bluetoothManager;
	}
	public static void setBluetoothManager(BluetoothManager bluetoothManager) {
		BlueManager.bluetoothManager = bluetoothManager;
	}

	public static Context getContext() {
		return context;
	}

	public static void setContext(Context context) {
		BlueManager.context = context;
	}
	public static Boolean getIsSupport() {
		return BlueManager.isSupport;
	}

	public static void setIsSupport(Boolean isSupport) {
		BlueManager.isSupport = isSupport;
	}

	public static BluetoothAdapter getmBluetoothAdapter() {
		return BlueManager.mBluetoothAdapter;
	}

	public static void setmBluetoothAdapter(
			BluetoothAdapter mBluetoothAdapter) {
		BlueManager.mBluetoothAdapter = mBluetoothAdapter;
	}

}
