package cn.sharesdk.sina.weibo;

/** Stand-in for ShareSDK's Sina Weibo platform, written for this app: only its name. */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
