/*
 * Runs the login screen: password login against api/login, third-party sign-in through ShareSDK
 * for WeChat and SinaWeibo, and navigation to registration, password change, agreement text and
 * the home screen. initView sets the layout and binds the views before anything touches them, and
 * every click comes into onViewClicked, which branches on the view id. A successful login, either
 * by phone and password or by a WeChat openid relayed through handler, stores the token and the
 * user id through SharedPreferencesUtils under TOKEN_DOCTOR and USERID, opens HomeActivity and
 * finishes this screen.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.LoginBean;
import com.ixvovio.client.util.PhoneUtil;

import java.util.HashMap;
import java.util.Map;

/*
 * 登录界面
 * */

public class LoginActivity extends BaseActivity {
    @Bind(R.id.login_back)
    ImageView loginBack;
    @Bind(R.id.login_help)
    TextView loginHelp;
    @Bind(R.id.login_user)
    EditText loginUser;
    @Bind(R.id.login_pass)
    EditText loginPass;
    @Bind(R.id.login_xieyi_img)
    ImageView loginXieyiImg;
    @Bind(R.id.login_xieyi_tv)
    TextView loginXieyiTv;
    @Bind(R.id.login_xieyi)
    LinearLayout loginXieyi;
    @Bind(R.id.login_next)
    TextView loginNext;
    @Bind(R.id.login_register)
    TextView loginRegister;
    @Bind(R.id.login_updata_pass)
    TextView loginUpdataPass;
    @Bind(R.id.login_wx)
    LinearLayout loginWx;
    @Bind(R.id.login_qq)
    LinearLayout loginQq;

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the current content and fails on any missing id.
        setContentView(R.layout.activity_login);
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
     * The binder's listeners and this annotation both lead to this one method, which branches on
     * view.getId().
     */
    @OnClick({R.id.login_back, R.id.login_help, R.id.login_xieyi, R.id.login_next, R.id.login_qq, R.id.login_register, R.id.login_updata_pass, R.id.login_wx, R.id.login_xieyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                getActivity().finish();
                break;
            case R.id.login_next:
                // Both inputs are trimmed, so spaces around them neither count toward the password
                // length nor reach the server.
                String phone = loginUser.getText().toString().trim();
                String pass = loginPass.getText().toString().trim();
                // A request is sent only when the phone is non-empty, passes
                // PhoneUtil.isChinaPhoneLegal, and the password has more than five characters: a
                // trimmed 123456 passes, 12345 does not. Any failed check falls through to break
                // with no request and no message.
                if (!phone.equals("")) {
                    if (PhoneUtil.isChinaPhoneLegal(phone)) {
                        if (!pass.equals("") && pass.length() > 5) {
                            Map<String, Object> data = new HashMap<>();
                            data.put("mobile", phone);
                            data.put("password", pass);
                            // type 1 goes with phone and password; the WeChat path below sends
                            // type as the string 6 to the same endpoint.
                            data.put("type", 1);
                            RestClient.sBuilder().params(data).url("api/login").loader(getActivity()).success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    // A null response does nothing. Otherwise code 0 means
                                    // success: the token and the user id, turned into a string,
                                    // are saved before HomeActivity starts. Any other code shows
                                    // the server's msg as a toast.
                                    if (response != null) {
                                        LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                                        if (bean.getCode() == 0) { //登陆成功
                                            SharedPreferencesUtils.getInstance(getActivity()).saveString("TOKEN_DOCTOR", bean.getData().getToken());
                                            SharedPreferencesUtils.getInstance(getActivity()).saveString("USERID", bean.getData().getUser().getId() + "");

                                            toast("登录成功");
                                            startActivity(HomeActivity.class);
                                            getActivity().finish();
                                        } else {
                                            toast(bean.getMsg());
                                        }

                                    }
                                }
                            }).error(new IError() {
                                // The error and failure callbacks only show a toast, so the user
                                // stays on this screen and can tap again.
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

                    }
                }
                break;
            case R.id.login_register:
                // Registration replaces this screen because it finishes; the password change
                // screen below does not finish it, so going back returns here.
                startActivity(RegisterActivity.class);
                getActivity().finish();
                break;
            case R.id.login_updata_pass:
                startActivity(UpdataPassActivity.class);
                break;
            case R.id.login_wx:


                // Any stored WeChat account is removed first, then a listener is set. onComplete
                // gets the profile map and hands it to handler instead of acting on it inside the
                // callback.
                Platform pl = ShareSDK.getPlatform(Wechat.NAME);
                pl.removeAccount(true);
                pl.SSOSetting(false);
                pl.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        log(hashMap.toString());
                        // A fresh Message keeps what at its default 0, which is the case
                        // handleMessage acts on; obj carries the profile map.
                        Message msg = new Message();
                        msg.obj = hashMap;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        log("onError" + throwable.toString());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {


                    }
                });
                // If the platform still reports valid authorization, a toast is shown and no
                // profile is requested. Otherwise showUser(null) requests the current user's
                // profile, which arrives in onComplete.
                pl.isClientValid();
                if (pl.isAuthValid()) {
                    toast("已经授权过了");
                } else {
                    pl.showUser(null);
                }


