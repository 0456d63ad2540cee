/*
 * Binds the notice screen's back button and list to the target's fields, sends back-button clicks
 * to the target's no-argument handler, and nulls both fields in unbind.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TongZhiActivity$$ViewBinder<T extends TongZhiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tongzhi_back, "field 'tongzhiBack' and method 'onViewClicked'");
    target.tongzhiBack = finder.castView(view, com.ixvovio.client.R.id.tongzhi_back, "field 'tongzhiBack'");
    // Debounced, so a second tap that arrives before the first is handled does not call
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list gets no listener here; the activity sets its item clicks.
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tongzhi_list, "field 'tongzhiList'");
    target.tongzhiList = finder.castView(view, com.ixvovio.client.R.id.tongzhi_list, "field 'tongzhiList'");
  }

  @Override
  public void unbind(T target) {
    target.tongzhiBack = null;
    target.tongzhiList = null;
  }
}
