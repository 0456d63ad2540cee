/*
 * Connects PingGouPayActivity's annotated view fields and its click handler to the views of its
 * layout. bind looks up each id in source through the Finder, casts the view to the field's type
 * and stores it on target. For six of the views it also installs a DebouncingOnClickListener that
 * forwards the tap to target.onViewClicked, where the view id picks the action. unbind nulls the
 * same eighteen fields, so after it runs every one of them reads null on the activity.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * Has no fields of its own. Each call receives the target and the view source as arguments, so one
 * instance can bind several activities in turn.
 */
public class PingGouPayActivity$$ViewBinder<T extends PingGouPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root searched for each id. Each description string names the field, and the
   * method where there is one, so that a missing or wrongly typed view fails with a message
   * pointing at it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so every field assigned below is non-null
    // once bind returns. The listener is then set on the same view that was just stored in the
    // field.
    view = finder.findRequiredView(source, R.id.ping_gou_pay_back, "field 'pingGouPayBack' and method 'onViewClicked'");
    target.pingGouPayBack = finder.castView(view, R.id.ping_gou_pay_back, "field 'pingGouPayBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings with no listener: look the view up, cast it and store it on the target.
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address_name, "field 'pingGouPayAddressName'");
    target.pingGouPayAddressName = finder.castView(view, R.id.ping_gou_pay_address_name, "field 'pingGouPayAddressName'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address_phone, "field 'pingGouPayAddressPhone'");
    target.pingGouPayAddressPhone = finder.castView(view, R.id.ping_gou_pay_address_phone, "field 'pingGouPayAddressPhone'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address_massage, "field 'pingGouPayAddressMassage'");
    target.pingGouPayAddressMassage = finder.castView(view, R.id.ping_gou_pay_address_massage, "field 'pingGouPayAddressMassage'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address, "field 'pingGouPayAddress' and method 'onViewClicked'");
    target.pingGouPayAddress = finder.castView(view, R.id.ping_gou_pay_address, "field 'pingGouPayAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address_xz, "field 'pingGouPayAddressXz' and method 'onViewClicked'");
    target.pingGouPayAddressXz = finder.castView(view, R.id.ping_gou_pay_address_xz, "field 'pingGouPayAddressXz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // castView casts to the type declared by the target field. A view of another class under this
    // id makes the call throw with the given description.
    view = finder.findRequiredView(source, R.id.ping_gou_pay_shop_list, "field 'pingGouPayShopList'");
    target.pingGouPayShopList = finder.castView(view, R.id.ping_gou_pay_shop_list, "field 'pingGouPayShopList'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_al_img, "field 'pingGouPayAlImg'");
    target.pingGouPayAlImg = finder.castView(view, R.id.ping_gou_pay_al_img, "field 'pingGouPayAlImg'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_al_lin, "field 'pingGouPayAlLin' and method 'onViewClicked'");
    target.pingGouPayAlLin = finder.castView(view, R.id.ping_gou_pay_al_lin, "field 'pingGouPayAlLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ping_gou_pay_wx_img, "field 'pingGouPayWxImg'");
    target.pingGouPayWxImg = finder.castView(view, R.id.ping_gou_pay_wx_img, "field 'pingGouPayWxImg'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_wx_lin, "field 'pingGouPayWxLin' and method 'onViewClicked'");
    target.pingGouPayWxLin = finder.castView(view, R.id.ping_gou_pay_wx_lin, "field 'pingGouPayWxLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ping_gou_pay_jf_ed, "field 'pingGouPayJfEd'");
    target.pingGouPayJfEd = finder.castView(view, R.id.ping_gou_pay_jf_ed, "field 'pingGouPayJfEd'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_jf_tv, "field 'pingGouPayJfTv'");
    target.pingGouPayJfTv = finder.castView(view, R.id.ping_gou_pay_jf_tv, "field 'pingGouPayJfTv'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_money, "field 'pingGouPayMoney'");
    target.pingGouPayMoney = finder.castView(view, R.id.ping_gou_pay_money, "field 'pingGouPayMoney'");
    view = finder.findRequiredView(source, R.id.youhuihuodong_list, "field 'youhuihuodongList'");
    target.youhuihuodongList = finder.castView(view, R.id.youhuihuodong_list, "field 'youhuihuodongList'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_bz, "field 'pingGouPayBz'");
    target.pingGouPayBz = finder.castView(view, R.id.ping_gou_pay_bz, "field 'pingGouPayBz'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_money_zong, "field 'pingGouPayMoneyZong'");
    target.pingGouPayMoneyZong = finder.castView(view, R.id.ping_gou_pay_money_zong, "field 'pingGouPayMoneyZong'");
    // The submit view is bound last. Its clicks reach the same onViewClicked switch as the other
    // five clickable views.
    view = finder.findRequiredView(source, R.id.ping_gou_pay_tj, "field 'pingGouPayTj' and method 'onViewClicked'");
    target.pingGouPayTj = finder.castView(view, R.id.ping_gou_pay_tj, "field 'pingGouPayTj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.pingGouPayBack = null;
    target.pingGouPayAddressName = null;
    target.pingGouPayAddressPhone = null;
    target.pingGouPayAddressMassage = null;
    target.pingGouPayAddress = null;
    target.pingGouPayAddressXz = null;
    target.pingGouPayShopList = null;
    target.pingGouPayAlImg = null;
    target.pingGouPayAlLin = null;
    target.pingGouPayWxImg = null;
    target.pingGouPayWxLin = null;
    target.pingGouPayJfEd = null;
    target.pingGouPayJfTv = null;
    target.pingGouPayMoney = null;
    target.youhuihuodongList = null;
    target.pingGouPayBz = null;
    target.pingGouPayMoneyZong = null;
    target.pingGouPayTj = null;
  }
}
