/*
 * Builds a horizontal title bar in code: a back label on the left and a one-line title that takes
 * the rest of the width. The back label finishes the activity passed to setActivity; until one is
 * set, a tap does nothing. Callers reach both views through the getters to change text or
 * listeners.
 */
package com.dravitro.mark.gglibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.mark.gglibrary.R;

/**
 * 标题栏: 返回 + 标题; 返回默认关闭 setActivity 给的界面
 */
public class CustomToolbar extends LinearLayout {
    private TextView back;
    private TextView title;
    private Activity activity = null;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp turned into pixels for this screen's density, e.g. 24 px at density 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        back = new TextView(context);
        back.setText(R.string.gglibrary_back);
        back.setTextColor(Color.WHITE);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        addView(back, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 1 lets the title fill whatever width the back label leaves.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public TextView getTitle() {
        return title;
    }

    public View getBack() {
        return back;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
