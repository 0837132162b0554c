package com.example.mark.inteligentsport.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a plain list. baseActivity is the screen showing the list, for the rows'
 * actions; type and SYSTIME are free for subclasses to keep a kind and a time.
 */
public abstract class BaseListAdapter extends BaseAdapter {
    protected List list = new ArrayList();
    protected BaseActivity baseActivity = null;
    private long SYSTIME = 0;
    private int type = 0;

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public long getSYSTIME() {
        return SYSTIME;
    }

    public void setSYSTIME(long SYSTIME) {
        this.SYSTIME = SYSTIME;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Inflates a row's layout in the context of view (the list). */
    protected View toLayoutInflateView(View view, int layout) {
        return LayoutInflater.from(view.getContext()).inflate(layout, view instanceof ViewGroup ? (ViewGroup) view : null, false);
    }
}
