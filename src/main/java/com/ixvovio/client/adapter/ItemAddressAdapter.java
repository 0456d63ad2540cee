/*
 * Fills an address list from AddressListBean.DataEntity entries and drives three actions per row.
 * Edit opens AddressNewActivity for a result, with the row's fields as extras. Delete posts the id
 * to api/address/delete and, on code 0, removes the entry. The default container posts the row to
 * api/address/update and, on code 0, marks it as the default. The adapter changes the list it was
 * given and calls notifyDataSetChanged after each change so the rows redraw. Server code 9000
 * shows a login-expired message, and other non-zero codes show the server's own message.
 */
package com.ixvovio.client.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.AddressNewActivity;
import com.ixvovio.client.bean.AddressListBean;
import com.ixvovio.client.bean.AddressNewBean;
import com.ixvovio.client.bean.AddressUpdataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemAddressAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, not a copy; the delete and default callbacks change it in
     * place.
     */
    private List<AddressListBean.DataEntity> beans;
    /**
     * Used for the toasts and the loader, and as the activity whose result handling receives
     * request code 1000 from the edit action.
     */
    private Activity mActivity;

    public ItemAddressAdapter(List<AddressListBean.DataEntity> beans, Activity mActivity) {
        this.beans = beans;
        this.mActivity = mActivity;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed through getItem or getItemId; every lookup in this class indexes
        // beans directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is none to recycle. Its holder rides in the view's
        // tag, so later calls skip the id lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // Every text, image and listener is set on each call, because a recycled row still shows
        // and acts on the address it held before.
        viewHolder.itemAddressName.setText(beans.get(position).getAccept_name());
        viewHolder.itemAddressPhone.setText(beans.get(position).getMobile());
        viewHolder.itemAddressMassage.setText(beans.get(position).getAddress_name() + " " + beans.get(position).getAddress());
        // Only 1 counts as default; any other value shows the unselected image and the grey "设为默认"
        // text.
        if (beans.get(position).getIs_default() == 1){
            viewHolder.itemAddressMrImg.setImageResource(R.drawable.xuanzhong);
            viewHolder.itemAddressMrTv.setText("已设为默认");
            viewHolder.itemAddressMrTv.setTextColor(Color.parseColor("#6334E6"));
        }else {
            viewHolder.itemAddressMrImg.setImageResource(R.drawable.weixuan);
            viewHolder.itemAddressMrTv.setText("设为默认");
            viewHolder.itemAddressMrTv.setTextColor(Color.parseColor("#AAAAAA"));
        }
        viewHolder.itemAddressEditLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field, is_default included, goes as its own extra so the edit screen can
                // fill its form.
                Intent intent = new Intent(mActivity, AddressNewActivity.class);
                intent.putExtra("id", beans.get(position).getId());
                intent.putExtra("accept_name", beans.get(position).getAccept_name());
                intent.putExtra("mobile", beans.get(position).getMobile());
                intent.putExtra("province", beans.get(position).getProvince());
                intent.putExtra("city", beans.get(position).getCity());
                intent.putExtra("area", beans.get(position).getArea());
                intent.putExtra("address", beans.get(position).getAddress());
                intent.putExtra("address_name", beans.get(position).getAddress_name());
                intent.putExtra("is_default", beans.get(position).getIs_default());
                mActivity.startActivityForResult(intent,1000);
            }
        });
        viewHolder.itemAddressDeleteLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // The id is sent as a string, built by appending "".
                map. put("id",beans.get(position).getId() + "");
                RestClient.sBuilder()
                        .url("api/address/delete")
                        .params(map)
                        .loader(mActivity)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                // A null body is ignored with no message shown.
                                if (response != null) {
                                    AddressNewBean bean = new Gson().fromJson(response, AddressNewBean.class);
                                    if (bean.getCode() == 0) {
                                        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                                        // Removes the entry at the position captured when this row
                                        // was bound, then redraws the list.
                                        beans.remove(position);
                                        ItemAddressAdapter.this.notifyDataSetChanged();
                                    } else if (bean.getCode() == 9000) {
                                        Toast.makeText(mActivity, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(mActivity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        })
                        .error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                                // Shows the same message whatever code and text arrive.
                                Toast.makeText(mActivity, "访问失败", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                // Shows a timeout message and leaves the list unchanged.
                                Toast.makeText(mActivity, "链接超时，请重试", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .build()
                        .post();
            }
        });
        viewHolder.itemAddressMrLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every local default mark first, the tapped row included, before the
                // request is built from that row.
                for (int j =0; j < beans.size(); j ++){
                    if (beans.get(j).getIs_default() == 1){
                        beans.get(j).setIs_default(0);
                    }
                }
                Map<String, String> map = new HashMap<>();
                map.put("id",beans.get(position).getId() + "");
                map.put("accept_name",beans.get(position).getAccept_name());
                map.put("mobile",beans.get(position).getMobile());
                map.put("province",beans.get(position).getProvince());
                map.put("city",beans.get(position).getCity());
                map.put("area",beans.get(position).getArea());
                map.put("address",beans.get(position).getAddress());
                // After the loop the tapped row's flag is never 1, so "1" is sent in every case.
                // For example, a row that was the default goes from 1 to 0 in the loop and is then
                // requested as default again.
                if (beans.get(position).getIs_default() == 1){
                    map.put("is_default","0");
                }else {
                    map.put("is_default","1");
                }
                RestClient.sBuilder()
                        .url("api/address/update")
                        .params(map)
                        .loader(mActivity)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                if (response != null) {
                                    AddressUpdataBean bean = new Gson().fromJson(response, AddressUpdataBean.class);
                                    if (bean.getCode() == 0) {
                                        Toast.makeText(mActivity, "设置成功", Toast.LENGTH_SHORT).show();
                                        // For the same reason the flag is not 1 here, so it
                                        // becomes 1, leaving the tapped address as the only entry
                                        // marked 1.
                                        if (beans.get(position).getIs_default() == 1){
                                            beans.get(position).setIs_default(0);
                                        }else {
                                            beans.get(position).setIs_default(1);
                                        }
                                        ItemAddressAdapter.this.notifyDataSetChanged();
                                    } else if (bean.getCode() == 9000) {
                                        Toast.makeText(mActivity, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(mActivity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        })
                        .error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                                Toast.makeText(mActivity, "访问失败", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                Toast.makeText(mActivity, "链接超时，请重试", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .build()
                        .post();
            }
        });
        return convertView;
    }

    /**
     * Holds one inflated row's views, so getView can set them without repeated id lookups.
     */
    static class ViewHolder  {

        @Bind(R.id.item_address_name)
        TextView itemAddressName;
        @Bind(R.id.item_address_phone)
        TextView itemAddressPhone;
        @Bind(R.id.item_address_massage)
        TextView itemAddressMassage;
        @Bind(R.id.item_address_mr_img)
        ImageView itemAddressMrImg;
        @Bind(R.id.item_address_mr_tv)
        TextView itemAddressMrTv;
        @Bind(R.id.item_address_mr_lin)
        LinearLayout itemAddressMrLin;
        @Bind(R.id.item_address_edit_lin)
        LinearLayout itemAddressEditLin;
        @Bind(R.id.item_address_delete_lin)
        LinearLayout itemAddressDeleteLin;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
