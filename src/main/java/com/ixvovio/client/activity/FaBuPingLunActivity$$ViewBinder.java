/*
 * Binds six views of FaBuPingLunActivity: three image views, a RatingBar, an EditText and a
 * TextView. Three of them (the back view, the put-image view and the publish text) also get
 * debounced click listeners. All three listeners call onViewClicked, which picks the action from
 * the clicked id. The other three views are only assigned to fields. unbind nulls all six fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hedgehog.ratingbar.RatingBar;
import com.ixvovio.client.R;

public class FaBuPingLunActivity$$ViewBinder<T extends FaBuPingLunActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fbpl_back, "field 'fbplBack' and method 'onViewClicked'");
        target.fbplBack = finder.castView(view, R.id.fbpl_back, "field 'fbplBack'");
        // The debouncing listener ignores a further tap until the current one has been dispatched,
        // then hands the clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click method are found and cast in one expression, because no listener
        // needs the view afterwards.
        target.fbplBackImg = finder.castView(finder.findRequiredView(source, R.id.fbpl_back_img, "field 'fbplBackImg'"), R.id.fbpl_back_img, "field 'fbplBackImg'");
        target.fbplBackRatingbar = finder.castView(finder.findRequiredView(source, R.id.fbpl_back_ratingbar, "field 'fbplBackRatingbar'"), R.id.fbpl_back_ratingbar, "field 'fbplBackRatingbar'");
        target.fbplBackEdit = finder.castView(finder.findRequiredView(source, R.id.fbpl_back_edit, "field 'fbplBackEdit'"), R.id.fbpl_back_edit, "field 'fbplBackEdit'");
        view = finder.findRequiredView(source, R.id.fbpl_back_put_img, "field 'fbplBackPutImg' and method 'onViewClicked'");
        target.fbplBackPutImg = finder.castView(view, R.id.fbpl_back_put_img, "field 'fbplBackPutImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fbpl_back_fabu, "field 'fbplBackFabu' and method 'onViewClicked'");
        target.fbplBackFabu = finder.castView(view, R.id.fbpl_back_fabu, "field 'fbplBackFabu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.fbplBack = null;
        target.fbplBackImg = null;
        target.fbplBackRatingbar = null;
        target.fbplBackEdit = null;
        target.fbplBackPutImg = null;
        target.fbplBackFabu = null;
    }
}
