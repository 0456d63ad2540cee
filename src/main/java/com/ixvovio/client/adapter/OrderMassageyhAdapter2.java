/*
 * Shows the same signed name-and-value rows as OrderMassageyhAdapter, but fed from
 * PingGouXiaDan1Bean cart condition entries, with the same layout and the same sign rule.
 */
package com.ixvovio.client.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.PingGouXiaDan1Bean;

import java.util.List;

public class OrderMassageyhAdapter2 extends BaseAdapter {
    private Activity activity;
    private List<PingGouXiaDan1Bean.DataEntity.Cart_conditionEntity> listBean;

    public OrderMassageyhAdapter2(Activity activity, List<PingGouXiaDan1Bean.DataEntity.Cart_conditionEntity> listBean) {
        this.activity = activity;
        this.listBean = listBean;

    }

    @Override
    public int getCount() {
        return listBean.size();
    }

    @Override
    public Object getItem(int position) {
        return listBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Uses OrderMassageyhAdapter.ViewHolder rather than this class's own, so the tag on a
        // recycled row must hold that type; both bind the same two ids in roder_massaage_yh_iteem.
        OrderMassageyhAdapter.ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.roder_massaage_yh_iteem, parent, false);
            holder = new OrderMassageyhAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (OrderMassageyhAdapter.ViewHolder) view.getTag();
        }

        holder.orderMassageYunfeiName.setText(listBean.get(position).getName());
        // Same sign rule: "discount" or "coupon" gives "-", so value 3 shows "-3", and any other
        // type shows "+3". A null type throws NullPointerException from the equals call.
        if (listBean.get(position).getType().equals("discount") || listBean.get(position).getType().equals("coupon")) {
            holder.orderMassageYunfeiTv.setText("-" + listBean.get(position).getValue());
        } else {
            holder.orderMassageYunfeiTv.setText("+" + listBean.get(position).getValue());
        }

        return view;
    }

    /**
     * Binds the same two text view ids as OrderMassageyhAdapter.ViewHolder.
     */
    static class ViewHolder {
        @Bind(R.id.order_massage_yunfei_name)
        TextView orderMassageYunfeiName;
        @Bind(R.id.order_massage_yunfei_tv)
        TextView orderMassageYunfeiTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
