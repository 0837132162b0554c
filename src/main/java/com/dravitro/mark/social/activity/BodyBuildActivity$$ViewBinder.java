/*
 * Connects the bottom_bt view found in the source to the activity's toEnd handler through
 * ButterKnife. findRequiredView fails when the id is missing, and DebouncingOnClickListener
 * filters rapid repeat clicks. unbind has nothing to clear because no fields are bound.
 */
package com.dravitro.mark.social.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.mark.inteligentsport.R;

public class BodyBuildActivity$$ViewBinder<T extends BodyBuildActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_bt, "method 'toEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEnd(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
