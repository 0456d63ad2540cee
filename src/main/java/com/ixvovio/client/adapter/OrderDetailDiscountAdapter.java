/*
 * Lists an order's discount lines, each row showing a name and a yuan amount formatted from the
 * entry's value string, with rows recycled through a holder kept in the view tag.
 */
package com.ixvovio.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.OrderDetailEntity;

import java.util.List;

public class OrderDetailDiscountAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderDetailEntity.DiscountInfo> discountInfos;

    public OrderDetailDiscountAdapter(Context mContext, List<OrderDetailEntity.DiscountInfo> discountInfos) {
        this.mContext = mContext;
        this.discountInfos = discountInfos;
    }

    @Override
    public int getCount() {
        return discountInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return discountInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the given row when there is one, reading its holder back from the tag.
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_order_money, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvName.setText(discountInfos.get(position).name);
        // The value is parsed as an integer only to choose the sign: "-10" shows as "-￥10" and "5"
        // as "￥5". Any string Integer.valueOf rejects, such as "2.5" or "-2.5", throws and falls
        // to the catch, which prints "￥" plus the raw text, so "-2.5" shows as "￥-2.5".
        try {
            if (Integer.valueOf(discountInfos.get(position).value) < 0) {
                holder.tvTotal.setText("-￥"+(Math.abs(Integer.valueOf(discountInfos.get(position).value))));
            }else {
                holder.tvTotal.setText("￥" + discountInfos.get(position).value);
            }
        } catch (Exception e) {
            holder.tvTotal.setText("￥" + discountInfos.get(position).value);
        }
        return view;
    }

    /**
     * Binds the row's name and total text views from the item_detail_order_money layout.
     */
    static class ViewHolder {
        @Bind(R.id.tv_total)
        TextView tvTotal;
        @Bind(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
