/*
 * Lists nearby bands so the user can pick one. The scan starts only once the service broadcasts
 * that it is ready. Each device found is added to devices and to the adapter at the same time, so
 * a row's position is also its index in devices. Picking a row stops the scan, saves the address
 * in the band settings, asks the bound service to connect, and closes the screen.
 */
package com.example.mark.inteligentsport.activity.WristBand;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseBlueActivity;
import com.example.mark.inteligentsport.base.BaseBroadCast;
import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.tool.BlueManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Device search: once the service is ready a scan starts (BlueManager); each band found is listed
 * once. The one picked is saved as the band (Device) and connected by the service.
 */
public class BleListActivity extends BaseBlueActivity {

    /**
     * Kept in step with adapter, because both grow only together in onReceive; onItemClick relies
     * on this to turn a row position into its device.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_ble_list);
        ListView listView = (ListView) root.findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String address = devices.get(position).getAddress();
                BlueManager.cancelDiscover();
                Device.getBlueTooth().setAddress(address);
                Device.putArrtibute();
                // When no service is bound yet, the address is only saved and no connection is
                // started.
                if (bleService != null) {
                    bleService.connect(address);
                }
                finish();
            }
        });
        btReceiver = new BaseBroadCast() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (action.equals(ACTIONBLESERIVEREADY)) {
                    BlueManager.startDiscover();
                } else if (action.equals(AirBLEService.ACTIONDEVICEFOUND)) {
                    BluetoothDevice device = intent.getParcelableExtra(AirBLEService.DATADEVICE);
                    if (device != null && !devices.contains(device)) {
                        devices.add(device);
                        // A named device shows its name and address on two lines, and a device
                        // with no name shows its address alone.
                        adapter.add((device.getName() == null ? "" : device.getName() + "\n") + device.getAddress());
                    }
                }
            }
        };
    }
}
