package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for ShareSDK's OnekeyShare, written for this app and doing only what it calls. show() shares
 * nothing and shows nothing: it keeps this share in {@link #lastShown} for tests to read.
 */
public class OnekeyShare {
    /** The last share passed to show(), or null. */
    public static OnekeyShare lastShown;

    public String title, text, imageUrl, url;
    public Bitmap imageData;

    /**
     * Empty here; OnekeyShare's version makes authorization use the web page, not the installed
     * client app.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        lastShown = this;
    }
}
