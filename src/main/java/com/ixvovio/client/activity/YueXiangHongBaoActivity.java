/*
 * Shows a web page in a WebView built in code and placed inside the bound container. Once the page
 * reports full progress, the stored token is handed to the page's JavaScript getData function, and
 * the loading overlay is hidden. A missing Bearer prefix is added to the token before it is
 * passed.
 */
package com.ixvovio.client.activity;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvabex.core.ui.YunTongLoader;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;

/**
 * 悦享红包
 */

public class YueXiangHongBaoActivity extends BaseActivity {


    @Bind(R.id.hongbao_back)
    ImageView hongbaoBack;
    @Bind(R.id.hongbao_view)
    FrameLayout hongbaoView;
    /**
     * Created in initData rather than taken from the layout.
     */
    private WebView webView;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_yue_xiang_hong_bao);
        ButterKnife.bind(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        super.initData();
        webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes each load fetch the page again instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);
        webView.loadUrl("https://www.app-host.example/app/share.html");
        //WebView加载web资源
        webView.setWebViewClient(new WebViewClient());
        // The loader is shown before the page finishes loading and is stopped only in the
        // progress-100 branch.
        YunTongLoader.showLoading(getActivity());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the value 100 triggers the hand-off, so getData is called after the page
                // reports that it has fully loaded.
                if (newProgress == 100) {
                    String token = SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
                    // A token with no space gets the prefix: abc gives one part and becomes Bearer
                    // abc. Bearer abc gives two parts and is left as it is.
                    String[] parts = token.split(" ");
                    if (parts.length <= 1) {
                        token = "Bearer " + token;
                    }
                    // The token is inserted between double quotes in a javascript: URL and passed
                    // as getData's single argument.
                    webView.loadUrl("javascript:getData(\"" + token + "\")");
                    YunTongLoader.stopLoading();
                }
            }
        });
        hongbaoView.addView(webView);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick(R.id.hongbao_back)
    public void onViewClicked() {
        getActivity().finish();
    }
}
