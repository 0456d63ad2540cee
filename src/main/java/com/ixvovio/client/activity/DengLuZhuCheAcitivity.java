/*
 * Completes a third-party login by linking it to a phone number: the openid, unionid, nickname,
 * sex and avatar arrive as intent extras, the user requests an SMS code, then submits phone, code
 * and password. The code request starts a 60-second countdown on the button, and a successful
 * login stores the token and user id in shared preferences before opening HomeActivity. The timer
 * is held in a field so onDestroy can cancel it.
 */
package com.ixvovio.client.activity;

import android.os.CountDownTimer;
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
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.GetCodeBean;
import com.ixvovio.client.bean.LoginBean;

import java.util.HashMap;
import java.util.Map;

public class DengLuZhuCheAcitivity extends BaseActivity {
    @Bind(R.id.dlzc_next_back)
    ImageView dlzcNextBack;
    @Bind(R.id.dlzc_phone)
    EditText dlzcPhone;
    @Bind(R.id.dlzc_next_code)
    EditText dlzcNextCode;
    @Bind(R.id.dlzc_next_getcode)
    TextView dlzcNextGetcode;
    @Bind(R.id.dlzc_next_pass)
    EditText dlzcNextPass;
    @Bind(R.id.dlzc_next_dlzc)
    TextView dlzcNextDlzc;
    /**
     * getStringExtra returns null for an absent extra, so these initial values can be replaced by
     * null before they go into the login parameters.
     */
    private String openid = "";
    private String unionid = "";
    private String nickname = "";
    /**
     * Default used when no "sex" extra is passed; it is sent as the "gender" string, e.g. "99".
     */
    private int sex = 99;
    private String headimgurl = "";

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_deng_lu_zhu_che);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        openid = getIntent().getStringExtra("openid");
        unionid = getIntent().getStringExtra("unionid");
        nickname = getIntent().getStringExtra("nickname");
        sex = getIntent().getIntExtra("sex", 99);
        headimgurl = getIntent().getStringExtra("headimgurl");
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.dlzc_next_back, R.id.dlzc_next_dlzc, R.id.dlzc_next_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dlzc_next_back:
                getActivity().finish();
                break;
            case R.id.dlzc_next_getcode://获取验证码
                String phone = dlzcPhone.getText().toString().trim();
                // A blank or whitespace-only number is rejected with a toast before any request is
                // made.
                if (phone == null || phone.equals("")) {
                    toast("请输入手机号");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", phone);
                    RestClient.sBuilder().params(params).url("api/requestcode").loader(getActivity()).success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            // A null response is ignored without a message.
                            if (response != null) {
                                GetCodeBean getCodeBean = new Gson().fromJson(response, GetCodeBean.class);
                                // Code 0 starts the countdown and disables the button, 9000 closes
                                // activities through MyApplication and returns to LoginActivity,
                                // and any other code shows the server's message.
                                if (getCodeBean.getCode() == 0) {
                                    timer();//开启时间倒计时
                                    dlzcNextGetcode.setEnabled(false);
                                    toast("发送成功！");
                                } else if (getCodeBean.getCode() == 9000) {
                                    toast("登录失效，请重新登录");
                                    MyApplication.finishActivity();
                                    startActivity(LoginActivity.class);
                                } else {
                                    toast(getCodeBean.getMsg());
                                }
                            }
                        }
                    }).error(new IError() {
                        @Override
                        public void OnError(int code, String msg) {
                            // The error callback shows a generic failure toast, while the failure
                            // callback below shows a timeout-and-retry toast.
                            toast("访问失败");
                        }
                    }).failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            toast("链接超时，请重试");
                        }
                    }).build().post();
                }
                break;
            case R.id.dlzc_next_dlzc:
                String phone1 = dlzcPhone.getText().toString().trim();
                String code = dlzcNextCode.getText().toString().trim();
                String pass = dlzcNextPass.getText().toString().trim();
                // If any of the three fields is blank, nothing is sent and no message is shown.
                if (phone1.equals("") || code.equals("") || pass.equals("")) {

                } else {
                    Map<String, String> params1 = new HashMap<>();
                    params1.put("mobile", phone1);
                    params1.put("type", "7");
                    params1.put("code", code);
                    params1.put("password", pass);
                    // The third-party identity and profile fields read in initData are sent with
                    // the login so that the server receives them together with the phone number.
                    params1.put("openid", openid);
                    params1.put("unionid", unionid);
                    params1.put("username", nickname);
                    params1.put("avatar", headimgurl);
                    params1.put("gender", "" + sex);
                    RestClient.sBuilder().params(params1).url("api/login").loader(getActivity()).success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            if (response != null) {
                                LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                                if (loginBean.getCode() == 0) {
                                    // The token is saved under "TOKEN_DOCTOR" and the numeric user
                                    // id as a string under "USERID", e.g. 42 becomes "42".
                                    SharedPreferencesUtils.getInstance(getActivity()).saveString("TOKEN_DOCTOR", loginBean.getData().getToken());
                                    SharedPreferencesUtils.getInstance(getActivity()).saveString("USERID",""+loginBean.getData().getUser().getId());
                                    toast("登录成功");
                                    startActivity(HomeActivity.class);
                                    // Finishing here means Back from HomeActivity does not return
                                    // to this form.
                                    getActivity().finish();
                                } else {
                                    toast(loginBean.getMsg());
                                }
                            }
                        }
                    }).error(new IError() {
                        @Override
                        public void OnError(int code, String msg) {
                            toast("访问失败");
                        }
                    }).failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            toast("链接超时，请重试");
                        }
                    }).build().post();
                }
                break;
        }
    }

    /**
     * Kept so onDestroy can stop the countdown; it stays null until a code request succeeds.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from updating the button text after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Counts 60000 ms in 1000 ms steps, and the button stays disabled until onFinish runs.
     */
    public void timer() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the fraction, e.g. 42500 ms left shows "42秒".
                dlzcNextGetcode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Re-enabling the button is what allows a second code request, which then creates
                // a new timer.
                dlzcNextGetcode.setEnabled(true);
                dlzcNextGetcode.setText("重新获取");
            }
        };
        timer.start();
    }
}
