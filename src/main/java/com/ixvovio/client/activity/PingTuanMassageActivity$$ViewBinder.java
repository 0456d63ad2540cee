/*
 * Connects PingTuanMassageActivity's fields to views in its inflated layout: each id is looked up
 * as a required view, cast to the field's type and stored on the target. The back and share image
 * views also get debounced click listeners that both call onViewClicked(View), which tells them
 * apart by id. bind must run after setContentView, and unbind clears the same three fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class PingTuanMassageActivity$$ViewBinder<T extends com.ixvovio.client.activity.PingTuanMassageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error raised when this id is not found in the layout,
    // naming both the field and the click method that needed it.
    view = finder.findRequiredView(source, R.id.pinggou_back, "field 'pinggouBack' and method 'onViewClicked'");
    target.pinggouBack = finder.castView(view, R.id.pinggou_back, "field 'pinggouBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pinggouView = finder.castView(finder.findRequiredView(source, R.id.pinggou_view, "field 'pinggouView'"), R.id.pinggou_view, "field 'pinggouView'");
    view = finder.findRequiredView(source, R.id.pinggou_fx, "field 'pinggouFx' and method 'onViewClicked'");
    target.pinggouFx = finder.castView(view, R.id.pinggou_fx, "field 'pinggouFx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.pinggouBack = null;
    target.pinggouView = null;
    target.pinggouFx = null;
  }
}
