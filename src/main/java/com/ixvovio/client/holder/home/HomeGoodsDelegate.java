/*
 * Maps ItemData.holderType to a row layout and a holder for the home goods list: 1 gives
 * item_home_goods_addshop_holder with HomeGoodsAddShapHolder, 2 gives item_home_miaosha_holder
 * with HomeGoodsQiangGouHolder.
 */
package com.ixvovio.client.holder.home;

import android.view.ViewGroup;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.recycler.BaseDelegate;
import com.ixvovio.client.recycler.BaseViewHolder;

public class HomeGoodsDelegate extends BaseDelegate<ItemData> {
    public static final int HOME_GOODS_ADD_SHAP_HOLDER=1;
    public static final int HOME_GOODS_QIANGOU_HOLDER=2;
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType){
            case HOME_GOODS_ADD_SHAP_HOLDER:
                return R.layout.item_home_goods_addshop_holder;
            case HOME_GOODS_QIANGOU_HOLDER:
                return R.layout.item_home_miaosha_holder;

        }
        // Any other view type yields -1 here and null from onCreateViewHolder, so holderType has
        // to be 1 or 2.
        return -1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case HOME_GOODS_ADD_SHAP_HOLDER:
                return new HomeGoodsAddShapHolder(parent,getItemView(parent,viewType));
            case HOME_GOODS_QIANGOU_HOLDER:
                return new HomeGoodsQiangGouHolder(parent,getItemView(parent,viewType));
        }
        return null;
    }

    @Override
    public int getItemViewType(ItemData itemData) {
        // The type is read straight from each item, so whoever builds the ItemData chooses its
        // holder.
        return itemData.holderType;
    }


}
