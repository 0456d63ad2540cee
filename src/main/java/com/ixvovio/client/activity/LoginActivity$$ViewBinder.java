/*
 * Binds the login screen's views into a LoginActivity's fields and routes their clicks to it. bind
 * looks up each view by id in source through the Finder, casts it to the field's type and stores
 * it on the target. Nine of the views also get a click listener that calls target.onViewClicked
 * with the clicked view, so one method on the activity decides by id what each click does. unbind
 * clears the same fields afterwards.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description text when the id is absent from source, and
   * castView fails when the view is not of the field's type. A layout that lacks one of these ids,
   * or changes a view's class, therefore stops binding at that point instead of leaving a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
    target.loginBack = finder.castView(view, R.id.login_back, "field 'loginBack'");
    // DebouncingOnClickListener ignores a click that follows another debounced click before the
    // main thread has run its queued work, so a quick double tap reaches onViewClicked once, for
    // example sending one login request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.login_help, "field 'loginHelp' and method 'onViewClicked'");
    target.loginHelp = finder.castView(view, R.id.login_help, "field 'loginHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // loginUser, loginPass and loginXieyiImg are only stored, with no listener; the activity reads
    // the two text fields when login_next is clicked.
    target.loginUser = finder.castView(finder.findRequiredView(source, R.id.login_user, "field 'loginUser'"), R.id.login_user, "field 'loginUser'");
    target.loginPass = finder.castView(finder.findRequiredView(source, R.id.login_pass, "field 'loginPass'"), R.id.login_pass, "field 'loginPass'");
    target.loginXieyiImg = finder.castView(finder.findRequiredView(source, R.id.login_xieyi_img, "field 'loginXieyiImg'"), R.id.login_xieyi_img, "field 'loginXieyiImg'");
    view = finder.findRequiredView(source, R.id.login_xieyi_tv, "field 'loginXieyiTv' and method 'onViewClicked'");
    target.loginXieyiTv = finder.castView(view, R.id.login_xieyi_tv, "field 'loginXieyiTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.login_xieyi, "field 'loginXieyi' and method 'onViewClicked'");
    target.loginXieyi = finder.castView(view, R.id.login_xieyi, "field 'loginXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.login_next, "field 'loginNext' and method 'onViewClicked'");
    target.loginNext = finder.castView(view, R.id.login_next, "field 'loginNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = finder.castView(view, R.id.login_register, "field 'loginRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.login_updata_pass, "field 'loginUpdataPass' and method 'onViewClicked'");
    target.loginUpdataPass = finder.castView(view, R.id.login_updata_pass, "field 'loginUpdataPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onViewClicked'");
    target.loginWx = finder.castView(view, R.id.login_wx, "field 'loginWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
    target.loginQq = finder.castView(view, R.id.login_qq, "field 'loginQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views and still point
   * at the same target.
   */
  @Override public void unbind(T target) {
    target.loginBack = null;
    target.loginHelp = null;
    target.loginUser = null;
    target.loginPass = null;
    target.loginXieyiImg = null;
    target.loginXieyiTv = null;
    target.loginXieyi = null;
    target.loginNext = null;
    target.loginRegister = null;
    target.loginUpdataPass = null;
    target.loginWx = null;
    target.loginQq = null;
  }
}
