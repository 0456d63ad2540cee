/*
 * Row contract for BaseRecyclerAdapter. findViews caches child views once per holder,
 * onBindViewHolder fills them for each item and position, and enable decides whether clicks are
 * wired. The parent argument is not stored.
 */
package com.ixvovio.client.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of BaseRecyclerAdapter. findViews() runs from this constructor, before the subclass's own
 * fields are assigned.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, View itemView) {
        super(itemView);
        findViews();
    }

    public abstract void findViews();

    public abstract void onBindViewHolder(T data, int position);

    /**
     * Whether a click on the row goes to the adapter's OnItemClickLisener.
     */
    public abstract boolean enable();
}
