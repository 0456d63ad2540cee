package com.ixvovio.client.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ixvovio.client.activity.ComonWebActivity;

public class KefuJavaScriptinterface {

    Activity context;

    public KefuJavaScriptinterface(Activity activity) {
        this.context = activity;
    }


    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void service(String key) {


        // Unlike JavaScriptinterface.service, a null or empty key opens nothing and has no default
        // page. The key is used directly as the page URL.
        if (!TextUtils.isEmpty(key)) {
            Intent intent = new Intent(context, ComonWebActivity.class);
            intent.putExtra("title", "客服");
            intent.putExtra("url", key);
            context.startActivity(intent);
        }
    }
}
