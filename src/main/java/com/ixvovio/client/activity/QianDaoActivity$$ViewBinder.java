/*
 * Binds QianDaoActivity's back image and content container by id, failing with the given
 * description if either is missing. A debounced tap on the back image calls the no-argument
 * onViewClicked(), and unbind clears both fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class QianDaoActivity$$ViewBinder<T extends com.ixvovio.client.activity.QianDaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qiandao_back, "field 'qiandaoBack' and method 'onViewClicked'");
    target.qiandaoBack = finder.castView(view, R.id.qiandao_back, "field 'qiandaoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The container gets no listener; the activity adds its WebView to it.
    target.qiandaoView = finder.castView(finder.findRequiredView(source, R.id.qiandao_view, "field 'qiandaoView'"), R.id.qiandao_view, "field 'qiandaoView'");
  }

  @Override
  public void unbind(T target) {
    target.qiandaoBack = null;
    target.qiandaoView = null;
  }
}
