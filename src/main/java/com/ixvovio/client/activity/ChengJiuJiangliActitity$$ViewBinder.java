/*
 * Binds the views of ChengJiuJiangliActitity to its fields and sends clicks on five of them to its
 * onViewClicked. bind looks up sixteen views by id inside source and stores each one in the
 * matching field of the target. For the clickable views it also attaches a listener that forwards
 * the clicked view. unbind sets every one of those fields back to null, so the fields can only be
 * used between the two calls.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * Generic on T so the binder also serves subclasses. It writes the target's fields directly, which
 * only works because those fields are not private and this class is in the same package.
 */
public class ChengJiuJiangliActitity$$ViewBinder<T extends ChengJiuJiangliActitity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder searches for the views inside source, so the layout holding these ids must already be
   * inflated. The text arguments appear only in the error raised when a view is missing or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout without this id fails at bind
    // time rather than later on a null field.
    view = finder.findRequiredView(source, R.id.chengjiujiangji_back, "field 'chengjiujiangjiBack' and method 'onViewClicked'");
    // castView converts the view to the field's declared type, ImageView here. If the layout and
    // the field disagree on the type, binding fails at this point with the field named in the
    // message.
    target.chengjiujiangjiBack = finder.castView(view, R.id.chengjiujiangji_back, "field 'chengjiujiangjiBack'");
    // The listener goes on the view just found, before the shared view variable is reused by the
    // next lookup. The debouncing base ignores further clicks until the current one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onViewClicked tell the five clickable views
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chengjiujiangji_gz, "field 'chengjiujiangjiGz' and method 'onViewClicked'");
    target.chengjiujiangjiGz = finder.castView(view, R.id.chengjiujiangji_gz, "field 'chengjiujiangjiGz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through the total amount field, the views only receive a field and no listener, so
    // they are display-only.
    view = finder.findRequiredView(source, R.id.chengjiujiangji_d_num, "field 'chengjiujiangjiDNum'");
    target.chengjiujiangjiDNum = finder.castView(view, R.id.chengjiujiangji_d_num, "field 'chengjiujiangjiDNum'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_num, "field 'chengjiujiangjiNum'");
    target.chengjiujiangjiNum = finder.castView(view, R.id.chengjiujiangji_num, "field 'chengjiujiangjiNum'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_yi_name, "field 'chengjiujiangjiYiName'");
    target.chengjiujiangjiYiName = finder.castView(view, R.id.chengjiujiangji_yi_name, "field 'chengjiujiangjiYiName'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_er_name, "field 'chengjiujiangjiErName'");
    target.chengjiujiangjiErName = finder.castView(view, R.id.chengjiujiangji_er_name, "field 'chengjiujiangjiErName'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_san_name, "field 'chengjiujiangjiSanName'");
    target.chengjiujiangjiSanName = finder.castView(view, R.id.chengjiujiangji_san_name, "field 'chengjiujiangjiSanName'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_dz_yi_name, "field 'chengjiujiangjiDzYiName'");
    target.chengjiujiangjiDzYiName = finder.castView(view, R.id.chengjiujiangji_dz_yi_name, "field 'chengjiujiangjiDzYiName'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_dz_er_name, "field 'chengjiujiangjiDzErName'");
    target.chengjiujiangjiDzErName = finder.castView(view, R.id.chengjiujiangji_dz_er_name, "field 'chengjiujiangjiDzErName'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_dz_san_name, "field 'chengjiujiangjiDzSanName'");
    target.chengjiujiangjiDzSanName = finder.castView(view, R.id.chengjiujiangji_dz_san_name, "field 'chengjiujiangjiDzSanName'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_td_name, "field 'chengjiujiangjiTdName'");
    target.chengjiujiangjiTdName = finder.castView(view, R.id.chengjiujiangji_td_name, "field 'chengjiujiangjiTdName'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_money, "field 'chengjiujiangjiMoney'");
    target.chengjiujiangjiMoney = finder.castView(view, R.id.chengjiujiangji_money, "field 'chengjiujiangjiMoney'");
    view = finder.findRequiredView(source, R.id.chengjiujiangji_zongmoney, "field 'chengjiujiangjiZongmoney'");
    target.chengjiujiangjiZongmoney = finder.castView(view, R.id.chengjiujiangji_zongmoney, "field 'chengjiujiangjiZongmoney'");
    // The last three views are clickable again and share the handler used by the first two.
    view = finder.findRequiredView(source, R.id.chengjiujiangji_jl, "field 'chengjiujiangjiJl' and method 'onViewClicked'");
    target.chengjiujiangjiJl = finder.castView(view, R.id.chengjiujiangji_jl, "field 'chengjiujiangjiJl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chengjiujiangji_mx, "field 'chengjiujiangjiMx' and method 'onViewClicked'");
    target.chengjiujiangjiMx = finder.castView(view, R.id.chengjiujiangji_mx, "field 'chengjiujiangjiMx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chengjiujiangji_lq_jx, "field 'chengjiujiangjiLqJx' and method 'onViewClicked'");
    target.chengjiujiangjiLqJx = finder.castView(view, R.id.chengjiujiangji_lq_jx, "field 'chengjiujiangjiLqJx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this call, and until bind runs again, any read of these fields returns null.
   */
  @Override public void unbind(T target) {
    target.chengjiujiangjiBack = null;
    target.chengjiujiangjiGz = null;
    target.chengjiujiangjiDNum = null;
    target.chengjiujiangjiNum = null;
    target.chengjiujiangjiYiName = null;
    target.chengjiujiangjiErName = null;
    target.chengjiujiangjiSanName = null;
    target.chengjiujiangjiDzYiName = null;
    target.chengjiujiangjiDzErName = null;
    target.chengjiujiangjiDzSanName = null;
    target.chengjiujiangjiTdName = null;
    target.chengjiujiangjiMoney = null;
    target.chengjiujiangjiZongmoney = null;
    target.chengjiujiangjiJl = null;
    target.chengjiujiangjiMx = null;
    target.chengjiujiangjiLqJx = null;
  }
}
