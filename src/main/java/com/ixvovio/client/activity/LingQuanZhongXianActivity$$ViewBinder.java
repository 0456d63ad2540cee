/*
 * Binds the coupon centre's back icon and coupon list into LingQuanZhongXianActivity's fields and
 * routes back-icon clicks to the activity's no-argument onViewClicked. The activity calls bind
 * after setContentView, and unbind clears both fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class LingQuanZhongXianActivity$$ViewBinder<T extends LingQuanZhongXianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.youhuiquanlingqu_back, "field 'youhuiquanlingquBack' and method 'onViewClicked'");
    target.youhuiquanlingquBack = finder.castView(view, R.id.youhuiquanlingqu_back, "field 'youhuiquanlingquBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The handler takes no view, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
    // The list gets no listener here; coupons are only displayed.
    target.lingquanzhongxinList = finder.castView((View) finder.findRequiredView(source, R.id.lingquanzhongxin_list, "field 'lingquanzhongxinList'"), R.id.lingquanzhongxin_list, "field 'lingquanzhongxinList'");
  }

  @Override
  public void unbind(T target) {
    target.youhuiquanlingquBack = null;
    target.lingquanzhongxinList = null;
  }
}
