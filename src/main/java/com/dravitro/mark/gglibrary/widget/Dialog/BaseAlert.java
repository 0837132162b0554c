/*
 * Holds an alert's message and up to two button actions; AlertDialog shows a button only when its
 * slot is not null.
 */
package com.dravitro.mark.gglibrary.widget.Dialog;

import android.view.View;

/**
 * 提示框的内容: 消息和两个按钮 (buttons[0] 确定, buttons[1] 取消)
 */
public class BaseAlert {

    public static class BaseData {
        private String message = null;
        /**
         * Fixed at two slots, both null until set.
         */
        public BaseButton[] buttons = new BaseButton[2];

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static abstract class BaseButton {
        public abstract void onclick(View view);
    }
}
