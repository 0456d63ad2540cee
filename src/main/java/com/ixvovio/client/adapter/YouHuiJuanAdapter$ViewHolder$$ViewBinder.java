/*
 * Wires the eight text views of one coupon row into a YouHuiJuanAdapter.ViewHolder and releases
 * them again. bind finds each view by its resource id in the source through the ButterKnife
 * Finder, requires it to exist, and casts it to TextView. unbind sets the same eight fields back
 * to null.
 */
package com.ixvovio.client.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvovio.client.R;

public class YouHuiJuanAdapter$ViewHolder$$ViewBinder<T extends YouHuiJuanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The fields are bound one after another in this order, and the first missing or wrongly typed
   * view stops the binding with an error. The quoted text only names that field in the message.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_youhuijuan_money, "field 'itemYouhuijuanMoney'");
    target.itemYouhuijuanMoney = finder.castView(view, R.id.item_youhuijuan_money, "field 'itemYouhuijuanMoney'");
    view = finder.findRequiredView(source, R.id.item_youhuijuan_message, "field 'itemYouhuijuanMessage'");
    target.itemYouhuijuanMessage = finder.castView(view, R.id.item_youhuijuan_message, "field 'itemYouhuijuanMessage'");
    view = finder.findRequiredView(source, R.id.item_youhuijuan_type, "field 'itemYouhuijuanType'");
    target.itemYouhuijuanType = finder.castView(view, R.id.item_youhuijuan_type, "field 'itemYouhuijuanType'");
    view = finder.findRequiredView(source, R.id.item_youhuijuan_name, "field 'itemYouhuijuanName'");
    target.itemYouhuijuanName = finder.castView(view, R.id.item_youhuijuan_name, "field 'itemYouhuijuanName'");
    view = finder.findRequiredView(source, R.id.item_youhuijuan_flag, "field 'itemYouhuijuanFlag'");
    target.itemYouhuijuanFlag = finder.castView(view, R.id.item_youhuijuan_flag, "field 'itemYouhuijuanFlag'");
    view = finder.findRequiredView(source, R.id.item_youhuijuan_time, "field 'itemYouhuijuanTime'");
    target.itemYouhuijuanTime = finder.castView(view, R.id.item_youhuijuan_time, "field 'itemYouhuijuanTime'");
    view = finder.findRequiredView(source, R.id.item_youhuijuan_ok, "field 'itemYouhuijuanOk'");
    target.itemYouhuijuanOk = finder.castView(view, R.id.item_youhuijuan_ok, "field 'itemYouhuijuanOk'");
    view = finder.findRequiredView(source, R.id.item_youhuijuan_zs, "field 'itemYouhuijuanZs'");
    target.itemYouhuijuanZs = finder.castView(view, R.id.item_youhuijuan_zs, "field 'itemYouhuijuanZs'");
  }

  /**
   * Only the holder's references are dropped; the row's views are left untouched. The holder has
   * to be bound again before its fields are read.
   */
  @Override public void unbind(T target) {
    target.itemYouhuijuanMoney = null;
    target.itemYouhuijuanMessage = null;
    target.itemYouhuijuanType = null;
    target.itemYouhuijuanName = null;
    target.itemYouhuijuanFlag = null;
    target.itemYouhuijuanTime = null;
    target.itemYouhuijuanOk = null;
    target.itemYouhuijuanZs = null;
  }
}
