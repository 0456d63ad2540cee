/*
 * Binds the goods category screen's views into GoodsTypeActivity's fields and sends clicks on the
 * back icon, the "more" row and the search row to the activity's onViewClicked. The activity calls
 * bind after setContentView, and unbind clears the same five fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class GoodsTypeActivity$$ViewBinder<T extends GoodsTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error instead of returning null when the id is missing from
    // the layout; the quoted text names the field and method in that error.
    view = finder.findRequiredView(source, R.id.act_goods_type_back, "field 'actGoodsTypeBack' and method 'onViewClicked'");
    target.actGoodsTypeBack = finder.castView(view, R.id.act_goods_type_back, "field 'actGoodsTypeBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not, for
    // example, finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All three clickable views share one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // The list and grid get no click listener here because GoodsTypeActivity sets item listeners
    // on them in initEvent.
    target.actGoodsTypeList = finder.castView((View) finder.findRequiredView(source, R.id.act_goods_type_list, "field 'actGoodsTypeList'"), R.id.act_goods_type_list, "field 'actGoodsTypeList'");
    view = finder.findRequiredView(source, R.id.act_goods_type_more, "field 'actGoodsTypeMore' and method 'onViewClicked'");
    target.actGoodsTypeMore = finder.castView(view, R.id.act_goods_type_more, "field 'actGoodsTypeMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.actGoodsTypeGood = finder.castView((View) finder.findRequiredView(source, R.id.act_goods_type_good, "field 'actGoodsTypeGood'"), R.id.act_goods_type_good, "field 'actGoodsTypeGood'");
    view = finder.findRequiredView(source, R.id.act_goods_type_find_lin, "field 'actGoodsTypeFindLin' and method 'onViewClicked'");
    target.actGoodsTypeFindLin = finder.castView(view, R.id.act_goods_type_find_lin, "field 'actGoodsTypeFindLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its references to the views.
    target.actGoodsTypeBack = null;
    target.actGoodsTypeList = null;
    target.actGoodsTypeMore = null;
    target.actGoodsTypeGood = null;
    target.actGoodsTypeFindLin = null;
  }
}
