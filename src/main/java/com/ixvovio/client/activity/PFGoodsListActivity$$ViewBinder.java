/*
 * Connects PFGoodsListActivity to its layout. bind looks up each view by id, stores it in the
 * matching activity field, and routes clicks from ten views into the single onViewClicked method.
 * unbind clears the stored fields. A view that has both a field and a click handler is looked up
 * once and used for both steps. Binding fails as soon as one required id is absent or has the
 * wrong type, so the layout and the field types must stay in step.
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

public class PFGoodsListActivity$$ViewBinder<T extends PFGoodsListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Must run after the activity's content view is set, because every lookup goes through source.
     * Each description string appears only in the error raised when a view is missing or cannot be
     * cast to the field's type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Holds the view just found, so the same instance gets both the field assignment and the
        // click listener.
        View view;
        view = finder.findRequiredView(source, R.id.goods_list_back, "field 'goodsListBack' and method 'onViewClicked'");
        target.goodsListBack = finder.castView(view, R.id.goods_list_back, "field 'goodsListBack'");
        // DebouncingOnClickListener drops any click that arrives before the re-enable it posts to
        // the main thread has run. That flag is shared across listeners, so two fast taps on any
        // of these views trigger onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text views beside the tab layouts are stored only as fields and get no listener.
        target.goodsListZhTv = finder.castView(finder.findRequiredView(source, R.id.goods_list_zh_tv, "field 'goodsListZhTv'"), R.id.goods_list_zh_tv, "field 'goodsListZhTv'");
        view = finder.findRequiredView(source, R.id.goods_list_zh_lin, "field 'goodsListZhLin' and method 'onViewClicked'");
        target.goodsListZhLin = finder.castView(view, R.id.goods_list_zh_lin, "field 'goodsListZhLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsListXpTv = finder.castView(finder.findRequiredView(source, R.id.goods_list_xp_tv, "field 'goodsListXpTv'"), R.id.goods_list_xp_tv, "field 'goodsListXpTv'");
        view = finder.findRequiredView(source, R.id.goods_list_xp_lin, "field 'goodsListXpLin' and method 'onViewClicked'");
        target.goodsListXpLin = finder.castView(view, R.id.goods_list_xp_lin, "field 'goodsListXpLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.goods_list_xl_lin, "field 'goodsListXlLin' and method 'onViewClicked'");
        target.goodsListXlLin = finder.castView(view, R.id.goods_list_xl_lin, "field 'goodsListXlLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsListJgTv = finder.castView(finder.findRequiredView(source, R.id.goods_list_jg_tv, "field 'goodsListJgTv'"), R.id.goods_list_jg_tv, "field 'goodsListJgTv'");
        view = finder.findRequiredView(source, R.id.goods_list_jg_lin, "field 'goodsListJgLin' and method 'onViewClicked'");
        target.goodsListJgLin = finder.castView(view, R.id.goods_list_jg_lin, "field 'goodsListJgLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsListHlTv = finder.castView(finder.findRequiredView(source, R.id.goods_list_hl_tv, "field 'goodsListHlTv'"), R.id.goods_list_hl_tv, "field 'goodsListHlTv'");
        view = finder.findRequiredView(source, R.id.goods_list_hl_lin, "field 'goodsListHlLin' and method 'onViewClicked'");
        target.goodsListHlLin = finder.castView(view, R.id.goods_list_hl_lin, "field 'goodsListHlLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsListSxTv = finder.castView(finder.findRequiredView(source, R.id.goods_list_sx_tv, "field 'goodsListSxTv'"), R.id.goods_list_sx_tv, "field 'goodsListSxTv'");
        view = finder.findRequiredView(source, R.id.goods_list_sx_lin, "field 'goodsListSxLin' and method 'onViewClicked'");
        target.goodsListSxLin = finder.castView(view, R.id.goods_list_sx_lin, "field 'goodsListSxLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list view is stored but gets no click listener here; its item clicks go through the
        // adapter that the activity sets up.
        target.goodsListRecycler = finder.castView(finder.findRequiredView(source, R.id.goods_list_recycler, "field 'goodsListRecycler'"), R.id.goods_list_recycler, "field 'goodsListRecycler'");
        // These three ids have no field in the activity, so only a listener is attached and the
        // view is not kept.
        view = finder.findRequiredView(source, R.id.goods_list_find_ed, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.goods_list_qk, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.goods_list_img, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears only the stored fields so the views can be released. The click listeners set in bind
     * stay on the views and still point at target.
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
