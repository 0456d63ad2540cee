/*
 * Wires DuanZiMassageActivity's two image views from the inflated layout: bind finds each required
 * view by id, casts it into the activity field and routes its clicks to the one onViewClicked
 * handler, which tells the views apart by id. unbind clears both fields. Binding must follow
 * setContentView, because each lookup fails when its id is absent.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class DuanZiMassageActivity$$ViewBinder<T extends DuanZiMassageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error raised when this id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.duanzi_massage_img, "field 'duanziMassageImg' and method 'onViewClicked'");
        target.duanziMassageImg = finder.castView(view, R.id.duanzi_massage_img, "field 'duanziMassageImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.duanzi_massage_back, "field 'duanziMassageBack' and method 'onViewClicked'");
        target.duanziMassageBack = finder.castView(view, R.id.duanzi_massage_back, "field 'duanziMassageBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.duanziMassageImg = null;
        target.duanziMassageBack = null;
    }
}
