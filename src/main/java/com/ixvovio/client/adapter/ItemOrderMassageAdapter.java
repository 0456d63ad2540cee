/*
 * Lists the products of an order from GouMai1 product entries, one item_order_massage row each,
 * with the holder kept in the view's tag. getView writes the name, a quantity line and a price. It
 * then overrides the price and sets the sku text when the product has attributes. The image is
 * loaded from the configured API host joined with the product's image path.
 */
package com.ixvovio.client.adapter;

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
import com.ixvovio.client.bean.GouMai1;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemOrderMassageAdapter extends BaseAdapter {


    private List<GouMai1.DataEntity.Product_listEntity> product_list;
    private Activity activity;

    /**
     * The list comes first and the activity second. The list is kept as given and must not be
     * null.
     */
    public ItemOrderMassageAdapter(List<GouMai1.DataEntity.Product_listEntity> product_list, Activity activity) {
        this.product_list = product_list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The row count follows the list; an empty list shows nothing.
        return product_list.size();
    }

    @Override
    public Object getItem(int position) {
        return product_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_massage, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // All fields of a recycled row are overwritten here, so no earlier product's text remains,
        // including the type text.
        viewHolder.itemOrderMassageShopListTitle.setText(product_list.get(position).getName());
        // The quantity is wrapped as "共N件商品", N items in total; for example, quantity 3 gives
        // 共3件商品.
        viewHolder.itemOrderMassageShopListNum.setText("共" + product_list.get(position).getQuantity() + "件商品");
        viewHolder.itemOrderMassageShopListNewMoney.setText("" + product_list.get(position).getPrice());
        // When attributes exist, the sku text is set and the attribute price replaces the price
        // written above. When they are null, the type text is cleared.
        if (product_list.get(position).getAttributes() != null) {
            viewHolder.itemOrderMassageShopListType.setText(product_list.get(position).getAttributes().getSku_str());
            viewHolder.itemOrderMassageShopListNewMoney.setText("" + product_list.get(position).getAttributes().getPrice());
        } else {
            viewHolder.itemOrderMassageShopListType.setText("");
        }
        // getImg is appended to the API_HOST value with no separator added, so the stored path
        // must fit that host string. The image is resized to 226 by 226 and center-cropped.
        Picasso.get()
                .load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) +
                        product_list.get(position).getImg())
                .resize(226, 226)
                .centerCrop()
                .into(viewHolder.itemOrderMassageShopListImg);

        return convertView;
    }

    /**
     * Holds one product row's five views, filled through
     * ItemOrderMassageAdapter$ViewHolder$$ViewBinder, whose ids must match these annotations.
     */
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
