/*
 * Hooks the time, image, title and message fields of ItemYouHuiChuXiaoAdapter.ViewHolder to views
 * in an inflated row, looking each up by resource id and casting it to the field's type. A missing
 * view or a type mismatch makes bind throw an error naming the quoted field. unbind nulls all four
 * fields so the holder stops referencing the row.
 */
package com.ixvovio.client.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixvovio.client.R;

public class ItemYouHuiChuXiaoAdapter$ViewHolder$$ViewBinder<T extends ItemYouHuiChuXiaoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_youhuichuxiao_time, "field 'itemYouhuichuxiaoTime'");
    target.itemYouhuichuxiaoTime = finder.castView(view, R.id.item_youhuichuxiao_time, "field 'itemYouhuichuxiaoTime'");
    view = finder.findRequiredView(source, R.id.item_youhuichuxiao_img, "field 'itemYouhuichuxiaoImg'");
    target.itemYouhuichuxiaoImg = finder.castView(view, R.id.item_youhuichuxiao_img, "field 'itemYouhuichuxiaoImg'");
    view = finder.findRequiredView(source, R.id.item_youhuichuxiao_title, "field 'itemYouhuichuxiaoTitle'");
    target.itemYouhuichuxiaoTitle = finder.castView(view, R.id.item_youhuichuxiao_title, "field 'itemYouhuichuxiaoTitle'");
    view = finder.findRequiredView(source, R.id.item_youhuichuxiao_massage, "field 'itemYouhuichuxiaoMassage'");
    target.itemYouhuichuxiaoMassage = finder.castView(view, R.id.item_youhuichuxiao_massage, "field 'itemYouhuichuxiaoMassage'");
  }

  /**
   * Fields are cleared in the order bind set them. Any use after this sees null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.itemYouhuichuxiaoTime = null;
    target.itemYouhuichuxiaoImg = null;
    target.itemYouhuichuxiaoTitle = null;
    target.itemYouhuichuxiaoMassage = null;
  }
}
