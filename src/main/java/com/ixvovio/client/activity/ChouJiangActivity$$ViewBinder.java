/*
 * Binds the back image and the web view container of ChouJiangActivity, and forwards taps on the
 * back image to the no-argument onViewClicked, dropping the clicked view. unbind clears both
 * fields again.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class ChouJiangActivity$$ViewBinder<T extends ChouJiangActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.youhuichuxiao_back, "field 'youhuichuxiaoBack' and method 'onViewClicked'");
    target.youhuichuxiaoBack = finder.castView(view, R.id.youhuichuxiao_back, "field 'youhuichuxiaoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The web_view id is bound as a FrameLayout, so the layout must declare a FrameLayout there.
    // The WebView itself is created and added to it in code.
    view = finder.findRequiredView(source, R.id.web_view, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.web_view, "field 'frameLayout'");
  }

  @Override public void unbind(T target) {
    target.youhuichuxiaoBack = null;
    target.frameLayout = null;
  }
}
