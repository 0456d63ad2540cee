/*
 * Binds one MyOrderBean order to a row of the item_order_my_dfh layout. findViews looks up the
 * child views once, and onBindViewHolder runs for each bound position. It fills in the time, first
 * image, title, item count and total, and wires two buttons. Both click handlers pass the bound
 * position back to the hosting activity, which does the share or delete work on its own list.
 */
package com.ixvovio.client.holder.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.MyOrderActivity;
import com.ixvovio.client.activity.WaitComentList;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.MyOrderBean;
import com.ixvovio.client.recycler.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类描述：待发货  我的订单
 **/
public class OrderDFHHolder extends BaseViewHolder<ItemData> {
    private ImageView itemOrderMyDfhImg;
    private ImageView itemOrderMyDfhDelete;
    private TextView itemOrderMyDfhTitle;
    private TextView itemOrderMyDfhType;
    private TextView itemOrderMyDfhNum;
    private TextView itemOrderMyDfhMoney;
    private TextView itemOrderMyDfhTime;
    private TextView itemOrderMyDfhZcgm;

    public OrderDFHHolder(ViewGroup root, View item) {
        super(root, item);
    }

    @Override
    public void findViews() {
        itemOrderMyDfhTime=itemView.findViewById(R.id.item_order_my_dfh_time);
        itemOrderMyDfhDelete=itemView.findViewById(R.id.item_order_my_dfh_delete);
        itemOrderMyDfhImg=itemView.findViewById(R.id.item_order_my_dfh_img);
        itemOrderMyDfhTitle=itemView.findViewById(R.id.item_order_my_dfh_title);
        itemOrderMyDfhType=itemView.findViewById(R.id.item_order_my_dfh_type);
        itemOrderMyDfhNum=itemView.findViewById(R.id.item_order_my_dfh_num);
        itemOrderMyDfhMoney=itemView.findViewById(R.id.item_order_my_dfh_money);
        itemOrderMyDfhZcgm=itemView.findViewById(R.id.item_order_my_dfh_zcgm);
    }

    @Override
    public boolean enable() {
        return true;
    }

    @Override
    public void onBindViewHolder(ItemData bean, final int position) {
       // The cast expects the adapter to have stored a MyOrderBean.DataEntity.DataBean in
       // ItemData.data for this view type. Any other object throws ClassCastException here.
       final MyOrderBean.DataEntity.DataBean dataBean=(MyOrderBean.DataEntity.DataBean) bean.data;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // created_at is in seconds, so it is multiplied by 1000L as a long before it becomes a
        // Date; for example 2 becomes 2000 ms. The text is formatted in the device's default time
        // zone.
        String create_at = simpleDateFormat.format(new Date(dataBean.getCreated_at()*1000L));
        itemOrderMyDfhTime.setText(create_at);
        // A null or empty list skips the image.
        if(dataBean.getImages()!=null && dataBean.getImages().size()>0){
            // Only the first image is loaded, scaled to fill 226 by 226 pixels and center-cropped.
            Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name())+dataBean.getImages().get(0)).resize(226,226).centerCrop().into(itemOrderMyDfhImg);
        }
        //商品标题
        itemOrderMyDfhTitle.setText(dataBean.getProduct_name());
        //商品数量
        itemOrderMyDfhNum.setText("共"+dataBean.getProduct_list().size()+"件商品");
        //商品总价
        itemOrderMyDfhMoney.setText(dataBean.getTotal()+"");

        // The extra button is shown only for order_type 2 or 3. Both branches set visibility
        // because a recycled row otherwise keeps the visibility from its previous order.
        if(dataBean.getOrder_type()==2||dataBean.getOrder_type()==3){
            itemOrderMyDfhZcgm.setVisibility(View.VISIBLE);
        }else{
            itemOrderMyDfhZcgm.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so each one captures the position of the order now
        // shown.
        itemOrderMyDfhZcgm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getContext() instanceof MyOrderActivity) {
                    MyOrderActivity.activity.ShareOrder(position);
                }
            }
        });
        itemOrderMyDfhDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Only the two host activities are handled; in any other context the tap does
              // nothing. MyOrderActivity is reached through its static activity field,
              // WaitComentList through the view's own context.
              if(view.getContext() instanceof  MyOrderActivity){
                  MyOrderActivity.activity.delOrder(position);
              }else if(view.getContext() instanceof  WaitComentList){
                  ((WaitComentList)view.getContext()).delOrder(position);
              }
            }
        });
    }


}
