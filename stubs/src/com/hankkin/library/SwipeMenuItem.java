package com.hankkin.library;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the RefreshSwipeMenuListView library's SwipeMenuItem, written for this app: how one menu button looks. */
public class SwipeMenuItem {
    Drawable background;
    int width, titleSize, titleColor;
    String title;

    public SwipeMenuItem(Context context) {
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
