/*
 * Shows a list of users, one row each, with a round avatar, a name, a labelled creation time and
 * two views showing the user's child count. getView recycles rows through a tagged holder, then
 * rebinds every widget from the user at that position. Tapping the member count opens
 * MyXiaXianActivity and passes it the user's id. The list is held by reference, so it must not be
 * null.
 */
package com.ixvovio.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.MyXiaXianActivity;
import com.ixvovio.client.bean.GroupEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class ItemXiaxianAdapter extends BaseAdapter {

    private List<GroupEntity.UserBean> mUserBeans;
    private Context mContext;

    public ItemXiaxianAdapter(Context context, List<GroupEntity.UserBean> list) {
        mContext = context;
        mUserBeans = list;
    }

    @Override
    public int getCount() {
        return mUserBeans.size();
    }

    @Override
    public GroupEntity.UserBean getItem(int i) {
        return mUserBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids can't tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_xiaxian_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GroupEntity.UserBean userBean = mUserBeans.get(i);
        // CircleCrop trims the avatar to a circle. Glide replaces any pending load on a recycled
        // ImageView, so a row doesn't show the previous user's picture.
        Glide.with(mContext).load(userBean.avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.itemXianxiaImg);
        holder.itemXianxiaName.setText(userBean.username);
        // created_at holds seconds, and multiplying by 1000L turns it into milliseconds as a long;
        // for example, 60 becomes 60000. The result is formatted as year-month-day hour:minute in
        // the device's time zone.
        holder.itemXianxiaTime.setText("成为初级合伙人时间：" +
                TimeUtils.millis2String(userBean.created_at*1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // With childnum 3, this view shows "+3" and the next line shows "3个成员".
        holder.itemXianxiaJia.setText("+" + userBean.childnum);
        holder.itemXianxiaXiaxian.setText(userBean.childnum + "个成员");
        // A new listener is set on every bind, so a recycled row opens the user now shown there.
        // The anonymous class captures userBean, so that local must stay effectively final.
        holder.itemXianxiaXiaxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyXiaXianActivity.class);
                // The id is sent as a String extra under the key "userId", so the receiving screen
                // has to read it as a String.
                intent.putExtra("userId", userBean.id + "");
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.item_xianxia_img)
        ImageView itemXianxiaImg;
        @Bind(R.id.item_xianxia_name)
        TextView itemXianxiaName;
        @Bind(R.id.item_xianxia_time)
        TextView itemXianxiaTime;
        @Bind(R.id.item_xianxia_jia)
        TextView itemXianxiaJia;
        @Bind(R.id.item_xianxia_xiaxian)
        TextView itemXianxiaXiaxian;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
