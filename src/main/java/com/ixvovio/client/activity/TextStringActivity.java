/*
 * Shows one server-hosted text page in a WebView, chosen by the integer "type" extra of the
 * starting intent. initData maps that type to a URL and a title, stores the URL as homeUrl, sets
 * up the WebView, registers the JavaScript bridge and loads the page. Every later navigation
 * inside the page goes through the WebViewClient. That client compares the target's scheme and
 * host with homeUrl and keeps the "android" bridge only when both match.
 */
package com.ixvovio.client.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvabex.core.network.RestCreator;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.util.KefuJavaScriptinterface;

public class TextStringActivity extends BaseActivity {

    @Bind(R.id.text_string_back)
    ImageView textStringBack;
    @Bind(R.id.text_string_title)
    TextView textStringTitle;
    @Bind(R.id.web_content)
    WebView webView;

    /**
     * -1 means the intent carried no type extra, and in that case the switch is skipped.
     */
    private int type = -1;
    /**
     * Set once in initData, before initWeb runs; isHomeOrigin returns false while it is still
     * null.
     */
    private String homeUrl;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_text_string);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", -1);
        // Article pages share one prefix; type 4, for example, yields BASE_URL +
        // "api/article/Usehelp". A type outside 1 to 10 keeps this bare prefix and leaves the
        // title as the layout sets it.
        String url = RestCreator.RetrofitHolder.BASE_URL + "api/article/";
        if (type != -1) {
            switch (type) {
                case 1:
                    url += "privacy-policy";
                    textStringTitle.setText("用户协议");
                    break;
                case 2:
                    url += "youhuiquan-Coupon";
                    textStringTitle.setText("优惠券说明");
                    break;
                case 3:
                    url += "Specialdescription";
                    textStringTitle.setText("特别声明");
                    break;
                case 4:
                    url += "Usehelp";
                    textStringTitle.setText("使用帮助");
                    break;
                case 5:
                    url += "privacy-policy";
                    textStringTitle.setText("隐私政策");
                    break;
                case 6:
                    url += "cash_out_help";
                    textStringTitle.setText("提现帮助");
                    break;
                case 7:
                    url += "opportunity";
                    textStringTitle.setText("星客商机");
                    break;
                case 8:
                    url += "distribution";
                    textStringTitle.setText("分销帮助");
                    break;
                case 9:
                    url += "incentives";
                    textStringTitle.setText("政策奖励");
                    break;
                case 10:
                    textStringTitle.setText("在线客服");
                    // Type 10 replaces the whole URL instead of appending to it, so this page's
                    // origin, not the API host, becomes the home origin.
                    url = "https://www.app-vendor.example/app/service.html";
                    break;
            }
        }
        // Must be assigned before the first navigation, because isHomeOrigin reads it for every
        // link the page follows.
        homeUrl = url;
        initWeb();
        // The first load does not go through shouldOverrideUrlLoading, so the bridge is attached
        // here directly; the client below decides again for each later navigation.
        webView.addJavascriptInterface(new KefuJavaScriptinterface(TextStringActivity.this), "android");//添加js监听 这样html就能调用客户端
        webView.loadUrl(url);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }


    @OnClick(R.id.text_string_back)
    public void onViewClicked() {
        getActivity().finish();
    }

    @SuppressLint("JavascriptInterface")
    private void initWeb() {
        final WebSettings settings = webView.getSettings();
        //如果访问的页面中有Javascript，则WebView必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        // Every load goes to the network and never to the cache, so a changed article shows the
        // next time the screen opens.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isHomeOrigin(url)) {
                    view.addJavascriptInterface(new KefuJavaScriptinterface(TextStringActivity.this), "android");
                } else {
                    view.removeJavascriptInterface("android");
                }
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Compares only scheme and host, ignoring case; path, query and port are not compared. For
     * example, a link with the home host but a different scheme returns false. A target with no
     * host also returns false, because equalsIgnoreCase(null) is false.
     */
    private boolean isHomeOrigin(String url) {
        if (homeUrl == null || url == null) {
            return false;
        }
        Uri home = Uri.parse(homeUrl);
        Uri target = Uri.parse(url);
        return home.getHost() != null && home.getHost().equalsIgnoreCase(target.getHost())
                && home.getScheme() != null && home.getScheme().equalsIgnoreCase(target.getScheme());
    }

}
