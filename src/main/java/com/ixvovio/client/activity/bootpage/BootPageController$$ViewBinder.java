/*
 * Finds the boot page's ViewPager by its id in the source view and stores it in the target's
 * controllerBootpageVp field. unbind sets that field back to null.
 */
package com.ixvovio.client.activity.bootpage;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvovio.client.R;

public class BootPageController$$ViewBinder<T extends BootPageController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a missing id stops the bind with an error that names this field
    // instead of leaving it null.
    view = finder.findRequiredView(source, R.id.controller_bootpage_vp, "field 'controllerBootpageVp'");
    target.controllerBootpageVp = finder.castView(view, R.id.controller_bootpage_vp, "field 'controllerBootpageVp'");
  }

  @Override
  public void unbind(T target) {
    target.controllerBootpageVp = null;
  }
}
