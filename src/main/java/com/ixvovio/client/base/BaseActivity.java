/*
 * Every screen registers with MyApplication when created and unregisters when destroyed, so the
 * application's list follows the live screens. Subclasses override the three init hooks and call
 * setContentView in initView before binding views. Permission results are forwarded to the shared
 * Permissions handler. Helpers cover toasts, logging and starting a screen by class.
 */
package com.ixvovio.client.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.belvabex.core.util.permisions.Permissions;
import com.ixvovio.client.app.MyApplication;

/**
 * Base of every screen: onCreate runs initView (set the content and bind), initData and initEvent
 * in that order.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the hooks run, so a screen that finishes inside them is still listed
        // until onDestroy.
        MyApplication.addActivity(this);
        initView();
        initData();
        initEvent();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Shows a short toast; may be called from any thread. A null message shows nothing.
     */
    public void toast(final String msg) {
        if (msg == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast uses the application context instead of the activity.
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void log(String msg) {
        // Tagged with the concrete subclass name; a null message is logged as "null".
        Log.i(getClass().getSimpleName(), String.valueOf(msg));
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after the framework's own handling, so Permissions sees every result this
        // screen receives.
        Permissions.Houlder.permissions.requestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the framework teardown runs.
        MyApplication.removeActivity(this);
        super.onDestroy();
    }
}
