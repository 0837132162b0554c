/*
 * List adapter for the device-info screen, where only row 0 shows the wristband's bond state and
 * offers a bind or unbind action. getView reads the Info item for row 0 and chooses the state,
 * action and address texts depending on whether a GATT connection exists. It then attaches
 * onBindClick to the action text. A click either opens the BLE scan list or confirms an unbind,
 * which broadcasts a disconnect request and clears the stored device address. Most of the other
 * overrides just delegate to BaseListAdapter.
 */
package com.example.mark.inteligentsport.adapter;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.activity.WristBand.BleListActivity;
import com.example.mark.inteligentsport.activity.WristBand.InfoDeviceActivity;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.sys.Device;

import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

public class InfoDeviceAdapter extends BaseListAdapter {

    /**
     * Held as a field so the button listeners created inside onBindClick can dismiss the same
     * dialog instance.
     */
    MaterialDialog materialDialog = null;

    /**
     * The clicked view's tag must be the Info set in getView; with no GATT the user goes to device
     * search, otherwise an unbind confirmation is shown.
     */
    View.OnClickListener onBindClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InfoDeviceActivity.Info info = (InfoDeviceActivity.Info) v.getTag();
            if (info.getGatt() == null) {
                baseActivity.toActivity(baseActivity.getString(R.string.info_device_search), BleListActivity.class, null);
            } else {
                //解绑
                materialDialog = new MaterialDialog(baseActivity);
                materialDialog.setMessage("确定要解绑设备吗？");
                materialDialog.setNegativeButton(R.string.sys_diaog_no, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDialog.dismiss();

                    }
                });
                materialDialog.setPositiveButton(R.string.sys_dialog_yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDialog.dismiss();
                        // Asks the BLE service, through a broadcast with this action string, to
                        // drop the connection.
                        Intent in = new Intent("com.airbleservice.action.request.disconnect");
                        baseActivity.sendBroadcast(in);
                        // An empty address is stored, and Device.putArrtibute is then called for
                        // the changed BlueTooth settings.
                        Device.getBlueTooth().setAddress("");
                        Device.putArrtibute();
                    }
                });
                materialDialog.show();
            }
        }
    };

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public List getList() {
        return super.getList();
    }

    @Override
    public long getSYSTIME() {
        return super.getSYSTIME();
    }

    @Override
    public int getType() {
        return super.getType();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view returned by the base class is ignored; this method inflates or reuses
        // convertView itself.
        super.getView(position, convertView, parent);

        String addressText = "";
        // A new Holder is created and bound on every call rather than kept in the row's tag,
        // because the tag holds the Info item instead.
        Holder holder = new Holder();
        InfoDeviceActivity.Info info = null;
        // Only row 0 reads an item; all other rows get a null tag and no click listener, even on a
        // view recycled from row 0.
        if (position == 0) {
            info = (InfoDeviceActivity.Info) list.get(position);
        }
        if (convertView == null) {
            convertView = toLayoutInflateView(parent, R.layout.item_info_device_list);
        }
        ButterKnife.bind(holder, convertView);
        if (position == 0) {
            int stateText;
            int actionText;
            // A null GATT means no device is bound, so the row shows the not-bonded state and a
            // bind action; otherwise it shows the bonded state and an unbind action.
            if (info.getGatt() == null) {
                stateText = R.string.info_device_no_bond;
                actionText = R.string.info_device_bind;
            } else {
                stateText = R.string.info_device_hand_tie;
                actionText = R.string.info_device_unbond;
                // The address line stays empty when the GATT has no device attached.
                if (info.getGatt().getDevice() != null)
                    addressText = "设备地址:" + info.getGatt().getDevice().getAddress();
            }
            holder.getT1().setText(stateText);
            holder.getT2().setText(actionText);
            holder.getT4().setText(addressText);
        }

        // For rows other than 0, info is null, so both tags are cleared.
        holder.getT2().setTag(info);
        convertView.setTag(info);
        if (position == 0) {
            holder.getT2().setOnClickListener(onBindClick);
        } else {
            // Clearing the listener stops a recycled row-0 view from keeping the bind action.
            holder.getT2().setOnClickListener(null);
        }
        return convertView;
    }

    @Override
    public void setList(List list) {
        super.setList(list);
    }

    @Override
    public void setSYSTIME(long SYSTIME) {
        super.setSYSTIME(SYSTIME);
    }

    @Override
    public void setType(int type) {
        super.setType(type);
    }

    @Override
    protected View toLayoutInflateView(View view, int layout) {
        return super.toLayoutInflateView(view, layout);
    }

    /**
     * Field holder filled by InfoDeviceAdapter$Holder$$ViewBinder from item_info_device_list; only
     * t1, t2 and t4 are written by getView.
     */
    public class Holder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
        @Bind(R.id.t4)
        TextView t4;

        public ImageView getImg() {
            return img;
        }

        public void setImg(ImageView img) {
            this.img = img;
        }

        public TextView getT1() {
            return t1;
        }

        public void setT1(TextView t1) {
            this.t1 = t1;
        }

        public TextView getT2() {
            return t2;
        }

        public void setT2(TextView t2) {
            this.t2 = t2;
        }

        public TextView getT3() {
            return t3;
        }

        public void setT3(TextView t3) {
            this.t3 = t3;
        }

        public TextView getT4() {
            return t4;
        }

        public void setT4(TextView t4) {
            this.t4 = t4;
        }
    }
}
