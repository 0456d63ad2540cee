/*
 * Generic RecyclerView adapter that hands every per-item decision to a BaseDelegate: the view type
 * comes from the item, the holder from the type, and binding goes through the holder itself. An
 * optional OnItemClickLisener is wired to each bound row whose holder's enable() returns true.
 */
package com.ixvovio.client.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows the caller's list (kept, not copied, so notifyDataSetChanged picks up its changes) through
 * a BaseDelegate.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private List<T> list;
    private BaseDelegate<T> delegate;
    private OnItemClickLisener lisener;

    public BaseRecyclerAdapter(List<T> list, BaseDelegate<T> delegate) {
        this(list, delegate, null);
    }

    public BaseRecyclerAdapter(List<T> list, BaseDelegate<T> delegate, OnItemClickLisener lisener) {
        this.list = list;
        this.delegate = delegate;
        this.lisener = lisener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or an out-of-range position maps to view type 0 instead of throwing.
        if (list == null || position < 0 || position >= list.size()) {
            return 0;
        }
        return delegate.getItemViewType(list.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The item is captured at bind time, so the click closures below report the item this row
        // showed when it was last bound.
        final T item = list.get(position);
        holder.onBindViewHolder(item, position);
        // With no listener, or with enable() false, this bind sets no click or long-click listener
        // on the row.
        if (lisener != null && holder.enable()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisener.onClick(v, item);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The listener's answer is returned to the view, so true consumes the long
                    // click.
                    return lisener.onLongClick(v, item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }
}
