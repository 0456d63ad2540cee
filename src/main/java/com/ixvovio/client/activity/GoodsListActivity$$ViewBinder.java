/*
 * Binds the sixteen view fields of GoodsListActivity to views in its inflated layout and sends
 * clicks on ten of those views to the activity's onViewClicked. ButterKnife runs bind when the
 * activity calls ButterKnife.bind(this), which happens after setContentView, so every id looked up
 * below must already exist in the content view. unbind later clears the same sixteen fields.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * The binder assigns the activity's package-private view fields directly, which only code in the
 * same package can do.
 */
public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every lookup, so each listener is attached to the view just
    // found, before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.goods_list_back, "field 'goodsListBack' and method 'onViewClicked'");
    target.goodsListBack = finder.castView(view, R.id.goods_list_back, "field 'goodsListBack'");
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        // Passes the clicked view through so onViewClicked can switch on its id; that one method
        // serves all ten views.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_list_find_ed, "field 'goodsListFindEd' and method 'onViewClicked'");
    target.goodsListFindEd = finder.castView(view, R.id.goods_list_find_ed, "field 'goodsListFindEd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_list_qk, "field 'goodsListQk' and method 'onViewClicked'");
    target.goodsListQk = finder.castView(view, R.id.goods_list_qk, "field 'goodsListQk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_list_img, "field 'goodsListImg' and method 'onViewClicked'");
    target.goodsListImg = finder.castView(view, R.id.goods_list_img, "field 'goodsListImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // The *_tv views are bound as fields only and get no click listener; among these row views,
    // only the *_lin ones deliver clicks.
    view = finder.findRequiredView(source, R.id.goods_list_zh_tv, "field 'goodsListZhTv'");
    target.goodsListZhTv = finder.castView(view, R.id.goods_list_zh_tv, "field 'goodsListZhTv'");
    view = finder.findRequiredView(source, R.id.goods_list_zh_lin, "field 'goodsListZhLin' and method 'onViewClicked'");
    target.goodsListZhLin = finder.castView(view, R.id.goods_list_zh_lin, "field 'goodsListZhLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_list_xp_tv, "field 'goodsListXpTv'");
    target.goodsListXpTv = finder.castView(view, R.id.goods_list_xp_tv, "field 'goodsListXpTv'");
    view = finder.findRequiredView(source, R.id.goods_list_xp_lin, "field 'goodsListXpLin' and method 'onViewClicked'");
    target.goodsListXpLin = finder.castView(view, R.id.goods_list_xp_lin, "field 'goodsListXpLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_list_xl_lin, "field 'goodsListXlLin' and method 'onViewClicked'");
    target.goodsListXlLin = finder.castView(view, R.id.goods_list_xl_lin, "field 'goodsListXlLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_list_jg_tv, "field 'goodsListJgTv'");
    target.goodsListJgTv = finder.castView(view, R.id.goods_list_jg_tv, "field 'goodsListJgTv'");
    view = finder.findRequiredView(source, R.id.goods_list_jg_lin, "field 'goodsListJgLin' and method 'onViewClicked'");
    target.goodsListJgLin = finder.castView(view, R.id.goods_list_jg_lin, "field 'goodsListJgLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_list_hl_tv, "field 'goodsListHlTv'");
    target.goodsListHlTv = finder.castView(view, R.id.goods_list_hl_tv, "field 'goodsListHlTv'");
    view = finder.findRequiredView(source, R.id.goods_list_hl_lin, "field 'goodsListHlLin' and method 'onViewClicked'");
    target.goodsListHlLin = finder.castView(view, R.id.goods_list_hl_lin, "field 'goodsListHlLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_list_sx_tv, "field 'goodsListSxTv'");
    target.goodsListSxTv = finder.castView(view, R.id.goods_list_sx_tv, "field 'goodsListSxTv'");
    view = finder.findRequiredView(source, R.id.goods_list_sx_lin, "field 'goodsListSxLin' and method 'onViewClicked'");
    target.goodsListSxLin = finder.castView(view, R.id.goods_list_sx_lin, "field 'goodsListSxLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // The recycler is bound last and has no listener here; the activity sets its layout manager
    // and loading listener in initData.
    view = finder.findRequiredView(source, R.id.goods_list_recycler, "field 'goodsListRecycler'");
    target.goodsListRecycler = finder.castView(view, R.id.goods_list_recycler, "field 'goodsListRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.goodsListBack = null;
    target.goodsListFindEd = null;
    target.goodsListQk = null;
    target.goodsListImg = null;
    target.goodsListZhTv = null;
    target.goodsListZhLin = null;
    target.goodsListXpTv = null;
    target.goodsListXpLin = null;
    target.goodsListXlLin = null;
    target.goodsListJgTv = null;
    target.goodsListJgLin = null;
    target.goodsListHlTv = null;
    target.goodsListHlLin = null;
    target.goodsListSxTv = null;
    target.goodsListSxLin = null;
    target.goodsListRecycler = null;
  }
}
