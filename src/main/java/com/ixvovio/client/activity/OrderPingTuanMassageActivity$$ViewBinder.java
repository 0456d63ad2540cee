/*
 * Connects the @Bind fields of OrderPingTuanMassageActivity to their views and sends taps on six
 * views to its onViewClicked. bind looks up each view by id in source, casts it to the field's
 * type and stores it on target. unbind later sets all eighteen fields back to null. Both methods
 * walk the same field list, so a field added to one must also be added to the other.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * The type parameter T lets one binder fill the activity or any subclass of it, because it only
 * touches these fields and onViewClicked.
 */
public class OrderPingTuanMassageActivity$$ViewBinder<T extends OrderPingTuanMassageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found in source, and the quoted text names the
   * field in that error. castView also fails if the view's class does not fit the field. The
   * layout must therefore contain every id used below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ping_gou_pay_back, "field 'pingGouPayBack' and method 'onViewClicked'");
    target.pingGouPayBack = finder.castView(view, R.id.ping_gou_pay_back, "field 'pingGouPayBack'");
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run.
    // That flag is shared by every such listener, so a quick double tap across any of these views
    // gives only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views used only for display get a field but no listener; the activity's data and address
    // code writes into them.
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address_name, "field 'pingGouPayAddressName'");
    target.pingGouPayAddressName = finder.castView(view, R.id.ping_gou_pay_address_name, "field 'pingGouPayAddressName'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address_phone, "field 'pingGouPayAddressPhone'");
    target.pingGouPayAddressPhone = finder.castView(view, R.id.ping_gou_pay_address_phone, "field 'pingGouPayAddressPhone'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address_massage, "field 'pingGouPayAddressMassage'");
    target.pingGouPayAddressMassage = finder.castView(view, R.id.ping_gou_pay_address_massage, "field 'pingGouPayAddressMassage'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address, "field 'pingGouPayAddress' and method 'onViewClicked'");
    target.pingGouPayAddress = finder.castView(view, R.id.ping_gou_pay_address, "field 'pingGouPayAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ping_gou_pay_address_xz, "field 'pingGouPayAddressXz' and method 'onViewClicked'");
    target.pingGouPayAddressXz = finder.castView(view, R.id.ping_gou_pay_address_xz, "field 'pingGouPayAddressXz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ping_gou_pay_shop_list, "field 'pingGouPayShopList'");
    target.pingGouPayShopList = finder.castView(view, R.id.ping_gou_pay_shop_list, "field 'pingGouPayShopList'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_al_img, "field 'pingGouPayAlImg'");
    target.pingGouPayAlImg = finder.castView(view, R.id.ping_gou_pay_al_img, "field 'pingGouPayAlImg'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_al_lin, "field 'pingGouPayAlLin' and method 'onViewClicked'");
    target.pingGouPayAlLin = finder.castView(view, R.id.ping_gou_pay_al_lin, "field 'pingGouPayAlLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ping_gou_pay_wx_img, "field 'pingGouPayWxImg'");
    target.pingGouPayWxImg = finder.castView(view, R.id.ping_gou_pay_wx_img, "field 'pingGouPayWxImg'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_wx_lin, "field 'pingGouPayWxLin' and method 'onViewClicked'");
    target.pingGouPayWxLin = finder.castView(view, R.id.ping_gou_pay_wx_lin, "field 'pingGouPayWxLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The points entry and pingGouPayBz are EditText fields, and the activity reads their text
    // when submit is tapped.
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
    // The submit view is registered last. Like the others, it passes the clicked view itself, and
    // onViewClicked tells the views apart by getId.
    view = finder.findRequiredView(source, R.id.ping_gou_pay_tj, "field 'pingGouPayTj' and method 'onViewClicked'");
    target.pingGouPayTj = finder.castView(view, R.id.ping_gou_pay_tj, "field 'pingGouPayTj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay on the views and still hold
   * target.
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
