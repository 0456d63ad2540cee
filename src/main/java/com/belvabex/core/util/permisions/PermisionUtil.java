/*
 * Static helpers that find which runtime permissions are not yet granted and ask the system for
 * them. They act only on API level 23 and above.
 */
package com.belvabex.core.util.permisions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.belvabex.core.network.LogUtils;

import java.util.ArrayList;

public class PermisionUtil {

    public static void requestPermissions(Activity activity, String[] permissions, int REQUEST_PERMISSION_CODE) {
        // Below API 23 nothing is requested, so no permission result reaches the activity from
        // this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, REQUEST_PERMISSION_CODE);
        }

    }

    //检测有没有被允许的权限
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        LogUtils.i("wwwwwww");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> deniedList = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission);
                }
            }

            // Returns null, not an empty array, both when every permission is granted and below
            // API 23, so callers must treat null as nothing left to ask for.
            if (deniedList.size() > 0) {
                return deniedList.toArray(new String[deniedList.size()]);
            }
        }
        return null;
    }
}
