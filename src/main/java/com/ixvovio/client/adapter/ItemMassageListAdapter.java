/*
 * Adapter that shows message rows with title, content and creation time. It reads the caller's
 * list directly and inflates rows with the given activity's inflater.
 */
package com.ixvovio.client.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.MassageListBean;

import java.util.List;

/**
 * 消息列表的一行：标题、内容和时间
 */
public class ItemMassageListAdapter extends BaseAdapter {

    private Activity activity;
    private List<MassageListBean.DataEntity.DataBean> list;

    public ItemMassageListAdapter(Activity activity, List<MassageListBean.DataEntity.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_massage_list, viewGroup, false);
        }
        // Views are looked up on every bind, and a recycled row simply gets new texts.
        MassageListBean.DataEntity.DataBean bean = list.get(i);
        ((TextView) view.findViewById(R.id.item_massage_title)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.item_massage_content)).setText(bean.getContent());
        ((TextView) view.findViewById(R.id.item_massage_time)).setText(bean.getCreated_at());
        return view;
    }
}
