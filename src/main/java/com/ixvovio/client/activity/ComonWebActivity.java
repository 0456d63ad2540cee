/*
 * Screen that shows one web page in a WebView, with a back button and a title taken from the
 * intent. initView binds the views before initData runs, and initData depends on webView already
 * being found. JavaScript and DOM storage are enabled, and nothing loads when no url is passed.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;

/**
 * 通用网页："url" 为地址，"title" 为标题
 */
public class ComonWebActivity extends BaseActivity {

    private WebView webView;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_comon_web);
        webView = findViewById(R.id.comon_web_content);
        findViewById(R.id.comon_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // A missing title is shown as empty text instead of null.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.comon_web_title)).setText(title == null ? "" : title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode scales wide pages down to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        //链接在本页内打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.equals("")) {
            webView.loadUrl(url);
        }
    }

}
