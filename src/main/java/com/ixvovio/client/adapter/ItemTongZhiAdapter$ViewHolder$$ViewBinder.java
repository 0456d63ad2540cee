/*
 * Binds the three text fields of ItemTongZhiAdapter.ViewHolder to the row's views by resource id,
 * and clears them on unbind. Each lookup in bind throws an error naming the quoted field if the
 * view is missing or has another type.
 */
package com.ixvovio.client.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixvovio.client.R;

public class ItemTongZhiAdapter$ViewHolder$$ViewBinder<T extends ItemTongZhiAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tongzhi_time, "field 'itemTongzhiTime'");
    target.itemTongzhiTime = finder.castView(view, R.id.item_tongzhi_time, "field 'itemTongzhiTime'");
    view = finder.findRequiredView(source, R.id.item_tongzhi_title, "field 'itemTongzhiTitle'");
    target.itemTongzhiTitle = finder.castView(view, R.id.item_tongzhi_title, "field 'itemTongzhiTitle'");
    view = finder.findRequiredView(source, R.id.item_tongzhi_massage, "field 'itemTongzhiMassage'");
    target.itemTongzhiMassage = finder.castView(view, R.id.item_tongzhi_massage, "field 'itemTongzhiMassage'");
  }

  /**
   * Nulling the fields releases the row's views from the holder.
   */
  @Override public void unbind(T target) {
    target.itemTongzhiTime = null;
    target.itemTongzhiTitle = null;
    target.itemTongzhiMassage = null;
  }
}
