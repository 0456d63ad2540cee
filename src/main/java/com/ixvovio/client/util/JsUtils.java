/*
 * Gives page JavaScript three no-argument callbacks that only write a log line naming the method
 * called, starting no screens.
 */
package com.ixvovio.client.util;

import android.webkit.JavascriptInterface;

import com.belvabex.core.network.LogUtils;

public class JsUtils {

    @JavascriptInterface
    public void purchase(){
        LogUtils.i("js 掉了我！purchase");
    }

    @JavascriptInterface
    public void service(){
        LogUtils.i("js 掉了我！service");
    }

    @JavascriptInterface
    public void Collection(){
        LogUtils.i("js 掉了我Collection！");
    }

}
