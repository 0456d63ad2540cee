/*
 * Collects a phone number and, after trimming, requires it to be non-empty and to pass
 * PhoneUtil.isChinaPhoneLegal. It then posts the number as mobile to api/requestcode through
 * RestClient. A reply with code 0 opens RegisterNextActivity carrying the number as "phone", code
 * 9000 sends the user to login, and any other code shows the server's message. The back view
 * closes the screen and the agreement row opens TextStringActivity; all taps come through
 * onViewClicked(View).
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.register_back)
    ImageView registerBack;
    @Bind(R.id.register_help)
    TextView  registerHelp;
    @Bind(R.id.register_phone)
    EditText  registerPhone;
    @Bind(R.id.register_next)
    TextView  registerNext;
    @Bind(R.id.register_xieyi_img)
    ImageView registerXieyiImg;
    @Bind(R.id.register_xieyi_tv)
    TextView  registerXieyiTv;
    @Bind(R.id.register_xieyi)
    LinearLayout  registerXieyi;
    @Bind(R.id.register_wx)
    LinearLayout  registerWx;
    @Bind(R.id.register_qq)
    LinearLayout  registerQq;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_register);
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


    @OnClick({R.id.register_back, R.id.register_help, R.id.register_next,R.id.register_xieyi, R.id.register_wx, R.id.register_qq})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.register_back:
                getActivity().finish();
                break;
            case R.id.register_next:
                // Trimmed so that spaces around the number do not fail the check; declared final
                // because the success callback reads it.
                final String phone = registerPhone.getText().toString().trim();
                // The empty check runs before PhoneUtil, and a failing number only shows a toast,
                // so no request is sent.
                if(!phone.equals("")&&PhoneUtil.isChinaPhoneLegal(phone)){

                    Map<String, Object> map=new HashMap<>();
                    map.put("mobile",phone);
                    // params, url, loader and the three callbacks configure a single request,
                    // which build().post() then sends with map as its parameters.
                    RestClient.sBuilder()
                            .params(map)
                            .url("api/requestcode").loader(getActivity())
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    // A null reply is ignored; otherwise the JSON is read into
                                    // LoginBean, and its code picks the outcome.
                                    if (response != null) {
                                        Gson gson = new Gson();
                                        LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                                        // On code 0, the server message is shown and
                                        // RegisterNextActivity gets the checked number as the
                                        // "phone" extra. This screen is not finished, so it stays
                                        // beneath.
                                        if (loginBean.getCode() == 0) {
                                            toast(loginBean.getMsg());
                                            Intent intent=new Intent(getActivity(), RegisterNextActivity.class);
                                            intent.putExtra("phone",phone);
                                            startActivity(intent);
                                        } else if (loginBean.getCode() == 9000) {
                                            toast("登录失效，请重新登录");
                                            MyApplication.finishActivity();
                                            startActivity(LoginActivity.class);
                                        } else {
                                            toast(loginBean.getMsg());
                                        }
                                    }
                                }
                            })
                            .error(new IError() {
                                @Override
                                public void OnError(int code, String msg) {
                                    // Error replies all show one generic message; the code and msg
                                    // passed in are not shown.
                                    toast("访问失败");
                                }
                            }).failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            // onFailure receives no details and shows a timeout-and-retry message;
                            // nothing is retried automatically.
                            toast("链接超时，请重试");
                        }
                    })
                            .build().post();
                }else {
                    toast("请输入正确手机号");
                }
                break;
            case R.id.register_xieyi:
                Intent intent=new Intent(getActivity(), TextStringActivity.class);
                // Type 1 is passed as an int extra for TextStringActivity to read.
                intent.putExtra("type",1);
                startActivity(intent);
                break;
        }
    }
}
