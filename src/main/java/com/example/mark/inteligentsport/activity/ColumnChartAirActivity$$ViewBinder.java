/*
 * Connects ColumnChartAirActivity's layout to its fields. bind finds each required view by id,
 * casts it into the target field, and gives the update button a debounced listener that calls the
 * target's onClick; unbind sets the same six fields back to null.
 */
package com.example.mark.inteligentsport.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class ColumnChartAirActivity$$ViewBinder<T extends ColumnChartAirActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // mismatched layout shows up at bind time.
    view = finder.findRequiredView(source, R.id.rec, "field 'rec'");
    target.rec = finder.castView(view, R.id.rec, "field 'rec'");
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.t4, "field 't4'");
    target.t4 = finder.castView(view, R.id.t4, "field 't4'");
    view = finder.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = finder.castView(view, R.id.update, "field 'update'");
    // The debounced listener ignores a repeat tap until the first has been handled, so one tap
    // sends one retry request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rec = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.update = null;
  }
}
