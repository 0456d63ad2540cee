/*
 * Binds one withdrawal record into five text views found once in findViews. Amount and fee get a
 * currency label, the status text is shown as given, the request time is formatted from epoch
 * seconds, and the remark appears only when one exists.
 */
package com.ixvovio.client.holder.tixian;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.DrawMoneyEntity;
import com.ixvovio.client.recycler.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 一条提现记录：金额、手续费、状态、申请时间和备注
 */
public class TiXianMessageHolder extends BaseViewHolder<DrawMoneyEntity> {
    private TextView itemTixianAmount;
    private TextView itemTixianStatus;
    private TextView itemTixianFee;
    private TextView itemTixianTime;
    private TextView itemTixianComment;

    public TiXianMessageHolder(ViewGroup viewGroup, View itemView) {
        super(viewGroup, itemView);
    }

    @Override
    public void findViews() {
        itemTixianAmount = itemView.findViewById(R.id.item_tixian_amount);
        itemTixianStatus = itemView.findViewById(R.id.item_tixian_status);
        itemTixianFee = itemView.findViewById(R.id.item_tixian_fee);
        itemTixianTime = itemView.findViewById(R.id.item_tixian_time);
        itemTixianComment = itemView.findViewById(R.id.item_tixian_comment);
    }

    @Override
    public void onBindViewHolder(DrawMoneyEntity bean, int position) {
        itemTixianAmount.setText("提现金额：￥" + bean.amount);
        itemTixianStatus.setText(bean.status_txt);
        itemTixianFee.setText("手续费：￥" + bean.fee);
        // created_at 为秒
        itemTixianTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(bean.created_at * 1000L)));
        // A null or empty comment sets an empty string rather than the label alone. That also
        // clears any remark left from an earlier bind of a reused row.
        itemTixianComment.setText(TextUtils.isEmpty(bean.comment) ? "" : "备注：" + bean.comment);
    }

    @Override
    public boolean enable() {
        // These rows never receive the adapter's click listener.
        return false;
    }
}
