/*
 * Binds the five views of one ordered-product row into the fields of
 * ItemOrderMassageAdapter.ViewHolder, and clears them again. ButterKnife.bind in the holder's
 * constructor reaches this class by its name. bind looks up each id under the row view and casts
 * it to the field's type, and unbind nulls the same fields.
 */
package com.ixvovio.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvovio.client.R;

public class ItemOrderMassageAdapter$ViewHolder$$ViewBinder<T extends ItemOrderMassageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, findRequiredView fails when the view is missing from item_order_massage, and
   * castView fails when it has the wrong type. The quoted field name identifies which one failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Clears all five fields set by bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.itemOrderMassageShopListImg = null;
    target.itemOrderMassageShopListTitle = null;
    target.itemOrderMassageShopListType = null;
    target.itemOrderMassageShopListNum = null;
    target.itemOrderMassageShopListNewMoney = null;
  }
}
