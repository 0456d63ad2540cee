/*
 * Connects HomeFragment's annotated fields to views under a given layout root and sends clicks on
 * most of them to onViewClicked. bind looks up each id through the Finder, casts the view to the
 * field's type and, for tappable views, attaches a debouncing click listener. unbind clears the
 * same fields so the fragment stops holding those views. bind needs the inflated layout, and the
 * fields are usable only between bind and unbind.
 */
package com.ixvovio.client.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvovio.client.R;

/**
 * The type bound lets this binder serve HomeFragment or a subclass, writing straight into its
 * package-visible fields.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each setOnClickListener call must come right after the
    // findRequiredView for the same id.
    View view;
    // findRequiredView throws, with the field and method description in the message, when source
    // has no view with this id, so a layout missing any of these ids makes bind fail.
    view = finder.findRequiredView(source, R.id.home_find_lin, "field 'homeFindLin' and method 'onViewClicked'");
    // castView casts to the field's declared type, here LinearLayout, and fails with the field
    // description if the view is of another class.
    target.homeFindLin = finder.castView(view, R.id.home_find_lin, "field 'homeFindLin'");
    // DebouncingOnClickListener drops clicks that arrive before the previous debounced click has
    // been released on the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        // Every tappable view calls the same method, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_massage, "field 'fragMassage' and method 'onViewClicked'");
    target.fragMassage = finder.castView(view, R.id.frag_massage, "field 'fragMassage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The carousel gets no click listener here; HomeFragment hands it a listener together with the
    // banner list instead.
    view = finder.findRequiredView(source, R.id.home_cycle_view, "field 'homeCycleView'");
    target.homeCycleView = finder.castView(view, R.id.home_cycle_view, "field 'homeCycleView'");
    view = finder.findRequiredView(source, R.id.home_baoyou, "field 'homeBaoyou' and method 'onViewClicked'");
    target.homeBaoyou = finder.castView(view, R.id.home_baoyou, "field 'homeBaoyou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // Each block keeps its id, field name and cast in step with the matching Bind annotation in
    // HomeFragment; changing one side alone breaks binding.
    view = finder.findRequiredView(source, R.id.home_pingtuan, "field 'homePingtuan' and method 'onViewClicked'");
    target.homePingtuan = finder.castView(view, R.id.home_pingtuan, "field 'homePingtuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.home_zhuanqian, "field 'homeZhuanqian' and method 'onViewClicked'");
    target.homeZhuanqian = finder.castView(view, R.id.home_zhuanqian, "field 'homeZhuanqian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.home_qiandao, "field 'homeQiandao' and method 'onViewClicked'");
    target.homeQiandao = finder.castView(view, R.id.home_qiandao, "field 'homeQiandao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.home_qianggou, "field 'homeQianggou' and method 'onViewClicked'");
    target.homeQianggou = finder.castView(view, R.id.home_qianggou, "field 'homeQianggou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.home_youhuijuan, "field 'homeYouhuijuan' and method 'onViewClicked'");
    target.homeYouhuijuan = finder.castView(view, R.id.home_youhuijuan, "field 'homeYouhuijuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.home_toutiao, "field 'homeToutiao' and method 'onViewClicked'");
    target.homeToutiao = finder.castView(view, R.id.home_toutiao, "field 'homeToutiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The four advertisement images are bound in id order, though the fragment declares its fields
    // with 4 before 3; binding goes by id, not by declaration order.
    view = finder.findRequiredView(source, R.id.home_guanggao_1, "field 'homeGuanggao1' and method 'onViewClicked'");
    target.homeGuanggao1 = finder.castView(view, R.id.home_guanggao_1, "field 'homeGuanggao1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.home_guanggao_2, "field 'homeGuanggao2' and method 'onViewClicked'");
    target.homeGuanggao2 = finder.castView(view, R.id.home_guanggao_2, "field 'homeGuanggao2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.home_guanggao_3, "field 'homeGuanggao3' and method 'onViewClicked'");
    target.homeGuanggao3 = finder.castView(view, R.id.home_guanggao_3, "field 'homeGuanggao3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.home_guanggao_4, "field 'homeGuanggao4' and method 'onViewClicked'");
    target.homeGuanggao4 = finder.castView(view, R.id.home_guanggao_4, "field 'homeGuanggao4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The recycler and the scroll container only receive field values here; their scrolling and
    // paging behaviour is set up in HomeFragment.initData.
    view = finder.findRequiredView(source, R.id.home_recycler, "field 'homeRecycler'");
    target.homeRecycler = finder.castView(view, R.id.home_recycler, "field 'homeRecycler'");
    view = finder.findRequiredView(source, R.id.home_nested, "field 'homeNested'");
    target.homeNested = finder.castView(view, R.id.home_nested, "field 'homeNested'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every one of these fields is null, so any later code that reads a view field,
    // such as a response callback touching homeRecycler or homeCycleView, gets null.
    target.homeFindLin = null;
    target.fragMassage = null;
    target.homeCycleView = null;
    target.homeBaoyou = null;
    target.homePingtuan = null;
    target.homeZhuanqian = null;
    target.homeQiandao = null;
    target.homeQianggou = null;
    target.homeYouhuijuan = null;
    target.homeToutiao = null;
    target.homeGuanggao1 = null;
    target.homeGuanggao2 = null;
    target.homeGuanggao3 = null;
    target.homeGuanggao4 = null;
    target.homeRecycler = null;
    target.homeNested = null;
  }
}
