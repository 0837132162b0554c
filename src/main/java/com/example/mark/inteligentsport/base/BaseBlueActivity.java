/*
 * Keeps a Bluetooth LE service bound while the screen is in the foreground. Each onResume starts
 * and binds AirBLEService and, when a subclass has set btReceiver, registers that receiver for the
 * service's connection, scan and setting actions. Once the binder arrives, bleService is filled
 * and ACTIONBLESERIVEREADY is broadcast, which the same receiver hears because that action is in
 * its filter. onPause undoes both steps.
 */
package com.example.mark.inteligentsport.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.example.mark.inteligentsport.activity.WristBand.AirBLEService;

import java.util.ArrayList;
import java.util.List;

public class BaseBlueActivity extends BaseActivity {
	protected static final String ACTIONBLESERIVEREADY = "com.example.mark.inteligentsport.base.BaseBlueActivity.ACTIONBLESERIVEREADY";
    protected List<String> infs = new ArrayList<>();
	protected Boolean autoBind = true;
	/**
	 * Null until onServiceConnected and again after each onPause, so callers must check it.
	 */
	protected AirBLEService bleService = null;
	/**
	 * Records whether bindService succeeded, because unbindService on a connection that is not
	 * bound throws.
	 */
	private boolean bound = false;
    protected ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            if (service instanceof AirBLEService.LocalBinder) {
                bleService = ((AirBLEService.LocalBinder) service).getService();
                if (bleService != null) {
                    Intent data = new Intent(ACTIONBLESERIVEREADY);
                    sendBroadcast(data);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {

        }
    };
    protected BroadcastReceiver btReceiver = null;
	
	protected void initService(){
        // btReceiver must be set before onResume, such as in the subclass's onCreate, or nothing
        // is registered for this resume.
        if(btReceiver!=null){
            IntentFilter inf = new IntentFilter();
            // set the filter
            infs.add("mil.bt");
            infs.add("com.airbleservice.action.connected");//连接
            infs.add("com.airbleservice.action.connecting");//正在连接
            infs.add("com.airbleservice.action.disconnected");//未连接
            infs.add("com.airbleservice.action.device.found");//找到
            infs.add("com.airbleservice.action.scan.start");//开始寻找
            infs.add("com.airbleservice.action.scan.finished");//寻找结束
            infs.add("com.airbleservice.action.getsetting");
            infs.add(ACTIONBLESERIVEREADY);

            for (String s:infs){
                inf.addAction(s);
            }

            this.registerReceiver(btReceiver, inf);
        }

            // startService keeps the service running apart from this binding; bindService with
            // BIND_AUTO_CREATE delivers the binder to mServiceConnection.
            Intent service = new Intent(this, AirBLEService.class);
            startService(service);
            bound = bindService(service, mServiceConnection, Context.BIND_AUTO_CREATE);

	}

    @Override
    protected void onPause() {
        super.onPause();
        if(btReceiver!=null){
            unregisterReceiver(btReceiver);
        }
        if (bound) {
            unbindService(mServiceConnection);
            bound = false;
        }
        bleService = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initService();
    }
}
