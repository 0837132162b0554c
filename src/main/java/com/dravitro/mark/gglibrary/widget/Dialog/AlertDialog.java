package com.dravitro.mark.gglibrary.widget.Dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.dravitro.mark.gglibrary.R;

/**
 * 提示框: 显示 BaseData 的消息和按钮 (buttons[0] 确定, buttons[1] 取消); 按下的按钮先执行再关闭提示框.
 * The activity is only used in show, so it can be made in a field initializer.
 */
public class AlertDialog {
    private Activity activity;

    public AlertDialog(Activity activity) {
        this.activity = activity;
    }

    public android.app.AlertDialog show(BaseAlert.BaseData data) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity)
                .setMessage(data.getMessage())
                .setCancelable(false);
        if (data.buttons[0] != null) {
            builder.setPositiveButton(R.string.sys_dialog_yes, new Click(data.buttons[0]));
        }
        if (data.buttons[1] != null) {
            builder.setNegativeButton(R.string.sys_diaog_no, new Click(data.buttons[1]));
        }
        return builder.show();
    }

    /**
     * Runs the button's onclick with the pressed button; the dialog then closes itself.
     */
    private static class Click implements DialogInterface.OnClickListener {
        private BaseAlert.BaseButton button;

        Click(BaseAlert.BaseButton button) {
            this.button = button;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            button.onclick(((android.app.AlertDialog) dialog).getButton(which));
        }
    }
}
