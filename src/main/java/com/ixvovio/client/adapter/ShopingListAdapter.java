/*
 * Backs a list of cart products with row views showing name, quantity, unit price, line total, an
 * optional SKU text, a remote image and a selected or unselected mark. The plus and minus controls
 * post the new quantity to api/cart/update through RestClient and change the local quantity only
 * after the server answers with code 0. Code 9000 shows a toast asking to log in again, calls
 * MyApplication.finishActivity and opens LoginActivity, and any other code shows the server's
 * message. After every non-null answer the adapter redraws and calls the registered
 * viewClockListener. Tapping the image or name opens ShopWebActivity with the product id cut at
 * the first "|".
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
import android.widget.Toast;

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
import com.ixvovio.client.activity.ShopWebActivity;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.bean.GouWuCheBean;
import com.ixvovio.client.bean.GouWuCheUpdataBean;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopingListAdapter extends BaseAdapter {
    /**
     * The constructor keeps the caller's list as given. Quantity changes made after a successful
     * update therefore show up for anyone else holding the same list, and getCount reads its size
     * on every call.
     */
    private List<GouWuCheBean.DataEntity.Product_listEntity> list;
    private Activity activity;

    /**
     * This listener is called after each non-null update response without a null check. It has to
     * be set through setViewClockListener before a plus or minus request can complete.
     */
    private viewClockListener viewClockListener;

    public ShopingListAdapter.viewClockListener getViewClockListener() {
        return viewClockListener;
    }

    public void setViewClockListener(ShopingListAdapter.viewClockListener viewClockListener) {
        this.viewClockListener = viewClockListener;
    }

    public ShopingListAdapter(List<GouWuCheBean.DataEntity.Product_listEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }


    /**
     * The callback carries no arguments, so a receiver learns the changed quantities only by
     * reading the shared list.
     */
    public interface viewClockListener {
        void onClick();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, not the product id, so it changes when items move.
        return position;
    }


    /**
     * The fields are filled by ShopingListAdapter$ViewHolder$$ViewBinder when ButterKnife.bind
     * runs. The holder is then stored as the row's tag so recycled rows skip the lookups.
     */
    static class ViewHolder {
        @Bind(R.id.shopinglist_flag)
        ImageView shopinglistFlag;
        @Bind(R.id.shopinglist_img)
        ImageView shopinglistImg;
        @Bind(R.id.shopinglist_name)
        TextView shopinglistName;
        @Bind(R.id.shopinglist_type)
        TextView shopinglistType;
        @Bind(R.id.shopinglist_money)
        TextView shopinglistMoney;
        @Bind(R.id.shopinglist_num)
        TextView shopinglistNum;
        @Bind(R.id.shopinglist_new_money)
        TextView shopinglistNewMoney;
        @Bind(R.id.shopinglist_by)
        TextView shopinglistBy;
        @Bind(R.id.shopinglist_jian)
        TextView shopinglistJian;
        @Bind(R.id.shopinglist_num_tv)
        TextView shopinglistNumTv;
        @Bind(R.id.shopinglist_jia)
        TextView shopinglistJia;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view to reuse. Otherwise the holder
        // cached in the tag is reused, and every field below is overwritten for the new position.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoping_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.shopinglistName.setText(list.get(position).getName());
        holder.shopinglistNumTv.setText("" + list.get(position).getQuantity());
        // The line total is the unit price times the quantity; for example, a price of 12 and a
        // quantity of 3 shows a total of 36. Both money texts are set here first, then replaced
        // below when the product has attributes.
        holder.shopinglistNewMoney.setText("￥ " + list.get(position).getPrice() * list.get(position).getQuantity());
        holder.shopinglistMoney.setText("￥ " + list.get(position).getPrice());
        // When attributes are present, their price replaces the product price in both texts and
        // sku_str fills the type text. Otherwise the type text is cleared so that a recycled row
        // does not keep an earlier product's SKU.
        if (list.get(position).getAttributes() != null) {
            holder.shopinglistType.setText(list.get(position).getAttributes().getSku_str());
            holder.shopinglistMoney.setText("￥ " + list.get(position).getAttributes().getPrice());
            holder.shopinglistNewMoney.setText("￥ " + list.get(position).getAttributes().getPrice() * list.get(position).getQuantity());
        } else {
            holder.shopinglistType.setText("");
        }
        // The image URL is the configured API host joined directly to the img path, with no
        // separator added. The image is resized to 226 by 226 and center-cropped.
        Picasso.get()
                .load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + list.get(position).getImg())
                .resize(226, 226)
                .centerCrop()
                .into(holder.shopinglistImg);
        // Both branches set an image, so a recycled row never keeps the previous item's mark.
        if (list.get(position).isIsselete()) {
            holder.shopinglistFlag.setImageResource(R.drawable.dui);
        } else {
            holder.shopinglistFlag.setImageResource(R.drawable.moren);
        }
        // The listeners are replaced on every call, so each click handler captures the final
        // position of the row as currently bound rather than an older one.
        holder.shopinglistJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<String, String> params = new HashMap<String, String>();
                params.put("id", list.get(position).getId());
                // The request carries the quantity plus one as text; for example, a quantity of 2
                // sends "3". The local quantity stays as it is until the response arrives.
                params.put("quantity", (list.get(position).getQuantity() + 1) + "");
                RestClient.sBuilder().url("api/cart/update").params(params).loader(activity).success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        // A null response changes nothing, and neither the redraw nor the listener
                        // call happens. The error and failure callbacks below are empty, so in
                        // those cases the quantity also stays unchanged.
                        if (response != null) {
                            GouWuCheUpdataBean gouWuCheUpdata = new Gson().fromJson(response, GouWuCheUpdataBean.class);
                            if (gouWuCheUpdata.getCode() == 0) {
                                list.get(position).setQuantity(list.get(position).getQuantity() + 1);
                            } else if (gouWuCheUpdata.getCode() == 9000) {
                                Toast.makeText(activity,"登录失效，请重新登录" , Toast.LENGTH_SHORT).show();
                                MyApplication.finishActivity();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                            } else {
                                Toast.makeText(activity, gouWuCheUpdata.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            // The redraw and the listener call run for every parsed code,
                            // including 9000 and other failures, not only after a change.
                            notifyDataSetChanged();
                            viewClockListener.onClick();
                        }

                    }


                }).error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {

                    }
                }).failure(new IFailure() {
                    @Override
                    public void onFailure() {


                    }
                }).build().post();
            }
        });
        holder.shopinglistJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the quantity is 1, the tap does nothing and no request is sent, so this
                // control never asks the server for 0.
                if (list.get(position).getQuantity() > 1) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("id", list.get(position).getId());
                    // For example, a quantity of 3 sends "2". The value is decremented locally
                    // only when the server answers with code 0.
                    params.put("quantity", (list.get(position).getQuantity() - 1) + "");
                    RestClient.sBuilder().url("api/cart/update").params(params).loader(activity).success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {

                            if (response != null) {
                                GouWuCheUpdataBean gouWuCheUpdata = new Gson().fromJson(response, GouWuCheUpdataBean.class);
                                if (gouWuCheUpdata.getCode() == 0) {
                                    list.get(position).setQuantity(list.get(position).getQuantity() - 1);
                                } else if (gouWuCheUpdata.getCode() == 9000) {
                                    Toast.makeText(activity,"登录失效，请重新登录" , Toast.LENGTH_SHORT).show();
                                    MyApplication.finishActivity();
                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                } else {
                                    Toast.makeText(activity, gouWuCheUpdata.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                notifyDataSetChanged();
                                viewClockListener.onClick();
                            }

                        }


                    }).error(new IError() {
                        @Override
                        public void OnError(int code, String msg) {

                        }
                    }).failure(new IFailure() {
                        @Override
                        public void onFailure() {


                        }
                    }).build().post();

                }
            }
        });
        holder.shopinglistImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShopWebActivity.class);
                // Only the part of the id before the first "|" is passed to ShopWebActivity under
                // the extra "id".
                intent.putExtra("id", getId(list.get(position).getId()));
                activity.startActivity(intent);
            }
        });
        holder.shopinglistName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShopWebActivity.class);
                intent.putExtra("id", getId(list.get(position).getId()));
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * A null id gives an empty string, "123|red" gives "123", an id without "|" is returned
     * unchanged, and "|x" gives an empty string.
     */
    private String getId(String id) {
        if (id == null) {
            return "";
        }
        if (id.contains("|")) {
            return id.substring(0, id.indexOf("|"));
        } else {
            return id;
        }
    }
}
