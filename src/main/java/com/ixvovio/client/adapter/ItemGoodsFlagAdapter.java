/*
 * Shows products as rows of a picture and a name, taken from ShopBean.DataEntity.DataEntity2
 * entries. getView reuses rows through a ViewHolder kept in the view's tag. It cancels any picture
 * still loading into the row, loads the first image path with Picasso, then sets the product name.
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

import com.google.gson.Gson;
import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.network.LogUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.bean.ShopBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemGoodsFlagAdapter extends BaseAdapter {

    private List<ShopBean.DataEntity.DataEntity2> lists;

    public ItemGoodsFlagAdapter(List<ShopBean.DataEntity.DataEntity2> lists) {
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry itself, and getItemId uses the position as the id.
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_flag_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A recycled row first drops the picture of the product it showed before.
        Picasso.get().cancelRequest(viewHolder.itemGoodsFlagImg);
        viewHolder.itemGoodsFlagImg.setImageDrawable(null);
        // product_image holds a JSON array of paths, and only the first is loaded, prefixed with
        // the API_HOST setting. Example: ["a.jpg","b.jpg"] loads host + "a.jpg". An empty array
        // "[]" loads nothing.
        if (lists.get(position).getProduct_image() != null && !lists.get(position).getProduct_image().equals("")) {
            // Gson reads the text into a raw List; a JSON array of strings yields String elements.
            List<String> list = new Gson().fromJson(lists.get(position).getProduct_image(), List.class);
            if (list.size() > 0) {
                LogUtils.i(list.get(0));
                // The picture is scaled to 124 by 126 pixels and center-cropped to fill them.
                Picasso.get()
                        .load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + list.get(0))
                        .resize(124, 126)
                        .centerCrop()
                        .into(viewHolder.itemGoodsFlagImg);
            }
        }

        // getDescription is called without a null check, so every entry needs a description. Only
        // a null name is handled, and the empty text also clears a name left on a recycled row.
        if (lists.get(position).getDescription().getProduct_name() != null) {
            viewHolder.itemGoodsFlagName.setText(lists.get(position).getDescription().getProduct_name());
        } else {
            viewHolder.itemGoodsFlagName.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_goods_flag_img)
        ImageView itemGoodsFlagImg;
        @Bind(R.id.item_goods_flag_name)
        TextView itemGoodsFlagName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
