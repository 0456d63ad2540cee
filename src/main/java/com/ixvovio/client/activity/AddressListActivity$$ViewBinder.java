/*
 * Binds an AddressListActivity's back button, list view and add row into its fields. Clicks on the
 * back button and the add row go to onViewClicked. The list view gets no listener here, and the
 * activity sets its item listener itself. unbind clears all three fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class AddressListActivity$$ViewBinder<T extends AddressListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.address_list_back, "field 'addressListBack' and method 'onViewClicked'");
        target.addressListBack = (ImageView) finder.castView(view, R.id.address_list_back, "field 'addressListBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list view is found and cast in one step, with no click listener, and the shared view
        // variable is not used for it.
        target.addressListList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.address_list_list, "field 'addressListList'"), R.id.address_list_list, "field 'addressListList'");
        view = (View) finder.findRequiredView(source, R.id.address_list_add, "field 'addressListAdd' and method 'onViewClicked'");
        target.addressListAdd = (LinearLayout) finder.castView(view, R.id.address_list_add, "field 'addressListAdd'");
        // The add row's clicks reach the same onViewClicked as the back button, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.addressListBack = null;
        target.addressListList = null;
        target.addressListAdd = null;
    }
}
