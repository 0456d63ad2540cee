/*
 * Binds thirteen views from YouHuiJuanActivity's layout into the activity's fields and sends
 * clicks on six of them to its single onViewClicked(View) handler. bind fills the fields and
 * attaches the listeners. unbind clears the same fields. Every lookup goes through
 * findRequiredView, so a layout that lacks one of these ids makes bind throw, and the error
 * carries the description string. Nothing is bound at all unless that layout is set first.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * The type parameter lets this binder serve YouHuiJuanActivity and any subclass of it, because it
 * only touches fields and methods declared there.
 */
public class YouHuiJuanActivity$$ViewBinder<T extends YouHuiJuanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each clickable view, so the instance that is cast into the field
        // is the same one that receives the listener.
        View view;
        // The description names both the field and the method, so an error about a missing id
        // points at both places that depend on it.
        view = finder.findRequiredView(source, R.id.youhuijuan_back, "field 'youhuijuanBack' and method 'onViewClicked'");
        target.youhuijuanBack = finder.castView(view, R.id.youhuijuan_back, "field 'youhuijuanBack'");
        // ButterKnife's debouncing listener shares one enabled flag across all debounced views and
        // re-enables it through a post. Several taps within the same frame therefore produce a
        // single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so that the activity can tell its six
                // clickable views apart by id in one switch.
                target.onViewClicked(v);
            }
        });
        // Views without a handler use the one-step find-and-cast form. castView throws if the
        // found view is not assignable to the field's type, for example if this id were not a
        // TextView.
        target.youhuijuanWsyTv = finder.castView(finder.findRequiredView(source, R.id.youhuijuan_wsy_tv, "field 'youhuijuanWsyTv'"), R.id.youhuijuan_wsy_tv, "field 'youhuijuanWsyTv'");
        // No cast is needed here because the indicator field is declared as a plain View.
        target.youhuijuanWsyV = finder.findRequiredView(source, R.id.youhuijuan_wsy_v, "field 'youhuijuanWsyV'");
        view = finder.findRequiredView(source, R.id.youhuijuan_wsy_lin, "field 'youhuijuanWsyLin' and method 'onViewClicked'");
        target.youhuijuanWsyLin = finder.castView(view, R.id.youhuijuan_wsy_lin, "field 'youhuijuanWsyLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.youhuijuanJlTv = finder.castView(finder.findRequiredView(source, R.id.youhuijuan_jl_tv, "field 'youhuijuanJlTv'"), R.id.youhuijuan_jl_tv, "field 'youhuijuanJlTv'");
        target.youhuijuanJlV = finder.findRequiredView(source, R.id.youhuijuan_jl_v, "field 'youhuijuanJlV'");
        view = finder.findRequiredView(source, R.id.youhuijuan_jl_lin, "field 'youhuijuanJlLin' and method 'onViewClicked'");
        target.youhuijuanJlLin = finder.castView(view, R.id.youhuijuan_jl_lin, "field 'youhuijuanJlLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.youhuijuanGqTv = finder.castView(finder.findRequiredView(source, R.id.youhuijuan_gq_tv, "field 'youhuijuanGqTv'"), R.id.youhuijuan_gq_tv, "field 'youhuijuanGqTv'");
        target.youhuijuanGqV = finder.findRequiredView(source, R.id.youhuijuan_gq_v, "field 'youhuijuanGqV'");
        view = finder.findRequiredView(source, R.id.youhuijuan_gq_lin, "field 'youhuijuanGqLin' and method 'onViewClicked'");
        target.youhuijuanGqLin = finder.castView(view, R.id.youhuijuan_gq_lin, "field 'youhuijuanGqLin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list gets no listener here; only its field is filled.
        target.youhuijuanList = finder.castView(finder.findRequiredView(source, R.id.youhuijuan_list, "field 'youhuijuanList'"), R.id.youhuijuan_list, "field 'youhuijuanList'");
        view = finder.findRequiredView(source, R.id.youhuijuan_message, "field 'youhuijuanMessage' and method 'onViewClicked'");
        target.youhuijuanMessage = finder.castView(view, R.id.youhuijuan_message, "field 'youhuijuanMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.youhuijuan_ljzx, "field 'youhuijuanLjzx' and method 'onViewClicked'");
        target.youhuijuanLjzx = finder.castView(view, R.id.youhuijuan_ljzx, "field 'youhuijuanLjzx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field that bind assigned is set back to null, so the activity stops holding
        // references to the views. The click listeners stay attached to the views themselves.
        target.youhuijuanBack = null;
        target.youhuijuanWsyTv = null;
        target.youhuijuanWsyV = null;
        target.youhuijuanWsyLin = null;
        target.youhuijuanJlTv = null;
        target.youhuijuanJlV = null;
        target.youhuijuanJlLin = null;
        target.youhuijuanGqTv = null;
        target.youhuijuanGqV = null;
        target.youhuijuanGqLin = null;
        target.youhuijuanList = null;
        target.youhuijuanMessage = null;
        target.youhuijuanLjzx = null;
    }
}
