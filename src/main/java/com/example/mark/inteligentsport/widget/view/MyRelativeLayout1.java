package com.example.mark.inteligentsport.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A panel that hands the touches its children don't take to the view given by setView, so a pull
 * that starts on the panel still drives that view (the day view's pull-to-refresh frame).
 */
public class MyRelativeLayout1 extends RelativeLayout {
    private View view = null;

    public MyRelativeLayout1(Context context) {
        super(context);
    }

    public MyRelativeLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (view != null) {
            return view.dispatchTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
