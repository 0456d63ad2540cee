/*
 * Attaches the views of a MyFengXiaoActivity's inflated layout to that activity's fields and wires
 * up its click handling. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it on target. For the ten clickable views, bind also installs a
 * listener that passes the clicked view to target.onViewClicked, which switches on the view id.
 * unbind sets the same nineteen fields back to null, so the fields hold view references only
 * between bind and unbind.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * Implements ButterKnife's ViewBinder for MyFengXiaoActivity and its subclasses; fields are
 * assigned directly from this class, so they cannot be private in the target.
 */
public class MyFengXiaoActivity$$ViewBinder<T extends MyFengXiaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener gets the clicked view through its
    // doClick parameter, not through this variable.
    View view;
    // findRequiredView fails with the given description if the id is absent from source, so
    // removing or renaming an id in the layout breaks binding at run time instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.my_fenxiao_back, "field 'myFenxiaoBack' and method 'onViewClicked'");
    // castView converts the found view to the field's type; a layout view of an unrelated class
    // makes this fail, and the message names the field.
    target.myFenxiaoBack = finder.castView(view, R.id.my_fenxiao_back, "field 'myFenxiaoBack'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its queued re-enable step, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is final so the anonymous listener can capture it; every listener calls the same
        // onViewClicked, which tells the views apart by id.
        target.onViewClicked(clicked);
      }
    });
    // Views with no listener are bound for display only; the activity fills them from the network
    // reply.
    view = finder.findRequiredView(source, R.id.my_fenxiao_img, "field 'myFenxiaoImg'");
    target.myFenxiaoImg = finder.castView(view, R.id.my_fenxiao_img, "field 'myFenxiaoImg'");
    view = finder.findRequiredView(source, R.id.my_fenxiao_name, "field 'myFenxiaoName'");
    target.myFenxiaoName = finder.castView(view, R.id.my_fenxiao_name, "field 'myFenxiaoName'");
    view = finder.findRequiredView(source, R.id.my_fenxiao_type, "field 'myFenxiaoType'");
    target.myFenxiaoType = finder.castView(view, R.id.my_fenxiao_type, "field 'myFenxiaoType'");
    view = finder.findRequiredView(source, R.id.my_fenxiao_tjr, "field 'myFenxiaoTjr'");
    target.myFenxiaoTjr = finder.castView(view, R.id.my_fenxiao_tjr, "field 'myFenxiaoTjr'");
    view = finder.findRequiredView(source, R.id.my_fenxiao_money, "field 'myFenxiaoMoney'");
    target.myFenxiaoMoney = finder.castView(view, R.id.my_fenxiao_money, "field 'myFenxiaoMoney'");
    // This view and each clickable row after it get the same forwarding listener, so every click
    // target ends up in the one onViewClicked switch.
    view = finder.findRequiredView(source, R.id.my_fenxiao_tx, "field 'myFenxiaoTx' and method 'onViewClicked'");
    target.myFenxiaoTx = finder.castView(view, R.id.my_fenxiao_tx, "field 'myFenxiaoTx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fenxiao_rmb, "field 'myFenxiaoRmb'");
    target.myFenxiaoRmb = finder.castView(view, R.id.my_fenxiao_rmb, "field 'myFenxiaoRmb'");
    view = finder.findRequiredView(source, R.id.my_fenxiao_yj_money, "field 'myFenxiaoYjMoney'");
    target.myFenxiaoYjMoney = finder.castView(view, R.id.my_fenxiao_yj_money, "field 'myFenxiaoYjMoney'");
    view = finder.findRequiredView(source, R.id.my_fenxiao_yj_lin, "field 'myFenxiaoYjLin' and method 'onViewClicked'");
    target.myFenxiaoYjLin = finder.castView(view, R.id.my_fenxiao_yj_lin, "field 'myFenxiaoYjLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fenxiao_txmx_num, "field 'myFenxiaoTxmxNum'");
    target.myFenxiaoTxmxNum = finder.castView(view, R.id.my_fenxiao_txmx_num, "field 'myFenxiaoTxmxNum'");
    view = finder.findRequiredView(source, R.id.my_fenxiao_txmx_lin, "field 'myFenxiaoTxmxLin' and method 'onViewClicked'");
    target.myFenxiaoTxmxLin = finder.castView(view, R.id.my_fenxiao_txmx_lin, "field 'myFenxiaoTxmxLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fenxiao_xx_num, "field 'myFenxiaoXxNum'");
    target.myFenxiaoXxNum = finder.castView(view, R.id.my_fenxiao_xx_num, "field 'myFenxiaoXxNum'");
    view = finder.findRequiredView(source, R.id.my_fenxiao_xx_lin, "field 'myFenxiaoXxLin' and method 'onViewClicked'");
    target.myFenxiaoXxLin = finder.castView(view, R.id.my_fenxiao_xx_lin, "field 'myFenxiaoXxLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fenxiao_xx_jxt, "field 'myFenxiaoXxJxt' and method 'onViewClicked'");
    target.myFenxiaoXxJxt = finder.castView(view, R.id.my_fenxiao_xx_jxt, "field 'myFenxiaoXxJxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fenxiao_xx_fhzx, "field 'myFenxiaoXxFhzx' and method 'onViewClicked'");
    target.myFenxiaoXxFhzx = finder.castView(view, R.id.my_fenxiao_xx_fhzx, "field 'myFenxiaoXxFhzx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fenxiao_xx_rwm, "field 'myFenxiaoXxRwm' and method 'onViewClicked'");
    target.myFenxiaoXxRwm = finder.castView(view, R.id.my_fenxiao_xx_rwm, "field 'myFenxiaoXxRwm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fenxiao_fx_help, "field 'myFenxiaoFxHelp' and method 'onViewClicked'");
    target.myFenxiaoFxHelp = finder.castView(view, R.id.my_fenxiao_fx_help, "field 'myFenxiaoFxHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fenxiao_jl_zc, "field 'myFenxiaoJlZc' and method 'onViewClicked'");
    target.myFenxiaoJlZc = finder.castView(view, R.id.my_fenxiao_jl_zc, "field 'myFenxiaoJlZc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the same set of fields that bind assigned; the listeners installed on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.myFenxiaoBack = null;
    target.myFenxiaoImg = null;
    target.myFenxiaoName = null;
    target.myFenxiaoType = null;
    target.myFenxiaoTjr = null;
    target.myFenxiaoMoney = null;
    target.myFenxiaoTx = null;
    target.myFenxiaoRmb = null;
    target.myFenxiaoYjMoney = null;
    target.myFenxiaoYjLin = null;
    target.myFenxiaoTxmxNum = null;
    target.myFenxiaoTxmxLin = null;
    target.myFenxiaoXxNum = null;
    target.myFenxiaoXxLin = null;
    target.myFenxiaoXxJxt = null;
    target.myFenxiaoXxFhzx = null;
    target.myFenxiaoXxRwm = null;
    target.myFenxiaoFxHelp = null;
    target.myFenxiaoJlZc = null;
  }
}
