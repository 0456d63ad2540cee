/*
 * Connects a HomeActivity to the views of its inflated layout for ButterKnife. bind looks up each
 * view by id in the source, casts it to the field's type and stores it on the target, and unbind
 * sets the same fields back to null. The five tab containers (sy, dz, gwc, xx, wd) also get a
 * debouncing click listener that forwards to the target's onViewClicked, so all five tabs share
 * one handler that switches on the view id. bind must run after the layout is set, because every
 * lookup here is required.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * Generic over T so a subclass of HomeActivity can use it too. The fields it writes are
 * package-private on HomeActivity, so the binder must stay in the same package.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused, and each lookup overwrites it. Each setOnClickListener
        // call must therefore come right after its own lookup and before the next one.
        View view;
        view = finder.findRequiredView(source, R.id.act_home_frame, "field 'actHomeFrame'");
        target.actHomeFrame = finder.castView(view, R.id.act_home_frame, "field 'actHomeFrame'");
        view = finder.findRequiredView(source, R.id.act_home_sy_img, "field 'actHomeSyImg'");
        target.actHomeSyImg = finder.castView(view, R.id.act_home_sy_img, "field 'actHomeSyImg'");
        view = finder.findRequiredView(source, R.id.act_home_sy_tv, "field 'actHomeSyTv'");
        target.actHomeSyTv = finder.castView(view, R.id.act_home_sy_tv, "field 'actHomeSyTv'");
        // The description names both the field and onViewClicked because this view backs a field
        // and a click binding. It only feeds the error message when the id is missing.
        view = finder.findRequiredView(source, R.id.act_home_sy_lin, "field 'actHomeSyLin' and method 'onViewClicked'");
        target.actHomeSyLin = finder.castView(view, R.id.act_home_sy_lin, "field 'actHomeSyLin'");
        // DebouncingOnClickListener drops a click that follows right after another, so a fast
        // double tap on a tab does not run the switch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures target, so the view holds a reference to the activity for
                // as long as the listener is set.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_dz_img, "field 'actHomeDzImg'");
        target.actHomeDzImg = finder.castView(view, R.id.act_home_dz_img, "field 'actHomeDzImg'");
        view = finder.findRequiredView(source, R.id.act_home_dz_tv, "field 'actHomeDzTv'");
        target.actHomeDzTv = finder.castView(view, R.id.act_home_dz_tv, "field 'actHomeDzTv'");
        view = finder.findRequiredView(source, R.id.act_home_dz_lin, "field 'actHomeDzLin' and method 'onViewClicked'");
        target.actHomeDzLin = finder.castView(view, R.id.act_home_dz_lin, "field 'actHomeDzLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_gwc_img, "field 'actHomeGwcImg'");
        target.actHomeGwcImg = finder.castView(view, R.id.act_home_gwc_img, "field 'actHomeGwcImg'");
        view = finder.findRequiredView(source, R.id.act_home_gwc_tv, "field 'actHomeGwcTv'");
        target.actHomeGwcTv = finder.castView(view, R.id.act_home_gwc_tv, "field 'actHomeGwcTv'");
        view = finder.findRequiredView(source, R.id.act_home_gwc_lin, "field 'actHomeGwcLin' and method 'onViewClicked'");
        // castView casts to the declared field type. For gwc that type is FrameLayout, while the
        // other tab containers are LinearLayouts, so the layout's view types must match or the
        // cast fails.
        target.actHomeGwcLin = finder.castView(view, R.id.act_home_gwc_lin, "field 'actHomeGwcLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_xx_img, "field 'actHomeXxImg'");
        target.actHomeXxImg = finder.castView(view, R.id.act_home_xx_img, "field 'actHomeXxImg'");
        view = finder.findRequiredView(source, R.id.act_home_xx_tv, "field 'actHomeXxTv'");
        target.actHomeXxTv = finder.castView(view, R.id.act_home_xx_tv, "field 'actHomeXxTv'");
        view = finder.findRequiredView(source, R.id.act_home_xx_lin, "field 'actHomeXxLin' and method 'onViewClicked'");
        target.actHomeXxLin = finder.castView(view, R.id.act_home_xx_lin, "field 'actHomeXxLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_wd_img, "field 'actHomeWdImg'");
        target.actHomeWdImg = finder.castView(view, R.id.act_home_wd_img, "field 'actHomeWdImg'");
        view = finder.findRequiredView(source, R.id.act_home_wd_tv, "field 'actHomeWdTv'");
        target.actHomeWdTv = finder.castView(view, R.id.act_home_wd_tv, "field 'actHomeWdTv'");
        view = finder.findRequiredView(source, R.id.act_home_wd_lin, "field 'actHomeWdLin' and method 'onViewClicked'");
        target.actHomeWdLin = finder.castView(view, R.id.act_home_wd_lin, "field 'actHomeWdLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The badge text view gets no listener; HomeActivity.setNum writes the cart count into it.
        view = finder.findRequiredView(source, R.id.act_home_gwc_num_tv, "field 'actHomeGwcNumTv'");
        target.actHomeGwcNumTv = finder.castView(view, R.id.act_home_gwc_num_tv, "field 'actHomeGwcNumTv'");
    }

    @Override
    public void unbind(T target) {
        // Clears each field that bind set, in the same order, but leaves the click listeners on
        // the views. setNum and setState read these fields, so they need bind to have run and
        // unbind not yet.
        target.actHomeFrame = null;
        target.actHomeSyImg = null;
        target.actHomeSyTv = null;
        target.actHomeSyLin = null;
        target.actHomeDzImg = null;
        target.actHomeDzTv = null;
        target.actHomeDzLin = null;
        target.actHomeGwcImg = null;
        target.actHomeGwcTv = null;
        target.actHomeGwcLin = null;
        target.actHomeXxImg = null;
        target.actHomeXxTv = null;
        target.actHomeXxLin = null;
        target.actHomeWdImg = null;
        target.actHomeWdTv = null;
        target.actHomeWdLin = null;
        target.actHomeGwcNumTv = null;
    }
}
