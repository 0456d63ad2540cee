/*
 * Shows a web page in a WebView built in code and, once the page has fully loaded, hands the
 * stored access token to the page's getData script function. initData adds the WebView to the
 * container bound in initView, so initView must run first. The back image finishes the activity.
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

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;

public class ChouJiangActivity extends BaseActivity {


    @Bind(R.id.youhuichuxiao_back)
    ImageView youhuichuxiaoBack;
    @Bind(R.id.web_view)
    FrameLayout frameLayout;

    private WebView webView;
    /**
     * Set on the activity, so it stays true for the life of this instance, even across later page
     * loads.
     */
    private boolean tokenSent;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_cj);
        ButterKnife.bind(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        super.initData();
        webView=new WebView(this);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the getData call injected below to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);

        webView.loadUrl("https://www.client-app.example/app/draw.html");

        // An empty WebViewClient keeps link navigation inside this WebView instead of handing the
        // URLs to another app.
        webView.setWebViewClient(new WebViewClient() {

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can report 100 more than once, which is why the flag below guards the
                // injection.
                if (newProgress == 100){
                    String token= SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
                    // Example: a stored value of abc splits into one part and becomes Bearer abc,
                    // while Bearer abc splits into two parts and is sent unchanged.
                    String [] tokens=token.split(" ");
                    // add the scheme when the stored token has none
                    if(tokens.length<=1){
                        token="Bearer "+token;
                    }
                    // hand the token to the page only once
                    if(!tokenSent){
                        webView.loadUrl("javascript:getData(\""+token+"\")");
                        tokenSent=true;
                    }
                }
            }
        });
        frameLayout.addView(webView);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }




    @OnClick(R.id.youhuichuxiao_back)
    public void onViewClicked() {
        getActivity().finish();
    }
}
