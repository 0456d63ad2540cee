package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for the ShareSDK library (share and third-party sign-in), written for this app and doing
 * only what it calls. No service is contacted: sign-in answers "no client" unless a test has handed
 * over a user map with {@link #setTestUser(HashMap)}.
 */
public class ShareSDK {
    static HashMap<String, Object> testUser;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** For tests: the user info (openid, unionid, nickname, sex as Integer, headimgurl) sign-in answers with; null for none. */
    public static void setTestUser(HashMap<String, Object> user) {
        testUser = user;
    }
}
