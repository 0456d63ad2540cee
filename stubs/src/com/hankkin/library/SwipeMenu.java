package com.hankkin.library;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the RefreshSwipeMenuListView library's SwipeMenu, written for this app: one row's menu items. */
public class SwipeMenu {
    private final Context context;
    private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