                break;
            case R.id.login_qq:
                // The login_qq case works with the SinaWeibo platform and acts as a toggle. If it
                // is already authorized, the account is removed and the method returns; otherwise
                // the profile is requested and the results are only logged.
                Platform pl2 = ShareSDK.getPlatform(SinaWeibo.NAME);

                if (pl2.isAuthValid()) {
                    pl2.removeAccount(true);


                    return;

                } else {
                    pl2.SSOSetting(false);
                    pl2.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            log("onError" + hashMap.toString());

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            log("onError" + throwable.toString());

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            log("platform");
                        }
                    });

                    // The toast appears only when the client reports as valid; showUser runs
                    // either way.
                    if (pl2.isClientValid()) {

                        toast("哈哈哈");

                    }

                    pl2.showUser(null);
                }


                break;


            case R.id.login_xieyi_tv:
                Intent intent = new Intent(getActivity(), TextStringActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

        }
    }

    // Receives the WeChat user info and logs in with its openid
    private Handler handler = new Handler() {
        // The handler was created with the looper of the thread that constructed this activity, so
        // this method and the request it starts run there. Only what 0 is handled, and the map
        // must hold openid as a String.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    final HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                    final String openid = (String) map.get("openid");
                    log(openid);
                    Map<String, Object> params = new HashMap<>();
                    params.put("openid", openid);
                    // The openid is the only credential sent, with type as the string 6.
                    params.put("type", "6");
                    RestClient.sBuilder().params(params).url("api/login").loader(getActivity()).success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            log("" + response);
                            if (response != null) {
                                LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                                // With code 0, non-null data is handled like a password login.
                                // Null data opens DengLuZhuCheAcitivity with the WeChat profile
                                // fields instead. Any other code, or a null response, does nothing
                                // here.
                                if (bean.getCode() == 0) { //登陆成功
                                    if (bean.getData() != null) {


                                        SharedPreferencesUtils.getInstance(getActivity()).saveString("TOKEN_DOCTOR", bean.getData().getToken());
                                        SharedPreferencesUtils.getInstance(getActivity()).saveString("USERID", bean.getData().getUser().getId() + "");

                                        toast("登录成功");
                                        startActivity(HomeActivity.class);
                                        getActivity().finish();
                                    } else {
                                        Intent intent = new Intent(getActivity(), DengLuZhuCheAcitivity.class);
                                        intent.putExtra("openid", openid);
                                        intent.putExtra("unionid", (String) map.get("unionid"));
                                        intent.putExtra("nickname", (String) map.get("nickname"));
                                        // sex is unboxed from an Integer, so the map must hold an
                                        // Integer under that key or this line throws.
                                        intent.putExtra("sex", ((Integer) map.get("sex")).intValue());
                                        intent.putExtra("headimgurl", (String) map.get("headimgurl"));
                                        startActivity(intent);
                                    }
                                }


                            }
                        }
                    }).error(new IError() {
                        // A server error is logged and shown as a toast; a failure only shows the
                        // timeout toast.
                        @Override
                        public void OnError(int code, String msg) {
                            log(msg);
                            toast("访问失败");
                        }
                    }).failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            toast("链接超时，请重试");
                        }
                    }).build().post();


                    break;

            }

        }
    };
}
