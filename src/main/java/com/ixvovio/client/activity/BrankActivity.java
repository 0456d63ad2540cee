/*
 * Screen for entering or editing a cash-out account made of a holder name, an account number and a
 * type chosen from three options. initView binds the views and fills the form from a serialized
 * entity extra when one is present, or else from defaults that match type 1. The type row opens a
 * one-column picker that sets both the label and accountType. Save checks the two text fields,
 * then posts them to api/my/cash_out/set_account. A successful save that returns data sends that
 * data on the default EventBus and closes the screen.
 */
package com.ixvovio.client.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.BrankEntity;
import com.ixvovio.client.bean.BrankReturnResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BrankActivity extends BaseActivity {

    @Bind(R.id.tv_name)
    EditText tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_account)
    EditText tvAccount;

    /**
     * Set only when the intent carries an entity extra; null means a new account.
     */
    private BrankEntity mEntity;

    private OptionsPickerView<String> typeView;
    /**
     * Picker labels. A label's list position plus one is its account type number, so 微信 is 1, 支付宝
     * is 2 and 银行卡 is 3.
     */
    private List<String> typeEntities = new ArrayList<>();

    /**
     * Starts at 1 to match the 微信 label that is shown when no entity is given.
     */
    private int accountType = 1;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_brank);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("entity")){
            mEntity = (BrankEntity) getIntent().getSerializableExtra("entity");
        }
        typeEntities.add("微信");
        typeEntities.add("支付宝");
        typeEntities.add("银行卡");


        if (mEntity != null){
            // An existing entity overrides the default type, so saving without using the picker
            // sends the entity's type again.
            accountType = mEntity.account_type;
            tvName.setText(mEntity.account_name);
            tvType.setText(mEntity.getShowType());
            tvAccount.setText(mEntity.account_no);
        }else {
            tvName.setText("");
            tvType.setText("微信");
            tvAccount.setText("");
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick(R.id.user_massage_back)
    public void onUserMassageBackClicked() {
        finish();
    }

    @OnClick(R.id.user_massage_ok)
    public void onUserMassageOkClicked() {
        commitData();
    }

    @OnClick(R.id.ll_type)
    public void onLlTypeClicked() {
        initHangyePickerViewOptionPickerView();
    }


    public void initHangyePickerViewOptionPickerView() {
        // The picker is rebuilt on each tap. The callback stores options1 + 1, e.g. picking the
        // third row (index 2) gives accountType 3.
        typeView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvType.setText(typeEntities.get(options1));
                accountType = options1 + 1;
            }
        }).setSubCalSize(13)
                .setSubmitColor(Color.parseColor("#6334E6"))
                .setCancelColor(Color.parseColor("#707070"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setContentTextSize(13)
                .setLineSpacingMultiplier(3f)

                .build();
        // Only the first list is supplied, so options2 and options3 carry no meaning in the
        // callback.
        typeView.setNPicker(typeEntities, null, null);
        typeView.show();
    }

    private void commitData(){
        // The name and then the account are checked after trimming; the first empty one shows its
        // toast and stops before any request is made.
        if (TextUtils.isEmpty(tvName.getText().toString().trim())){
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(tvAccount.getText().toString().trim())){
            ToastUtils.showShort("请输入账号");
            return;
        }
        Map map = new HashMap();
        map.put("account_name", tvName.getText().toString().trim());
        map.put("account_no", tvAccount.getText().toString().trim());
        // The type is sent as text, e.g. "3".
        map.put("account_type", "" + accountType);

        RestClient.sBuilder()
                .params(map)
                .url("api/my/cash_out/set_account")
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String body) {
                        log("" + body);
                        if (body != null) {
                            BrankReturnResponse response = new Gson().fromJson(body, BrankReturnResponse.class);
                            // The screen closes only when isSuccess holds and data is non-null;
                            // otherwise it stays open with no toast. Subscribers receive the
                            // returned data through the EventBus post before finish runs.
                            if (response.isSuccess()) {
                                if (response.data == null){
                                    return;
                                }
                                ToastUtils.showShort("保存成功");
                                EventBus.getDefault().post(response.data);
                                finish();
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
}
