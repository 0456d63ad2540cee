/*
 * Binds the twelve views of one coupon row into the fields of ItemLinQuanAdapter.ViewHolder, and
 * clears them again. ButterKnife.bind(this, view) in that holder's constructor reaches this binder
 * by its class name. bind looks up each id under the row view and casts it to the field's declared
 * type. unbind nulls the same twelve fields, so adding a field to the holder means adding a line
 * to both methods.
 */
package com.ixvovio.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.ixvovio.client.R;

public class ItemLinQuanAdapter$ViewHolder$$ViewBinder<T extends ItemLinQuanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is handled in two steps: findRequiredView throws when the id is absent from source,
   * and castView throws when the view is not the field's type. The quoted text names the field in
   * either error, so one missing id in item_linquan stops the whole bind and the holder is never
   * finished.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_linquan_img, "field 'itemLinquanImg'");
    target.itemLinquanImg = finder.castView(view, R.id.item_linquan_img, "field 'itemLinquanImg'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'itemIvStatus'");
    target.itemIvStatus = finder.castView(view, R.id.iv_status, "field 'itemIvStatus'");
    view = finder.findRequiredView(source, R.id.item_linquan_money, "field 'itemLinquanMoney'");
    target.itemLinquanMoney = finder.castView(view, R.id.item_linquan_money, "field 'itemLinquanMoney'");
    view = finder.findRequiredView(source, R.id.item_linquan_massage, "field 'itemLinquanMassage'");
    target.itemLinquanMassage = finder.castView(view, R.id.item_linquan_massage, "field 'itemLinquanMassage'");
    view = finder.findRequiredView(source, R.id.item_linquan_time, "field 'itemLinquanTime'");
    target.itemLinquanTime = finder.castView(view, R.id.item_linquan_time, "field 'itemLinquanTime'");
    view = finder.findRequiredView(source, R.id.item_linquan_title, "field 'itemLinquanTitle'");
    target.itemLinquanTitle = finder.castView(view, R.id.item_linquan_title, "field 'itemLinquanTitle'");
    view = finder.findRequiredView(source, R.id.item_linquan_ylq_tv, "field 'itemLinquanYlqTv'");
    target.itemLinquanYlqTv = finder.castView(view, R.id.item_linquan_ylq_tv, "field 'itemLinquanYlqTv'");
    view = finder.findRequiredView(source, R.id.item_linquan_ylq_ll, "field 'itemLinquanYlqLl'");
    target.itemLinquanYlqLl = finder.castView(view, R.id.item_linquan_ylq_ll, "field 'itemLinquanYlqLl'");
    view = finder.findRequiredView(source, R.id.item_linquan_qg_ll, "field 'itemLinquanQgLl'");
    target.itemLinquanQgLl = finder.castView(view, R.id.item_linquan_qg_ll, "field 'itemLinquanQgLl'");
    // circleBar is a CirclePercentBar from the circle library. The layout's view with this id must
    // be that widget, or the cast fails.
    view = finder.findRequiredView(source, R.id.circle_bar, "field 'circleBar'");
    target.circleBar = finder.castView(view, R.id.circle_bar, "field 'circleBar'");
    view = finder.findRequiredView(source, R.id.item_linquan_lq_tv, "field 'itemLinquanLqTv'");
    target.itemLinquanLqTv = finder.castView(view, R.id.item_linquan_lq_tv, "field 'itemLinquanLqTv'");
    view = finder.findRequiredView(source, R.id.item_linquan_lq_ll, "field 'itemLinquanLqLl'");
    target.itemLinquanLqLl = finder.castView(view, R.id.item_linquan_lq_ll, "field 'itemLinquanLqLl'");
  }

  /**
   * Sets every field written by bind back to null, in the same order, so the holder keeps no
   * references to the row's views afterwards.
   */
  @Override public void unbind(T target) {
    target.itemLinquanImg = null;
    target.itemIvStatus = null;
    target.itemLinquanMoney = null;
    target.itemLinquanMassage = null;
    target.itemLinquanTime = null;
    target.itemLinquanTitle = null;
    target.itemLinquanYlqTv = null;
    target.itemLinquanYlqLl = null;
    target.itemLinquanQgLl = null;
    target.circleBar = null;
    target.itemLinquanLqTv = null;
    target.itemLinquanLqLl = null;
  }
}
