/*
 * Binds the time and text views of LogisticAdapter.ViewHolder to a row by resource id and nulls
 * them on unbind. A missing view or a wrong type makes bind throw with the quoted field name.
 */
package com.ixvovio.client.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixvovio.client.R;

public class LogisticAdapter$ViewHolder$$ViewBinder<T extends LogisticAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvAddress = null;
  }
}
