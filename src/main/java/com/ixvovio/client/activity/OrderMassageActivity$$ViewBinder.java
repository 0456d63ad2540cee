/*
 * Connects the views of an OrderMassageActivity layout to that activity's fields and click
 * handler. bind looks up each of 18 ids in the source, casts each view into the matching target
 * field and, for six of them, attaches a listener that passes clicks to target.onViewClicked.
 * unbind later sets the same 18 fields back to null. bind must run after the layout is inflated,
 * because every lookup is required and a missing id makes the finder throw.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * The bound T lets bind and unbind write the activity's package-private view fields directly, so a
 * subclass of OrderMassageActivity is bound the same way.
 */
public class OrderMassageActivity$$ViewBinder<T extends OrderMassageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view local is reused for every lookup, so each setOnClickListener call attaches to
   * the view found just before it; moving a listener block away from its lookup would attach it to
   * the wrong view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text names both the field and the handler method, and it appears in the
    // exception message if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.order_massage_back, "field 'orderMassageBack' and method 'onViewClicked'");
    // castView checks that the found view fits the field's declared type, here an ImageView, and
    // fails with the same description if it does not.
    target.orderMassageBack = finder.castView(view, R.id.order_massage_back, "field 'orderMassageBack'");
    // Each clickable view gets its own debouncing listener, which ignores taps that arrive before
    // it re-enables itself, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The clicked view is passed on so onViewClicked can switch on its id; all six listeners
          // share that one handler.
          target.onViewClicked(v);
        }
      });
    // Views with no click handler are only looked up and cast.
    view = finder.findRequiredView(source, R.id.order_massage_address_name, "field 'orderMassageAddressName'");
    target.orderMassageAddressName = finder.castView(view, R.id.order_massage_address_name, "field 'orderMassageAddressName'");
    view = finder.findRequiredView(source, R.id.order_massage_address_phone, "field 'orderMassageAddressPhone'");
    target.orderMassageAddressPhone = finder.castView(view, R.id.order_massage_address_phone, "field 'orderMassageAddressPhone'");
    view = finder.findRequiredView(source, R.id.order_massage_address_massage, "field 'orderMassageAddressMassage'");
    target.orderMassageAddressMassage = finder.castView(view, R.id.order_massage_address_massage, "field 'orderMassageAddressMassage'");
    view = finder.findRequiredView(source, R.id.order_massage_address_xz, "field 'orderMassageAddressXz' and method 'onViewClicked'");
    target.orderMassageAddressXz = finder.castView(view, R.id.order_massage_address_xz, "field 'orderMassageAddressXz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.order_massage_shop_list, "field 'orderMassageShopList'");
    target.orderMassageShopList = finder.castView(view, R.id.order_massage_shop_list, "field 'orderMassageShopList'");
    view = finder.findRequiredView(source, R.id.order_massage_al_img, "field 'orderMassageAlImg'");
    target.orderMassageAlImg = finder.castView(view, R.id.order_massage_al_img, "field 'orderMassageAlImg'");
    view = finder.findRequiredView(source, R.id.order_massage_al_lin, "field 'orderMassageAlLin' and method 'onViewClicked'");
    target.orderMassageAlLin = finder.castView(view, R.id.order_massage_al_lin, "field 'orderMassageAlLin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.order_massage_wx_img, "field 'orderMassageWxImg'");
    target.orderMassageWxImg = finder.castView(view, R.id.order_massage_wx_img, "field 'orderMassageWxImg'");
    view = finder.findRequiredView(source, R.id.order_massage_wx_lin, "field 'orderMassageWxLin' and method 'onViewClicked'");
    target.orderMassageWxLin = finder.castView(view, R.id.order_massage_wx_lin, "field 'orderMassageWxLin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.order_massage_jf_ed, "field 'orderMassageJfEd'");
    target.orderMassageJfEd = finder.castView(view, R.id.order_massage_jf_ed, "field 'orderMassageJfEd'");
    view = finder.findRequiredView(source, R.id.order_massage_jf_tv, "field 'orderMassageJfTv'");
    target.orderMassageJfTv = finder.castView(view, R.id.order_massage_jf_tv, "field 'orderMassageJfTv'");
    view = finder.findRequiredView(source, R.id.order_massage_money, "field 'orderMassageMoney'");
    target.orderMassageMoney = finder.castView(view, R.id.order_massage_money, "field 'orderMassageMoney'");
    view = finder.findRequiredView(source, R.id.order_massage_bz, "field 'orderMassageBz'");
    target.orderMassageBz = finder.castView(view, R.id.order_massage_bz, "field 'orderMassageBz'");
    view = finder.findRequiredView(source, R.id.order_massage_money_zong, "field 'orderMassageMoneyZong'");
    target.orderMassageMoneyZong = finder.castView(view, R.id.order_massage_money_zong, "field 'orderMassageMoneyZong'");
    // The submit view gets the same forwarding listener; the confirm and pay requests all start
    // from this click.
    view = finder.findRequiredView(source, R.id.order_massage_tj, "field 'orderMassageTj' and method 'onViewClicked'");
    target.orderMassageTj = finder.castView(view, R.id.order_massage_tj, "field 'orderMassageTj'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.order_massage_address, "field 'orderMassageAddress' and method 'onViewClicked'");
    target.orderMassageAddress = finder.castView(view, R.id.order_massage_address, "field 'orderMassageAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    // youhuihuodongList is bound last and, like the others, is required, so the layout must
    // contain it even when the activity leaves it without an adapter.
    view = finder.findRequiredView(source, R.id.youhuihuodong_list, "field 'youhuihuodongList'");
    target.youhuihuodongList = finder.castView(view, R.id.youhuihuodong_list, "field 'youhuihuodongList'");
  }

  /**
   * Nulls every field that bind set so the activity no longer refers to the views; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.orderMassageBack = null;
    target.orderMassageAddressName = null;
    target.orderMassageAddressPhone = null;
    target.orderMassageAddressMassage = null;
    target.orderMassageAddressXz = null;
    target.orderMassageShopList = null;
    target.orderMassageAlImg = null;
    target.orderMassageAlLin = null;
    target.orderMassageWxImg = null;
    target.orderMassageWxLin = null;
    target.orderMassageJfEd = null;
    target.orderMassageJfTv = null;
    target.orderMassageMoney = null;
    target.orderMassageBz = null;
    target.orderMassageMoneyZong = null;
    target.orderMassageTj = null;
    target.orderMassageAddress = null;
    target.youhuihuodongList = null;
  }
}
