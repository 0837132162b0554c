/*
 * Adds no behaviour of its own; each of the three constructors passes straight to RecyclerView's,
 * so the view can be made in code or inflated from a layout with attributes and a style.
 */
package com.example.mark.inteligentsport.widget.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The bar list of the 90-day chart.
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
