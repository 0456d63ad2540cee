/*
 * Attaches BrankActivity's three input and display views to its fields, and wires three clickable
 * views to its no-argument handlers for back, save and type selection. The clickable views are
 * looked up only to attach debounced listeners and are not stored, so unbind clears just the three
 * fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class BrankActivity$$ViewBinder<T extends BrankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvAccount = finder.castView((View) finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'"), R.id.tv_account, "field 'tvAccount'");
    // The description names only the method because this view has no field; a missing id still
    // makes bind fail.
    view = (View) finder.findRequiredView(source, R.id.user_massage_back, "method 'onUserMassageBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserMassageBackClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.user_massage_ok, "method 'onUserMassageOkClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserMassageOkClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_type, "method 'onLlTypeClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTypeClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners on the click views stay attached; only the field references are dropped.
    target.tvName = null;
    target.tvType = null;
    target.tvAccount = null;
  }
}
