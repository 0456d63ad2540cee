/*
 * Wires the views of the share screen to fields of FengXiangActivity and sends clicks on the back
 * icon and the share text to its onViewClicked, which picks the action by view id. bind must run
 * after the layout is set, and unbind clears the fields.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class FengXiangActivity$$ViewBinder<T extends com.ixvovio.client.activity.FengXiangActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks this id, and the quoted text names the field
    // and the method in that error message.
    view = finder.findRequiredView(source, R.id.fenxiang_back, "field 'fenxiangBack' and method 'onViewClicked'");
    target.fenxiangBack = finder.castView(view, R.id.fenxiang_back, "field 'fenxiangBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fenxiang_tv, "field 'fenxiangTv' and method 'onViewClicked'");
    target.fenxiangTv = finder.castView(view, R.id.fenxiang_tv, "field 'fenxiangTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR image gets only its field here, with no click listener.
    target.fenxiangErweima = finder.castView(finder.findRequiredView(source, R.id.fenxiang_erweima, "field 'fenxiangErweima'"), R.id.fenxiang_erweima, "field 'fenxiangErweima'");
  }

  @Override
  public void unbind(T target) {
    target.fenxiangBack = null;
    target.fenxiangTv = null;
    target.fenxiangErweima = null;
  }
}
