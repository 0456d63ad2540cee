/*
 * Binds the four views of the about screen into an AboutActivity's fields and routes each view's
 * clicks to its onViewClicked method. For each view, bind looks it up by id, casts it into the
 * matching field, then attaches a debouncing listener. unbind clears the same four fields so the
 * activity no longer holds the views. bind must run after the layout is set, since every lookup
 * requires the view to exist.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent; the text names
        // the field and method for that error message.
        view = (View) finder.findRequiredView(source, R.id.about_back, "field 'aboutBack' and method 'onViewClicked'");
        target.aboutBack = (ImageView) finder.castView(view, R.id.about_back, "field 'aboutBack'");
        // The listener passes the clicked view through, so one onViewClicked tells all four views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.about_sm, "field 'aboutSm' and method 'onViewClicked'");
        target.aboutSm = (LinearLayout) finder.castView(view, R.id.about_sm, "field 'aboutSm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.about_bz, "field 'aboutBz' and method 'onViewClicked'");
        target.aboutBz = (LinearLayout) finder.castView(view, R.id.about_bz, "field 'aboutBz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.about_ys, "field 'aboutYs' and method 'onViewClicked'");
        target.aboutYs = (LinearLayout) finder.castView(view, R.id.about_ys, "field 'aboutYs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.aboutBack = null;
        target.aboutSm = null;
        target.aboutBz = null;
        target.aboutYs = null;
    }
}
