/*
 * Second step of a password reset. The screen shows the phone number passed from the previous
 * screen, lets the user ask for a verification code, and submits code and new password. On entry a
 * 60-second countdown starts with the get-code button disabled. Get-code posts the phone to
 * api/requestcode, and submit posts phone, code and password to api/findpass. In both replies code
 * 0 means success, 9000 means the login has lapsed and leads to LoginActivity, and any other code
 * shows the server's message. The timer field holds the running countdown and is cancelled in
 * onDestroy.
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
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.GetCodeBean;
import com.ixvovio.client.bean.LoginBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件描述：创建修改密码第二页
 */
public class NextUpdataPassActivity extends BaseActivity {

    @Bind(R.id.updata_pass_next_back)
    ImageView updataPassNextBack;
    @Bind(R.id.updata_pass_next_phone)
    TextView updataPassNextPhone;
    @Bind(R.id.updata_pass_next_code)
    EditText updataPassNextCode;
    @Bind(R.id.updata_pass_next_getcode)
    TextView updataPassNextGetcode;
    @Bind(R.id.updata_pass_next_pass)
    EditText updataPassNextPass;
    @Bind(R.id.updata_pass_next_updata_pass)
    TextView updataPassNextUpdataPass;
    private String phone;
    private String code;
    private String pass;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_next_updata_pass);
        ButterKnife.bind(this);
        // The countdown starts as soon as the screen opens, and the button stays disabled until
        // onFinish re-enables it.
        timer();
        updataPassNextGetcode.setEnabled(false);
    }

    @Override
    public void initData() {
        super.initData();
        // The number comes from the "phone" extra and may be null if the caller did not set it;
        // get-code checks for that before sending.
        phone = getIntent().getStringExtra("phone");
        updataPassNextPhone.setText(phone);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.updata_pass_next_back, R.id.updata_pass_next_getcode, R.id.updata_pass_next_updata_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.updata_pass_next_back:
                getActivity().finish();
                break;
            case R.id.updata_pass_next_getcode:
                // A null or empty number stops the request and asks the user to go back and enter
                // one.
                if (phone == null || phone.equals("")) {
                    toast("请返回上个页面输入手机号");
                } else {
                    Map map = new HashMap();
                    map.put("mobile", phone);
                    RestClient
                            .sBuilder()
                            .params(map)
                            .url("api/requestcode")
                            .loader(getActivity())
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    if (response != null) {
                                        GetCodeBean getCodeBean = new Gson().fromJson(response, GetCodeBean.class);
                                        if (getCodeBean.getCode() == 0) {
                                            // The button is enabled only in onFinish, so the
                                            // previous countdown has already ended when this runs,
                                            // and replacing the timer field loses nothing.
                                            timer();
                                            updataPassNextGetcode.setEnabled(false);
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
                            })
                            .error(new IError() {
                                @Override
                                public void OnError(int code, String msg) {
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
                break;
            case R.id.updata_pass_next_updata_pass:
                // Both inputs are trimmed, so input of only spaces counts as empty, e.g. "  "
                // becomes "" and is rejected below.
                code = updataPassNextCode.getText().toString().trim();
                pass = updataPassNextPass.getText().toString().trim();
                if (code == null || pass == null || code.equals("") || pass.equals("")) {
                    toast("请输入验证码和密码");
                } else {
                    Map map = new HashMap();
                    // The phone from the intent is sent with the typed code and password.
                    map.put("mobile", phone);
                    map.put("code", code);
                    map.put("password", pass);
                    RestClient
                            .sBuilder()
                            .params(map)
                            .url("api/findpass")
                            .loader(getActivity())
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    if (response != null) {
                                        LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                                        // On code 0 the reset is done, and the user is sent to the
                                        // login screen to sign in with the new password.
                                        if (loginBean.getCode() == 0) {
                                            MyApplication.finishActivity();
                                            startActivity(LoginActivity.class);
                                            toast("修改成功！");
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
                                // The error message is logged before the generic failure toast is
                                // shown.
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
                break;
        }
    }

    /**
     * Refers to the most recent countdown, the one onDestroy cancels.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from updating views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    //验证码重新获取倒计时
    public void timer() {

        // Runs 60000 ms with a tick every 1000 ms. onTick shows whole seconds left by integer
        // division, e.g. 59400 ms shows "59秒". start() is called right away, so the countdown
        // begins when timer() is called.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {  //计时过程显示
                updataPassNextGetcode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {  //计时完毕时触发
                // When the countdown ends, the button is enabled again and its label changes so
                // the user can request another code.
                updataPassNextGetcode.setEnabled(true);
                updataPassNextGetcode.setText("重新获取");
            }
        }.start();
    }
}
