package com.example.mark.inteligentsport.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a plain list. Subclasses bind list items and hand the focus listener
 * set here to their rows.
 */
public abstract class BaseListRecycAdapter extends RecyclerView.Adapter {
    protected List list = new ArrayList();
    private View.OnFocusChangeListener onFocusChangeListener = null;

    public List getList() {
        return list;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return onFocusChangeListener;
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }
}
