/*
 * Generated ButterKnife binder for ShoppingFramgent. bind looks up seven views by id in source,
 * casts each one to its field type and stores it on the target. It also routes clicks on four of
 * them (the select-all row, delete, checkout and clear) to target.onViewClicked. findRequiredView
 * and castView throw if a view is absent or has the wrong type, and they use the quoted field
 * description in the message. unbind clears the same seven fields.
 */
package com.ixvovio.client.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class ShoppingFramgent$$ViewBinder<T extends ShoppingFramgent> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.fragmentGwcList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_gwc_list, "field 'fragmentGwcList'"), R.id.fragment_gwc_list, "field 'fragmentGwcList'");
        target.fragmentGwcQxImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_gwc_qx_img, "field 'fragmentGwcQxImg'"), R.id.fragment_gwc_qx_img, "field 'fragmentGwcQxImg'");
        // view is reused for each clickable lookup, so the same instance receives both the cast
        // field and the click listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.fragment_gwc_qx_lin, "field 'fragmentGwcQxLin' and method 'onViewClicked'");
        target.fragmentGwcQxLin = (LinearLayout) finder.castView(view, R.id.fragment_gwc_qx_lin, "field 'fragmentGwcQxLin'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
        // runnable re-enables them, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.fragmentGwcMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_gwc_money, "field 'fragmentGwcMoney'"), R.id.fragment_gwc_money, "field 'fragmentGwcMoney'");
        view = (View) finder.findRequiredView(source, R.id.fragment_gwc_delete, "field 'fragmentGwcDelete' and method 'onViewClicked'");
        target.fragmentGwcDelete = (TextView) finder.castView(view, R.id.fragment_gwc_delete, "field 'fragmentGwcDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fragment_gwc_js, "field 'fragmentGwcJs' and method 'onViewClicked'");
        target.fragmentGwcJs = (TextView) finder.castView(view, R.id.fragment_gwc_js, "field 'fragmentGwcJs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fragment_gwc_qk, "field 'fragmentGwcQk' and method 'onViewClicked'");
        target.fragmentGwcQk = (TextView) finder.castView(view, R.id.fragment_gwc_qk, "field 'fragmentGwcQk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the field references are cleared here. The views keep their click listeners, and those
     * listeners still hold target.
     */
    @Override public void unbind(T target) {
        target.fragmentGwcList = null;
        target.fragmentGwcQxImg = null;
        target.fragmentGwcQxLin = null;
        target.fragmentGwcMoney = null;
        target.fragmentGwcDelete = null;
        target.fragmentGwcJs = null;
        target.fragmentGwcQk = null;
    }
}
