/*
 * ButterKnife view binder for SportColumnAdapter.Holder. It looks up the date text, the clickable
 * column container, the bar view and its linear parent in a column view, and nulls them on unbind.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class SportColumnAdapter$Holder$$ViewBinder<T extends SportColumnAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.r1, "field 'r1'");
    target.r1 = finder.castView(view, R.id.r1, "field 'r1'");
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    // v1 is declared as a plain View, so it is assigned directly without castView.
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
  }

  @Override public void unbind(T target) {
    target.t1 = null;
    target.r1 = null;
    target.v1 = null;
    target.l1 = null;
  }
}
