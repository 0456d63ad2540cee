/*
 * Binds the withdrawal-record screen's views to the target's fields: the header, the balance text,
 * five filter tabs with their underline views, the list and two extra text buttons. Every
 * clickable view passes the clicked View to the target's single onViewClicked(View), which tells
 * them apart by id. unbind nulls all eighteen fields in the same set.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * T is bounded by TiXianMassageActivity so the binder can write that class's package-visible
 * fields directly.
 */
public class TiXianMassageActivity$$ViewBinder<T extends TiXianMassageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the variable
    // moves on to the next view.
    View view;
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.my_xiaxian_home_back, "field 'myXiaxianHomeBack' and method 'onViewClicked'");
    target.myXiaxianHomeBack = finder.castView(view, com.ixvovio.client.R.id.my_xiaxian_home_back, "field 'myXiaxianHomeBack'");
    // Each debounced listener passes p0, the clicked view, through unchanged; onViewClicked picks
    // its branch from that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The team name and balance text are bound without click listeners.
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.my_xiaxian_team_name, "field 'myXiaxianTeamName'");
    target.myXiaxianTeamName = finder.castView(view, com.ixvovio.client.R.id.my_xiaxian_team_name, "field 'myXiaxianTeamName'");
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.my_xiaxian_home_peppo, "field 'myXiaxianHomePeppo'");
    target.myXiaxianHomePeppo = finder.castView(view, com.ixvovio.client.R.id.my_xiaxian_home_peppo, "field 'myXiaxianHomePeppo'");
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.my_xiaxian_home_look, "field 'myXiaxianHomeLook' and method 'onViewClicked'");
    target.myXiaxianHomeLook = finder.castView(view, com.ixvovio.client.R.id.my_xiaxian_home_look, "field 'myXiaxianHomeLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.relat_1, "field 'relat1'");
    target.relat1 = finder.castView(view, com.ixvovio.client.R.id.relat_1, "field 'relat1'");
    // Underline views are stored as plain View with no cast, because the activity only changes
    // their visibility.
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_all_v, "field 'tixianmassageAllV'");
    target.tixianmassageAllV = view;
    // The listener attached below belongs to the tab container, not to the underline looked up
    // just before it.
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_all, "field 'tixianmassageAll' and method 'onViewClicked'");
    target.tixianmassageAll = finder.castView(view, com.ixvovio.client.R.id.tixianmassage_all, "field 'tixianmassageAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each tab follows the same pattern: underline first, then the tab and its listener. A new tab
    // needs both lookups here, a field pair in the activity and two nulls in unbind.
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_dsh_v, "field 'tixianmassageDshV'");
    target.tixianmassageDshV = view;
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_dsh, "field 'tixianmassageDsh' and method 'onViewClicked'");
    target.tixianmassageDsh = finder.castView(view, com.ixvovio.client.R.id.tixianmassage_dsh, "field 'tixianmassageDsh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_ddk_v, "field 'tixianmassageDdkV'");
    target.tixianmassageDdkV = view;
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_ddk, "field 'tixianmassageDdk' and method 'onViewClicked'");
    target.tixianmassageDdk = finder.castView(view, com.ixvovio.client.R.id.tixianmassage_ddk, "field 'tixianmassageDdk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_yidak_v, "field 'tixianmassageYidakV'");
    target.tixianmassageYidakV = view;
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_yidak, "field 'tixianmassageYidak' and method 'onViewClicked'");
    target.tixianmassageYidak = finder.castView(view, com.ixvovio.client.R.id.tixianmassage_yidak, "field 'tixianmassageYidak'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_wx_v, "field 'tixianmassageWxV'");
    target.tixianmassageWxV = view;
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_wx, "field 'tixianmassageWx' and method 'onViewClicked'");
    target.tixianmassageWx = finder.castView(view, com.ixvovio.client.R.id.tixianmassage_wx, "field 'tixianmassageWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is cast to XRecyclerView; castView fails, quoting the field description, if the
    // layout puts a different view type at this id.
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_list, "field 'tixianmassageList'");
    target.tixianmassageList = finder.castView(view, com.ixvovio.client.R.id.tixianmassage_list, "field 'tixianmassageList'");
    // These two text buttons are wired to the same handler as the tabs.
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_sqyj, "field 'tixianmassageSqyj' and method 'onViewClicked'");
    target.tixianmassageSqyj = finder.castView(view, com.ixvovio.client.R.id.tixianmassage_sqyj, "field 'tixianmassageSqyj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.tixianmassage_ssf, "field 'tixianmassageSsf' and method 'onViewClicked'");
    target.tixianmassageSsf = finder.castView(view, com.ixvovio.client.R.id.tixianmassage_ssf, "field 'tixianmassageSsf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.myXiaxianHomeBack = null;
    target.myXiaxianTeamName = null;
    target.myXiaxianHomePeppo = null;
    target.myXiaxianHomeLook = null;
    target.relat1 = null;
    target.tixianmassageAllV = null;
    target.tixianmassageAll = null;
    target.tixianmassageDshV = null;
    target.tixianmassageDsh = null;
    target.tixianmassageDdkV = null;
    target.tixianmassageDdk = null;
    target.tixianmassageYidakV = null;
    target.tixianmassageYidak = null;
    target.tixianmassageWxV = null;
    target.tixianmassageWx = null;
    target.tixianmassageList = null;
    target.tixianmassageSqyj = null;
    target.tixianmassageSsf = null;
  }
}
