/*
 * Binds YueXiangHongBaoActivity's back button and its web view container into its fields. A click
 * on the back button goes to the activity's no-argument onViewClicked, with a debouncing listener.
 * unbind clears both fields. A missing id makes bind throw.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class YueXiangHongBaoActivity$$ViewBinder<T extends YueXiangHongBaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.hongbao_back, "field 'hongbaoBack' and method 'onViewClicked'");
        target.hongbaoBack = finder.castView(view, R.id.hongbao_back, "field 'hongbaoBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The container is only bound here; the activity adds its own WebView into it.
        target.hongbaoView = finder.castView(finder.findRequiredView(source, R.id.hongbao_view, "field 'hongbaoView'"), R.id.hongbao_view, "field 'hongbaoView'");
    }

    @Override
    public void unbind(T target) {
        target.hongbaoBack = null;
        target.hongbaoView = null;
    }
}
