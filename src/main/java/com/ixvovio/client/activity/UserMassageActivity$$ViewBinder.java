/*
 * Builds the Butter Knife binding for UserMassageActivity: bind looks up each view by resource id
 * in the source, stores it in the activity's matching field and attaches click listeners, and
 * unbind clears those fields again. Every click listener forwards to the single onViewClicked
 * method, which tells the views apart by id. bind must run before the activity touches any bound
 * field, and after unbind those fields are null.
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

/**
 * The type parameter lets one binder serve UserMassageActivity and any subclass, because the code
 * only touches fields and methods declared on UserMassageActivity.
 */
public class UserMassageActivity$$ViewBinder<T extends UserMassageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order. Butter Knife's findRequiredView throws as soon as an id is
   * missing from the source, so a layout without one of these ids fails during binding, not later
   * with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error when the view is missing. It names both the
    // field and the click method that depend on this id.
    view = finder.findRequiredView(source, R.id.user_massage_back, "field 'userMassageBack' and method 'onViewClicked'");
    // castView casts the found view to the field's declared type. If the layout uses an
    // incompatible widget type for this id, Butter Knife reports it here with the same
    // description.
    target.userMassageBack = finder.castView(view, R.id.user_massage_back, "field 'userMassageBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once. The handler receives the clicked view, whose id drives the switch
    // in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_massage_ok, "field 'userMassageOk' and method 'onViewClicked'");
    target.userMassageOk = finder.castView(view, R.id.user_massage_ok, "field 'userMassageOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener, so a bare findRequiredView and castView pair
    // is enough.
    target.userMassageTouxiangImg = finder.castView(finder.findRequiredView(source, R.id.user_massage_touxiang_img, "field 'userMassageTouxiangImg'"), R.id.user_massage_touxiang_img, "field 'userMassageTouxiangImg'");
    view = finder.findRequiredView(source, R.id.user_massage_touxiang, "field 'userMassageTouxiang' and method 'onViewClicked'");
    target.userMassageTouxiang = finder.castView(view, R.id.user_massage_touxiang, "field 'userMassageTouxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMassageImgGuifan = finder.castView(finder.findRequiredView(source, R.id.user_massage_img_guifan, "field 'userMassageImgGuifan'"), R.id.user_massage_img_guifan, "field 'userMassageImgGuifan'");
    view = finder.findRequiredView(source, R.id.user_massage_fengmian, "field 'userMassageFengmian' and method 'onViewClicked'");
    target.userMassageFengmian = finder.castView(view, R.id.user_massage_fengmian, "field 'userMassageFengmian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_massage_fengmian_img, "field 'userMassageFengmianImg' and method 'onViewClicked'");
    target.userMassageFengmianImg = finder.castView(view, R.id.user_massage_fengmian_img, "field 'userMassageFengmianImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMassageNichengName = finder.castView(finder.findRequiredView(source, R.id.user_massage_nicheng_name, "field 'userMassageNichengName'"), R.id.user_massage_nicheng_name, "field 'userMassageNichengName'");
    view = finder.findRequiredView(source, R.id.user_massage_nicheng, "field 'userMassageNicheng' and method 'onViewClicked'");
    target.userMassageNicheng = finder.castView(view, R.id.user_massage_nicheng, "field 'userMassageNicheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMassageSaxName = finder.castView(finder.findRequiredView(source, R.id.user_massage_sax_name, "field 'userMassageSaxName'"), R.id.user_massage_sax_name, "field 'userMassageSaxName'");
    view = finder.findRequiredView(source, R.id.user_massage_sax, "field 'userMassageSax' and method 'onViewClicked'");
    target.userMassageSax = finder.castView(view, R.id.user_massage_sax, "field 'userMassageSax'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMassageAgeName = finder.castView(finder.findRequiredView(source, R.id.user_massage_age_name, "field 'userMassageAgeName'"), R.id.user_massage_age_name, "field 'userMassageAgeName'");
    view = finder.findRequiredView(source, R.id.user_massage_age, "field 'userMassageAge' and method 'onViewClicked'");
    target.userMassageAge = finder.castView(view, R.id.user_massage_age, "field 'userMassageAge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMassageAddressName = finder.castView(finder.findRequiredView(source, R.id.user_massage_address_name, "field 'userMassageAddressName'"), R.id.user_massage_address_name, "field 'userMassageAddressName'");
    view = finder.findRequiredView(source, R.id.user_massage_address, "field 'userMassageAddress' and method 'onViewClicked'");
    target.userMassageAddress = finder.castView(view, R.id.user_massage_address, "field 'userMassageAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMassageHangyeName = finder.castView(finder.findRequiredView(source, R.id.user_massage_hangye_name, "field 'userMassageHangyeName'"), R.id.user_massage_hangye_name, "field 'userMassageHangyeName'");
    view = finder.findRequiredView(source, R.id.user_massage_hangye, "field 'userMassageHangye' and method 'onViewClicked'");
    target.userMassageHangye = finder.castView(view, R.id.user_massage_hangye, "field 'userMassageHangye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userMassageQianmingName = finder.castView(finder.findRequiredView(source, R.id.user_massage_qianming_name, "field 'userMassageQianmingName'"), R.id.user_massage_qianming_name, "field 'userMassageQianmingName'");
    view = finder.findRequiredView(source, R.id.user_massage_qianming, "field 'userMassageQianming' and method 'onViewClicked'");
    target.userMassageQianming = finder.castView(view, R.id.user_massage_qianming, "field 'userMassageQianming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.out_login, "field 'outLogin' and method 'onViewClicked'");
    target.outLogin = finder.castView(view, R.id.out_login, "field 'outLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row only needs a click handler, so it is found but stored in no field. For the same
    // reason unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.user_massage_updatepwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, so the activity stops holding its views. Click listeners
   * stay on the views themselves, and any later access to these fields before another bind returns
   * null.
   */
  @Override
  public void unbind(T target) {
    target.userMassageBack = null;
    target.userMassageOk = null;
    target.userMassageTouxiangImg = null;
    target.userMassageTouxiang = null;
    target.userMassageImgGuifan = null;
    target.userMassageFengmian = null;
    target.userMassageFengmianImg = null;
    target.userMassageNichengName = null;
    target.userMassageNicheng = null;
    target.userMassageSaxName = null;
    target.userMassageSax = null;
    target.userMassageAgeName = null;
    target.userMassageAge = null;
    target.userMassageAddressName = null;
    target.userMassageAddress = null;
    target.userMassageHangyeName = null;
    target.userMassageHangye = null;
    target.userMassageQianmingName = null;
    target.userMassageQianming = null;
    target.outLogin = null;
  }
}
