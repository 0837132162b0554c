/*
 * Looks up the six views that MyView holds and stores each one, cast to its field's type, in the
 * matching MyView field. Each lookup is required, so a missing id stops binding, and the fields
 * set before it stay filled. unbind nulls the same six fields so the holder drops its references
 * to the views.
 */
package com.dravitro.mark.social.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;

public class BodyBuildActivity$MyView$$ViewBinder<T extends BodyBuildActivity.MyView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.calorie, "field 'calorie'");
    target.calorie = finder.castView(view, R.id.calorie, "field 'calorie'");
    // The time view is looked up with the id from com.example.oldsocial.R, which matches the @Bind
    // on MyView.time.
    view = finder.findRequiredView(source, com.example.oldsocial.R.id.time, "field 'time'");
    target.time = finder.castView(view, com.example.oldsocial.R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.speed, "field 'speed'");
    target.speed = finder.castView(view, R.id.speed, "field 'speed'");
    view = finder.findRequiredView(source, R.id.bottom_bt, "field 'bottom_bt'");
    target.bottom_bt = finder.castView(view, R.id.bottom_bt, "field 'bottom_bt'");
  }

  @Override
  public void unbind(T target) {
    target.map = null;
    target.distance = null;
    target.calorie = null;
    target.time = null;
    target.speed = null;
    target.bottom_bt = null;
  }
}
