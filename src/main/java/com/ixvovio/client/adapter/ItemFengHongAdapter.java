/*
 * List adapter with a fixed count of five identical rows, all inflated from one layout. It holds
 * no data, so getItem is always null and the position doubles as the id.
 */
package com.ixvovio.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixvovio.client.R;

/**
 * 分红页的列表：固定几行，内容全在布局里，不绑定数据
 */
public class ItemFengHongAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled row is returned unchanged, since no row differs from another.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feng_hong, viewGroup, false);
        }
        return view;
    }
}
