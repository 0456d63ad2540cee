package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform, written for this app and doing only what it calls. showUser answers
 * through the listener at once: onComplete with the test user map if one was set
 * (ShareSDK.setTestUser), else onError with "no client".
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Does nothing in this stub, whereas ShareSDK's removeAccount drops the stored authorization.
     */
    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    public boolean isClientValid() {
        return ShareSDK.testUser != null;
    }

    /**
     * Always false here, unlike ShareSDK, which reports whether a valid authorization is held.
     */
    public boolean isAuthValid() {
        return false;
    }

    public void showUser(String account) {
        if (listener == null) {
            return;
        }
        if (ShareSDK.testUser != null) {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>(ShareSDK.testUser));
        } else {
            listener.onError(this, ACTION_USER_INFOR, new Throwable("no client"));
        }
    }
}
