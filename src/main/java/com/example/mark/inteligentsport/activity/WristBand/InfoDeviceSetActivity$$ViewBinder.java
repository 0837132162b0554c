/*
 * Binds the views and click handlers of InfoDeviceSetActivity with ButterKnife. bind looks up each
 * required view by id in the source and casts it into the matching activity field. It then
 * attaches listeners that forward to the activity's onClick, onLongClick and toIntroduce. Each of
 * the six buttons i1 to i6 gets both a debounced click listener and a long-click listener, while
 * t5 gets only a click listener and no field. unbind later clears the ten view fields.
 */
package com.example.mark.inteligentsport.activity.WristBand;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class InfoDeviceSetActivity$$ViewBinder<T extends InfoDeviceSetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called once with the activity as both target and source; the view fields below are only usable
   * after this has run.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, so every id used here must
    // exist in activity_info_device_set; the quoted string only feeds that error message.
    view = finder.findRequiredView(source, R.id.listroot, "field 'listroot'");
    target.listroot = finder.castView(view, R.id.listroot, "field 'listroot'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.connectStateText = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.rssiText = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.t4, "field 't4'");
    target.batteryText = finder.castView(view, R.id.t4, "field 't4'");
    // From here on each button gets its field plus two listeners, and the string names all three
    // bindings so a missing view reports every use of it.
    view = finder.findRequiredView(source, R.id.i1, "field 'i1', method 'onClick', and method 'onLongClick'");
    target.alarmTimeButton1 = finder.castView(view, R.id.i1, "field 'i1'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a fast double tap reaches onClick once instead of toggling a setting twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The activity's boolean is returned unchanged; when it is true the press is consumed, and
    // Android then does not also deliver a click on release.
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          View p0
        ) {
          return target.onLongClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.i2, "field 'i2', method 'onClick', and method 'onLongClick'");
    target.alarmTimeButton2 = finder.castView(view, R.id.i2, "field 'i2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          View p0
        ) {
          return target.onLongClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.i3, "field 'i3', method 'onClick', and method 'onLongClick'");
    target.callIncomeButton = finder.castView(view, R.id.i3, "field 'i3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          View p0
        ) {
          return target.onLongClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.i4, "field 'i4', method 'onClick', and method 'onLongClick'");
    target.msgAlertButton = finder.castView(view, R.id.i4, "field 'i4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          View p0
        ) {
          return target.onLongClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.i5, "field 'i5', method 'onClick', and method 'onLongClick'");
    target.callTelButton = finder.castView(view, R.id.i5, "field 'i5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          View p0
        ) {
          return target.onLongClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.i6, "field 'i6', method 'onClick', and method 'onLongClick'");
    target.handDisplayButton = finder.castView(view, R.id.i6, "field 'i6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          View p0
        ) {
          return target.onLongClick(p0);
        }
      });
    // t5 has no field, only a click routed to toIntroduce, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.t5, "method 'toIntroduce'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.toIntroduce(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views and still reference
   * target.
   */
  @Override public void unbind(T target) {
    target.listroot = null;
    target.connectStateText = null;
    target.rssiText = null;
    target.batteryText = null;
    target.alarmTimeButton1 = null;
    target.alarmTimeButton2 = null;
    target.callIncomeButton = null;
    target.msgAlertButton = null;
    target.callTelButton = null;
    target.handDisplayButton = null;
  }
}
