/*
 * Connects the text-page screen's views to its target's fields after the layout is inflated, and
 * sends back-button clicks to the target's no-argument handler; unbind later clears the same three
 * fields.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TextStringActivity$$ViewBinder<T extends TextStringActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting this description, when the id is missing from the layout, so
    // the layout must keep this id.
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.text_string_back, "field 'textStringBack' and method 'onViewClicked'");
    target.textStringBack = finder.castView(view, com.ixvovio.client.R.id.text_string_back, "field 'textStringBack'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.text_string_title, "field 'textStringTitle'");
    target.textStringTitle = finder.castView(view, com.ixvovio.client.R.id.text_string_title, "field 'textStringTitle'");
    view = finder.findRequiredView(source, com.ixvovio.client.R.id.web_content, "field 'webView'");
    target.webView = finder.castView(view, com.ixvovio.client.R.id.web_content, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.textStringBack = null;
    target.textStringTitle = null;
    target.webView = null;
  }
}
