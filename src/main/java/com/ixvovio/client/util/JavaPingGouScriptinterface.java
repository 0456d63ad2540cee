/*
 * Exposes methods that WebView JavaScript calls to reach native screens for one shop ID: sharing
 * through OnekeyShare, the cart, a support page, a fresh login and payment. The logged-in state is
 * the USERID string in shared preferences, which share reads and login clears. The WebView runs
 * these methods on its own background thread, so cart posts its work to the home activity's UI
 * thread.
 */
package com.ixvovio.client.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.activity.ComonWebActivity;
import com.ixvovio.client.activity.DayDayPingTuanActivity;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.PingGouMassageActivity;
import com.ixvovio.client.activity.PingGouPayActivity;
import com.ixvovio.client.app.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("JavascriptInterface")
public class JavaPingGouScriptinterface {

    Activity context;
    String shopID;
    public JavaPingGouScriptinterface(Activity context,String shopID) {
        this.context = context;
        this.shopID = shopID;
    }
    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void share(String msgjson) {

        try {
            JSONObject jsonObject = new JSONObject(msgjson);
            String title = jsonObject.getString("title");
            String intro = jsonObject.getString("intro");
            String img = jsonObject.getString("img");
            String orderid = jsonObject.getString("orderid");

            String userId = SharedPreferencesUtils.getInstance(context).getString("USERID");
            // A missing or empty USERID counts as logged out: a toast appears,
            // MyApplication.finishActivity runs and LoginActivity starts instead of the share.
            if (null == userId || userId.equals("")){
                Toast.makeText(context,"请登录",Toast.LENGTH_SHORT).show();
                MyApplication.finishActivity();
                context.startActivity(new Intent(context, LoginActivity.class));
            }else {
                showShare(title, intro, img,userId,orderid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showShare(String title, String intro, String imgs,String userId,String orderid) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
        // text是分享文本
        oks.setText(intro);
        oks.setImageUrl(imgs);
        String shareUrl = "http://www.shop.example/app/h5/assemble.html?id="+ shopID +"&code="+userId;
        // orders_id is appended only for a non-empty orderid; for example, shop 7, user 42 and
        // order 9 give ?id=7&code=42&orders_id=9.
        if (orderid == null || orderid.equals("")){
            oks.setUrl(shareUrl);
        }else {
            oks.setUrl(shareUrl+"&orders_id="+orderid);
        }
        oks.show(context);
    }
    @SuppressWarnings("static-access")
    @JavascriptInterface
    public void cart() {
        MyApplication.finishSingleActivityByClass(PingGouMassageActivity.class);
        MyApplication.finishSingleActivityByClass(DayDayPingTuanActivity.class);
        // Depends on the static HomeActivity.activity being set; otherwise this throws
        // NullPointerException.
        HomeActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HomeActivity.activity.gouwuche();
            }
        });

    }
    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void service(String pageUrl) {
        String url = "https://www.shop.example/app/service.html";
        // A null or empty pageUrl falls back to the built-in service page; any other value is
        // opened as given.
        if (!TextUtils.isEmpty(pageUrl)){
            url = pageUrl;
        }
        Intent intent = new Intent(context,
                ComonWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "在线客服");
        context.startActivity(intent);
    }
    @JavascriptInterface
    public void login() {
        MyApplication.finishActivity();
        // Blank USERID and TOKEN_DOCTOR strings are what share treats as logged out.
        SharedPreferencesUtils.getInstance(context).saveString("USERID", "");
        SharedPreferencesUtils.getInstance(context).saveString("TOKEN_DOCTOR", "");
        context.startActivity(new Intent(context, LoginActivity.class));

    }

    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void purchase(String type,String id) {
        // Both arguments must be non-null, because equals is called on them, and if either is
        // empty nothing happens. id travels as the data extra and type as the flag extra.
        if (!id.equals("") && !type.equals("")){
            Intent intent = new Intent(context, PingGouPayActivity.class);
            intent.putExtra("data",id);
            intent.putExtra("flag",type);
            context.startActivity(intent);
        }
    }
}
