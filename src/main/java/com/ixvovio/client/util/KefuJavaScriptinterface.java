/*
 * Exposes one JavaScript-callable method that opens a given URL in ComonWebActivity with a
 * customer-service title. It is started from the Activity passed to the constructor.
 */
package com.ixvovio.client.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ixvovio.client.activity.ComonWebActivity;

public class KefuJavaScriptinterface {

    /**
     * Activity that starts the web screen; it must be set before service is called.
     */
    Activity context;

    public KefuJavaScriptinterface(Activity activity) {
        this.context = activity;
    }


    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void service(String url) {


        // Unlike JavaScriptinterface.service, a null or empty URL opens nothing and has no default
        // page.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, ComonWebActivity.class);
            intent.putExtra("title", "客服");
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }
}
