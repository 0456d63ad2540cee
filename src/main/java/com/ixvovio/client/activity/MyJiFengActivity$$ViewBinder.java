/*
 * Binds MyJiFengActivity's seven fields to views in its layout through findRequiredView, so every
 * id must exist in source. Clicks on the back button and the two tab rows go through debounced
 * listeners to target.onViewClicked. unbind clears the same seven fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class MyJiFengActivity$$ViewBinder<T extends MyJiFengActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_jifen_back, "field 'myJifenBack' and method 'onViewClicked'");
    target.myJifenBack = finder.castView(view, R.id.my_jifen_back, "field 'myJifenBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_jifen_num, "field 'myJifenNum'");
    target.myJifenNum = finder.castView(view, R.id.my_jifen_num, "field 'myJifenNum'");
    // The two indicator fields are declared as plain View, so the found view is stored directly
    // without castView.
    view = finder.findRequiredView(source, R.id.my_jifen_add_v, "field 'myJifenAddV'");
    target.myJifenAddV = view;
    view = finder.findRequiredView(source, R.id.my_jifen_add, "field 'myJifenAdd' and method 'onViewClicked'");
    target.myJifenAdd = finder.castView(view, R.id.my_jifen_add, "field 'myJifenAdd'");
    // The tab rows share the back button's handler; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.my_jifen_shiyong_v, "field 'myJifenShiyongV'");
    target.myJifenShiyongV = view;
    view = finder.findRequiredView(source, R.id.my_jifen_shiyong, "field 'myJifenShiyong' and method 'onViewClicked'");
    target.myJifenShiyong = finder.castView(view, R.id.my_jifen_shiyong, "field 'myJifenShiyong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.jifen_list, "field 'jifenList'");
    target.jifenList = finder.castView(view, R.id.jifen_list, "field 'jifenList'");
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.myJifenBack = null;
    target.myJifenNum = null;
    target.myJifenAddV = null;
    target.myJifenAdd = null;
    target.myJifenShiyongV = null;
    target.myJifenShiyong = null;
    target.jifenList = null;
  }
}
