/*
 * Binds RegisterActivity's nine fields to views in its inflated layout by id. Every id is
 * required, so a layout lacking one makes bind fail with the description string. The back, help,
 * next, agreement row, wx and qq views each get a debounced listener that passes the tapped view
 * to onViewClicked(View), which picks its action by id. The phone field and the agreement image
 * and text are bound without listeners, and unbind nulls all nine fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class RegisterActivity$$ViewBinder<T extends com.ixvovio.client.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view variable is reused: each found view is cast into its field and given its
    // listener before the variable is reassigned.
    view = finder.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onViewClicked'");
    target.registerBack = finder.castView(view, R.id.register_back, "field 'registerBack'");
    // DebouncingOnClickListener ignores taps on any debounced view until the main thread has
    // handled the previous one. A quick double tap therefore does not run onViewClicked twice,
    // which would, for example, post the code request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.register_help, "field 'registerHelp' and method 'onViewClicked'");
    target.registerHelp = finder.castView(view, R.id.register_help, "field 'registerHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the field whose text RegisterActivity trims, checks and posts when next is tapped.
    target.registerPhone = finder.castView(finder.findRequiredView(source, R.id.register_phone, "field 'registerPhone'"), R.id.register_phone, "field 'registerPhone'");
    view = finder.findRequiredView(source, R.id.register_next, "field 'registerNext' and method 'onViewClicked'");
    target.registerNext = finder.castView(view, R.id.register_next, "field 'registerNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.registerXieyiImg = finder.castView(finder.findRequiredView(source, R.id.register_xieyi_img, "field 'registerXieyiImg'"), R.id.register_xieyi_img, "field 'registerXieyiImg'");
    target.registerXieyiTv = finder.castView(finder.findRequiredView(source, R.id.register_xieyi_tv, "field 'registerXieyiTv'"), R.id.register_xieyi_tv, "field 'registerXieyiTv'");
    view = finder.findRequiredView(source, R.id.register_xieyi, "field 'registerXieyi' and method 'onViewClicked'");
    target.registerXieyi = finder.castView(view, R.id.register_xieyi, "field 'registerXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.register_wx, "field 'registerWx' and method 'onViewClicked'");
    target.registerWx = finder.castView(view, R.id.register_wx, "field 'registerWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.register_qq, "field 'registerQq' and method 'onViewClicked'");
    target.registerQq = finder.castView(view, R.id.register_qq, "field 'registerQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to the views; the listeners set in bind
    // stay attached to the views themselves.
    target.registerBack = null;
    target.registerHelp = null;
    target.registerPhone = null;
    target.registerNext = null;
    target.registerXieyiImg = null;
    target.registerXieyiTv = null;
    target.registerXieyi = null;
    target.registerWx = null;
    target.registerQq = null;
  }
}
