/*
 * Runs the commission cash-out screen: it loads balances and the saved payout account, validates a
 * withdrawal amount, and posts the request. getInitData fills mResponse and mBrankEntity from the
 * server and refreshes the labels via initBank. commitTx reads both fields: mBrankEntity must be
 * set and mResponse.data.use_balance is the upper bound for the amount. A successful withdrawal
 * calls getInitData again to reload balances. EventBus delivers an edited account back from
 * BrankActivity, which replaces mBrankEntity and redraws the account row.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.BaseResponseBean;
import com.ixvovio.client.bean.BrankEntity;
import com.ixvovio.client.bean.CashOutIndexResponse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YongJingTiXianActiity extends BaseActivity {
    @Bind(R.id.yongjintixian_back)
    ImageView yongjintixianBack;
    @Bind(R.id.yongjintixian_money_1)
    TextView yongjintixianMoney1;
    @Bind(R.id.yongjintixian_money)
    TextView yongjintixianMoney;
    @Bind(R.id.yongjintixian_edit)
    EditText yongjintixianEdit;
    @Bind(R.id.yongjintixian_bd)
    TextView yongjintixianBd;
    @Bind(R.id.yongjintixian_tx)
    TextView yongjintixianTx;
    @Bind(R.id.yongjintixian_tv1)
    TextView yongjintixianTv1;
    @Bind(R.id.tv_account)
    TextView mTvAccount;
    /**
     * Set by getInitData's success callback; commitTx reads data.use_balance from it when checking
     * the amount.
     */
    CashOutIndexResponse mResponse;
    /**
     * Null means no payout account is bound; it is set from the server response or from an
     * EventBus message, and commitTx refuses to proceed while it is null.
     */
    private BrankEntity mBrankEntity;

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, and binding must finish before
        // getInitData, whose callback writes to the bound views.
        setContentView(R.layout.activity_yongjintixian);
        ButterKnife.bind(this);
        //下划线
        yongjintixianTv1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getInitData();
        // Registration here is paired with unregister in onDestroy so a finished activity stops
        // receiving BrankEntity messages.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.yongjintixian_back, R.id.yongjintixian_tx, R.id.yongjintixian_tv1, R.id.yongjintixian_bd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yongjintixian_back:
                getActivity().finish();
                break;
            case R.id.yongjintixian_bd:
                Intent intent = new Intent(this, BrankActivity.class);
                // The account screen only gets the current account when one exists, so it can open
                // empty for a first binding.
                if (mBrankEntity != null) {
                    intent.putExtra("entity", mBrankEntity);
                }
                startActivity(intent);
                break;
            case R.id.yongjintixian_tx: {
                commitTx();
            }
            break;
            case R.id.yongjintixian_tv1: {
                Intent intent1 = new Intent(getActivity(), TextStringActivity.class);
                // The integer extra selects what TextStringActivity displays; its meaning is
                // decided by that activity.
                intent1.putExtra("type", 6);
                startActivity(intent1);
            }
            break;
        }
    }


    /**
     * Posts an empty parameter map; the response sets both balance labels and the bound account,
     * then initBank redraws the account row. Nothing changes on the screen if isSuccess() is false
     * or data is null.
     */
    private void getInitData() {
        Map params = new HashMap<>();
        RestClient.sBuilder()
                .params(params)
                .url("api/my/cash_out/index")
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        log("" + response);
                        if (response != null) {
                            Gson gson = new Gson();
                            mResponse = gson.fromJson(response, CashOutIndexResponse.class);
                            if (mResponse.isSuccess() && mResponse.data != null) {
                                yongjintixianMoney1.setText(mResponse.data.balance);
                                // use_balance is shown with a yuan suffix but kept as a string;
                                // commitTx parses it again each time.
                                yongjintixianMoney.setText(mResponse.data.use_balance + "元");
                                mBrankEntity = mResponse.data.cash_account;
                                initBank();
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        log(msg);
                        toast("访问失败");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        toast("链接超时，请重试");
                    }
                })
                .build()
                .post();

    }

    /**
     * Checks run in order: a bound account, non-empty text, then a numeric range, and the request
     * is only sent if all pass. Example with use_balance "500": "50" fails as below 100, "100" and
     * "500" pass, "600" fails as above the balance, and "abc" throws NumberFormatException, which
     * the catch turns into the same message.
     */
    private void commitTx() {
        if (mBrankEntity == null) {
            ToastUtils.showShort("请先绑定账户");
            return;
        }
        String amount = yongjintixianEdit.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort("请输入金额");
            return;
        }

        float value = 0;
        try {
            value = Float.valueOf(amount);
            // The lower bound of 100 is inclusive, as is the balance upper bound; a use_balance
            // that cannot be parsed also lands in the catch block.
            if (value < 100 || value > Float.valueOf(mResponse.data.use_balance)) {
                ToastUtils.showShort("请输入正确金额");
                return;
            }
        } catch (Exception e) {
            ToastUtils.showShort("请输入正确金额");
            return;
        }

        Map params = new HashMap<>();
        // The typed text is sent as-is, not the parsed float value.
        params.put("amount", amount);
        RestClient.sBuilder()
                .params(params)
                .url("api/my/cash_out/apply")
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        log("" + response);
                        if (response != null) {
                            Gson gson = new Gson();
                            BaseResponseBean responseBean = gson.fromJson(response, BaseResponseBean.class);
                            if (responseBean.isSuccess()) {
                                // Reloading after success refreshes both balances so the displayed
                                // amounts reflect the withdrawal.
                                getInitData();
                                toast(responseBean.msg);
                            } else {
                                toast(responseBean.msg);
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        log(msg);
                        // Unlike getInitData, server error text is shown to the user directly
                        // here.
                        toast(msg);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        toast("链接超时，请重试");
                    }
                })
                .build()
                .post();
    }

    /**
     * Switches the account row between two states: with no entity the account text is cleared and
     * the button reads 绑定, otherwise it shows account_no and the button reads 修改.
     */
    private void initBank() {
        if (mBrankEntity == null) {
            mTvAccount.setText("");
            yongjintixianBd.setText("绑定");
            return;
        } else {
            mTvAccount.setText(mBrankEntity.account_no);
            yongjintixianBd.setText("修改");
        }
    }

    /**
     * ThreadMode.MAIN delivers the entity on the UI thread, which initBank needs because it sets
     * view text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BrankEntity entity) {
        mBrankEntity = entity;
        initBank();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
