/*
 * Maps group-buy list rows onto view holders: getItemViewType reports each row's own holderType,
 * getLayoutId turns that type into a layout resource, and onCreateViewHolder wraps the view from
 * getItemView in a DayDayHolder.
 */
package com.ixvovio.client.holder.daydaypt;

import android.view.ViewGroup;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.recycler.BaseDelegate;
import com.ixvovio.client.recycler.BaseViewHolder;

/**
 * 拼团
 */
public class DayDayDelegate extends BaseDelegate<ItemData> {
    public static final int DAYDAY_HOLDER = 1;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        switch (viewType) {
            case DAYDAY_HOLDER: {
                baseViewHolder = new DayDayHolder(parent, getItemView(parent, viewType));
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
        // Any type other than DAYDAY_HOLDER leaves -1 here, and onCreateViewHolder returns null
        // for it, so only rows with holderType 1 get a layout and a holder.
        int layoutId = -1;
        switch (viewType) {
            case DAYDAY_HOLDER: {
                layoutId = R.layout.item_dayday;
                break;
            }
        }
        return layoutId;
    }
}
