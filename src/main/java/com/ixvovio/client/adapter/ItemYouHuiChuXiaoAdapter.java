/*
 * Supplies a ListView with exactly two rows of the item_youhuichuxiao_list layout and no data
 * behind them. getItem returns null, every id is 0, and no widget is filled, so each row shows the
 * layout as inflated. The holder is still built and stored in the tag.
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

public class ItemYouHuiChuXiaoAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return 2;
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
        // Whenever a parent is given, a new row is inflated and convertView is ignored. Only a
        // null parent reaches the else branch, which reads the holder from the passed view's tag.
        if (viewGroup != null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_youhuichuxiao_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.item_youhuichuxiao_time)
        TextView itemYouhuichuxiaoTime;
        @Bind(R.id.item_youhuichuxiao_img)
        ImageView itemYouhuichuxiaoImg;
        @Bind(R.id.item_youhuichuxiao_title)
        TextView itemYouhuichuxiaoTitle;
        @Bind(R.id.item_youhuichuxiao_massage)
        TextView itemYouhuichuxiaoMassage;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
