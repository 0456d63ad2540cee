/*
 * Runs one runtime permission request for an activity and reports the outcome to a listener.
 * getPermissions stores the permissions, activity and listener, then asks only for those still
 * denied, or reports success at once if none are. The activity must pass its permission results to
 * requestPermissionsResult, which answers through the stored listener. The stored fields belong to
 * the latest request, so overlapping requests overwrite each other's listener.
 */
package com.belvabex.core.util.permisions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

public class Permissions {
    private String[] permissions;
    private PermissionListener permissionListener;
    private Activity activity;

    /**
     * Holds the one shared instance, created when this holder class is first used, so every caller
     * shares its stored request state.
     */
    public static final class Houlder {
        public static final Permissions permissions = new Permissions();
    }

    /**
     * 权限申请开始
     */
    public void getPermissions(String[] permissions, Activity activity, PermissionListener permissionListener) {
        this.permissions = permissions;
        this.permissionListener = permissionListener;
        this.activity = activity;
        requestPermissions();
    }

    /**
     * 申请权限
     */
    public void requestPermissions() {
        String[] deniedPermissions = PermisionUtil.getDeniedPermissions(activity, permissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            // Request code 1000 is the only code requestPermissionsResult acts on.
            PermisionUtil.requestPermissions(activity, deniedPermissions, 1000);
        } else {
            permissionListener.permissionSuccess();
        }

    }

    /**
     * 回调,在activity的权限返回中回调
     */
    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //如果请求码匹配
        if (requestCode == 1000) {
            // An empty grantResults array leaves isPass true and counts as success.
            boolean isPass = true;
            //遍历 每一个权限
            //查看权限为0 还是-1
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    //为-1 就是没有获取权限
                    isPass = false;
                    break;
                }
            }
            if (isPass) {
                permissionListener.permissionSuccess();
                return true;
            } else {
                permissionListener.permissionFail();
                return false;
            }
        }
        // Other request codes return false without calling the listener.
        return false;
    }
}
