/*
 * The framework's three-argument onCreateView delegates to the two-argument one that subclasses
 * implement, dropping the saved state. Because the init hooks run from onViewCreated, the views a
 * subclass bound are ready to use in them. toast and startActivity both check for a missing
 * activity, since they may be called after the fragment has left it.
 */
package com.ixvovio.client.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Base of the tab fragments: the subclass inflates and binds its view in
 * onCreateView(LayoutInflater, ViewGroup); once the view exists initView, initData and initEvent
 * run in that order.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The saved state is not passed on, so subclasses never see it here.
        return onCreateView(inflater, container);
    }

    public abstract View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    /**
     * Shows a short toast; may be called from any thread. Nothing is shown for a null message or
     * once the fragment has left its activity.
     */
    public void toast(final String msg) {
        final Activity activity = getActivity();
        if (msg == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void startActivity(Class<?> cls) {
        // Without an activity there is no context for the Intent, so the call does nothing.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), cls));
        }
    }
}
