/*
 * Supplies a BaseRecyclerAdapter with rows for a list of ItemData. Every row inflates
 * item_order_pj and is bound by an OrderPJHolder, and the view type is read from each item's
 * holderType.
 */
package com.ixvovio.client.holder.order;

import android.view.ViewGroup;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.recycler.BaseDelegate;
import com.ixvovio.client.recycler.BaseViewHolder;

/**
 * 待评价列表：每一行都是 OrderPJHolder
 */
public class OrderCommentDelegate extends BaseDelegate<ItemData> {

    public static final int ORDER_PJ = 4;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderPJHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_pj;
    }

    @Override
    public int getItemViewType(ItemData bean) {
        return bean.holderType;
    }
}
