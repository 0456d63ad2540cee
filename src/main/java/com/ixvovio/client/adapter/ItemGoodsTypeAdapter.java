/*
 * Adapter for the first-level category list. Each row shows a category name, in red text on white
 * when its entity is flagged selected and in gray text on a light gray background otherwise. It
 * reads the caller's list directly, so changed flags appear once the list view is told to redraw.
 */
package com.ixvovio.client.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.ShopTypeBean;

import java.util.List;

/**
 * 分类页左侧的一级分类；isIsselete 为 true 的一行高亮
 */
public class ItemGoodsTypeAdapter extends BaseAdapter {

    private List<ShopTypeBean.DataEntity> list;

    public ItemGoodsTypeAdapter(List<ShopTypeBean.DataEntity> list) {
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
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_type, viewGroup, false);
        }
        TextView name = view.findViewById(R.id.item_goods_type_name);
        ShopTypeBean.DataEntity entity = list.get(i);
        name.setText(entity.getCategory_name());
        // Both branches set the text color and the background, because a recycled row keeps the
        // previous row's styling.
        if (entity.isIsselete()) {
            name.setTextColor(Color.parseColor("#E53935"));
            view.setBackgroundColor(Color.WHITE);
        } else {
            name.setTextColor(Color.parseColor("#333333"));
            view.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        return view;
    }
}
