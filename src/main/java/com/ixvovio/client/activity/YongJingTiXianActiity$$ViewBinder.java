/*
 * Wires the commission cash-out screen's views to its activity fields and routes clicks through
 * ButterKnife's ViewBinder contract. bind() looks up eight views by resource id, casts each to its
 * field type and stores it on the target. Four of them (back, bind-account, submit and the
 * underlined link) also get a debouncing listener that forwards to target.onViewClicked. unbind()
 * clears the same eight fields so the activity no longer holds the views.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class YongJingTiXianActiity$$ViewBinder<T extends com.ixvovio.client.activity.YongJingTiXianActiity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails here instead of
   * leaving a null field; the description string is what appears in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.yongjintixian_back, "field 'yongjintixianBack' and method 'onViewClicked'");
    target.yongjintixianBack = finder.castView(view, R.id.yongjintixian_back, "field 'yongjintixianBack'");
    // DebouncingOnClickListener drops clicks that arrive right after one already handled, so a
    // fast double tap does not run onViewClicked twice; every listener passes the clicked view so
    // the single handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two balance labels, the amount input and the account label are display-only and get no
    // listener.
    target.yongjintixianMoney1 = finder.castView(finder.findRequiredView(source, R.id.yongjintixian_money_1, "field 'yongjintixianMoney1'"), R.id.yongjintixian_money_1, "field 'yongjintixianMoney1'");
    target.yongjintixianMoney = finder.castView(finder.findRequiredView(source, R.id.yongjintixian_money, "field 'yongjintixianMoney'"), R.id.yongjintixian_money, "field 'yongjintixianMoney'");
    target.yongjintixianEdit = finder.castView(finder.findRequiredView(source, R.id.yongjintixian_edit, "field 'yongjintixianEdit'"), R.id.yongjintixian_edit, "field 'yongjintixianEdit'");
    view = finder.findRequiredView(source, R.id.yongjintixian_bd, "field 'yongjintixianBd' and method 'onViewClicked'");
    target.yongjintixianBd = finder.castView(view, R.id.yongjintixian_bd, "field 'yongjintixianBd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yongjintixian_tx, "field 'yongjintixianTx' and method 'onViewClicked'");
    target.yongjintixianTx = finder.castView(view, R.id.yongjintixian_tx, "field 'yongjintixianTx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yongjintixian_tv1, "field 'yongjintixianTv1' and method 'onViewClicked'");
    target.yongjintixianTv1 = finder.castView(view, R.id.yongjintixian_tv1, "field 'yongjintixianTv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAccount = finder.castView(finder.findRequiredView(source, R.id.tv_account, "field 'mTvAccount'"), R.id.tv_account, "field 'mTvAccount'");
  }

  /**
   * Clears exactly the fields bind() assigned; a field added to bind() needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.yongjintixianBack = null;
    target.yongjintixianMoney1 = null;
    target.yongjintixianMoney = null;
    target.yongjintixianEdit = null;
    target.yongjintixianBd = null;
    target.yongjintixianTx = null;
    target.yongjintixianTv1 = null;
    target.mTvAccount = null;
  }
}
