/*
 * Shows coupon entries as rows of item_houhuijuan, reusing recycled rows through a tagged
 * ViewHolder. Each row gets only the discount title and a validity range built from its start and
 * end times; the other six bound text views are not set here.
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
import com.ixvovio.client.bean.MyYouHuiQuanBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class YouHuiJuanAdapter extends BaseAdapter {
    private List<MyYouHuiQuanBean.DataEntity.DataBean> lists;
    private  Activity activity;
    public YouHuiJuanAdapter(List<MyYouHuiQuanBean.DataEntity.DataBean> lists, Activity activity) {
        this.lists=lists;
        this.activity=activity;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    static class ViewHolder {
        @Bind(R.id.item_youhuijuan_money)
        TextView itemYouhuijuanMoney;
        @Bind(R.id.item_youhuijuan_message)
        TextView itemYouhuijuanMessage;
        @Bind(R.id.item_youhuijuan_type)
        TextView itemYouhuijuanType;
        @Bind(R.id.item_youhuijuan_name)
        TextView itemYouhuijuanName;
        @Bind(R.id.item_youhuijuan_flag)
        TextView itemYouhuijuanFlag;
        @Bind(R.id.item_youhuijuan_time)
        TextView itemYouhuijuanTime;
        @Bind(R.id.item_youhuijuan_ok)
        TextView itemYouhuijuanOk;
        @Bind(R.id.item_youhuijuan_zs)
        TextView itemYouhuijuanZs;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating from the stored activity with attachToRoot false lets the list view add
            // the row itself.
            view = LayoutInflater.from(activity).inflate(R.layout.item_houhuijuan, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.itemYouhuijuanName.setText(lists.get(i).getDiscount().getTitle());
        // A fresh formatter is created on each call, using the device's default locale and time
        // zone.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        // starts_at and ends_at are treated as seconds and turned into milliseconds. The L suffix
        // makes the product a long, so a second count such as 1,600,000,000 does not overflow int
        // arithmetic.
        Date endDate=new Date(lists.get(i).getDiscount().getEnds_at()*1000L);
        Date startDate=new Date(lists.get(i).getDiscount().getStarts_at()*1000L);
        String endDay=sdf.format(endDate);
        String startDay=sdf.format(startDate);
        // The start day comes first and the end day second, joined by "-" after the fixed label.
        holder.itemYouhuijuanTime.setText("有效期："+startDay+"-"+endDay);
        return view;
    }
}
