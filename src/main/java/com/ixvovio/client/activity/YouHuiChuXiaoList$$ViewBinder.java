/*
 * Wires the promotions list screen's views to its activity fields through ButterKnife's ViewBinder
 * contract. bind() looks up three required views by id; the back button and the image also get a
 * debouncing listener forwarding to target.onViewClicked, while the ListView does not. unbind()
 * nulls all three fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class YouHuiChuXiaoList$$ViewBinder<T extends com.ixvovio.client.activity.YouHuiChuXiaoList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.youhuichuxiao_back, "field 'youhuichuxiaoBack' and method 'onViewClicked'");
    target.youhuichuxiaoBack = finder.castView(view, R.id.youhuichuxiao_back, "field 'youhuichuxiaoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding the image's click here means onViewClicked receives it, even though that case
    // currently does nothing.
    view = finder.findRequiredView(source, R.id.youhuichuxiao_img, "field 'youhuichuxiaoImg' and method 'onViewClicked'");
    target.youhuichuxiaoImg = finder.castView(view, R.id.youhuichuxiao_img, "field 'youhuichuxiaoImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.youhuichuxiaoList = finder.castView(finder.findRequiredView(source, R.id.youhuichuxiao_list, "field 'youhuichuxiaoList'"), R.id.youhuichuxiao_list, "field 'youhuichuxiaoList'");
  }

  /**
   * Must null the same three fields bind() assigned, or the activity keeps references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.youhuichuxiaoBack = null;
    target.youhuichuxiaoImg = null;
    target.youhuichuxiaoList = null;
  }
}
