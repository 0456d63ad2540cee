/*
 * Shows one group-buy item in a list row. findViews looks up the row's child views once and keeps
 * them in fields, and onBindViewHolder reads those fields. onBindViewHolder casts the row's
 * ItemData.data to PingTuanBean.DataEntity.DataBean and fills in the title, subtitle, shipping
 * origin, cover image, current price, struck-through cost price and number of buyers.
 */
package com.ixvovio.client.holder.daydaypt;

import android.annotation.SuppressLint;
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
import com.ixvovio.client.bean.PingTuanBean;
import com.ixvovio.client.recycler.BaseViewHolder;
import com.squareup.picasso.Picasso;

/**
 * 拼团
 */
public class DayDayHolder extends BaseViewHolder<ItemData> {
    public ImageView itemDaydayImg;
    public TextView itemDaydayTitle;
    public TextView itemDaydayType;
    public TextView tvAddress;
    public TextView itemDaydayMoney;
    public TextView itemDaydayOldMoney;
    public TextView itemDaydayPt;
    public TextView itemDaydayTpNum;

    public DayDayHolder(ViewGroup viewGroup, View itemView) {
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
        itemDaydayPt = itemView.findViewById(R.id.item_dayday_pt);
        itemDaydayTpNum = itemView.findViewById(R.id.item_dayday_tp_num);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemData t, int position) {
        // The cast throws ClassCastException if the row carries another bean type, and
        // getProduct_info() must not be null because the delivery check reads from it.
        PingTuanBean.DataEntity.DataBean bean = (PingTuanBean.DataEntity.DataBean) t.data;
        itemDaydayTitle.setText(bean.getTitle());
        // A null or empty delivery still sets the bare label, so a recycled row does not keep the
        // previous item's origin.
        if (!TextUtils.isEmpty(bean.getProduct_info().getDelivery()))
            tvAddress.setText("发货地：" + bean.getProduct_info().getDelivery());
        else
            tvAddress.setText("发货地：");

        // The cover is a relative path. The configured API host is put in front of it, and the
        // image is scaled to 246x200 and center-cropped.
        Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + bean.getCover())
                .resize(246, 200).centerCrop()
                .into(itemDaydayImg);
        itemDaydayMoney.setText(bean.getPrice());
        //中间加一条横线
        itemDaydayOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemDaydayType.setText(bean.getSubtitle());

        // Only the old price gets the ￥ prefix. The current price is shown exactly as getPrice()
        // returns it.
        itemDaydayOldMoney.setText("￥" + bean.getCost_price());
        // The sales count is joined to the label as it is, so 12 shows as "12人已拼团".
        itemDaydayTpNum.setText(bean.getSales() + "人已拼团");
    }

    @Override
    public boolean enable() {
        return true;
    }
}
