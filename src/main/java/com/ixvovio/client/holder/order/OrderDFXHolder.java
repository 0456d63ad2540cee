/*
 * Holds view references for the item_order_my_dfx ids but binds no data. onBindViewHolder is
 * empty, so a row shows only what its layout declares, with no text or listeners set here.
 */
package com.ixvovio.client.holder.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.recycler.BaseViewHolder;

public class OrderDFXHolder extends BaseViewHolder<ItemData> {
    private ImageView itemOrderMyDfxImg;
    private ImageView itemOrderMyDfxDelete;
    private TextView itemOrderMyDfxTitle;
    private TextView itemOrderMyDfxType;
    private TextView itemOrderMyDfxNum;
    private TextView itemOrderMyDfxMoney;
    private TextView itemOrderMyDfxQfk;
    private TextView itemOrderMyDfxZcgm;
    private TextView itemOrderMyDfxTime;
    public OrderDFXHolder(ViewGroup root, View item) {
        super(root, item);
    }

    @Override
    public void findViews() {
        // These lookups run once per holder, and every field stays in place even though binding
        // never touches them.
        itemOrderMyDfxTime=itemView.findViewById(R.id.item_order_my_dfx_time);
        itemOrderMyDfxDelete=itemView.findViewById(R.id.item_order_my_dfx_delete);
        itemOrderMyDfxImg=itemView.findViewById(R.id.item_order_my_dfx_img);
        itemOrderMyDfxTitle=itemView.findViewById(R.id.item_order_my_dfx_title);
        itemOrderMyDfxType=itemView.findViewById(R.id.item_order_my_dfx_type);
        itemOrderMyDfxNum=itemView.findViewById(R.id.item_order_my_dfx_num);
        itemOrderMyDfxMoney=itemView.findViewById(R.id.item_order_my_dfx_money);
        itemOrderMyDfxQfk=itemView.findViewById(R.id.item_order_my_dfx_qfx);
        itemOrderMyDfxZcgm=itemView.findViewById(R.id.item_order_my_dfx_zcgm);
    }

    /**
     * Returns false, unlike the order holders above, which all return true.
     */
    @Override
    public boolean enable() {
        return false;
    }

    /**
     * Intentionally empty: neither the bean nor the position is read.
     */
    @Override
    public void onBindViewHolder(ItemData bean, int position) {

    }



}
