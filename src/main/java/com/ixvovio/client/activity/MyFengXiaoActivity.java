/*
 * Shows a distribution summary screen and routes its buttons to related screens. initView sets the
 * layout and binds the annotated fields, and initData then posts to "api/my/child/index". On
 * success, Gson parses the reply into DistributionResponse, its data entity is kept in
 * distributionEntity, and initDataView copies the entity's values into the bound views.
 * onViewClicked, reached through the generated binder's listeners, closes the screen, opens
 * TextStringActivity with a numeric "type" extra, or starts another activity by class.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.DistributionEntity;
import com.ixvovio.client.bean.DistributionResponse;

import java.util.HashMap;

public class MyFengXiaoActivity extends BaseActivity {


    @Bind(R.id.my_fenxiao_back)
    ImageView myFenxiaoBack;
    @Bind(R.id.my_fenxiao_img)
    ImageView myFenxiaoImg;
    @Bind(R.id.my_fenxiao_name)
    TextView myFenxiaoName;
    @Bind(R.id.my_fenxiao_type)
    TextView myFenxiaoType;
    @Bind(R.id.my_fenxiao_tjr)
    TextView myFenxiaoTjr;
    @Bind(R.id.my_fenxiao_money)
    TextView myFenxiaoMoney;
    @Bind(R.id.my_fenxiao_tx)
    TextView myFenxiaoTx;
    @Bind(R.id.my_fenxiao_rmb)
    TextView myFenxiaoRmb;
    @Bind(R.id.my_fenxiao_yj_money)
    TextView myFenxiaoYjMoney;
    @Bind(R.id.my_fenxiao_yj_lin)
    LinearLayout myFenxiaoYjLin;
    @Bind(R.id.my_fenxiao_txmx_num)
    TextView myFenxiaoTxmxNum;
    @Bind(R.id.my_fenxiao_txmx_lin)
    LinearLayout myFenxiaoTxmxLin;
    @Bind(R.id.my_fenxiao_xx_num)
    TextView myFenxiaoXxNum;
    @Bind(R.id.my_fenxiao_xx_lin)
    LinearLayout myFenxiaoXxLin;
    @Bind(R.id.my_fenxiao_xx_jxt)
    LinearLayout myFenxiaoXxJxt;
    @Bind(R.id.my_fenxiao_xx_fhzx)
    LinearLayout myFenxiaoXxFhzx;
    @Bind(R.id.my_fenxiao_xx_rwm)
    LinearLayout myFenxiaoXxRwm;
    @Bind(R.id.my_fenxiao_fx_help)
    LinearLayout myFenxiaoFxHelp;
    @Bind(R.id.my_fenxiao_jl_zc)
    LinearLayout myFenxiaoJlZc;
    /**
     * Stays null until a reply passes both the success check and the non-null data check;
     * initDataView is called right after it is assigned.
     */
    private DistributionEntity distributionEntity;

    @Override
    public void initView() {
        super.initView();
        // The layout has to be set before ButterKnife.bind, because binding looks up every
        // annotated id in the current content view and fails on any that is missing.
        setContentView(R.layout.activity_my_fenxiao);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Only starts the request; the views are filled in the success callback, not here.
        getInitData();
    }


    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * The id list matches the ten views that the generated binder gives listeners; an id with no
     * case in the switch below is wired but does nothing when clicked.
     */
    @OnClick({R.id.my_fenxiao_back, R.id.my_fenxiao_fx_help, R.id.my_fenxiao_jl_zc,
            R.id.my_fenxiao_tx, R.id.my_fenxiao_txmx_lin, R.id.my_fenxiao_xx_fhzx, R.id.my_fenxiao_xx_jxt, R.id.my_fenxiao_xx_lin, R.id.my_fenxiao_xx_rwm, R.id.my_fenxiao_yj_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_fenxiao_back:
                finish();
                break;
            case R.id.my_fenxiao_fx_help://分销帮助
                // Four buttons open TextStringActivity and differ only in the "type" extra: 8
                // here, then 9, 10 and 7 below.
                Intent intent11 = new Intent(getActivity(), TextStringActivity.class);
                intent11.putExtra("type", 8);
                startActivity(intent11);
                break;
            case R.id.my_fenxiao_jl_zc: //奖励制度
                Intent intent1 = new Intent(getActivity(), TextStringActivity.class);
                intent1.putExtra("type", 9);
                startActivity(intent1);
                break;
            case R.id.my_fenxiao_tx://提现
                // Uses BaseActivity's startActivity overload that takes a class, passing no
                // extras.
                startActivity(YongJingTiXianActiity.class);
                break;
            case R.id.my_fenxiao_txmx_lin://提现明细
                startActivity(TiXianMassageActivity.class);
                break;
            case R.id.my_fenxiao_xx_fhzx://分销指南
                Intent intent = new Intent(getActivity(), TextStringActivity.class);
                intent.putExtra("type", 10);
                startActivity(intent);
                break;
            case R.id.my_fenxiao_xx_jxt://缴纳
                Intent intent3 = new Intent(getActivity(), TextStringActivity.class);
                intent3.putExtra("type", 7);
                startActivity(intent3);
                break;
            case R.id.my_fenxiao_xx_lin://我的下线
                startActivity(MyXiaXianHomeActivity.class);
                break;
            case R.id.my_fenxiao_xx_rwm://邀请分享
                startActivity(FengXiangActivity.class);
                break;
            case R.id.my_fenxiao_yj_lin://佣金
                startActivity(MyFanLiActivity.class);
                break;
        }
    }


    private void getInitData() {
        // The request is sent with an empty parameter map.
        HashMap params = new HashMap<>();
        RestClient.sBuilder().params(params).url("api/my/child/index")
                .loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // Appending "" lets the log line be built even when response is null, in which
                // case it prints "null".
                log(response + "");
                if (response != null) {
                    Gson gson = new Gson();
                    // A new Gson instance is created for each reply, and it maps JSON fields onto
                    // DistributionResponse by name.
                    DistributionResponse distributionResponse = gson.fromJson(response, DistributionResponse.class);
                    // Both conditions must hold before the entity is replaced; a reply that fails
                    // either one leaves the previous values on screen and shows no message.
                    if (distributionResponse.isSuccess() && distributionResponse.data != null) {
                        distributionEntity = distributionResponse.data;
                        initDataView();
                    }
                }
            }
        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {
                // An error reply is logged and shown as a fixed toast, and the views keep what
                // they showed before.
                log(msg);
                toast("访问失败");
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // A connection failure shows a different fixed toast; nothing is retried here.
                toast("链接超时，请重试");
            }
        }).build().post();

    }

    private void initDataView() {
        // Glide loads the avatar URL and applies CircleCrop, so the image shows as a circle in
        // myFenxiaoImg.
        Glide.with(this).load(distributionEntity.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(myFenxiaoImg);
        myFenxiaoName.setText(distributionEntity.name);
        // The referrer name is shown after a fixed label prefix.
        myFenxiaoTjr.setText("推荐人：" + distributionEntity.parent_name);

        myFenxiaoMoney.setText(distributionEntity.balance);//余额

        myFenxiaoRmb.setText(distributionEntity.cash_out_sum);//已提现 元

        // Appending "" turns the value into a String, so setText uses its CharSequence overload
        // rather than the int overload, which expects a string resource id.
        myFenxiaoYjMoney.setText(distributionEntity.rebate + "");//佣金

        myFenxiaoTxmxNum.setText(distributionEntity.cash_out_num + "");//提现笔数

        myFenxiaoXxNum.setText(distributionEntity.child_num + "");//下线

    }

}
