/*
 * Collects a phone number as the first step of a password change, posts it to api/requestcode, and
 * on result code 0 opens NextUpdataPassActivity with the phone passed as the "phone" extra.
 * BaseActivity drives setup through initView, initData and initEvent; here only initView does
 * work, inflating the layout and binding the views that onViewClicked then reads. Every outcome is
 * reported by toast. Code 0 shows the server message and moves on, code 9000 sends the user back
 * to login, any other code shows the server message, and transport errors and failures show fixed
 * messages.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.LoginBean;
import com.ixvovio.client.util.PhoneUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改密码第一步
 */

public class UpdataPassActivity extends BaseActivity {

    @Bind(R.id.updata_pass_back)
    ImageView updataPassBack;
    @Bind(R.id.updata_pass_phone)
    EditText updataPassPhone;
    @Bind(R.id.updata_pass_next)
    TextView updataPassNext;

    @Override
    public void initView() {
        super.initView();
        // The layout is set before ButterKnife.bind because binding looks up the @Bind ids in the
        // current content view; reversed, the fields could not be resolved.
        setContentView(R.layout.activity_updata_pass);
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

    @OnClick({R.id.updata_pass_back, R.id.updata_pass_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.updata_pass_back:
                getActivity().finish();
                break;
            case R.id.updata_pass_next://下一步

                // Trimmed so that a field holding only spaces counts as empty and the number sent
                // carries no surrounding whitespace.
                final String phone = updataPassPhone.getText().toString().trim();
                //手机号验证

                if (!phone.equals("") && PhoneUtil.isChinaPhoneLegal(phone)) {

                    // Reached only with a non-empty number that PhoneUtil.isChinaPhoneLegal
                    // accepted; "mobile" is the only parameter of the post.
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    //网络请求
                    RestClient.sBuilder()
                            .params(map)
                            .url("api/requestcode")
                            .loader(getActivity())
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    // A null response is dropped silently, with no toast and no
                                    // navigation.
                                    if (response != null) {
                                        LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                                        // On code 0 this activity is not finished, so pressing
                                        // back on the next step returns here.
                                        if (bean.getCode() == 0) {
                                            toast(bean.getMsg());
                                            Intent intent = new Intent(getActivity(), NextUpdataPassActivity.class);
                                            // phone is final so this callback can read it; the
                                            // next step receives the same trimmed, validated
                                            // value.
                                            intent.putExtra("phone", phone);
                                            startActivity(intent);
                                        } else if (bean.getCode() == 9000) {
                                            toast("登录失效，请重新登录");
                                            // Code 9000 is handled as an expired login:
                                            // MyApplication.finishActivity runs before
                                            // LoginActivity is started.
                                            MyApplication.finishActivity();
                                            startActivity(LoginActivity.class);
                                        } else {
                                            toast(bean.getMsg());
                                        }
                                    }
                                }
                            })
                            .error(new IError() {
                                @Override
                                public void OnError(int code, String msg) {
                                    // The code and message passed in are ignored; the user only
                                    // sees a generic failure toast.
                                    toast("访问失败");
                                }
                            }).failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            toast("链接超时，请重试");
                        }
                    }).build().post();
                } else {
                    // Empty or rejected input sends no request.
                    toast("请输入正确手机号");
                }
                break;
        }
    }
}
