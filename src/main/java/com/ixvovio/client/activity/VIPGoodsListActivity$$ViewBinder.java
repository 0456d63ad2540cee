/*
 * Binds the views of the goods-list screen to the matching fields of a VIPGoodsListActivity and
 * routes their clicks back to it. bind fetches each view by resource id from the source through
 * the Finder, casts it to the field's type and stores it on the target. Clickable views get a
 * listener that forwards to the target's single onViewClicked handler, which decides what to do by
 * view id. unbind clears the stored fields again, so the two calls are meant to come in pairs
 * around the screen's lifetime.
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

public class VIPGoodsListActivity$$ViewBinder<T extends VIPGoodsListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here uses findRequiredView, so a layout lacking any of these ids makes
     * ButterKnife raise an error that quotes the description string, instead of leaving a field
     * null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same view is both stored as a field and given a click listener, so it is fetched
        // once into the shared local and reused for both steps.
        view = (View) finder.findRequiredView(source, R.id.goods_list_back, "field 'goodsListBack' and method 'onViewClicked'");
        target.goodsListBack = (ImageView) finder.castView(view, R.id.goods_list_back, "field 'goodsListBack'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked only once; all clickable views share that one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text views only receive a field and no listener; their clicks, if any, go through the
        // enclosing linear layout that is bound next.
        target.goodsListZhTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_list_zh_tv, "field 'goodsListZhTv'"), R.id.goods_list_zh_tv, "field 'goodsListZhTv'");
        view = (View) finder.findRequiredView(source, R.id.goods_list_zh_lin, "field 'goodsListZhLin' and method 'onViewClicked'");
        target.goodsListZhLin = (LinearLayout) finder.castView(view, R.id.goods_list_zh_lin, "field 'goodsListZhLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.goodsListXpTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_list_xp_tv, "field 'goodsListXpTv'"), R.id.goods_list_xp_tv, "field 'goodsListXpTv'");
        view = (View) finder.findRequiredView(source, R.id.goods_list_xp_lin, "field 'goodsListXpLin' and method 'onViewClicked'");
        target.goodsListXpLin = (LinearLayout) finder.castView(view, R.id.goods_list_xp_lin, "field 'goodsListXpLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.goods_list_xl_lin, "field 'goodsListXlLin' and method 'onViewClicked'");
        target.goodsListXlLin = (LinearLayout) finder.castView(view, R.id.goods_list_xl_lin, "field 'goodsListXlLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.goodsListJgTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_list_jg_tv, "field 'goodsListJgTv'"), R.id.goods_list_jg_tv, "field 'goodsListJgTv'");
        view = (View) finder.findRequiredView(source, R.id.goods_list_jg_lin, "field 'goodsListJgLin' and method 'onViewClicked'");
        target.goodsListJgLin = (LinearLayout) finder.castView(view, R.id.goods_list_jg_lin, "field 'goodsListJgLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.goodsListHlTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_list_hl_tv, "field 'goodsListHlTv'"), R.id.goods_list_hl_tv, "field 'goodsListHlTv'");
        view = (View) finder.findRequiredView(source, R.id.goods_list_hl_lin, "field 'goodsListHlLin' and method 'onViewClicked'");
        target.goodsListHlLin = (LinearLayout) finder.castView(view, R.id.goods_list_hl_lin, "field 'goodsListHlLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.goodsListSxTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_list_sx_tv, "field 'goodsListSxTv'"), R.id.goods_list_sx_tv, "field 'goodsListSxTv'");
        view = (View) finder.findRequiredView(source, R.id.goods_list_sx_lin, "field 'goodsListSxLin' and method 'onViewClicked'");
        target.goodsListSxLin = (LinearLayout) finder.castView(view, R.id.goods_list_sx_lin, "field 'goodsListSxLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The recycler is the last stored field; the three views bound after it get only a click
        // listener, so no field keeps them and unbind has nothing to clear for them.
        target.goodsListRecycler = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.goods_list_recycler, "field 'goodsListRecycler'"), R.id.goods_list_recycler, "field 'goodsListRecycler'");
        ((View) finder.findRequiredView(source, R.id.goods_list_find_ed, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.goods_list_qk, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.goods_list_img, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are set to null; the listeners attached in bind stay on their views and
     * still hold the target.
     */
    @Override
    public void unbind(T target) {
        target.goodsListBack = null;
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
