/*
 * Gives commission records a single row type: every CommissionEntity maps to TIXIAN_HOLDER, which
 * resolves to the item_myfanli_list layout and a FanliHolder.
 */
package com.ixvovio.client.holder.fanli;

import android.view.ViewGroup;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.CommissionEntity;
import com.ixvovio.client.recycler.BaseDelegate;
import com.ixvovio.client.recycler.BaseViewHolder;

public class FanLiDelegate extends BaseDelegate<CommissionEntity> {
    public static final int TIXIAN_HOLDER = 1;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        switch (viewType) {
            case TIXIAN_HOLDER: {
                baseViewHolder = new FanliHolder(parent, getItemView(parent, viewType));
                break;
            }
        }
        return baseViewHolder;
    }

    @Override
    public int getItemViewType(CommissionEntity data) {
        // The entity's contents are ignored, so every row in a list using this delegate shares one
        // layout and one holder type.
        return TIXIAN_HOLDER;
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = -1;
        switch (viewType) {
            case TIXIAN_HOLDER: {
                layoutId = R.layout.item_myfanli_list;
                break;
            }
        }
        return layoutId;
    }
}
