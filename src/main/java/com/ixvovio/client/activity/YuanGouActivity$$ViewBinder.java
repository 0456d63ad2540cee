/*
 * Binds YuanGouActivity's back button and recycler view into its fields. A click on the back
 * button goes to the activity's no-argument onViewClicked, with a debouncing listener. unbind
 * clears both fields. A missing id makes bind throw.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class YuanGouActivity$$ViewBinder<T extends YuanGouActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.yuangou_back, "field 'yuangouBack' and method 'onViewClicked'");
        target.yuangouBack = finder.castView(view, R.id.yuangou_back, "field 'yuangouBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view argument, because only one view is wired to it.
                target.onViewClicked();
            }
        });
        target.yuangouRecycler = finder.castView(finder.findRequiredView(source, R.id.yuangou_recycler, "field 'yuangouRecycler'"), R.id.yuangou_recycler, "field 'yuangouRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.yuangouBack = null;
        target.yuangouRecycler = null;
    }
}
