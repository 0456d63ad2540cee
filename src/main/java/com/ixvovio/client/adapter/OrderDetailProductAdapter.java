/*
 * Lists the products in an order detail, each row showing the first product image, the product
 * name, an item count and the subtotal string. Rows are recycled through a holder stored in the
 * view tag, and every getView call reads straight from the list given to the constructor. Images
 * come from the configured API host through Picasso.
 */
package com.ixvovio.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.ixvovio.client.R;
import com.ixvovio.client.bean.OrderDetailEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderDetailProductAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderDetailEntity.ProductEntity> productEntities;

    public OrderDetailProductAdapter(Context mContext, List<OrderDetailEntity.ProductEntity> productEntities) {
        this.mContext = mContext;
        this.productEntities = productEntities;
    }

    @Override
    public int getCount() {
        return productEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return productEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_order, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only the first image path is used; when image is null or empty no load is started and
        // the icon is left as it is.
        if (productEntities.get(position).image != null && productEntities.get(position).image.size() > 0) {
            // The URL joins the configured API host with that path, and Picasso scales the result
            // to 200x200 and crops from the centre.
            Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + productEntities.get(position).image.get(0)).resize(200, 200).centerCrop().into(holder.ivIcon);
        }
        holder.ivName.setText(productEntities.get(position).product_name);
        // Wraps num between the fixed texts 共 and 件商品, so a num of 3 reads 共3件商品.
        holder.ivNum.setText("共" + productEntities.get(position).num + "件商品");
        // subtotal is shown exactly as given, with no currency sign added here.
        holder.ivMoney.setText(productEntities.get(position).subtotal);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.iv_name)
        TextView ivName;
        @Bind(R.id.iv_num)
        TextView ivNum;
        @Bind(R.id.iv_money)
        TextView ivMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
