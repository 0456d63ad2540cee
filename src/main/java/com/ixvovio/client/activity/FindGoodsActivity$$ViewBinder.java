/*
 * Connects the search screen's views to FindGoodsActivity fields and sends clicks on the back
 * icon, the clear icon, the search button and the clear-history text to onViewClicked, which picks
 * the action by view id. Views without a method only get their field set. unbind nulls all eight
 * fields so the activity no longer refers to the views.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class FindGoodsActivity$$ViewBinder<T extends com.ixvovio.client.activity.FindGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the layout lacks the id, and the quoted description names the field
    // and the method in that message.
    view = finder.findRequiredView(source, R.id.find_goods_back, "field 'findGoodsBack' and method 'onViewClicked'");
    target.findGoodsBack = finder.castView(view, R.id.find_goods_back, "field 'findGoodsBack'");
    // The debouncing listener drops a click that arrives right after another, so one tap cannot
    // start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box is bound as a field only, and its text is read when the search button is
    // clicked.
    target.findGoodsEdit = finder.castView(finder.findRequiredView(source, R.id.find_goods_edit, "field 'findGoodsEdit'"), R.id.find_goods_edit, "field 'findGoodsEdit'");
    view = finder.findRequiredView(source, R.id.find_goods_qc, "field 'findGoodsQc' and method 'onViewClicked'");
    target.findGoodsQc = finder.castView(view, R.id.find_goods_qc, "field 'findGoodsQc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.find_goods_find, "field 'findGoodsFind' and method 'onViewClicked'");
    target.findGoodsFind = finder.castView(view, R.id.find_goods_find, "field 'findGoodsFind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two line-break layouts hold the history labels and the hot-word labels.
    target.findGoodsLine1 = finder.castView(finder.findRequiredView(source, R.id.find_goods_line_1, "field 'findGoodsLine1'"), R.id.find_goods_line_1, "field 'findGoodsLine1'");
    target.findGoodsLine2 = finder.castView(finder.findRequiredView(source, R.id.find_goods_line_2, "field 'findGoodsLine2'"), R.id.find_goods_line_2, "field 'findGoodsLine2'");
    view = finder.findRequiredView(source, R.id.find_lishi_tv, "field 'findLishiTv' and method 'onViewClicked'");
    target.findLishiTv = finder.castView(view, R.id.find_lishi_tv, "field 'findLishiTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity shows or hides the history container depending on whether any history exists.
    target.findLishiLin = finder.castView(finder.findRequiredView(source, R.id.find_lishi_lin, "field 'findLishiLin'"), R.id.find_lishi_lin, "field 'findLishiLin'");
  }

  @Override
  public void unbind(T target) {
    target.findGoodsBack = null;
    target.findGoodsEdit = null;
    target.findGoodsQc = null;
    target.findGoodsFind = null;
    target.findGoodsLine1 = null;
    target.findGoodsLine2 = null;
    target.findLishiTv = null;
    target.findLishiLin = null;
  }
}
