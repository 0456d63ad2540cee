/*
 * Binds LogisticsActivity's two text views and its list, and sends clicks on iv_back to the
 * activity's no-argument onViewClicked.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;
import com.ixvovio.client.view.NoScrollListView;

public class LogisticsActivity$$ViewBinder<T extends LogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvNo = finder.castView(finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'"), R.id.tv_no, "field 'tvNo'");
    target.tvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    target.nlvList = finder.castView(finder.findRequiredView(source, R.id.nlv_list, "field 'nlvList'"), R.id.nlv_list, "field 'nlvList'");
    View view;
    // iv_back must exist in the layout but is not kept in a field; only its listener is attached,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The back listener stays on its view after these fields are cleared.
   */
  @Override public void unbind(T target) {
    target.tvNo = null;
    target.tvCompany = null;
    target.nlvList = null;
  }
}
