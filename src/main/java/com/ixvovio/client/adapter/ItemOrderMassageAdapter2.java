/*
 * Lists product entries in a ListView, one row per element of the list given to the constructor.
 * getView inflates the item_order_massage row once and keeps a holder in the view's tag, so
 * recycled rows skip the view lookups. It then fills in the title, the price and a picture. The
 * picture URL is the configured API_HOST value with the entry's cover path appended, and Picasso
 * loads it. The list is held by reference, so it must not be null, and changes to that same list
 * object are what the adapter later reads.
 */
package com.ixvovio.client.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.ixvovio.client.bean.PingGouXiaDan1Bean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemOrderMassageAdapter2 extends BaseAdapter {

    private List<PingGouXiaDan1Bean.DataEntity.Product_listEntity> product_list;
    private Activity activity;

    public ItemOrderMassageAdapter2(List<PingGouXiaDan1Bean.DataEntity.Product_listEntity> product_list, Activity activity) {
        this.product_list = product_list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return product_list.size();
    }

    @Override
    public Object getItem(int i) {
        return product_list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions, so an id follows the position, not the entry, if the list
        // order changes.
        return i;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The holder type is the ViewHolder nested in ItemOrderMassageAdapter, not the one
        // declared below. Its fields are read here under the same names. The tag cast for recycled
        // rows must use that same type, or it fails.
        ItemOrderMassageAdapter.ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_massage, viewGroup, false);
            holder = new ItemOrderMassageAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemOrderMassageAdapter.ViewHolder) view.getTag();
        }
        holder.itemOrderMassageShopListTitle.setText(product_list.get(i).getTitle());
        // The quantity view is hidden on every bind, so a recycled row never keeps it visible.
        holder.itemOrderMassageShopListNum.setVisibility(View.GONE);
        // Prefixing an empty string turns the price into a String whatever its type, so the
        // CharSequence overload of setText is used.
        holder.itemOrderMassageShopListNewMoney.setText("" + product_list.get(i).getPrice());
        // Host value H and cover path P give the string H followed directly by P. No separator is
        // inserted, so one of the two must supply it.
        String imgUrl = YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + product_list.get(i).getCover();
        // Images are decoded at 226 by 226 pixels and center-cropped to fill the square. Loading
        // into the holder's ImageView lets Picasso replace a pending load when the row is
        // recycled.
        Picasso.get().load(imgUrl).resize(226, 226).centerCrop().into(holder.itemOrderMassageShopListImg);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.item_order_massage_shop_list_img)
        ImageView itemOrderMassageShopListImg;
        @Bind(R.id.item_order_massage_shop_list_title)
        TextView itemOrderMassageShopListTitle;
        @Bind(R.id.item_order_massage_shop_list_type)
        TextView itemOrderMassageShopListType;
        @Bind(R.id.item_order_massage_shop_list_num)
        TextView itemOrderMassageShopListNum;
        @Bind(R.id.item_order_massage_shop_list_new_money)
        TextView itemOrderMassageShopListNewMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
