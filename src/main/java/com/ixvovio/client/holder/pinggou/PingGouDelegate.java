/*
 * Delegate for a BaseRecyclerAdapter over ItemData. Every row, whatever its holderType, inflates
 * item_dayday and is bound by a PingGouHolder.
 */
package com.ixvovio.client.holder.pinggou;

import android.view.ViewGroup;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.recycler.BaseDelegate;
import com.ixvovio.client.recycler.BaseViewHolder;

/**
 * 拼购：ItemData 的 data 为 PingGouBean.DataEntity.DataData，行布局与拼团相同
 */
public class PingGouDelegate extends BaseDelegate<ItemData> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PingGouHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(ItemData data) {
        // The item's holderType is passed through as the view type. Layout and holder never vary
        // with it, so it only separates rows in RecyclerView's holder pool.
        return data.holderType;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dayday;
    }
}
