/*
 * Base class that registers itself as the layout's pull-to-refresh listener in its constructor.
 * Subclasses supply onRefresh and call setRefreshing(false) when loading ends.
 */
package com.ixvovio.client.util;

import android.support.v4.widget.SwipeRefreshLayout;

public abstract class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {

    private final SwipeRefreshLayout layout;

    public RefreshHandler(SwipeRefreshLayout layout) {
        this.layout = layout;
        this.layout.setOnRefreshListener(this);
    }

    public void setRefreshing(boolean refreshing) {
        layout.setRefreshing(refreshing);
    }
}
