/*
 * Exposes methods that page JavaScript in a WebView can call, each marked @JavascriptInterface,
 * and turns them into app navigation. It can open the order screen for an item, open a
 * customer-service web page, or clear the stored user ID and token and open login. It can also
 * finish the shop, category and list screens and switch the home screen to its cart. The Activity
 * given to the constructor is the context for the Intents and the toast; cart uses the static
 * HomeActivity.activity instead.
 */
package com.ixvovio.client.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.activity.ComonWebActivity;
import com.ixvovio.client.activity.GoodsListActivity;
import com.ixvovio.client.activity.GoodsTypeActivity;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.OrderMassageActivity;
import com.ixvovio.client.activity.ShopWebActivity;
import com.ixvovio.client.app.MyApplication;

/**
 webview
 */
public class JavaScriptinterface {


    /**
     * Used as the source of each started Intent and as the toast context; cart does not read it.
     */
    Activity context;

    public JavaScriptinterface(Activity context) {
        this.context = context;
    }

    /**
     * 收藏：弹出提示
     */
    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void Collection() {
        Toast.makeText(context, "掉方法了", Toast.LENGTH_SHORT).show();
    }

    /**
     * 购物车
     */
    @JavascriptInterface
    public void cart() {
        MyApplication.finishSingleActivityByClass(ShopWebActivity.class);
        MyApplication.finishSingleActivityByClass(GoodsTypeActivity.class);
        MyApplication.finishSingleActivityByClass(GoodsListActivity.class);

        // The shop, category and list screens are finished before the home screen's call runs, so
        // none of them is left open above it. The call changes views, so it runs on the main thread.
        HomeActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HomeActivity.activity.gouwuche();
            }
        });
    }

    /**
     * 购买
     */
    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void purchase(String itemID) {

        // An empty ID starts nothing, and a null ID throws here because equals is called on it.
        if (!itemID.equals("")) {
            Intent orderMassage_intent = new Intent(context, OrderMassageActivity.class);
            // The order screen receives the raw item ID under the key "data".
            orderMassage_intent.putExtra("data", itemID);
            context.startActivity(orderMassage_intent);
        }
    }

    /**
     * 在线客服
     */
    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void service(String html) {
        // A null or empty argument falls back to the fixed service page, so this always opens a
        // screen.
        if (TextUtils.isEmpty(html)) {
            html = "https://www.shop.example/app/service.html";
        }
        Intent intent = new Intent(context, ComonWebActivity.class);
        intent.putExtra("url", html);
        intent.putExtra("title", "在线客服");
        context.startActivity(intent);
    }

    // 立即登录
    @JavascriptInterface
    public void login() {
        // The stored user ID and token are overwritten with empty strings before the login screen
        // starts.
        MyApplication.finishActivity();
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        sharedPreferencesUtils.saveString("USERID", "");
        sharedPreferencesUtils.saveString("TOKEN_DOCTOR", "");
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
