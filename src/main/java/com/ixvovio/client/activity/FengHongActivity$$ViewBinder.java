/*
 * Binds eight views of FengHongActivity: an image view, a year TextView inside a LinearLayout row,
 * a money TextView, a RelativeLayout, a ListView and two more TextViews. Four of them get
 * debounced click listeners that all call onViewClicked, which branches on the clicked id: the
 * back view, the year row and the two status texts. The rest are only assigned to fields. unbind
 * nulls all eight fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class FengHongActivity$$ViewBinder<T extends FengHongActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup throws, with the given description, when the id is absent from the
        // layout. A layout that drops any of these ids therefore fails at binding.
        view = finder.findRequiredView(source, R.id.fenhong_back, "field 'fenhongBack' and method 'onViewClicked'");
        target.fenhongBack = finder.castView(view, R.id.fenhong_back, "field 'fenhongBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fenhongYear = finder.castView(finder.findRequiredView(source, R.id.fenhong_year, "field 'fenhongYear'"), R.id.fenhong_year, "field 'fenhongYear'");
        // The click listener goes on the LinearLayout row rather than on the year TextView inside
        // it, so a tap anywhere on the row reaches onViewClicked.
        view = finder.findRequiredView(source, R.id.fenhong_year_lin, "field 'fenhongYearLin' and method 'onViewClicked'");
        target.fenhongYearLin = finder.castView(view, R.id.fenhong_year_lin, "field 'fenhongYearLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fenhongYearMoney = finder.castView(finder.findRequiredView(source, R.id.fenhong_year_money, "field 'fenhongYearMoney'"), R.id.fenhong_year_money, "field 'fenhongYearMoney'");
        // relat1 and fenhongList are bound without listeners; they are only assigned to fields.
        target.relat1 = finder.castView(finder.findRequiredView(source, R.id.relat_1, "field 'relat1'"), R.id.relat_1, "field 'relat1'");
        target.fenhongList = finder.castView(finder.findRequiredView(source, R.id.fenhong_list, "field 'fenhongList'"), R.id.fenhong_list, "field 'fenhongList'");
        view = finder.findRequiredView(source, R.id.fenhong_year_daijiesuan, "field 'fenhongYearDaijiesuan' and method 'onViewClicked'");
        target.fenhongYearDaijiesuan = finder.castView(view, R.id.fenhong_year_daijiesuan, "field 'fenhongYearDaijiesuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fenhong_year_yijiesuan, "field 'fenhongYearYijiesuan' and method 'onViewClicked'");
        target.fenhongYearYijiesuan = finder.castView(view, R.id.fenhong_year_yijiesuan, "field 'fenhongYearYijiesuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After unbind, each of these fields reads null, so the activity no longer refers to the
        // views.
        target.fenhongBack = null;
        target.fenhongYear = null;
        target.fenhongYearLin = null;
        target.fenhongYearMoney = null;
        target.relat1 = null;
        target.fenhongList = null;
        target.fenhongYearDaijiesuan = null;
        target.fenhongYearYijiesuan = null;
    }
}
