package com.example.mark.inteligentsport.activity.WristBand;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * The phone's call state, passed on to AirBLEService: ringing sends TEL_CALL_INCOME with the
 * caller's number, idle (call over) sends TEL_CALL_END.
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            context.sendBroadcast(new Intent("TEL_CALL_INCOME")
                    .putExtra("TEL_INCOME_NUM", intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)));
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            context.sendBroadcast(new Intent("TEL_CALL_END"));
        }
    }
}
