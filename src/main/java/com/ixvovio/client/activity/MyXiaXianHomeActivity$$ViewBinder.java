/*
 * Connects the views of MyXiaXianHomeActivity's layout to its fields and sends their clicks to its
 * one click handler. bind looks up each view by id in the source, casts it to the field's type,
 * and gives six of the views a listener that forwards to onViewClicked. unbind clears the same
 * fifteen fields. bind can only succeed once the layout holding all these ids is in place, because
 * every lookup is required.
 */
package com.ixvovio.client.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

public class MyXiaXianHomeActivity$$ViewBinder<T extends com.ixvovio.client.activity.MyXiaXianHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in the source, and the description string is
    // used in that error, so a layout missing this view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_back, "field 'myXiaxianHomeBack' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, here ImageView; if the
    // layout's view is of another type, the failure also happens here.
    target.myXiaxianHomeBack = finder.castView(view, R.id.my_xiaxian_home_back, "field 'myXiaxianHomeBack'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap on back or on the other tabs runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same onViewClicked, and the activity tells the sources apart
        // by view id, so a new clickable view needs both a listener here and a case there.
        target.onViewClicked(clickedView);
      }
    });
    // Title, total count, level counts, indicators and list only get field assignment, with no
    // listener attached.
    view = finder.findRequiredView(source, R.id.my_xiaxian_team_name, "field 'myXiaxianTeamName'");
    target.myXiaxianTeamName = finder.castView(view, R.id.my_xiaxian_team_name, "field 'myXiaxianTeamName'");
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_peppo, "field 'myXiaxianHomePeppo'");
    target.myXiaxianHomePeppo = finder.castView(view, R.id.my_xiaxian_home_peppo, "field 'myXiaxianHomePeppo'");
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_look, "field 'myXiaxianHomeLook' and method 'onViewClicked'");
    target.myXiaxianHomeLook = finder.castView(view, R.id.my_xiaxian_home_look, "field 'myXiaxianHomeLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three indicator views bound here and below are the ones the activity shows or hides to
    // mark the selected level tab.
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_yiji_v, "field 'myXiaxianHomeYijiV'");
    target.myXiaxianHomeYijiV = finder.castView(view, R.id.my_xiaxian_home_yiji_v, "field 'myXiaxianHomeYijiV'");
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_yiji_lin, "field 'myXiaxianHomeYijiLin' and method 'onViewClicked'");
    target.myXiaxianHomeYijiLin = finder.castView(view, R.id.my_xiaxian_home_yiji_lin, "field 'myXiaxianHomeYijiLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_erji_v, "field 'myXiaxianHomeErjiV'");
    target.myXiaxianHomeErjiV = finder.castView(view, R.id.my_xiaxian_home_erji_v, "field 'myXiaxianHomeErjiV'");
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_erji_lin, "field 'myXiaxianHomeErjiLin' and method 'onViewClicked'");
    target.myXiaxianHomeErjiLin = finder.castView(view, R.id.my_xiaxian_home_erji_lin, "field 'myXiaxianHomeErjiLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_sanji_v, "field 'myXiaxianHomeSanjiV'");
    target.myXiaxianHomeSanjiV = finder.castView(view, R.id.my_xiaxian_home_sanji_v, "field 'myXiaxianHomeSanjiV'");
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_sanji_lin, "field 'myXiaxianHomeSanjiLin' and method 'onViewClicked'");
    target.myXiaxianHomeSanjiLin = finder.castView(view, R.id.my_xiaxian_home_sanji_lin, "field 'myXiaxianHomeSanjiLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the ListView is bound here; its adapter is attached later by the activity itself.
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_list, "field 'myXiaxianHomeList'");
    target.myXiaxianHomeList = finder.castView(view, R.id.my_xiaxian_home_list, "field 'myXiaxianHomeList'");
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_shame, "field 'myXiaxianHomeShame' and method 'onViewClicked'");
    target.myXiaxianHomeShame = finder.castView(view, R.id.my_xiaxian_home_shame, "field 'myXiaxianHomeShame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_yiji_num, "field 'myXiaxianHomeYijiNum'");
    target.myXiaxianHomeYijiNum = finder.castView(view, R.id.my_xiaxian_home_yiji_num, "field 'myXiaxianHomeYijiNum'");
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_erji_num, "field 'myXiaxianHomeErjiNum'");
    target.myXiaxianHomeErjiNum = finder.castView(view, R.id.my_xiaxian_home_erji_num, "field 'myXiaxianHomeErjiNum'");
    view = finder.findRequiredView(source, R.id.my_xiaxian_home_sanji_num, "field 'myXiaxianHomeSanjiNum'");
    target.myXiaxianHomeSanjiNum = finder.castView(view, R.id.my_xiaxian_home_sanji_num, "field 'myXiaxianHomeSanjiNum'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here so the target stops referring to the views. The click
    // listeners set in bind are not removed, they stay on the views.
    target.myXiaxianHomeBack = null;
    target.myXiaxianTeamName = null;
    target.myXiaxianHomePeppo = null;
    target.myXiaxianHomeLook = null;
    target.myXiaxianHomeYijiV = null;
    target.myXiaxianHomeYijiLin = null;
    target.myXiaxianHomeErjiV = null;
    target.myXiaxianHomeErjiLin = null;
    target.myXiaxianHomeSanjiV = null;
    target.myXiaxianHomeSanjiLin = null;
    target.myXiaxianHomeList = null;
    target.myXiaxianHomeShame = null;
    target.myXiaxianHomeYijiNum = null;
    target.myXiaxianHomeErjiNum = null;
    target.myXiaxianHomeSanjiNum = null;
  }
}
