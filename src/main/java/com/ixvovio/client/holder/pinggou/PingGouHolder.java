/*
 * Binds one group-buy row. It casts the ItemData payload to PingGouBean.DataEntity.DataData and
 * writes the title, subtitle, shipping origin, cover image, price, struck-through cost price and
 * sales count into views looked up once in findViews. findViews runs from the BaseViewHolder
 * constructor, so every view field is set before the first bind.
 */
package com.ixvovio.client.holder.pinggou;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.ixvovio.client.R;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.PingGouBean;
import com.ixvovio.client.recycler.BaseViewHolder;
import com.squareup.picasso.Picasso;

/**
 * 拼购的一行；点击由列表的 OnItemClickLisener 处理
 */
public class PingGouHolder extends BaseViewHolder<ItemData> {
    private ImageView itemDaydayImg;
    private TextView itemDaydayTitle;
    private TextView itemDaydayType;
    private TextView tvAddress;
    private TextView itemDaydayMoney;
    private TextView itemDaydayOldMoney;
    private TextView itemDaydayTpNum;

    public PingGouHolder(ViewGroup viewGroup, View itemView) {
        super(viewGroup, itemView);
    }

    @Override
    public void findViews() {
        itemDaydayImg = itemView.findViewById(R.id.item_dayday_img);
        itemDaydayTitle = itemView.findViewById(R.id.item_dayday_title);
        itemDaydayType = itemView.findViewById(R.id.item_dayday_type);
        tvAddress = itemView.findViewById(R.id.tv_address);
        itemDaydayMoney = itemView.findViewById(R.id.item_dayday_money);
        itemDaydayOldMoney = itemView.findViewById(R.id.item_dayday_old_money);
        itemDaydayTpNum = itemView.findViewById(R.id.item_dayday_tp_num);
    }

    @Override
    public void onBindViewHolder(ItemData t, int position) {
        // The cast assumes each item's data holds this bean type; any other payload throws
        // ClassCastException here.
        PingGouBean.DataEntity.DataData bean = (PingGouBean.DataEntity.DataData) t.data;
        itemDaydayTitle.setText(bean.getTitle());
        itemDaydayType.setText(bean.getSubtitle());
        // A missing product_info or delivery leaves an empty value after the label, never a
        // NullPointerException or the word null.
        String delivery = bean.getProduct_info() == null ? null : bean.getProduct_info().getDelivery();
        tvAddress.setText("发货地：" + (TextUtils.isEmpty(delivery) ? "" : delivery));
        if (!TextUtils.isEmpty(bean.getCover())) {
            // Runs only for a non-empty cover. The cover path is appended to the API host from
            // YunTongConfig, then Picasso resizes the image to 246 by 200 pixels and center-crops
            // it into the view.
            Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + bean.getCover())
                    .resize(246, 200).centerCrop()
                    .into(itemDaydayImg);
        }
        itemDaydayMoney.setText(bean.getPrice());
        itemDaydayOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemDaydayOldMoney.setText("￥" + bean.getCost_price());
        // Appends the label to the sales value, so a sales value of 12 reads 12人已拼购.
        itemDaydayTpNum.setText(bean.getSales() + "人已拼购");
    }

    @Override
    public boolean enable() {
        // Clicks on this row are passed to the adapter's OnItemClickLisener.
        return true;
    }
}
