/*
 * Feeds a ListView a fixed count of five rows of the item_tongzhi_list layout, with no data behind
 * them. getItem gives null and every id is 0. getView sets no text, so each row shows the layout's
 * own content.
 */
package com.ixvovio.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvovio.client.R;

public class ItemTongZhiAdapter extends BaseAdapter {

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
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The branch tests the parent rather than the recycled view. Whenever a parent is passed,
        // a fresh row is inflated and any convertView is not reused. The else branch reads the tag
        // of the given view.
        if (viewGroup != null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tongzhi_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.item_tongzhi_time)
        TextView itemTongzhiTime;
        @Bind(R.id.item_tongzhi_title)
        TextView itemTongzhiTitle;
        @Bind(R.id.item_tongzhi_massage)
        TextView itemTongzhiMassage;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
