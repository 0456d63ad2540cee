/*
 * Fills a list of coupon rows from LinQuanListBean data beans, reusing row views through a
 * ViewHolder stored in each view's tag. getView chooses one of three bottom panels from
 * coupon_type, sets the texts, and draws the share of used coupons on a circle bar. It also loads
 * the cover with Picasso. Tapping the claim text posts the coupon id to the server. On success the
 * bean's coupon_type is changed in place and notifyDataSetChanged redraws the row with the claimed
 * panel. The adapter holds the caller's list itself, so the list and its beans are shared state
 * with whoever created it.
 */
package com.ixvovio.client.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.GoodsListActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.bean.LinQuanListBean;
import com.ixvovio.client.bean.NoDataBean;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemLinQuanAdapter extends BaseAdapter {


    /**
     * The same list object passed in by the caller; getCount, getItem and getView all read it
     * directly, and the claim handler mutates its beans.
     */
    private List<LinQuanListBean.DataBeanX.DataBean> lists;
    private Activity activity;

    /**
     * Both arguments are kept as given: activity is used for inflating, toasts and starting
     * activities, and lists must not be null.
     */
    public ItemLinQuanAdapter(Activity activity, List<LinQuanListBean.DataBeanX.DataBean> lists) {
        this.activity = activity;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows; a null list would throw here on first use.
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its bound holder in its tag, so inflating and
        // binding happen only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_linquan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LinQuanListBean.DataBeanX.DataBean dataBean = lists.get(position);
        // Every view state below is set on a possibly recycled row. Types 1, 4 and 5 all show the
        // qg panel and differ only in the status image. Types 2 and 3 leave itemIvStatus as the
        // previous row set it. Any value outside 1 to 5 changes no panel, so the row keeps the
        // previous row's layout.
        if (dataBean.coupon_type == 1) {
            holder.itemLinquanLqLl.setVisibility(View.GONE);
            holder.itemLinquanQgLl.setVisibility(View.VISIBLE);
            holder.itemLinquanYlqLl.setVisibility(View.GONE);
            holder.itemIvStatus.setImageResource(R.drawable.quan_ygq);
        } else if (dataBean.coupon_type == 2) {
            holder.itemLinquanLqLl.setVisibility(View.VISIBLE);
            holder.itemLinquanQgLl.setVisibility(View.GONE);
            holder.itemLinquanYlqLl.setVisibility(View.GONE);
        } else if (dataBean.coupon_type == 3) {
            holder.itemLinquanLqLl.setVisibility(View.GONE);
            holder.itemLinquanQgLl.setVisibility(View.GONE);
            holder.itemLinquanYlqLl.setVisibility(View.VISIBLE);
        } else if (dataBean.coupon_type == 4) {
            holder.itemLinquanLqLl.setVisibility(View.GONE);
            holder.itemLinquanQgLl.setVisibility(View.VISIBLE);
            holder.itemLinquanYlqLl.setVisibility(View.GONE);
            holder.itemIvStatus.setImageResource(R.drawable.quan_ysy);
        } else if (dataBean.coupon_type == 5) {// 抢光
            holder.itemLinquanLqLl.setVisibility(View.GONE);
            holder.itemLinquanQgLl.setVisibility(View.VISIBLE);
            holder.itemLinquanYlqLl.setVisibility(View.GONE);
            holder.itemIvStatus.setImageResource(R.drawable.quan_qg);
        }
        holder.itemLinquanTime.setText(dataBean.time_range);
        holder.itemLinquanTitle.setText(dataBean.title);
        holder.itemLinquanMassage.setText(dataBean.action_type_txt);
        // Prepending an empty string makes the amount text, so setText receives a string rather
        // than a number.
        holder.itemLinquanMoney.setText("" + dataBean.action_amount);
        // The denominator is useds plus total. For example, useds 1 and total 2 give 1/3, which is
        // rounded up at four decimals to 0.3334 and drawn as 33.34. useds 3 and total 7 give
        // 0.3000, drawn as 30.0.
        BigDecimal b1 = new BigDecimal(dataBean.useds);
        BigDecimal b2 = new BigDecimal(dataBean.total);
        b2 = b2.add(b1);
        // share of used coupons; zero when there is nothing at all
        b1 = b2.signum() == 0 ? BigDecimal.ZERO : b1.divide(b2, 4, BigDecimal.ROUND_UP);
        // The ratio is scaled to a percentage and passed as a float, animated with a decelerating
        // curve.
        holder.circleBar.setPercentData(b1.multiply(new BigDecimal(100)).floatValue(), new DecelerateInterpolator());
        // The cover URL is loaded as given, then scaled to 200 by 200 and center-cropped into the
        // row's image.
        Picasso.get()
                .load(dataBean.cover)
                .resize(200, 200)
                .centerCrop()
                .into(holder.itemLinquanImg);
        // A new listener is set on every bind, replacing the one a recycled view carried. It
        // captures this position's dataBean, so a click always acts on the row currently shown.
        holder.itemLinquanLqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The only parameter is the coupon id, sent as a string.
                Map map = new HashMap<>();
                map.put("discount_id", "" + dataBean.id);
                RestClient.sBuilder()
                        .url("api/coupon/get?time=" + System.currentTimeMillis())
                        .params(map)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                // The response is parsed as a NoDataBean, and only its code and
                                // msg are read.
                                NoDataBean bean = new Gson().fromJson(response, NoDataBean.class);
                                // Code 0 means claimed, and the toast says so.
                                if (bean.getCode() == 0) {
                                    Toast.makeText(activity, "领取成功", Toast.LENGTH_SHORT).show();
                                    // Type 3 shows the ylq panel, so after the redraw this row
                                    // offers the goods link instead of the claim button.
                                    dataBean.coupon_type = 3;
                                    notifyDataSetChanged();
                                } else if (bean.getCode() == 9000) {
                                    Toast.makeText(activity, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                                    MyApplication.finishActivity();
                                    activity.startActivity(new Intent(activity, LoginActivity.class));
                                } else {
                                    Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        })

                        .failure(new IFailure() {
                            @Override
                            public void onFailure() {
                            }
                        })
                        .error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                            }
                        })
                        .build()
                        .post();
            }
        });
        // The ylq panel's text opens the goods list with no extras.
        holder.itemLinquanYlqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, GoodsListActivity.class));
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever the list's order changes.
        return position;
    }

    /**
     * Holds one row's views. The fields are filled by ButterKnife through
     * ItemLinQuanAdapter$ViewHolder$$ViewBinder, whose ids must match these annotations.
     */
    static class ViewHolder {
        @Bind(R.id.item_linquan_img)
        ImageView itemLinquanImg;
        @Bind(R.id.iv_status)
        ImageView itemIvStatus;
        @Bind(R.id.item_linquan_money)
        TextView itemLinquanMoney;
        @Bind(R.id.item_linquan_massage)
        TextView itemLinquanMassage;
        @Bind(R.id.item_linquan_time)
        TextView itemLinquanTime;
        @Bind(R.id.item_linquan_title)
        TextView itemLinquanTitle;
        @Bind(R.id.item_linquan_ylq_tv)
        TextView itemLinquanYlqTv;
        @Bind(R.id.item_linquan_ylq_ll)
        LinearLayout itemLinquanYlqLl;
        @Bind(R.id.item_linquan_qg_ll)
        LinearLayout itemLinquanQgLl;
        @Bind(R.id.circle_bar)
        CirclePercentBar circleBar;
        @Bind(R.id.item_linquan_lq_tv)
        TextView itemLinquanLqTv;
        @Bind(R.id.item_linquan_lq_ll)
        LinearLayout itemLinquanLqLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
