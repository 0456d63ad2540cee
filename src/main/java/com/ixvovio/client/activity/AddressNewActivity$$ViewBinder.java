/*
 * Connects the views of AddressNewActivity's layout to its fields and sends clicks to its single
 * onViewClicked handler. bind finds each id in source through the finder and casts it to the
 * field's type. For the back, ok, ssq_lin and morendizhi_lin views it also attaches a debounced
 * listener that passes on the tapped view, so onViewClicked can switch on its id. unbind clears
 * the same ten fields, so they are usable only between bind and unbind.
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

public class AddressNewActivity$$ViewBinder<T extends AddressNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so each of these ids must exist in activity_address_new before bind can finish.
    view = (View) finder.findRequiredView(source, R.id.address_new_back, "field 'addressNewBack' and method 'onViewClicked'");
    target.addressNewBack = finder.castView(view, R.id.address_new_back, "field 'addressNewBack'");
    // The debounced listener drops a second tap that arrives before the first is handled, which
    // keeps a quick double tap on ok from posting the address twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.address_new_ok, "field 'addressNewOk' and method 'onViewClicked'");
    target.addressNewOk = finder.castView(view, R.id.address_new_ok, "field 'addressNewOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, without going through the shared
    // view variable.
    target.addressNewName = finder.castView((View) finder.findRequiredView(source, R.id.address_new_name, "field 'addressNewName'"), R.id.address_new_name, "field 'addressNewName'");
    target.addressNewPhone = finder.castView((View) finder.findRequiredView(source, R.id.address_new_phone, "field 'addressNewPhone'"), R.id.address_new_phone, "field 'addressNewPhone'");
    target.addressNewSsq = finder.castView((View) finder.findRequiredView(source, R.id.address_new_ssq, "field 'addressNewSsq'"), R.id.address_new_ssq, "field 'addressNewSsq'");
    view = (View) finder.findRequiredView(source, R.id.address_new_ssq_lin, "field 'addressNewSsqLin' and method 'onViewClicked'");
    target.addressNewSsqLin = finder.castView(view, R.id.address_new_ssq_lin, "field 'addressNewSsqLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressNewMassage = finder.castView((View) finder.findRequiredView(source, R.id.address_new_massage, "field 'addressNewMassage'"), R.id.address_new_massage, "field 'addressNewMassage'");
    target.morendizhiImg = finder.castView((View) finder.findRequiredView(source, R.id.morendizhi_img, "field 'morendizhiImg'"), R.id.morendizhi_img, "field 'morendizhiImg'");
    target.morendizhiTv = finder.castView((View) finder.findRequiredView(source, R.id.morendizhi_tv, "field 'morendizhiTv'"), R.id.morendizhi_tv, "field 'morendizhiTv'");
    view = (View) finder.findRequiredView(source, R.id.morendizhi_lin, "field 'morendizhiLin' and method 'onViewClicked'");
    target.morendizhiLin = finder.castView(view, R.id.morendizhi_lin, "field 'morendizhiLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views be released; calling a view method through any of these
    // fields after unbind throws a NullPointerException.
    target.addressNewBack = null;
    target.addressNewOk = null;
    target.addressNewName = null;
    target.addressNewPhone = null;
    target.addressNewSsq = null;
    target.addressNewSsqLin = null;
    target.addressNewMassage = null;
    target.morendizhiImg = null;
    target.morendizhiTv = null;
    target.morendizhiLin = null;
  }
}
