/*
 * Shows a remote page in a WebView built in code and added to qiandaoView, with a JavaScript
 * bridge named android backed by QianDaoJavaScriptinterface. When loading reaches 100, it reads
 * the stored TOKEN_DOCTOR. If the token is absent, it opens LoginActivity and finishes; otherwise
 * it passes the token to the page's getData. initView must run first so that qiandaoView is bound
 * when initData adds the WebView.
 */
package com.ixvovio.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.util.QianDaoJavaScriptinterface;

import org.json.JSONObject;

public class QianDaoActivity extends BaseActivity {

    @Bind(R.id.qiandao_back)
    ImageView qiandaoBack;
    @Bind(R.id.qiandao_view)
    FrameLayout qiandaoView;

    /**
     * Keeps getData from being called again by a later progress report of 100.
     */
    private boolean       pageDataSent;
    private WebView       webView;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_qian_dao);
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
        webView.loadUrl("https://www.shop.example/app/signin.html");
        webView.addJavascriptInterface(new QianDaoJavaScriptinterface(QianDaoActivity.this), "android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    String token = SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
                    // TextUtils.isEmpty treats both null and an empty string as no token.
                    if (TextUtils.isEmpty(token)) {
                        Intent intent = new Intent(QianDaoActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        String[] parts = token.split(" ");
                        // For example, abc becomes Bearer abc, while Bearer abc has two parts and
                        // is left as it is.
                        if (parts.length <= 1) {
                            token = "Bearer " + token;
                        }
                        // pass the token to the page only once
                        if (!pageDataSent) {
                            // quote wraps the token in double quotes and escapes quotes and
                            // backslashes, so it reaches getData as a single JavaScript string
                            // argument.
                            webView.loadUrl("javascript:getData(" + JSONObject.quote(token) + ")");
                            pageDataSent = true;
                        }
                    }
                }
            }

        });
        webView.setWebViewClient(new WebViewClient());
        qiandaoView.addView(webView);
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @OnClick(R.id.qiandao_back)
    public void onViewClicked() {
        getActivity().finish();
    }
}
