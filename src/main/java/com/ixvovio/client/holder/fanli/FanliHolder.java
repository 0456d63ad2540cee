/*
 * Shows one commission record. findViews caches four text views, and onBindViewHolder writes the
 * order id, amount and status text into them, then formats the creation timestamp.
 */
package com.ixvovio.client.holder.fanli;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.bean.CommissionEntity;
import com.ixvovio.client.recycler.BaseViewHolder;

import java.text.SimpleDateFormat;

public class FanliHolder extends BaseViewHolder<CommissionEntity> {
    public TextView itemFanliZongmoney;
    public TextView itemFanliYimoney;
    public TextView itemFanliDay;
    public TextView itemFanliCreate;

    public FanliHolder(ViewGroup viewGroup, View itemView) {
        super(viewGroup, itemView);
    }

    @Override
    public void findViews() {
        itemFanliZongmoney = itemView.findViewById(R.id.item_fanli_zongmoney);
        itemFanliYimoney = itemView.findViewById(R.id.item_fanli_yimoney);
        itemFanliDay = itemView.findViewById(R.id.item_fanli_day);
        itemFanliCreate = itemView.findViewById(R.id.item_fanli_create);
    }

    @Override
    public void onBindViewHolder(CommissionEntity bean, int position) {
        itemFanliZongmoney.setText(bean.orders_id);
        itemFanliYimoney.setText(bean.amount);
        itemFanliDay.setText(bean.status_txt);
        // A new formatter is built on every bind, so no SimpleDateFormat instance is shared
        // between rows.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // created_at is in seconds and is scaled to milliseconds, with 1000L keeping the product
        // in long arithmetic. For example, 1600000000 becomes 1600000000000 and prints as
        // yyyy-MM-dd HH:mm in the device's default time zone.
        itemFanliCreate.setText(TimeUtils.millis2String(bean.created_at * 1000L, formatter));
    }

    @Override
    public boolean enable() {
        return true;
    }
}
