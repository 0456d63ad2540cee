/*
 * On startup initializes the utility library, then stores the application context and the API host
 * from resources in the global configuration, before any request can run. BaseActivity fills and
 * empties a static list of open screens, and the finish methods close screens taken from that
 * list.
 */
package com.ixvovio.client.app;

import android.app.Activity;
import android.app.Application;

import com.belvabex.core.config.YunTongConfig;
import com.blankj.utilcode.util.Utils;
import com.ixvovio.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up the API host and keeps the live activities, so that a lost login can
 * close every screen before the login screen opens.
 */
public class MyApplication extends Application {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        YunTongConfig.init(this).withApiHost(getString(R.string.api_host)).configure();
    }

    public static void addActivity(Activity activity) {
        // Repeats are ignored, so each activity appears only once.
        if (!ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /**
     * 关闭所有的Activity
     */
    public static void finishActivity() {
        // Loops over a copy, so a change to the list during the loop cannot break the iteration.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
        ACTIVITIES.clear();
    }

    /**
     * 关闭指定类的Activity
     */
    public static void finishSingleActivityByClass(Class<?> cls) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            // An exact class match: a subclass of cls is not finished.
            if (activity.getClass() == cls) {
                activity.finish();
                ACTIVITIES.remove(activity);
            }
        }
    }
}
