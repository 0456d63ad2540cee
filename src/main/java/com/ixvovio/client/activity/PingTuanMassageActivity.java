package com.ixvovio.client.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.util.JavaPingTuanScriptinterface;

import org.json.JSONException;
import org.json.JSONObject;

public class PingTuanMassageActivity extends BaseActivity {

    @Bind(R.id.pinggou_back)
    ImageView pinggouBack;
    @Bind(R.id.pinggou_view)
    FrameLayout pinggouView;
    @Bind(R.id.pinggou_fx)
    ImageView pinggouFx;
    private int abc = 0;
    private WebView   webView;
    private String shopID;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_ping_tuan_massage);
        ButterKnife.bind(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        super.initData();
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();//取得webview配置设置对象
        settings.setJavaScriptEnabled(true);//激活支持JS
        settings.setAllowFileAccess(true);//设置允许访问文件
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(false);
        webView.loadUrl("https://www.shop.example/app/assemble1.html");
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JavaPingTuanScriptinterface(getActivity(), getIntent().getStringExtra("id")), "android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    String token = SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
                    if (token != null && !token.equals("")) {
                        String[] split1 = token.split(" ");
                        if (split1.length <= 1) {
                            token = "Bearer " + token;
                        }
                        shopID = getIntent().getStringExtra("id");
                        String orderid = getIntent().getStringExtra("orderid");
                        log(shopID);
                        // pass the token to the page only once
                        if (abc == 0) {
                            if (orderid != null && !orderid.equals("")) {
                                webView.loadUrl("javascript:getData(" + JSONObject.quote(token) + "," + JSONObject.quote(String.valueOf(shopID)) + "," + JSONObject.quote(orderid) + ")");
                            } else {
                                webView.loadUrl("javascript:getData(" + JSONObject.quote(token) + "," + JSONObject.quote(String.valueOf(shopID)) + ")");
                            }
                            abc = 1;
                        }
                    } else {
                        startActivity(LoginActivity.class);
                        getActivity().finish();
                    }
                }
            }
        });
        pinggouView.addView(webView);
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        pinggouView.removeView(webView);
    }

    @OnClick({R.id.pinggou_back, R.id.pinggou_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pinggou_back:
                getActivity().finish();
                break;
            case R.id.pinggou_fx:
                webView.evaluateJavascript("javascript:getShareInfo()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // the result comes back as an escaped, quoted JSON string
                        String replace = value.replaceAll("\\\\", "");
                        String substring = replace.substring(1, replace.length() - 1);
                        log(substring);
                        String all = substring;
                        String title = null;
                        String content = null;
                        String img = null;
                        String orders_id = null;
                        String userid = null;
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(all);
                            title = jsonObject.getString("title");
                        } catch (JSONException e) {
                            showShare(title, content, img, userid, orders_id);
                            return;
                        }
                        try {
                            content = jsonObject.getString("intro");
                        } catch (JSONException e) {
                            showShare(title, content, img, userid, orders_id);
                            return;
                        }
                        img = jsonObject.optString("img");
                        orders_id = jsonObject.optString("orderid");
                        userid = SharedPreferencesUtils.getInstance(getActivity()).getString("USERID");
                        if (userid != null && !userid.equals("")) {
                            showShare(title, content, img, userid, orders_id);
                        } else {

                            toast("请登录");
                            MyApplication.finishActivity();
                            startActivity(LoginActivity.class);
                        }
                    }
                });
                break;
        }
    }

    private void showShare(String title, String content, String img, String userid, String orden) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(content);
        oks.setImageUrl(img);
        String all = "http://www.shop.example/app/h5/assemble1.html?id=" + shopID + "&code=" + userid;
        if (orden != null && !orden.equals("")) {
            all = all + "&orders_id=" + orden;
        }
        oks.setUrl(all);
        oks.show(this);
    }
}
