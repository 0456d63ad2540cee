/*
 * Lists cart condition entries for an order, each row showing the entry's name and its value with
 * a sign chosen from the entry's type.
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
import com.ixvovio.client.bean.GouMai1;

import java.util.List;

public class OrderMassageyhAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Read directly by every getView call; the adapter keeps no copy.
     */
    private List<GouMai1.DataEntity.cart_condition> listBean;

    public OrderMassageyhAdapter(Activity activity, List<GouMai1.DataEntity.cart_condition> listBean) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A passed-in row is reused with the holder kept in its tag; otherwise the
        // roder_massaage_yh_iteem layout is inflated and a new holder attached.
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.roder_massaage_yh_iteem, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.orderMassageYunfeiName.setText(listBean.get(position).getName());
        // Types "discount" and "coupon" get a "-" prefix and every other type "+", so a coupon of
        // value 5 shows "-5" and any other type of value 5 shows "+5"; type must not be null,
        // since equals is called on it.
        if (listBean.get(position).getType().equals("discount") || listBean.get(position).getType().equals("coupon")) {
            holder.orderMassageYunfeiTv.setText("-" + listBean.get(position).getValue());
        } else {
            holder.orderMassageYunfeiTv.setText("+" + listBean.get(position).getValue());
        }

        return view;
    }

    /**
     * Also used by OrderMassageyhAdapter2, which inflates the same layout.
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
