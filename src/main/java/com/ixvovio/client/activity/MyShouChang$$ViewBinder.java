/*
 * Binds MyShouChang's back button and list view by id and routes back-button clicks to
 * onViewClicked(), which takes no argument. A missing id or a view of the wrong type makes bind
 * throw with the quoted field name, and unbind nulls both fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class MyShouChang$$ViewBinder<T extends MyShouChang> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.wode_shouchang_back, "field 'wodeShouchangBack' and method 'onViewClicked'");
        target.wodeShouchangBack = (ImageView) finder.castView(view, R.id.wode_shouchang_back, "field 'wodeShouchangBack'");
        // The debounced listener drops repeat taps that arrive before it re-enables, so a double
        // tap triggers one finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.wodeShouchangList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.wode_shouchang_list, "field 'wodeShouchangList'"), R.id.wode_shouchang_list, "field 'wodeShouchangList'");
    }

    @Override
    public void unbind(T target) {

        target.wodeShouchangBack = null;
        target.wodeShouchangList = null;
    }
}
