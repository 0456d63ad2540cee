/*
 * Binds CropActivity's two text buttons and its rotate image, and sends taps on all three to
 * onViewClicked with the tapped view so it can switch on the id. unbind clears the three fields.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class CropActivity$$ViewBinder<T extends CropActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.controller_jiancai_back, "field 'controllerJiancaiBack' and method 'onViewClicked'");
    target.controllerJiancaiBack = finder.castView(view, R.id.controller_jiancai_back, "field 'controllerJiancaiBack'");
    // Debounced, so a quick double tap on back or confirm reaches onViewClicked once and the
    // finish or save is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.controller_jiancai_ok, "field 'controllerJiancaiOk' and method 'onViewClicked'");
    target.controllerJiancaiOk = finder.castView(view, R.id.controller_jiancai_ok, "field 'controllerJiancaiOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Matches the field name declared in CropActivity, which this binder assigns directly;
    // renaming the field means changing this assignment too.
    view = finder.findRequiredView(source, R.id.xuanzhaun_img, "field 'xuanzhaun_img' and method 'onViewClicked'");
    target.xuanzhaun_img = finder.castView(view, R.id.xuanzhaun_img, "field 'xuanzhaun_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.controllerJiancaiBack = null;
    target.controllerJiancaiOk = null;
    target.xuanzhaun_img = null;
  }
}
