/*
 * Hosts a product page in a WebView built in code and placed into a container, with a JavaScript
 * bridge named "android". When the page first reports full progress, the saved login token and the
 * product id from the intent are passed to the page's getData function. When the screen closes,
 * the WebView is removed from its container before it is destroyed.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.util.JavaScriptinterface;

import org.json.JSONObject;

/**
 * 商品详情页（网页）："id" 为商品ID，页面加载完后把登录凭证和商品ID交给页面的 getData
 */
public class ShopWebActivity extends BaseActivity {

    private FrameLayout webContainer;
    private WebView webView;
    /**
     * Guards the one-time handoff, since progress can reach 100 more than once.
     */
    private boolean sent = false;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_shop_web);
        webContainer = findViewById(R.id.shop_web_view);
        findViewById(R.id.shop_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // No cache, so every visit loads the page fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);
        // A plain WebViewClient keeps link navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new JavaScriptinterface(getActivity()), "android");
        webView.setWebChromeClient(new WebChromeClient() {
            //页面加载完成后把登录凭证和商品ID交给页面，只执行一次；未登录时凭证为空，页面自己提示登录
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100 && !sent) {
                    sent = true;
                    String token = SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
                    if (token == null) {
                        token = "";
                    }
                    // Adds the prefix only to a bare token: "abc" becomes "Bearer abc", while
                    // "Bearer abc" already splits into two parts and stays as it is.
                    if (!token.equals("") && token.split(" ").length <= 1) {
                        token = "Bearer " + token;
                    }
                    String id = getIntent().getStringExtra("id");
                    // JSONObject.quote turns each value into a quoted string literal with quotes
                    // and backslashes escaped; a missing id is sent as "null".
                    webView.loadUrl("javascript:getData(" + JSONObject.quote(token) + "," + JSONObject.quote(String.valueOf(id)) + ")");
                }
            }
        });
        webView.loadUrl("https://www.shop.example/app/details.html");
        webContainer.addView(webView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached first, so the view is out of the hierarchy when destroy runs.
        webContainer.removeView(webView);
        webView.destroy();
    }
}
