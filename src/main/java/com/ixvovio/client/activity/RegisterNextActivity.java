/*
 * Second registration step: shows the phone number passed from the previous screen, lets the user
 * request a new verification code once a 60-second countdown ends, and submits code and password.
 * On success the token and user id are saved, the first registration screen is closed, and the
 * home screen opens in place of this one. initView starts the countdown at once, so timer is
 * always set before onDestroy cancels it; initData then reads phone, which the click handlers
 * depend on.
 */
package com.ixvovio.client.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * 注册第二页："phone" 为上一页已发送验证码的手机号；填验证码和密码后注册并登录
 */
public class RegisterNextActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Serves as both the resend button and the countdown label.
     */
    private TextView registerNextGetcode;
    private EditText registerNextCode;
    private EditText registerNextPass;
    /**
     * Null when the intent carries no phone; a resend is refused in that case.
     */
    private String phone;
    /**
     * Only one countdown runs at a time, because startCountdown cancels the previous one.
     */
    private CountDownTimer timer;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_register_next);
        registerNextGetcode = findViewById(R.id.register_next_getcode);
        registerNextCode = findViewById(R.id.register_next_code);
        registerNextPass = findViewById(R.id.register_next_pass);
        findViewById(R.id.register_next_back).setOnClickListener(this);
        findViewById(R.id.register_next_submit).setOnClickListener(this);
        registerNextGetcode.setOnClickListener(this);
        //上一页刚发过验证码，进入时先倒计时
        startCountdown();
    }

    @Override
    public void initData() {
        super.initData();
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.register_next_phone)).setText(phone);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next_back:
                getActivity().finish();
                break;
            case R.id.register_next_getcode:
                if (phone == null || phone.equals("")) {
                    toast("请返回上个页面输入手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.register_next_submit:
                // Both inputs are trimmed first, so a password made of spaces counts as empty.
                String code = registerNextCode.getText().toString().trim();
                String pass = registerNextPass.getText().toString().trim();
                if (code.equals("")) {
                    toast("请输入验证码");
                } else if (pass.length() < 6) {
                    toast("请输入6位以上密码");
                } else {
                    register(code, pass);
                }
                break;
        }
    }

    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // Posts the phone as mobile, with the loading dialog shown while the request runs.
        RestClient.sBuilder().params(map).url("api/requestcode").loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // A null body is ignored without a message, and a nonzero code shows the server's
                // message instead.
                if (response != null) {
                    GetCodeBean bean = new Gson().fromJson(response, GetCodeBean.class);
                    if (bean.getCode() == 0) {
                        // The countdown restarts only after a successful send, so a failed request
                        // leaves the button usable.
                        startCountdown();
                        toast("发送成功！");
                    } else {
                        toast(bean.getMsg());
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

    private void register(String code, String pass) {
        Map<String, String> map = new HashMap<>();
        // The login endpoint gets type "7" together with the phone, code and password, and its
        // reply is read as a LoginBean.
        map.put("type", "7");
        map.put("mobile", phone);
        map.put("code", code);
        map.put("password", pass);
        RestClient.sBuilder().params(map).url("api/login").loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                    // Both saved values are read from data, so success also requires data to be
                    // present.
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        SharedPreferencesUtils.getInstance(getActivity()).saveString("TOKEN_DOCTOR", bean.getData().getToken());
                        // Appending "" turns the numeric id into its string form for storage.
                        SharedPreferencesUtils.getInstance(getActivity()).saveString("USERID", bean.getData().getUser().getId() + "");
                        toast("注册成功");
                        // The first registration screen is closed through the application's
                        // activity list, so leaving home does not lead back into the sign-up flow.
                        MyApplication.finishSingleActivityByClass(RegisterActivity.class);
                        startActivity(HomeActivity.class);
                        getActivity().finish();
                    } else {
                        toast(bean.getMsg());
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

    //验证码重新获取倒计时，60秒内按钮不可用
    private void startCountdown() {
        registerNextGetcode.setEnabled(false);
        if (timer != null) {
            timer.cancel();
        }
        // 60000 ms in 1000 ms ticks; the label shows whole seconds, so 59999 ms left reads as 59秒.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                registerNextGetcode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // The button is enabled again only when time runs out; cancel skips onFinish, so a
                // restart keeps it disabled.
                registerNextGetcode.setEnabled(true);
                registerNextGetcode.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise update the views of a destroyed screen.
        timer.cancel();
    }
}
