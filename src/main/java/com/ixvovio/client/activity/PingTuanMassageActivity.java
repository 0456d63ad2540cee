/*
 * Shows a remote page in a WebView built in code and placed in pinggouView. Once loading reaches
 * 100, it passes the page's getData the stored token, the intent's "id" and an optional "orderid".
 * Page scripts can reach a JavaPingTuanScriptinterface under the name android. The share button
 * asks the page's getShareInfo for title, intro, image and order id, then opens a OnekeyShare
 * sheet whose link joins shopID and the stored USERID. initView must run before initData, which
 * adds the WebView to pinggouView.
 */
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
    /**
     * Set after the first getData call so that a later progress report of 100 does not send the
     * data to the page again.
     */
    private boolean pageDataSent;
    private WebView   webView;
    /**
     * Set from the "id" extra only inside the progress callback; before that it is null, and
     * showShare would then write the text null into the share link.
     */
    private String shopID;

    @Override
    public void initView() {
        super.initView();
        // The layout must be in place before binding, because every bound id is required and a
        // missing one makes bind fail.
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
                // Lower progress values are ignored, so the token check and any redirect to login
                // happen only once the page has finished loading.
                if (newProgress == 100) {
                    String token = SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
                    if (token != null && !token.equals("")) {
                        // A token with no space, such as abc, becomes Bearer abc; a token like
                        // Bearer abc splits into two parts and is sent unchanged.
                        String[] parts = token.split(" ");
                        if (parts.length <= 1) {
                            token = "Bearer " + token;
                        }
                        shopID = getIntent().getStringExtra("id");
                        String orderId = getIntent().getStringExtra("orderid");
                        log(shopID);
                        // pass the token to the page only once
                        if (!pageDataSent) {
                            if (orderId != null && !orderId.equals("")) {
                                // JSONObject.quote wraps each value in double quotes and escapes
                                // quotes and backslashes, so each value arrives as one JavaScript
                                // string. A null shopID arrives as "null", and a non-empty order
                                // id adds a third argument.
                                webView.loadUrl("javascript:getData(" + JSONObject.quote(token) + "," + JSONObject.quote(String.valueOf(shopID)) + "," + JSONObject.quote(orderId) + ")");
                            } else {
                                webView.loadUrl("javascript:getData(" + JSONObject.quote(token) + "," + JSONObject.quote(String.valueOf(shopID)) + ")");
                            }
                            pageDataSent = true;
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
                        String unescaped = value.replaceAll("\\\\", "");
                        // Dropping every backslash and then the first and last character unwraps
                        // the value: a quoted {\"title\":\"t\"} becomes {"title":"t"}. Backslashes
                        // inside the values are dropped as well. A null result arrives as the text
                        // null, becomes ul, and fails to parse below.
                        String json = unescaped.substring(1, unescaped.length() - 1);
                        log(json);
                        String title = null;
                        String content = null;
                        String img = null;
                        String ordersId = null;
                        String userId = null;
                        JSONObject shareInfo;
                        try {
                            // If there is no parseable object or no "title" key, the sheet still
                            // opens, with every field null, so the link carries code=null.
                            shareInfo = new JSONObject(json);
                            title = shareInfo.getString("title");
                        } catch (JSONException e) {
                            showShare(title, content, img, userId, ordersId);
                            return;
                        }
                        try {
                            content = shareInfo.getString("intro");
                        } catch (JSONException e) {
                            showShare(title, content, img, userId, ordersId);
                            return;
                        }
                        // optString yields an empty string for a missing key; an empty ordersId
                        // leaves orders_id out of the link.
                        img = shareInfo.optString("img");
                        ordersId = shareInfo.optString("orderid");
                        userId = SharedPreferencesUtils.getInstance(getActivity()).getString("USERID");
                        // Without a stored USERID no sheet opens; MyApplication.finishActivity()
                        // runs and LoginActivity opens instead.
                        if (userId != null && !userId.equals("")) {
                            showShare(title, content, img, userId, ordersId);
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

    private void showShare(String title, String content, String img, String userId, String ordersId) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(content);
        oks.setImageUrl(img);
        // For shopID 12, userId 7 and ordersId 55, this yields ?id=12&code=7&orders_id=55 after
        // the page path; none of the values are URL-encoded.
        String url = "http://www.shop.example/app/h5/assemble1.html?id=" + shopID + "&code=" + userId;
        if (ordersId != null && !ordersId.equals("")) {
            url = url + "&orders_id=" + ordersId;
        }
        oks.setUrl(url);
        oks.show(this);
    }
}
