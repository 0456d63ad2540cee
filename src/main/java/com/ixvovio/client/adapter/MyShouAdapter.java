/*
 * Backs a list of favourited products: each row shows a product's name, image and price, and a tap
 * on the row's cancel view posts a delete request for that favourite. The adapter holds the
 * caller's list by reference, so a successful delete removes the entry from that same list and
 * then refreshes the list view. Row views are recycled through a ButterKnife-bound holder kept in
 * the view's tag. A response code of 9000 instead closes the current activity through
 * MyApplication and starts LoginActivity.
 */
package com.ixvovio.client.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.bean.NoDataBean;
import com.ixvovio.client.bean.ShouChangBean;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShouAdapter extends BaseAdapter {
    /**
     * The caller's list itself, not a copy, so entries removed here after a delete are also gone
     * from the list that was passed in.
     */
    List<ShouChangBean.DataEntity> beans;
    private Activity activity;

    public MyShouAdapter(List<ShouChangBean.DataEntity> beans, Activity activity) {
        this.beans = beans;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an entry's id changes when an earlier entry is
        // removed.
        return i;
    }

    @Override
    public View getView(final int i, final View view, ViewGroup viewGroup) {
        View view1;
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored as the tag; otherwise the holder is read back from that tag.
        if (view == null) {
            view1 = LayoutInflater.from(activity).inflate(R.layout.item_shouchang, viewGroup, false);
            holder = new ViewHolder(view1);
            view1.setTag(holder);
        } else {
            view1 = view;
            holder = (ViewHolder) view1.getTag();
        }
        holder.itemDaydayTitle.setText(beans.get(i).getProduct_info().getName());
        // The image URL is the configured API host string followed by the product's image path;
        // Picasso scales it to 246x200 and crops from the centre.
        Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + beans.get(i).getProduct_info().getImage()).resize(246, 200).centerCrop().into(holder.itemDaydayImg);
        holder.itemDaydayOldMoney.setText(beans.get(i).getProduct_info().getPrice());
        //取消收藏
        holder.itemDaydayPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keep the tapped entry itself, since positions may shift before the response arrives
                final ShouChangBean.DataEntity entity = beans.get(i);
                // The request body identifies the favourite by the product's type and the entry's
                // item_id.
                Map map = new HashMap<>();
                map.put("type", entity.getProduct_info().getType());
                map.put("item_id", entity.getItem_id());
                RestClient.sBuilder().url(" api/my/favorite/del").params(map)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                NoDataBean bean = new Gson().fromJson(response, NoDataBean.class);
                                if (bean.getCode() == 0) {
                                    // Removes by object rather than by index i, so a list that
                                    // changed after the row was bound still loses the tapped
                                    // entry; notifyDataSetChanged then rebinds the rows.
                                    beans.remove(entity);
                                    notifyDataSetChanged();
                                } else if (bean.getCode() == 9000) {
                                    // Any code other than 0 or 9000 leaves the list unchanged.
                                    MyApplication.finishActivity();
                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                }
                            }
                        }).failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                }).error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {

                    }
                }).build().post();

            }
        });
        return view1;
    }

    static class ViewHolder {
        @Bind(R.id.item_dayday_img)
        ImageView itemDaydayImg;
        @Bind(R.id.item_dayday_title)
        TextView itemDaydayTitle;
        @Bind(R.id.item_dayday_old_money)
        TextView itemDaydayOldMoney;
        @Bind(R.id.item_dayday_pt)
        TextView itemDaydayPt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
