/*
 * List adapter with a fixed count of three identical rows, all inflated from one layout. It holds
 * no data, so getItem is always null and the position doubles as the id.
 */
package com.ixvovio.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixvovio.client.R;

/**
 * 享赚钱页的图片列表：固定几张图，内容全在布局里，不绑定数据
 */
public class ItemXZQImgAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return 3;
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
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_xzq_img, viewGroup, false);
        }
        return view;
    }
}
