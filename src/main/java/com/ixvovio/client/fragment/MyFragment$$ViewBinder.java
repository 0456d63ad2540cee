/*
 * Connects MyFragment's view fields to the inflated layout and sends taps to its single click
 * handler. bind looks up each id under source through the Finder, casts the view to the field's
 * declared type and stores it on target. For views that also take clicks, it attaches a debouncing
 * listener that forwards the tapped view to target.onViewClicked, which chooses an action by view
 * id. Views that only show data are stored with no listener. unbind clears every field that bind
 * assigned, so the fragment stops referencing the old view tree.
 */
package com.ixvovio.client.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * Bounded by T extends MyFragment so the same binder serves MyFragment and its subclasses. The
 * fields it writes have no access modifier in MyFragment, which is why this class has to stay in
 * the com.ixvovio.client.fragment package.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated view tree. source is the root view given to ButterKnife.bind, and
   * finder performs every lookup against it. target is final because each anonymous listener below
   * captures it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every view that needs both a field and a listener. Each
    // listener must therefore be attached right after its own lookup, before view is reassigned to
    // the next one.
    View view;
    // findRequiredView throws when the id is not found under source. The description string only
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.my_fragment_sz, "field 'myFragmentSz' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type, ImageView here. A layout that
    // uses another widget class for this id fails at this point, before any listener is attached.
    target.myFragmentSz = finder.castView(view, R.id.my_fragment_sz, "field 'myFragmentSz'");
    // DebouncingOnClickListener drops rapid repeated clicks and then calls doClick, so a quick
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, and onViewClicked picks its action from
        // view.getId(). These anonymous classes therefore differ only in which view they are
        // attached to.
        target.onViewClicked(p0);
      }
    });
    // Same three steps as above: look up the view, cast it into the field, attach the forwarding
    // listener.
    view = finder.findRequiredView(source, R.id.my_fragment_message, "field 'myFragmentMessage' and method 'onViewClicked'");
    target.myFragmentMessage = finder.castView(view, R.id.my_fragment_message, "field 'myFragmentMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_user_img, "field 'myFragmentUserImg' and method 'onViewClicked'");
    target.myFragmentUserImg = finder.castView(view, R.id.my_fragment_user_img, "field 'myFragmentUserImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show data are looked up and cast in one expression with no listener. They
    // are not in the click list; MyFragment.onResume writes their text.
    target.myFragmentUserName = finder.castView((View) finder.findRequiredView(source, R.id.my_fragment_user_name, "field 'myFragmentUserName'"), R.id.my_fragment_user_name, "field 'myFragmentUserName'");
    target.myFragmentUserHhr = finder.castView((View) finder.findRequiredView(source, R.id.my_fragment_user_hhr, "field 'myFragmentUserHhr'"), R.id.my_fragment_user_hhr, "field 'myFragmentUserHhr'");
    target.myFragmentUserTjr = finder.castView((View) finder.findRequiredView(source, R.id.my_fragment_user_tjr, "field 'myFragmentUserTjr'"), R.id.my_fragment_user_tjr, "field 'myFragmentUserTjr'");
    // myFragmentYdl gets no listener; it is used only for visibility. MyFragment.onResume shows
    // either it or myFragmentDl, depending on whether a token is stored.
    target.myFragmentYdl = finder.castView((View) finder.findRequiredView(source, R.id.my_fragment_ydl, "field 'myFragmentYdl'"), R.id.my_fragment_ydl, "field 'myFragmentYdl'");
    // myFragmentDl is both toggled in onResume and clickable. Its handler opens the login screen
    // only when no token is stored at tap time.
    view = finder.findRequiredView(source, R.id.my_fragment_dl, "field 'myFragmentDl' and method 'onViewClicked'");
    target.myFragmentDl = finder.castView(view, R.id.my_fragment_dl, "field 'myFragmentDl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_qd, "field 'myFragmentQd' and method 'onViewClicked'");
    target.myFragmentQd = finder.castView(view, R.id.my_fragment_qd, "field 'myFragmentQd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each *Tv TextView is bound with no listener and paired with the clickable LinearLayout bound
    // right after it. onResume writes a count into the TextView, while taps land on the layout.
    target.myFragmentXiaxianTv = finder.castView((View) finder.findRequiredView(source, R.id.my_fragment_xiaxian_tv, "field 'myFragmentXiaxianTv'"), R.id.my_fragment_xiaxian_tv, "field 'myFragmentXiaxianTv'");
    view = finder.findRequiredView(source, R.id.my_fragment_xiaxian, "field 'myFragmentXiaxian' and method 'onViewClicked'");
    target.myFragmentXiaxian = finder.castView(view, R.id.my_fragment_xiaxian, "field 'myFragmentXiaxian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same text-plus-layout pairing as the previous binding, for the haoyou views.
    target.myFragmentHaoyouTv = finder.castView((View) finder.findRequiredView(source, R.id.my_fragment_haoyou_tv, "field 'myFragmentHaoyouTv'"), R.id.my_fragment_haoyou_tv, "field 'myFragmentHaoyouTv'");
    view = finder.findRequiredView(source, R.id.my_fragment_haoyou, "field 'myFragmentHaoyou' and method 'onViewClicked'");
    target.myFragmentHaoyou = finder.castView(view, R.id.my_fragment_haoyou, "field 'myFragmentHaoyou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing for the fuquan views. The TextView receives the coupon count in onResume.
    target.myFragmentFuquanTv = finder.castView((View) finder.findRequiredView(source, R.id.my_fragment_fuquan_tv, "field 'myFragmentFuquanTv'"), R.id.my_fragment_fuquan_tv, "field 'myFragmentFuquanTv'");
    view = finder.findRequiredView(source, R.id.my_fragment_fuquan, "field 'myFragmentFuquan' and method 'onViewClicked'");
    target.myFragmentFuquan = finder.castView(view, R.id.my_fragment_fuquan, "field 'myFragmentFuquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last text-plus-layout pair; the TextView receives the integral value in onResume.
    target.myFragmentJjifenTv = finder.castView((View) finder.findRequiredView(source, R.id.my_fragment_jjifen_tv, "field 'myFragmentJjifenTv'"), R.id.my_fragment_jjifen_tv, "field 'myFragmentJjifenTv'");
    view = finder.findRequiredView(source, R.id.my_fragment_jjifen, "field 'myFragmentJjifen' and method 'onViewClicked'");
    target.myFragmentJjifen = finder.castView(view, R.id.my_fragment_jjifen, "field 'myFragmentJjifen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end of bind, every view is clickable and gets both a field and a forwarding
    // listener.
    view = finder.findRequiredView(source, R.id.my_fragment_yq, "field 'myFragmentYq' and method 'onViewClicked'");
    target.myFragmentYq = finder.castView(view, R.id.my_fragment_yq, "field 'myFragmentYq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_xr, "field 'myFragmentXr' and method 'onViewClicked'");
    target.myFragmentXr = finder.castView(view, R.id.my_fragment_xr, "field 'myFragmentXr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order_* views all forward to onViewClicked, where several of them open the same
    // activity.
    view = finder.findRequiredView(source, R.id.my_fragment_order_all, "field 'myFragmentOrderAll' and method 'onViewClicked'");
    target.myFragmentOrderAll = finder.castView(view, R.id.my_fragment_order_all, "field 'myFragmentOrderAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_afk, "field 'myFragmentOrderAfk' and method 'onViewClicked'");
    target.myFragmentOrderAfk = finder.castView(view, R.id.my_fragment_order_afk, "field 'myFragmentOrderAfk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_sdx, "field 'myFragmentOrderSdx' and method 'onViewClicked'");
    target.myFragmentOrderSdx = finder.castView(view, R.id.my_fragment_order_sdx, "field 'myFragmentOrderSdx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_dfh, "field 'myFragmentOrderDfh' and method 'onViewClicked'");
    target.myFragmentOrderDfh = finder.castView(view, R.id.my_fragment_order_dfh, "field 'myFragmentOrderDfh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_dsh, "field 'myFragmentOrderDsh' and method 'onViewClicked'");
    target.myFragmentOrderDsh = finder.castView(view, R.id.my_fragment_order_dsh, "field 'myFragmentOrderDsh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_pj, "field 'myFragmentOrderPj' and method 'onViewClicked'");
    target.myFragmentOrderPj = finder.castView(view, R.id.my_fragment_order_pj, "field 'myFragmentOrderPj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order_my_* bindings follow; each is a LinearLayout whose id also appears in MyFragment's
    // @OnClick list.
    view = finder.findRequiredView(source, R.id.my_fragment_order_my_fuwu, "field 'myFragmentOrderMyFuwu' and method 'onViewClicked'");
    target.myFragmentOrderMyFuwu = finder.castView(view, R.id.my_fragment_order_my_fuwu, "field 'myFragmentOrderMyFuwu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_my_fx, "field 'myFragmentOrderMyFx' and method 'onViewClicked'");
    target.myFragmentOrderMyFx = finder.castView(view, R.id.my_fragment_order_my_fx, "field 'myFragmentOrderMyFx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_my_yuanxiang, "field 'myFragmentOrderMyYuanxiang' and method 'onViewClicked'");
    target.myFragmentOrderMyYuanxiang = finder.castView(view, R.id.my_fragment_order_my_yuanxiang, "field 'myFragmentOrderMyYuanxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_my_fl, "field 'myFragmentOrderMyFl' and method 'onViewClicked'");
    target.myFragmentOrderMyFl = finder.castView(view, R.id.my_fragment_order_my_fl, "field 'myFragmentOrderMyFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_my_hb, "field 'myFragmentOrderMyHb' and method 'onViewClicked'");
    target.myFragmentOrderMyHb = finder.castView(view, R.id.my_fragment_order_my_hb, "field 'myFragmentOrderMyHb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_my_yg, "field 'myFragmentOrderMyYg' and method 'onViewClicked'");
    target.myFragmentOrderMyYg = finder.castView(view, R.id.my_fragment_order_my_yg, "field 'myFragmentOrderMyYg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_my_lq, "field 'myFragmentOrderMyLq' and method 'onViewClicked'");
    target.myFragmentOrderMyLq = finder.castView(view, R.id.my_fragment_order_my_lq, "field 'myFragmentOrderMyLq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_my_sc, "field 'myFragmentOrderMySc' and method 'onViewClicked'");
    target.myFragmentOrderMySc = finder.castView(view, R.id.my_fragment_order_my_sc, "field 'myFragmentOrderMySc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_order_my_jl, "field 'myFragmentOrderMyJl' and method 'onViewClicked'");
    target.myFragmentOrderMyJl = finder.castView(view, R.id.my_fragment_order_my_jl, "field 'myFragmentOrderMyJl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myFragmentGg is an ImageView, unlike the LinearLayouts around it, so castView checks for
    // ImageView here.
    view = finder.findRequiredView(source, R.id.my_fragment_gg, "field 'myFragmentGg' and method 'onViewClicked'");
    target.myFragmentGg = finder.castView(view, R.id.my_fragment_gg, "field 'myFragmentGg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_cj, "field 'myFragmentCj' and method 'onViewClicked'");
    target.myFragmentCj = finder.castView(view, R.id.my_fragment_cj, "field 'myFragmentCj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Address, kefu, fk and gy are the last clickable entries bound. They use the same lookup,
    // cast and listener pattern.
    view = finder.findRequiredView(source, R.id.my_fragment_address, "field 'myFragmentAddress' and method 'onViewClicked'");
    target.myFragmentAddress = finder.castView(view, R.id.my_fragment_address, "field 'myFragmentAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_kefu, "field 'myFragmentKefu' and method 'onViewClicked'");
    target.myFragmentKefu = finder.castView(view, R.id.my_fragment_kefu, "field 'myFragmentKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_fragment_fk, "field 'myFragmentFk' and method 'onViewClicked'");
    target.myFragmentFk = finder.castView(view, R.id.my_fragment_fk, "field 'myFragmentFk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. If bind returns, every field is non-null, because a missing or mistyped view
    // throws earlier.
    view = finder.findRequiredView(source, R.id.my_fragment_gy, "field 'myFragmentGy' and method 'onViewClicked'");
    target.myFragmentGy = finder.castView(view, R.id.my_fragment_gy, "field 'myFragmentGy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses bind by clearing each field it assigned, in the same order. The click listeners stay
   * attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    // After this call, any use of these fields from MyFragment, such as the visibility changes or
    // text writes in onResume, throws NullPointerException until bind runs again.
    target.myFragmentSz = null;
    target.myFragmentMessage = null;
    target.myFragmentUserImg = null;
    target.myFragmentUserName = null;
    target.myFragmentUserHhr = null;
    target.myFragmentUserTjr = null;
    target.myFragmentYdl = null;
    target.myFragmentDl = null;
    target.myFragmentQd = null;
    target.myFragmentXiaxianTv = null;
    target.myFragmentXiaxian = null;
    target.myFragmentHaoyouTv = null;
    target.myFragmentHaoyou = null;
    target.myFragmentFuquanTv = null;
    target.myFragmentFuquan = null;
    target.myFragmentJjifenTv = null;
    target.myFragmentJjifen = null;
    target.myFragmentYq = null;
    target.myFragmentXr = null;
    target.myFragmentOrderAll = null;
    target.myFragmentOrderAfk = null;
    target.myFragmentOrderSdx = null;
    target.myFragmentOrderDfh = null;
    target.myFragmentOrderDsh = null;
    target.myFragmentOrderPj = null;
    target.myFragmentOrderMyFuwu = null;
    target.myFragmentOrderMyFx = null;
    target.myFragmentOrderMyYuanxiang = null;
    target.myFragmentOrderMyFl = null;
    target.myFragmentOrderMyHb = null;
    target.myFragmentOrderMyYg = null;
    target.myFragmentOrderMyLq = null;
    target.myFragmentOrderMySc = null;
    target.myFragmentOrderMyJl = null;
    target.myFragmentGg = null;
    target.myFragmentCj = null;
    target.myFragmentAddress = null;
    target.myFragmentKefu = null;
    target.myFragmentFk = null;
    // Keep this list in step with bind: a field assigned there but not cleared here would keep its
    // view reachable from the fragment after unbind.
    target.myFragmentGy = null;
  }
}
