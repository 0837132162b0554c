/*
 * ButterKnife view binder for InfoDeviceAdapter.Holder. It fills the holder's image view and four
 * text fields from a row view, then clears them on unbind.
 */
package com.example.mark.inteligentsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class InfoDeviceAdapter$Holder$$ViewBinder<T extends InfoDeviceAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks up each id in source, and castView converts it to the field's type;
    // the quoted field name is used only in the error raised when a view is missing.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.t1, "field 't1'");
    target.t1 = finder.castView(view, R.id.t1, "field 't1'");
    view = finder.findRequiredView(source, R.id.t2, "field 't2'");
    target.t2 = finder.castView(view, R.id.t2, "field 't2'");
    view = finder.findRequiredView(source, R.id.t3, "field 't3'");
    target.t3 = finder.castView(view, R.id.t3, "field 't3'");
    view = finder.findRequiredView(source, R.id.t4, "field 't4'");
    target.t4 = finder.castView(view, R.id.t4, "field 't4'");
  }

  @Override public void unbind(T target) {
    // Setting the fields to null releases the holder's references to the row's views.
    target.img = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
  }
}
