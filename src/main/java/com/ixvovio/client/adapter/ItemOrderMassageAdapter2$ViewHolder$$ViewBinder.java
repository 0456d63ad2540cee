/*
 * Connects the five widget fields of ItemOrderMassageAdapter2.ViewHolder to views inside a row,
 * and later clears them. bind looks up each view by its resource id in the source object, casts it
 * to the field's type and stores it on the target. unbind sets the same fields back to null.
 * ButterKnife finds this class by its name when the holder's constructor calls ButterKnife.bind,
 * so bind runs once per holder, before any field is read.
 */
package com.ixvovio.client.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixvovio.client.R;

public class ItemOrderMassageAdapter2$ViewHolder$$ViewBinder<T extends ItemOrderMassageAdapter2.ViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup is required. If the source has no view with that id, or the view's class doesn't
   * match the field's type, the finder throws an error naming the quoted field instead of leaving
   * the field null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_order_massage_shop_list_img, "field 'itemOrderMassageShopListImg'");
    target.itemOrderMassageShopListImg = finder.castView(view, R.id.item_order_massage_shop_list_img, "field 'itemOrderMassageShopListImg'");
    view = finder.findRequiredView(source, R.id.item_order_massage_shop_list_title, "field 'itemOrderMassageShopListTitle'");
    target.itemOrderMassageShopListTitle = finder.castView(view, R.id.item_order_massage_shop_list_title, "field 'itemOrderMassageShopListTitle'");
    view = finder.findRequiredView(source, R.id.item_order_massage_shop_list_type, "field 'itemOrderMassageShopListType'");
    target.itemOrderMassageShopListType = finder.castView(view, R.id.item_order_massage_shop_list_type, "field 'itemOrderMassageShopListType'");
    view = finder.findRequiredView(source, R.id.item_order_massage_shop_list_num, "field 'itemOrderMassageShopListNum'");
    target.itemOrderMassageShopListNum = finder.castView(view, R.id.item_order_massage_shop_list_num, "field 'itemOrderMassageShopListNum'");
    view = finder.findRequiredView(source, R.id.item_order_massage_shop_list_new_money, "field 'itemOrderMassageShopListNewMoney'");
    target.itemOrderMassageShopListNewMoney = finder.castView(view, R.id.item_order_massage_shop_list_new_money, "field 'itemOrderMassageShopListNewMoney'");
  }

  /**
   * Dropping the references lets the row's views be released while the holder object lives on. The
   * fields can't be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.itemOrderMassageShopListImg = null;
    target.itemOrderMassageShopListTitle = null;
    target.itemOrderMassageShopListType = null;
    target.itemOrderMassageShopListNum = null;
    target.itemOrderMassageShopListNewMoney = null;
  }
}
