/*
 * Callbacks the adapter attaches to enabled rows. The value onLongClick returns goes back to the
 * view as consumed or not.
 */
package com.ixvovio.client.recycler;

import android.view.View;

/**
 * Row click callbacks of BaseRecyclerAdapter; the second argument is the row's item.
 */
public interface OnItemClickLisener {

    void onClick(View view, Object data);

    boolean onLongClick(View view, Object data);
}
