/*
 * Wires MyOrderActivity's view fields to the views in its layout and routes their clicks to
 * onViewClicked(View). bind looks up each id in source, casts the view to the declared field type
 * and stores it on target. The back button and the six tab containers also get a click listener,
 * while the marker views, the recycler and the empty-state layout are only stored. unbind clears
 * the same fifteen fields, so it pairs with an earlier bind.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ixvovio.client.R;

/**
 * The type parameter lets the same binder fill any subclass of MyOrderActivity, because every
 * field is assigned through target.
 */
public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every id that needs both a field and a listener, so the listener is
        // attached to the same view that was stored.
        View view;
        view = (View) finder.findRequiredView(source, R.id.youhuichuxiao_back, "field 'youhuichuxiaoBack' and method 'onViewClicked'");
        target.youhuichuxiaoBack = (ImageView) finder.castView(view, R.id.youhuichuxiao_back, "field 'youhuichuxiaoBack'");
        // DebouncingOnClickListener drops repeat clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on so onViewClicked can switch on its id; all
                // seven listeners lead into that one method.
                target.onViewClicked(p0);
            }
        });
        // The marker views are stored only; onViewClicked shows or hides them, and they get no
        // listener of their own.
        target.orderMyAllV = (View) finder.findRequiredView(source, R.id.order_my_all_v, "field 'orderMyAllV'");
        view = (View) finder.findRequiredView(source, R.id.order_my_all, "field 'orderMyAll' and method 'onViewClicked'");
        target.orderMyAll = (RelativeLayout) finder.castView(view, R.id.order_my_all, "field 'orderMyAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderMyDfkV = (View) finder.findRequiredView(source, R.id.order_my_dfk_v, "field 'orderMyDfkV'");
        view = (View) finder.findRequiredView(source, R.id.order_my_dfk, "field 'orderMyDfk' and method 'onViewClicked'");
        target.orderMyDfk = (RelativeLayout) finder.castView(view, R.id.order_my_dfk, "field 'orderMyDfk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderMyDfxV = (View) finder.findRequiredView(source, R.id.order_my_dfx_v, "field 'orderMyDfxV'");
        view = (View) finder.findRequiredView(source, R.id.order_my_dfx, "field 'orderMyDfx' and method 'onViewClicked'");
        target.orderMyDfx = (RelativeLayout) finder.castView(view, R.id.order_my_dfx, "field 'orderMyDfx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderMyDfhV = (View) finder.findRequiredView(source, R.id.order_my_dfh_v, "field 'orderMyDfhV'");
        view = (View) finder.findRequiredView(source, R.id.order_my_dfh, "field 'orderMyDfh' and method 'onViewClicked'");
        target.orderMyDfh = (RelativeLayout) finder.castView(view, R.id.order_my_dfh, "field 'orderMyDfh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderMyDshV = (View) finder.findRequiredView(source, R.id.order_my_dsh_v, "field 'orderMyDshV'");
        view = (View) finder.findRequiredView(source, R.id.order_my_dsh, "field 'orderMyDsh' and method 'onViewClicked'");
        target.orderMyDsh = (RelativeLayout) finder.castView(view, R.id.order_my_dsh, "field 'orderMyDsh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderMyPjV = (View) finder.findRequiredView(source, R.id.order_my_pj_v, "field 'orderMyPjV'");
        view = (View) finder.findRequiredView(source, R.id.order_my_pj, "field 'orderMyPj' and method 'onViewClicked'");
        target.orderMyPj = (RelativeLayout) finder.castView(view, R.id.order_my_pj, "field 'orderMyPj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycler and the empty-state layout take no listener, so the shorter find-and-cast
        // form is used.
        target.orderMyRecy = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.order_my_recy, "field 'orderMyRecy'"), R.id.order_my_recy, "field 'orderMyRecy'");
        target.orderMyLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.order_my_lin, "field 'orderMyLin'"), R.id.order_my_lin, "field 'orderMyLin'");
    }

    @Override
    public void unbind(T target) {

        // Nulling the fields drops the activity's references to the views; any use of them after
        // unbind sees null.
        target.youhuichuxiaoBack = null;
        target.orderMyAllV = null;
        target.orderMyAll = null;
        target.orderMyDfkV = null;
        target.orderMyDfk = null;
        target.orderMyDfxV = null;
        target.orderMyDfx = null;
        target.orderMyDfhV = null;
        target.orderMyDfh = null;
        target.orderMyDshV = null;
        target.orderMyDsh = null;
        target.orderMyPjV = null;
        target.orderMyPj = null;
        target.orderMyRecy = null;
        target.orderMyLin = null;
    }
}
