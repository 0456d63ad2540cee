/*
 * Creates goods-list rows: getItemViewType passes through the row's holderType, and type 1 maps to
 * the item_goods_list layout and a GoodsHolder. The Context given to the constructor is handed to
 * every holder it creates, which uses it to read the stored token and as the loader context for
 * its cart request.
 */
package com.ixvovio.client.holder.goods;

import android.content.Context;
import android.view.ViewGroup;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.recycler.BaseDelegate;
import com.ixvovio.client.recycler.BaseViewHolder;

public class GoodsDelegate extends BaseDelegate<ItemData> {
    public static final int GOODS_HOLDER = 1;
    private Context context;

    public GoodsDelegate(Context context) {
        this.context = context;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        switch (viewType) {
            case GOODS_HOLDER: {
                baseViewHolder = new GoodsHolder(parent, getItemView(parent, viewType), context);
                break;
            }
        }
        return baseViewHolder;
    }

    @Override
    public int getItemViewType(ItemData data) {
        return data.holderType;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any other type yields -1 here and null from onCreateViewHolder.
        int layoutId = -1;
        switch (viewType) {
            case GOODS_HOLDER: {
                layoutId = R.layout.item_goods_list;
                break;
            }
        }
        return layoutId;
    }
}
