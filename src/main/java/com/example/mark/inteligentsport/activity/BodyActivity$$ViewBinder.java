/*
 * Connects BodyActivity's layout to the activity. bind looks up each view id in the source, casts
 * it into the matching field of the target, and attaches click listeners that forward to the
 * target's handler methods. unbind clears those fields again, so it belongs after bind. The air
 * and column views both route to toInfoDevice, while left and right share onOnclick, which tells
 * them apart by view id.
 */
package com.example.mark.inteligentsport.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class BodyActivity$$ViewBinder<T extends BodyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each step overwrites it before its listener is
    // attached. That way each listener lands on the view that was just found.
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id;
    // it does not return null.
    view = finder.findRequiredView(source, R.id.listroot, "field 'listroot'");
    target.listroot = finder.castView(view, R.id.listroot, "field 'listroot'");
    view = finder.findRequiredView(source, R.id.air, "field 'air' and method 'toInfoDevice'");
    target.air = finder.castView(view, R.id.air, "field 'air'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInfoDevice(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtroot, "field 'rtroot'");
    target.rtroot = finder.castView(view, R.id.rtroot, "field 'rtroot'");
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.t4, "field 't4'");
    target.t4 = finder.castView(view, R.id.t4, "field 't4'");
    view = finder.findRequiredView(source, R.id.t5, "field 't5'");
    target.t5 = finder.castView(view, R.id.t5, "field 't5'");
    view = finder.findRequiredView(source, R.id.left, "field 'left' and method 'onOnclick'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right, "field 'right' and method 'onOnclick'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnclick(p0);
      }
    });
    // The column view gets only a listener and no field, because the activity keeps no reference
    // to it.
    view = finder.findRequiredView(source, R.id.column, "method 'toInfoDevice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInfoDevice(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.listroot = null;
    target.air = null;
    target.rtroot = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.left = null;
    target.right = null;
  }
}
