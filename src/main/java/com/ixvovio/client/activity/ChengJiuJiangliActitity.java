/*
 * Screen that shows a set of text views and handles taps on five views through one method.
 * initView sets the layout and binds the annotated fields, so the fields can only be used after it
 * has run. initData and initEvent add nothing beyond the base class.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;

public class ChengJiuJiangliActitity extends BaseActivity {


    @Bind(R.id.chengjiujiangji_back)
    ImageView chengjiujiangjiBack;
    @Bind(R.id.chengjiujiangji_gz)
    TextView chengjiujiangjiGz;
    @Bind(R.id.chengjiujiangji_d_num)
    TextView chengjiujiangjiDNum;
    @Bind(R.id.chengjiujiangji_num)
    TextView chengjiujiangjiNum;
    @Bind(R.id.chengjiujiangji_yi_name)
    TextView chengjiujiangjiYiName;
    @Bind(R.id.chengjiujiangji_er_name)
    TextView chengjiujiangjiErName;
    @Bind(R.id.chengjiujiangji_san_name)
    TextView chengjiujiangjiSanName;
    @Bind(R.id.chengjiujiangji_dz_yi_name)
    TextView chengjiujiangjiDzYiName;
    @Bind(R.id.chengjiujiangji_dz_er_name)
    TextView chengjiujiangjiDzErName;
    @Bind(R.id.chengjiujiangji_dz_san_name)
    TextView chengjiujiangjiDzSanName;
    @Bind(R.id.chengjiujiangji_td_name)
    TextView chengjiujiangjiTdName;
    @Bind(R.id.chengjiujiangji_money)
    TextView chengjiujiangjiMoney;
    @Bind(R.id.chengjiujiangji_zongmoney)
    TextView chengjiujiangjiZongmoney;
    @Bind(R.id.chengjiujiangji_jl)
    TextView chengjiujiangjiJl;
    @Bind(R.id.chengjiujiangji_mx)
    TextView chengjiujiangjiMx;
    @Bind(R.id.chengjiujiangji_lq_jx)
    TextView chengjiujiangjiLqJx;

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before binding, because bind searches the activity's content view
        // and throws if a required id is missing.
        setContentView(R.layout.activity_chengjiujiangli);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void initEvent() {
        super.initEvent();

    }

    /**
     * Registered for five ids. Each tap arrives with its view, and the switch picks the action by
     * getId.
     */
    @OnClick({R.id.chengjiujiangji_back, R.id.chengjiujiangji_gz, R.id.chengjiujiangji_jl, R.id.chengjiujiangji_mx,R.id
            .chengjiujiangji_lq_jx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chengjiujiangji_back:
                getActivity().finish();
                break;
        }
    }
}
