/*
 * Shows tracking steps from a list of LogisticsEntity, each row giving a formatted time and the
 * step's text. Rows are recycled through a tagged holder and rebound from the entry at the
 * position. The list is held by reference, so it must not be null.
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

import com.blankj.utilcode.util.TimeUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.bean.LogisticsEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class LogisticAdapter extends BaseAdapter {

    private Context mContext;
    private List<LogisticsEntity> logisticsEntities;

    public LogisticAdapter(Context context, List<LogisticsEntity> list) {
        mContext = context;
        logisticsEntities = list;
    }

    @Override
    public int getCount() {
        return logisticsEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return logisticsEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_logistics, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // created_at is a String of seconds. Long.parseLong throws NumberFormatException if it is
        // null, empty or not a whole number, and the exception escapes getView. For example, "90"
        // becomes 90000 ms, which is then formatted as yyyy-MM-dd HH:mm in the default time zone.
        holder.tvTime.setText(TimeUtils.millis2String(Long.parseLong(logisticsEntities.get(i).created_at) * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // The entry's context field holds the step's description, which is shown in the address
        // view.
        holder.tvAddress.setText(logisticsEntities.get(i).context);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
