/*
 * Wires the eleven views of one shopping-list row into a ShopingListAdapter.ViewHolder and later
 * releases them. bind looks up each view by its resource id inside the source through the
 * ButterKnife Finder, requires it to be present, and casts it to the type of the matching holder
 * field. unbind clears those same fields to null, so the holder no longer refers to the row's
 * views until it is bound again.
 */
package com.ixvovio.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvovio.client.R;

public class ShopingListAdapter$ViewHolder$$ViewBinder<T extends ShopingListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view under one id and then casts it to the declared type of the
   * field it is stored in, which is ImageView for the flag and image and TextView for the rest. If
   * a view is missing or of the wrong type, binding stops with an error at that field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text only names the field in the error message when the lookup or cast fails; it
    // plays no part in finding the view.
    view = finder.findRequiredView(source, R.id.shopinglist_flag, "field 'shopinglistFlag'");
    target.shopinglistFlag = finder.castView(view, R.id.shopinglist_flag, "field 'shopinglistFlag'");
    view = finder.findRequiredView(source, R.id.shopinglist_img, "field 'shopinglistImg'");
    target.shopinglistImg = finder.castView(view, R.id.shopinglist_img, "field 'shopinglistImg'");
    view = finder.findRequiredView(source, R.id.shopinglist_name, "field 'shopinglistName'");
    target.shopinglistName = finder.castView(view, R.id.shopinglist_name, "field 'shopinglistName'");
    view = finder.findRequiredView(source, R.id.shopinglist_type, "field 'shopinglistType'");
    target.shopinglistType = finder.castView(view, R.id.shopinglist_type, "field 'shopinglistType'");
    view = finder.findRequiredView(source, R.id.shopinglist_money, "field 'shopinglistMoney'");
    target.shopinglistMoney = finder.castView(view, R.id.shopinglist_money, "field 'shopinglistMoney'");
    view = finder.findRequiredView(source, R.id.shopinglist_num, "field 'shopinglistNum'");
    target.shopinglistNum = finder.castView(view, R.id.shopinglist_num, "field 'shopinglistNum'");
    view = finder.findRequiredView(source, R.id.shopinglist_new_money, "field 'shopinglistNewMoney'");
    target.shopinglistNewMoney = finder.castView(view, R.id.shopinglist_new_money, "field 'shopinglistNewMoney'");
    view = finder.findRequiredView(source, R.id.shopinglist_by, "field 'shopinglistBy'");
    target.shopinglistBy = finder.castView(view, R.id.shopinglist_by, "field 'shopinglistBy'");
    view = finder.findRequiredView(source, R.id.shopinglist_jian, "field 'shopinglistJian'");
    target.shopinglistJian = finder.castView(view, R.id.shopinglist_jian, "field 'shopinglistJian'");
    view = finder.findRequiredView(source, R.id.shopinglist_num_tv, "field 'shopinglistNumTv'");
    target.shopinglistNumTv = finder.castView(view, R.id.shopinglist_num_tv, "field 'shopinglistNumTv'");
    view = finder.findRequiredView(source, R.id.shopinglist_jia, "field 'shopinglistJia'");
    target.shopinglistJia = finder.castView(view, R.id.shopinglist_jia, "field 'shopinglistJia'");
  }

  /**
   * Only the holder fields are cleared; the views themselves are left untouched. A holder that has
   * been unbound must be bound again before anything reads its fields.
   */
  @Override public void unbind(T target) {
    target.shopinglistFlag = null;
    target.shopinglistImg = null;
    target.shopinglistName = null;
    target.shopinglistType = null;
    target.shopinglistMoney = null;
    target.shopinglistNum = null;
    target.shopinglistNewMoney = null;
    target.shopinglistBy = null;
    target.shopinglistJian = null;
    target.shopinglistNumTv = null;
    target.shopinglistJia = null;
  }
}
