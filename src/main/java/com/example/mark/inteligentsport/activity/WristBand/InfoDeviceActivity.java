package com.example.mark.inteligentsport.activity.WristBand;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.InfoDeviceAdapter;
import com.example.mark.inteligentsport.base.BaseBlueActivity;
import com.example.mark.inteligentsport.base.BaseBroadCast;

/**
 * Device info: one row for the band, bound (the service has a GATT) or not. The row's button
 * searches for a band or unbinds it (InfoDeviceAdapter); the row itself opens the band settings.
 * Every broadcast of the service redraws the row.
 */
public class InfoDeviceActivity extends BaseBlueActivity {

    private InfoDeviceAdapter adapter = new InfoDeviceAdapter();
    private Info info = new Info();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_info_device);
        ListView listView = (ListView) root.findViewById(R.id.listview);
        adapter.setBaseActivity(this);
        adapter.getList().add(info);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toActivity(R.string.info_device_set, InfoDeviceSetActivity.class, null);
            }
        });
        btReceiver = new BaseBroadCast() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (bleService != null) {
                    info.setGatt(bleService.getmBluetoothGatt());
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    /** The band's row: its GATT, null when no band is connected. */
    public static class Info {
        private BluetoothGatt gatt = null;

        public BluetoothGatt getGatt() {
            return gatt;
        }

        public void setGatt(BluetoothGatt gatt) {
            this.gatt = gatt;
        }
    }
}
