/*
 * Connects OrderDetialActivity's view fields and click handlers to its inflated layout through
 * ButterKnife's ViewBinder contract. bind looks up each view by resource id in source and casts it
 * into the matching field of target. For the clickable views it also attaches a
 * DebouncingOnClickListener that forwards to the activity's handler method. unbind later clears
 * the same fields. bind must run after the layout has been set on the source, because every lookup
 * is a required one and raises an error when its id is absent.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;
import com.ixvovio.client.view.NoScrollListView;

/**
 * The bound T is the activity or a subclass, so the binder in the same package can assign its
 * package-private view fields directly.
 */
public class OrderDetialActivity$$ViewBinder<T extends com.ixvovio.client.activity.OrderDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup is used only in the error raised for a missing
   * view. The single view local is reused for every id, so a listener set right after a cast
   * always lands on the view just found.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // tv_address is both stored in a field and wired to onTvAddressClicked, so its description
    // names both.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onTvAddressClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The debouncing listener filters out rapid repeated clicks before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddressClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // Both ids are NoScrollListView fields; the activity later gives them the product adapter and
    // the discount adapter.
    view = finder.findRequiredView(source, R.id.nlv_list, "field 'nlvList'");
    target.nlvList = finder.castView(view, R.id.nlv_list, "field 'nlvList'");
    view = finder.findRequiredView(source, R.id.nlv_money, "field 'nlvMoney'");
    target.nlvMoney = finder.castView(view, R.id.nlv_money, "field 'nlvMoney'");
    view = finder.findRequiredView(source, R.id.tv_jf, "field 'tvJf'");
    target.tvJf = finder.castView(view, R.id.tv_jf, "field 'tvJf'");
    view = finder.findRequiredView(source, R.id.tv_fl, "field 'tvFl'");
    target.tvFl = finder.castView(view, R.id.tv_fl, "field 'tvFl'");
    // castView takes its result type from the field it is assigned to, so these iv_ ids end up as
    // TextView because the activity declares them that way.
    view = finder.findRequiredView(source, R.id.iv_orderno, "field 'ivOrderno'");
    target.ivOrderno = finder.castView(view, R.id.iv_orderno, "field 'ivOrderno'");
    view = finder.findRequiredView(source, R.id.iv_ordertime, "field 'ivOrdertime'");
    target.ivOrdertime = finder.castView(view, R.id.iv_ordertime, "field 'ivOrdertime'");
    view = finder.findRequiredView(source, R.id.iv_order_paystyle, "field 'ivOrderPaystyle'");
    target.ivOrderPaystyle = finder.castView(view, R.id.iv_order_paystyle, "field 'ivOrderPaystyle'");
    view = finder.findRequiredView(source, R.id.iv_order_pay_time, "field 'ivOrderPayTime'");
    target.ivOrderPayTime = finder.castView(view, R.id.iv_order_pay_time, "field 'ivOrderPayTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onTvKefuClicked'");
    target.tvKefu = finder.castView(view, R.id.tv_kefu, "field 'tvKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvKefuClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_grad_btn, "field 'tvGradBtn' and method 'onTvGradBtnClicked'");
    target.tvGradBtn = finder.castView(view, R.id.tv_grad_btn, "field 'tvGradBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGradBtnClicked();
      }
    });
    // The blue button's handler picks payment, sharing or tracking at click time from the loaded
    // order's status.
    view = finder.findRequiredView(source, R.id.tv_blue_btn, "field 'tvBlueBtn' and method 'onTvBlueBtnClicked'");
    target.tvBlueBtn = finder.castView(view, R.id.tv_blue_btn, "field 'tvBlueBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBlueBtnClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_tyle, "field 'llPayTyle'");
    target.llPayTyle = finder.castView(view, R.id.ll_pay_tyle, "field 'llPayTyle'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_al_img, "field 'pingGouPayAlImg'");
    target.pingGouPayAlImg = finder.castView(view, R.id.ping_gou_pay_al_img, "field 'pingGouPayAlImg'");
    // The two payment rows each get a field and a click handler; clicking a row switches the
    // selected payment method in the activity.
    view = finder.findRequiredView(source, R.id.ping_gou_pay_al_lin, "field 'pingGouPayAlLin' and method 'onPingGouPayAlLinClicked'");
    target.pingGouPayAlLin = finder.castView(view, R.id.ping_gou_pay_al_lin, "field 'pingGouPayAlLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPingGouPayAlLinClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ping_gou_pay_wx_img, "field 'pingGouPayWxImg'");
    target.pingGouPayWxImg = finder.castView(view, R.id.ping_gou_pay_wx_img, "field 'pingGouPayWxImg'");
    view = finder.findRequiredView(source, R.id.ping_gou_pay_wx_lin, "field 'pingGouPayWxLin' and method 'onPingGouPayWxLinClicked'");
    target.pingGouPayWxLin = finder.castView(view, R.id.ping_gou_pay_wx_lin, "field 'pingGouPayWxLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPingGouPayWxLinClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_pay, "field 'llSelectPay'");
    target.llSelectPay = finder.castView(view, R.id.ll_select_pay, "field 'llSelectPay'");
    // iv_back has a handler but no field, so it is looked up only to attach the listener and is
    // not touched in unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onIvBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity stops referencing its views. The
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.nlvList = null;
    target.nlvMoney = null;
    target.tvJf = null;
    target.tvFl = null;
    target.ivOrderno = null;
    target.ivOrdertime = null;
    target.ivOrderPaystyle = null;
    target.ivOrderPayTime = null;
    target.tvPayMoney = null;
    target.tvKefu = null;
    target.tvGradBtn = null;
    target.tvBlueBtn = null;
    target.llPayTyle = null;
    target.pingGouPayAlImg = null;
    target.pingGouPayAlLin = null;
    target.pingGouPayWxImg = null;
    target.pingGouPayWxLin = null;
    target.llSelectPay = null;
  }
}
