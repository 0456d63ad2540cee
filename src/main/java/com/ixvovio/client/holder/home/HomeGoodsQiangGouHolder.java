/*
 * Holds the views of a type-2 row in the home goods list, the one HomeGoodsDelegate inflates from
 * item_home_miaosha_holder. findViews resolves ten child views by their item_home_goods_qg_holder
 * ids into fields for the row.
 */
package com.ixvovio.client.holder.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.recycler.BaseViewHolder;

/**
 * Holder that HomeGoodsDelegate creates for view type 2; the ten fields below are filled by
 * findViews.
 */
public class HomeGoodsQiangGouHolder extends BaseViewHolder<ItemData> {
    private ImageView itemHomeQgshopHolderImg;
    private TextView itemHomeQgshopHolderTitle;
    private TextView itemHomeQgshopHolderType;
    private TextView itemHomeQgshopHolderMoney;
    private TextView itemHomeQgshopHolderFlag1;
    private TextView itemHomeQgshopHolderFlag2;
    private TextView itemHomeQgshopHolderNum;
    private TextView itemHomeQgshopHolderNewMoney;
    private TextView itemHomeQgshopHolderBy;
    private ImageView itemHomeQgshopHolderQg;

    public HomeGoodsQiangGouHolder(ViewGroup parent,View itemView) {
        super(parent, itemView);
    }

    @Override
    public boolean enable() {
        // Returns false, where HomeGoodsAddShapHolder returns true for its rows.
        return false;
    }

    @Override
    public void findViews() {
        // Each lookup uses the qg-prefixed ids of the type-2 layout, so that layout must declare
        // all ten ids or the matching field is left null.
        this.itemHomeQgshopHolderImg = itemView.findViewById(R.id.item_home_goods_qg_holder_img);
        this.itemHomeQgshopHolderTitle = itemView.findViewById(R.id.item_home_goods_qg_holder_title);
        this.itemHomeQgshopHolderType = itemView.findViewById(R.id.item_home_goods_qg_holder_type);
        this.itemHomeQgshopHolderMoney = itemView.findViewById(R.id.item_home_goods_qg_holder_money);
        this.itemHomeQgshopHolderFlag1 = itemView.findViewById(R.id.item_home_goods_qg_holder_flag1);
        this.itemHomeQgshopHolderFlag2 = itemView.findViewById(R.id.item_home_goods_qg_holder_flag2);
        this.itemHomeQgshopHolderNum = itemView.findViewById(R.id.item_home_goods_qg_holder_num);
        this.itemHomeQgshopHolderNewMoney = itemView.findViewById(R.id.item_home_goods_qg_holder_new_money);
        this.itemHomeQgshopHolderBy = itemView.findViewById(R.id.item_home_goods_qg_holder_by);
        this.itemHomeQgshopHolderQg = itemView.findViewById(R.id.item_home_goods_qg_holder_qg);
    }

    @Override
    public void onBindViewHolder(ItemData data, int poistion) {

    }
}
