/*
 * Attaches the avatar image and the four text views of ItemXiaxianAdapter.ViewHolder to views in a
 * row. Each view is looked up by resource id and cast to the field's type. Every view must exist
 * in the inflated layout; a missing or mismatched one makes bind throw with the quoted field name
 * in the error. unbind clears the same five fields.
 */
package com.ixvovio.client.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixvovio.client.R;

public class ItemXiaxianAdapter$ViewHolder$$ViewBinder<T extends ItemXiaxianAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_xianxia_img, "field 'itemXianxiaImg'");
    target.itemXianxiaImg = finder.castView(view, R.id.item_xianxia_img, "field 'itemXianxiaImg'");
    view = finder.findRequiredView(source, R.id.item_xianxia_name, "field 'itemXianxiaName'");
    target.itemXianxiaName = finder.castView(view, R.id.item_xianxia_name, "field 'itemXianxiaName'");
    view = finder.findRequiredView(source, R.id.item_xianxia_time, "field 'itemXianxiaTime'");
    target.itemXianxiaTime = finder.castView(view, R.id.item_xianxia_time, "field 'itemXianxiaTime'");
    view = finder.findRequiredView(source, R.id.item_xianxia_jia, "field 'itemXianxiaJia'");
    target.itemXianxiaJia = finder.castView(view, R.id.item_xianxia_jia, "field 'itemXianxiaJia'");
    view = finder.findRequiredView(source, R.id.item_xianxia_xiaxian, "field 'itemXianxiaXiaxian'");
    target.itemXianxiaXiaxian = finder.castView(view, R.id.item_xianxia_xiaxian, "field 'itemXianxiaXiaxian'");
  }

  /**
   * After this the holder no longer references the row's views, so the fields can't be used until
   * the next bind.
   */
  @Override public void unbind(T target) {
    target.itemXianxiaImg = null;
    target.itemXianxiaName = null;
    target.itemXianxiaTime = null;
    target.itemXianxiaJia = null;
    target.itemXianxiaXiaxian = null;
  }
}
