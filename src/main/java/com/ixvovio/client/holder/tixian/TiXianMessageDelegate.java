/*
 * Delegate for the withdrawal-record list over DrawMoneyEntity. Every entry gets the single view
 * type TIXIAN_HOLDER, the item_ti_xian layout and a TiXianMessageHolder, so the list never mixes
 * row kinds.
 */
package com.ixvovio.client.holder.tixian;

import android.view.ViewGroup;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.DrawMoneyEntity;
import com.ixvovio.client.recycler.BaseDelegate;
import com.ixvovio.client.recycler.BaseViewHolder;

/**
 * 提现记录：每一行都是 TiXianMessageHolder
 */
public class TiXianMessageDelegate extends BaseDelegate<DrawMoneyEntity> {

    /**
     * The one view type that every entry maps to, whatever its fields.
     */
    public static final int TIXIAN_HOLDER = 1;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TiXianMessageHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(DrawMoneyEntity data) {
        return TIXIAN_HOLDER;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_ti_xian;
    }
}
