/*
 * Lets page JavaScript open MyJiFengActivity by calling showInteger. The screen is started from
 * the Activity given at construction, and the Intent carries no extras.
 */
package com.ixvovio.client.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ixvovio.client.activity.MyJiFengActivity;

public class QianDaoJavaScriptinterface {

    Activity context;

    public QianDaoJavaScriptinterface(Activity activity) {
        this.context = activity;
    }


    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void showInteger() {

        Intent intent = new Intent(context, MyJiFengActivity.class);
        context.startActivity(intent);
    }
}
