/*
 * Shows the user's coupons in three tabs: unused, used and expired. initData asks the server for
 * the coupon list once. It sorts each coupon into one of three lists by its used and expiry times,
 * puts the unused list into the ListView, and writes each list's size into its tab label.
 * onViewClicked then switches tabs by building a new adapter over the chosen list and showing only
 * that tab's indicator view. Because the network callback uses the bound views, ButterKnife.bind
 * in initView has to have run before a response arrives.
 */
package com.ixvovio.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.adapter.YouHuiJuanAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.MyYouHuiQuanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠卷
 */

public class YouHuiJuanActivity extends BaseActivity {

    @Bind(R.id.youhuijuan_back)
    ImageView youhuijuanBack;
    @Bind(R.id.youhuijuan_wsy_tv)
    TextView youhuijuanWsyTv;
    @Bind(R.id.youhuijuan_wsy_v)
    View youhuijuanWsyV;
    @Bind(R.id.youhuijuan_wsy_lin)
    RelativeLayout youhuijuanWsyLin;
    @Bind(R.id.youhuijuan_jl_tv)
    TextView youhuijuanJlTv;
    @Bind(R.id.youhuijuan_jl_v)
    View youhuijuanJlV;
    @Bind(R.id.youhuijuan_jl_lin)
    RelativeLayout youhuijuanJlLin;
    @Bind(R.id.youhuijuan_gq_tv)
    TextView youhuijuanGqTv;
    @Bind(R.id.youhuijuan_gq_v)
    View youhuijuanGqV;
    @Bind(R.id.youhuijuan_gq_lin)
    RelativeLayout youhuijuanGqLin;
    @Bind(R.id.youhuijuan_list)
    ListView youhuijuanList;
    @Bind(R.id.youhuijuan_message)
    TextView youhuijuanMessage;
    @Bind(R.id.youhuijuan_ljzx)
    TextView youhuijuanLjzx;
    /**
     * These three lists are filled only in initData's success callback. Each tab's adapter is
     * built over one of them, so a tab clicked before the response arrives shows an empty list.
     */
    private List<MyYouHuiQuanBean.DataEntity.DataBean> unusedCoupons = new ArrayList<>();
    private List<MyYouHuiQuanBean.DataEntity.DataBean> usedCoupons = new ArrayList<>();
    private List<MyYouHuiQuanBean.DataEntity.DataBean> expiredCoupons = new ArrayList<>();
    /**
     * A new adapter replaces this one on every tab switch; it always reflects the tab chosen last.
     */
    private YouHuiJuanAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        // The content view must be set before binding, because bind looks each id up in it.
        setContentView(R.layout.activity_youhuijuan);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The time query value changes every millisecond, so no two requests share a URL. The
        // params map is empty.
        RestClient.sBuilder()
                .url("api/my/coupon/list?time=" + System.currentTimeMillis())
                .params(new HashMap<>())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        MyYouHuiQuanBean bean = new Gson().fromJson(response, MyYouHuiQuanBean.class);
                        // Code 0 is the only branch that fills the lists. Code 9000 and every
                        // other code leave them untouched.
                        if (bean.getCode() == 0) {
                            for (MyYouHuiQuanBean.DataEntity.DataBean coupon : bean.getData().getData()) {
                                // expires_at is compared against seconds, not milliseconds. For
                                // example, expiresAt 1000 against nowSeconds 1500 puts the coupon
                                // in expiredCoupons.
                                long expiresAt = coupon.getExpires_at();
                                Long usedAt = coupon.getUsed_at();
                                //获得现在的秒数
                                long nowSeconds = System.currentTimeMillis() / 1000;
                                // A used_at of null or 0 both count as not used. Any other value
                                // sends the coupon to usedCoupons whatever its expiry, so a used
                                // coupon that later expired is counted only as used.
                                if (usedAt == null || usedAt == 0) {
                                    // The comparison is strict, so a coupon whose expiry equals
                                    // the current second still counts as unused.
                                    if (expiresAt < nowSeconds) {
                                        expiredCoupons.add(coupon);
                                    } else {
                                        unusedCoupons.add(coupon);
                                    }
                                } else {
                                    usedCoupons.add(coupon);
                                }
                            }

                            // The unused tab is shown first. The indicator visibilities are not
                            // changed here, so the layout's defaults decide which one shows.
                            adapter = new YouHuiJuanAdapter(unusedCoupons, getActivity());
                            youhuijuanList.setAdapter(adapter);
                            // The labels show counts only. For example, three expired coupons make
                            // the label read 已过期(3).
                            youhuijuanGqTv.setText("已过期(" + expiredCoupons.size() + ")");
                            youhuijuanJlTv.setText("使用记录(" + usedCoupons.size() + ")");
                            youhuijuanWsyTv.setText("未使用(" + unusedCoupons.size() + ")");
                        } else if (bean.getCode() == 9000) {
                            //登陆失效
                            toast("登录失效，请重新登录");
                            // On code 9000 the activities are finished before the login screen is
                            // started.
                            MyApplication.finishActivity();
                            startActivity(LoginActivity.class);
                        } else {
                            toast(bean.getMsg());
                        }
                    }
                })
                .failure(new IFailure() {
                    // On failure or error the lists stay empty and the tab labels keep their text
                    // from the layout.
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {

                    }
                }).build()
                .get();

    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.youhuijuan_back, R.id.youhuijuan_wsy_lin, R.id.youhuijuan_message, R.id.youhuijuan_jl_lin, R.id.youhuijuan_gq_lin, R.id.youhuijuan_ljzx})
    public void onViewClicked(View view) {
        // Each tab case builds a new adapter over its own list and makes only its own indicator
        // visible. After any tab click exactly one of the three indicators shows.
        switch (view.getId()) {
            case R.id.youhuijuan_back:
                getActivity().finish();
                break;
            case R.id.youhuijuan_wsy_lin://未使用优惠券
                adapter = new YouHuiJuanAdapter(unusedCoupons, getActivity());
                youhuijuanList.setAdapter(adapter);
                youhuijuanWsyV.setVisibility(View.VISIBLE);
                youhuijuanJlV.setVisibility(View.GONE);
                youhuijuanGqV.setVisibility(View.GONE);
                break;
            case R.id.youhuijuan_jl_lin: //券的使用记录
                adapter = new YouHuiJuanAdapter(usedCoupons, getActivity());
                youhuijuanList.setAdapter(adapter);
                youhuijuanWsyV.setVisibility(View.GONE);
                youhuijuanJlV.setVisibility(View.VISIBLE);
                youhuijuanGqV.setVisibility(View.GONE);
                break;
            case R.id.youhuijuan_gq_lin: //券的已过期
                adapter = new YouHuiJuanAdapter(expiredCoupons, getActivity());
                youhuijuanList.setAdapter(adapter);
                youhuijuanWsyV.setVisibility(View.GONE);
                youhuijuanJlV.setVisibility(View.GONE);
                youhuijuanGqV.setVisibility(View.VISIBLE);
                break;
            // Neither this case nor the coupon-centre case finishes the activity, so pressing back
            // returns here.
            case R.id.youhuijuan_message:
                Intent intent = new Intent(getActivity(), TextStringActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.youhuijuan_ljzx:
                //领券中心
                startActivity(LingQuanZhongXianActivity.class);
                break;

        }
    }
}
