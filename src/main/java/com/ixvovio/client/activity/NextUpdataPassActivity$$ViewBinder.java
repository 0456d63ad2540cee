/*
 * Connects the views of NextUpdataPassActivity's layout to its six fields. Three of them, back,
 * get-code and submit, get a listener that forwards the click to onViewClicked. unbind nulls all
 * six fields again.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class NextUpdataPassActivity$$ViewBinder<T extends com.ixvovio.client.activity.NextUpdataPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the description string if the layout lacks this id, and
    // castView fails if the view's type differs from the field's.
    view = finder.findRequiredView(source, R.id.updata_pass_next_back, "field 'updataPassNextBack' and method 'onViewClicked'");
    target.updataPassNextBack = finder.castView(view, R.id.updata_pass_next_back, "field 'updataPassNextBack'");
    // The debouncing listener drops a second click that comes before the first is handled, so a
    // double tap on submit or get-code runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The phone label, code input and password input are bound without listeners; the activity
    // only reads or writes them.
    view = finder.findRequiredView(source, R.id.updata_pass_next_phone, "field 'updataPassNextPhone'");
    target.updataPassNextPhone = finder.castView(view, R.id.updata_pass_next_phone, "field 'updataPassNextPhone'");
    view = finder.findRequiredView(source, R.id.updata_pass_next_code, "field 'updataPassNextCode'");
    target.updataPassNextCode = finder.castView(view, R.id.updata_pass_next_code, "field 'updataPassNextCode'");
    view = finder.findRequiredView(source, R.id.updata_pass_next_getcode, "field 'updataPassNextGetcode' and method 'onViewClicked'");
    target.updataPassNextGetcode = finder.castView(view, R.id.updata_pass_next_getcode, "field 'updataPassNextGetcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.updata_pass_next_pass, "field 'updataPassNextPass'");
    target.updataPassNextPass = finder.castView(view, R.id.updata_pass_next_pass, "field 'updataPassNextPass'");
    view = finder.findRequiredView(source, R.id.updata_pass_next_updata_pass, "field 'updataPassNextUpdataPass' and method 'onViewClicked'");
    target.updataPassNextUpdataPass = finder.castView(view, R.id.updata_pass_next_updata_pass, "field 'updataPassNextUpdataPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay on the views.
    target.updataPassNextBack = null;
    target.updataPassNextPhone = null;
    target.updataPassNextCode = null;
    target.updataPassNextGetcode = null;
    target.updataPassNextPass = null;
    target.updataPassNextUpdataPass = null;
  }
}
