/*
 * Abstract hook that BaseRecyclerAdapter calls for each item. getItemViewType maps an item to a
 * view type, and getItemView inflates that type's layout into the row view that onCreateViewHolder
 * wraps.
 */
package com.ixvovio.client.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Picks the view type, layout and holder of each item of a BaseRecyclerAdapter.
 */
public abstract class BaseDelegate<T> {

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract int getItemViewType(T data);

    public abstract int getLayoutId(int viewType);

    public View getItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies the layout params and RecyclerView
        // attaches the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
    }
}
