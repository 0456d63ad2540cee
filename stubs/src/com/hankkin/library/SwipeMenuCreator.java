package com.hankkin.library;

/** Stand-in for the RefreshSwipeMenuListView library's SwipeMenuCreator, written for this app: fills one row's menu. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
