/*
 * Shows a fixed five rows of the item_myfanli_list layout with no data source. getView inflates
 * and binds a holder for new rows and reuses it from the tag for recycled ones, but it sets no
 * content, so every row looks as the layout was inflated. getItem returns null and every id is 0.
 */
package com.ixvovio.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvovio.client.R;

public class ItemMyFanLiAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        // The row count is fixed at five, whatever data exists.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The layout is inflated against the parent's context with attachToRoot false, so the
            // list can add the view itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfanli_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_fanli_zong)
        TextView itemFanliZong;
        @Bind(R.id.item_fanli_img)
        ImageView itemFanliImg;
        @Bind(R.id.item_fanli_type)
        TextView itemFanliType;
        @Bind(R.id.item_fanli_title)
        TextView itemFanliTitle;
        @Bind(R.id.item_fanli_guige)
        TextView itemFanliGuige;
        @Bind(R.id.item_fanli_flag)
        TextView itemFanliFlag;
        @Bind(R.id.item_fanli_zongmoney)
        TextView itemFanliZongmoney;
        @Bind(R.id.item_fanli_yimoney)
        TextView itemFanliYimoney;
        @Bind(R.id.item_fanli_day)
        TextView itemFanliDay;
        @Bind(R.id.item_fanli_create)
        TextView itemFanliCreate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
