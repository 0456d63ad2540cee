/*
 * Picks the holder class and layout for each order row from ItemData.holderType, which
 * getItemViewType returns unchanged. Types 1, 2 and 3 map to OrderDFKHolder, OrderDFHHolder and
 * OrderDSHHolder. Every other value, ORDER_PJ included, gets OrderDSHHolder with item_order_dsh.
 */
package com.ixvovio.client.holder.order;

import android.view.ViewGroup;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.recycler.BaseDelegate;
import com.ixvovio.client.recycler.BaseViewHolder;

public class OrderDelegate extends BaseDelegate<ItemData> {

    public static final int ORDER_DFK = 1;
    public static final int ORDER_DFH = 2;
    public static final int ORDER_DSH = 3;
    public static final int ORDER_PJ = 4;




    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Keep this switch in step with getLayoutId, because each holder's findViews looks up ids
        // from its own layout. For example, holderType 4 yields OrderDSHHolder with
        // item_order_dsh.
        switch (viewType) {
            case ORDER_DFK:
                return new OrderDFKHolder(parent, getItemView(parent, viewType));
            case ORDER_DFH:
                return new OrderDFHHolder(parent, getItemView(parent, viewType));
            case ORDER_DSH:
                return new OrderDSHHolder(parent, getItemView(parent, viewType));
            default:
                    return new OrderDSHHolder(parent, getItemView(parent, viewType));


        }


    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case ORDER_DFK:
                return R.layout.item_order_my_dfk;
            case ORDER_DFH:
                return R.layout.item_order_dfh;
            case ORDER_DSH:
                return R.layout.item_order_dsh;
            default:
                return R.layout.item_order_dsh;

        }

    }

    @Override
    public int getItemViewType(ItemData bean) {
        return bean.holderType;
    }

}
