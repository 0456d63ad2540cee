/*
 * Connects the title, amount and time text views of JiFenAdapter.ViewHolder to a row by resource
 * id, and clears them on unbind. A missing view or a wrong type makes bind throw an error that
 * names the quoted field.
 */
package com.ixvovio.client.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixvovio.client.R;

public class JiFenAdapter$ViewHolder$$ViewBinder<T extends JiFenAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_jifen_title, "field 'itemJifenTitle'");
    target.itemJifenTitle = finder.castView(view, R.id.item_jifen_title, "field 'itemJifenTitle'");
    view = finder.findRequiredView(source, R.id.item_jifen_num, "field 'itemJifenNum'");
    target.itemJifenNum = finder.castView(view, R.id.item_jifen_num, "field 'itemJifenNum'");
    view = finder.findRequiredView(source, R.id.item_jifen_time, "field 'itemJifenTime'");
    target.itemJifenTime = finder.castView(view, R.id.item_jifen_time, "field 'itemJifenTime'");
  }

  @Override public void unbind(T target) {
    target.itemJifenTitle = null;
    target.itemJifenNum = null;
    target.itemJifenTime = null;
  }
}
