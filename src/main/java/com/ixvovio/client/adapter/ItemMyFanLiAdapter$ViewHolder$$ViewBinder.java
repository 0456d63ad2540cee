/*
 * Binds the ten views of one rebate row into the fields of ItemMyFanLiAdapter.ViewHolder, and
 * clears them again. ButterKnife.bind in that holder's constructor reaches this class by its name.
 * bind looks up each id under the row view, then casts it to the field's declared type. unbind
 * nulls the same ten fields, so the holder and both methods must stay in step.
 */
package com.ixvovio.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvovio.client.R;

public class ItemMyFanLiAdapter$ViewHolder$$ViewBinder<T extends ItemMyFanLiAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from item_myfanli_list, and castView throws when
   * the view is the wrong type. The quoted field name appears in the error message, and one
   * failure leaves the holder partly filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_fanli_zong, "field 'itemFanliZong'");
    target.itemFanliZong = finder.castView(view, R.id.item_fanli_zong, "field 'itemFanliZong'");
    view = finder.findRequiredView(source, R.id.item_fanli_img, "field 'itemFanliImg'");
    target.itemFanliImg = finder.castView(view, R.id.item_fanli_img, "field 'itemFanliImg'");
    view = finder.findRequiredView(source, R.id.item_fanli_type, "field 'itemFanliType'");
    target.itemFanliType = finder.castView(view, R.id.item_fanli_type, "field 'itemFanliType'");
    view = finder.findRequiredView(source, R.id.item_fanli_title, "field 'itemFanliTitle'");
    target.itemFanliTitle = finder.castView(view, R.id.item_fanli_title, "field 'itemFanliTitle'");
    view = finder.findRequiredView(source, R.id.item_fanli_guige, "field 'itemFanliGuige'");
    target.itemFanliGuige = finder.castView(view, R.id.item_fanli_guige, "field 'itemFanliGuige'");
    view = finder.findRequiredView(source, R.id.item_fanli_flag, "field 'itemFanliFlag'");
    target.itemFanliFlag = finder.castView(view, R.id.item_fanli_flag, "field 'itemFanliFlag'");
    view = finder.findRequiredView(source, R.id.item_fanli_zongmoney, "field 'itemFanliZongmoney'");
    target.itemFanliZongmoney = finder.castView(view, R.id.item_fanli_zongmoney, "field 'itemFanliZongmoney'");
    view = finder.findRequiredView(source, R.id.item_fanli_yimoney, "field 'itemFanliYimoney'");
    target.itemFanliYimoney = finder.castView(view, R.id.item_fanli_yimoney, "field 'itemFanliYimoney'");
    view = finder.findRequiredView(source, R.id.item_fanli_day, "field 'itemFanliDay'");
    target.itemFanliDay = finder.castView(view, R.id.item_fanli_day, "field 'itemFanliDay'");
    view = finder.findRequiredView(source, R.id.item_fanli_create, "field 'itemFanliCreate'");
    target.itemFanliCreate = finder.castView(view, R.id.item_fanli_create, "field 'itemFanliCreate'");
  }

  /**
   * Every field written by bind is set back to null in the same order, releasing the holder's
   * references to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemFanliZong = null;
    target.itemFanliImg = null;
    target.itemFanliType = null;
    target.itemFanliTitle = null;
    target.itemFanliGuige = null;
    target.itemFanliFlag = null;
    target.itemFanliZongmoney = null;
    target.itemFanliYimoney = null;
    target.itemFanliDay = null;
    target.itemFanliCreate = null;
  }
}
