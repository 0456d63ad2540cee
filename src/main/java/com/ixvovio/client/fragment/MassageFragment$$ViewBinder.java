/*
 * Generated ButterKnife binder for MassageFragment: bind finds the header image and the swipe-menu
 * list by id in source, casts each one and stores it on the target, and throws if either view is
 * missing or has another type. unbind nulls both fields.
 */
package com.ixvovio.client.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.hankkin.library.RefreshSwipeMenuListView;
import com.ixvovio.client.R;

public class MassageFragment$$ViewBinder<T extends MassageFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.fragMassageImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.frag_massage_img, "field 'fragMassageImg'"), R.id.frag_massage_img, "field 'fragMassageImg'");
        target.fragMassageList = (RefreshSwipeMenuListView) finder.castView((View) finder.findRequiredView(source, R.id.frag_massage_list, "field 'fragMassageList'"), R.id.frag_massage_list, "field 'fragMassageList'");
    }

    @Override public void unbind(T target) {
        target.fragMassageImg = null;
        target.fragMassageList = null;
    }
}
