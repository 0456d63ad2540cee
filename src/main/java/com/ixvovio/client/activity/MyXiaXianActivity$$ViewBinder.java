/*
 * Connects a MyXiaXianActivity to its layout. bind looks up eight views by id in the source, casts
 * each one and stores it in the matching target field. It also gives four of them a click listener
 * that forwards to target.onViewClicked. unbind clears the same eight fields so the activity stops
 * holding the views. Each description string names the field, and the method where there is one,
 * for the error the finder reports if that view is absent.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvovio.client.R;

/**
 * Works for MyXiaXianActivity or any subclass, since it only touches fields and the click method
 * declared there.
 */
public class MyXiaXianActivity$$ViewBinder<T extends MyXiaXianActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order. Each view is assigned to its field before any listener is
     * added to it, and every listener calls back into the same target.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back arrow is both stored and clickable, so its description names the field and
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.my_xiaxian_back, "field 'myXiaxianBack' and method 'onViewClicked'");
        target.myXiaxianBack = finder.castView(view, R.id.my_xiaxian_back, "field 'myXiaxianBack'");
        // The debouncing listener folds rapid repeated taps into one onViewClicked call, so a
        // double tap cannot finish the activity or open the share screen twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // Team name and level label are display-only, so they get no listener.
        view = finder.findRequiredView(source, R.id.my_xiaxian_team_name, "field 'myXiaxianTeamName'");
        target.myXiaxianTeamName = finder.castView(view, R.id.my_xiaxian_team_name, "field 'myXiaxianTeamName'");
        view = finder.findRequiredView(source, R.id.my_xiaxian_hhr_dj_name, "field 'myXiaxianHhrDjName'");
        target.myXiaxianHhrDjName = finder.castView(view, R.id.my_xiaxian_hhr_dj_name, "field 'myXiaxianHhrDjName'");
        view = finder.findRequiredView(source, R.id.my_xiaxian_hhr_dj_lin, "field 'myXiaxianHhrDjLin' and method 'onViewClicked'");
        target.myXiaxianHhrDjLin = finder.castView(view, R.id.my_xiaxian_hhr_dj_lin, "field 'myXiaxianHhrDjLin'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.my_xiaxian_hhr_name_edit, "field 'myXiaxianHhrNameEdit'");
        target.myXiaxianHhrNameEdit = finder.castView(view, R.id.my_xiaxian_hhr_name_edit, "field 'myXiaxianHhrNameEdit'");
        view = finder.findRequiredView(source, R.id.my_xiaxian_hhr_name_img, "field 'myXiaxianHhrNameImg' and method 'onViewClicked'");
        target.myXiaxianHhrNameImg = finder.castView(view, R.id.my_xiaxian_hhr_name_img, "field 'myXiaxianHhrNameImg'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The list view is only stored; its adapter is set later by the activity.
        view = finder.findRequiredView(source, R.id.xiaxian_list, "field 'xiaxianList'");
        target.xiaxianList = finder.castView(view, R.id.xiaxian_list, "field 'xiaxianList'");
        view = finder.findRequiredView(source, R.id.my_xiaxian_shame, "field 'myXiaxianShame' and method 'onViewClicked'");
        target.myXiaxianShame = finder.castView(view, R.id.my_xiaxian_shame, "field 'myXiaxianShame'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets every field that bind filled back to null; a field added to bind must also be cleared
     * here.
     */
    @Override public void unbind(T target) {
        target.myXiaxianBack = null;
        target.myXiaxianTeamName = null;
        target.myXiaxianHhrDjName = null;
        target.myXiaxianHhrDjLin = null;
        target.myXiaxianHhrNameEdit = null;
        target.myXiaxianHhrNameImg = null;
        target.xiaxianList = null;
        target.myXiaxianShame = null;
    }
}
