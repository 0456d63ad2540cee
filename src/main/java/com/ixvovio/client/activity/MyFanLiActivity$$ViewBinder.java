/*
 * Binds nine views from the activity's layout into its fields and routes clicks on six of them to
 * the activity's single onViewClicked handler. Each view is looked up by resource id, and the
 * description string names the field for the finder's error when a required view is absent. unbind
 * nulls the same nine fields so the activity stops holding its views.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ixvovio.client.R;

public class MyFanLiActivity$$ViewBinder<T extends MyFanLiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views that also get a click listener are held in the local variable so the same instance can
    // be cast into the field and then given its listener.
    view = finder.findRequiredView(source, R.id.myfanli_back, "field 'myfanliBack' and method 'onViewClicked'");
    target.myfanliBack = finder.castView(view, R.id.myfanli_back, "field 'myfanliBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap runs onViewClicked once; the clicked view is passed on so the handler can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myfanli_gz, "field 'myfanliGz' and method 'onViewClicked'");
    target.myfanliGz = finder.castView(view, R.id.myfanli_gz, "field 'myfanliGz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two indicator fields are plain View, so the found view is stored without a cast.
    target.myfanliWeiwanchengV = finder.findRequiredView(source, R.id.myfanli_weiwancheng_v, "field 'myfanliWeiwanchengV'");
    view = finder.findRequiredView(source, R.id.myfanli_weiwancheng_lin, "field 'myfanliWeiwanchengLin' and method 'onViewClicked'");
    target.myfanliWeiwanchengLin = finder.castView(view, R.id.myfanli_weiwancheng_lin, "field 'myfanliWeiwanchengLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myfanliYiwanchengV = finder.findRequiredView(source, R.id.myfanli_yiwancheng_v, "field 'myfanliYiwanchengV'");
    view = finder.findRequiredView(source, R.id.myfanli_yiwancheng_lin, "field 'myfanliYiwanchengLin' and method 'onViewClicked'");
    target.myfanliYiwanchengLin = finder.castView(view, R.id.myfanli_yiwancheng_lin, "field 'myfanliYiwanchengLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click handler, so it is found and cast in one expression without going
    // through the local variable.
    target.myfanliList = finder.castView(finder.<View>findRequiredView(source, R.id.myfanli_list, "field 'myfanliList'"), R.id.myfanli_list, "field 'myfanliList'");
    view = finder.findRequiredView(source, R.id.myfanli_zhuanqian, "field 'myfanliZhuanqian' and method 'onViewClicked'");
    target.myfanliZhuanqian = finder.castView(view, R.id.myfanli_zhuanqian, "field 'myfanliZhuanqian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myfanli_yaoqing, "field 'myfanliYaoqing' and method 'onViewClicked'");
    target.myfanliYaoqing = finder.castView(view, R.id.myfanli_yaoqing, "field 'myfanliYaoqing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so views are not reached through the activity after
    // unbinding.
    target.myfanliBack = null;
    target.myfanliGz = null;
    target.myfanliWeiwanchengV = null;
    target.myfanliWeiwanchengLin = null;
    target.myfanliYiwanchengV = null;
    target.myfanliYiwanchengLin = null;
    target.myfanliList = null;
    target.myfanliZhuanqian = null;
    target.myfanliYaoqing = null;
  }
}
