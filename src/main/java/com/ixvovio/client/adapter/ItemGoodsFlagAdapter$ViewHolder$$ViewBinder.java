/*
 * Finds a product row's picture and name views by id in the source view and stores them in the
 * ViewHolder. unbind sets both back to null.
 */
package com.ixvovio.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvovio.client.R;

public class ItemGoodsFlagAdapter$ViewHolder$$ViewBinder<T extends ItemGoodsFlagAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops the bind with an error naming the field.
    view = finder.findRequiredView(source, R.id.item_goods_flag_img, "field 'itemGoodsFlagImg'");
    target.itemGoodsFlagImg = finder.castView(view, R.id.item_goods_flag_img, "field 'itemGoodsFlagImg'");
    view = finder.findRequiredView(source, R.id.item_goods_flag_name, "field 'itemGoodsFlagName'");
    target.itemGoodsFlagName = finder.castView(view, R.id.item_goods_flag_name, "field 'itemGoodsFlagName'");
  }

  @Override
  public void unbind(T target) {
    target.itemGoodsFlagImg = null;
    target.itemGoodsFlagName = null;
  }
}
