/*
 * Hosts a web page in a WebView that is built in code and placed inside pinggouView. Once the page
 * reports full progress, the activity reads the stored token and the intent's id and orderid
 * extras and calls the page's getData once. If no token is stored, it sends the user to login
 * instead. The share button asks the page for getShareInfo and passes the result, together with
 * the stored user id, into a OnekeyShare dialog whose link carries shopID.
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
import com.ixvovio.client.util.JavaPingGouScriptinterface;

import org.json.JSONException;
import org.json.JSONObject;

public class PingGouMassageActivity extends BaseActivity {
    @Bind(R.id.pinggou_back)
    ImageView pinggouBack;
    @Bind(R.id.pinggou_view)
    FrameLayout pinggouView;
    @Bind(R.id.pinggou_fx)
    ImageView pinggouFx;

    /**
     * Filled from the id extra only when loading finishes with a token, so a share made before
     * that puts null in the link.
     */
    private String shopID;

    private WebView webView;
    /**
     * onProgressChanged can report 100 more than once, so this flag keeps getData from being
     * called twice.
     */
    private boolean pageDataSent;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_ping_gou_massage);
        ButterKnife.bind(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        super.initData();
        // Created here rather than in the layout. It is added to pinggouView at the end of
        // initData and removed in onDestroy.
        webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);//是否允许执行js
        webSettings.setAllowFileAccess(true);//允许访问文件

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//取消缓存
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        String url = "https://www.shop.example/app/assemble.html";
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient());

        // Page scripts reach this object under the name android; it receives the id extra when it
        // is created.
        webView.addJavascriptInterface(new JavaPingGouScriptinterface(getActivity(), getIntent().getStringExtra("id")), "android");

        webView.setWebChromeClient(new WebChromeClient() {
            //页面加载完成后把登录凭证和商品信息交给页面，只执行一次
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    String token = SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
                    if (token != null && !token.equals("")) {
                        String[] split = token.split(" ");
                        // A token with no space gets the Bearer prefix: abc becomes Bearer abc,
                        // while Bearer abc splits into two parts and is kept as it is.
                        if (split.length <= 1) {
                            token = "Bearer " + token;
                        }
                        shopID = getIntent().getStringExtra("id");
                        log(shopID);

                        String orderId = getIntent().getStringExtra("orderid");
                        log(shopID);
                        if (!pageDataSent) {
                            if (orderId != null && !orderId.equals("")) {
                                // JSONObject.quote turns each value into a quoted, escaped JS
                                // string, and String.valueOf turns a missing id into the text
                                // null. The order id is passed as a third argument only when it is
                                // present.
                                webView.loadUrl("javascript:getData(" + JSONObject.quote(token) + "," + JSONObject.quote(String.valueOf(shopID)) + "," + JSONObject.quote(orderId) + ")");
                            } else {
                                webView.loadUrl("javascript:getData(" + JSONObject.quote(token) + "," + JSONObject.quote(String.valueOf(shopID)) + ")");
                            }

                            pageDataSent = true;
                        }
                    } else {
                        // Without a token, getData is not called; the user is sent to login and
                        // this screen closes.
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
                // evaluateJavascript returns the script result JSON-encoded, so an object that the
                // page returns as a JSON string arrives wrapped in quotes, with its inner quotes
                // escaped.
                webView.evaluateJavascript("javascript:getShareInfo()", new ValueCallback<String>() {
                    String title, intro, img, ordersId, userId;

                    @Override
                    public void onReceiveValue(String value) {
                        // Strips every backslash and then the outer quotes; for example,
                        // "{\"title\":\"a\"}" becomes {"title":"a"}.
                        String unescaped = value.replaceAll("\\\\", "");
                        String json = unescaped.substring(1, unescaped.length() - 1);
                        log(json);
                        try {
                            JSONObject shareInfo = new JSONObject(json);
                            // title and intro must exist, or a JSONException is thrown; img and
                            // orderid fall back to empty strings when absent.
                            title = shareInfo.getString("title");
                            intro = shareInfo.getString("intro");
                            img = shareInfo.optString("img");
                            ordersId = shareInfo.optString("orderid");
                            userId = SharedPreferencesUtils.getInstance(getActivity()).getString("USERID");
                            // Sharing needs a stored user id for the code parameter. Without one,
                            // the user is told to log in and is sent to the login screen.
                            if (userId != null && !userId.equals("")) {
                                showShare(title, intro, img, userId, ordersId);
                            } else {
                                toast("请登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure still opens the share dialog, using the fields read
                            // before the failure and null for the rest.
                            showShare(title, intro, img, userId, ordersId);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Builds the shared link from shopID and userId, adding orders_id only for a non-empty order
     * id. For example, shopID 12, user 7 and order 5 give id=12&code=7&orders_id=5.
     */
    private void showShare(String title, String intro, String img, String userId, String ordersId) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);

        oks.setText(intro);
        oks.setImageUrl(img);

        String url = "http://www.shop.example/app/h5/assemble.html?id=" + shopID + "&code=" + userId;
        if (ordersId != null && !ordersId.equals("")) {
            url = url + "&orders_id=" + ordersId;
        }
        oks.setUrl(url);

        oks.show(this);
    }
}
