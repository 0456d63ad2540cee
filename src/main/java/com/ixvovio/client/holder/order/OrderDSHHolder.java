/*
 * Binds a MyOrderBean order to the item_order_my_dsh layout, which OrderDelegate also uses for
 * every view type it does not list. It fills in time, first image, title, entry count and total.
 * Delete taps go to the hosting activity with the bound position.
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
 * 类描述：待收货 我的订单
 **/
public class OrderDSHHolder extends BaseViewHolder<ItemData> {
    private ImageView itemOrderMyDshImg;
    private ImageView itemOrderMyDshDelete;
    private TextView itemOrderMyDshTitle;
    private TextView itemOrderMyDshType;
    private TextView itemOrderMyDshNum;
    private TextView itemOrderMyDshMoney;

    private TextView itemOrderMyDshTime;
    private TextView itemOrderMyDshQrsh;
    private TextView itemOrderMyDshCkwl;
    public OrderDSHHolder(ViewGroup root, View item) {
        super(root, item);
    }

    @Override
    public void findViews() {
        itemOrderMyDshTime=itemView.findViewById(R.id.item_order_my_dsh_time);
        itemOrderMyDshDelete=itemView.findViewById(R.id.item_order_my_dsh_delete);
        itemOrderMyDshImg=itemView.findViewById(R.id.item_order_my_dsh_img);
        itemOrderMyDshTitle=itemView.findViewById(R.id.item_order_my_dsh_title);
        itemOrderMyDshType=itemView.findViewById(R.id.item_order_my_dsh_type);
        itemOrderMyDshNum=itemView.findViewById(R.id.item_order_my_dsh_num);
        itemOrderMyDshMoney=itemView.findViewById(R.id.item_order_my_dsh_money);
        itemOrderMyDshQrsh=itemView.findViewById(R.id.item_order_my_dsh_qrsh);
        itemOrderMyDshCkwl=itemView.findViewById(R.id.item_order_my_dsh_ckwl);
    }

    @Override
    public boolean enable() {
        return true;
    }

    @Override
    public void onBindViewHolder(ItemData bean, final int position) {
       // OrderDelegate sends every view type other than 1 and 2 here, ORDER_PJ included, so each
       // of those rows must carry a MyOrderBean.DataEntity.DataBean or this cast throws.
       final MyOrderBean.DataEntity.DataBean dataBean=(MyOrderBean.DataEntity.DataBean) bean.data;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The seconds value is multiplied by 1000L before formatting, so 2 becomes 2000 ms.
        String create_at = simpleDateFormat.format(new Date(dataBean.getCreated_at()*1000L));
        itemOrderMyDshTime.setText(create_at);
        if(dataBean.getImages()!=null && dataBean.getImages().size()>0){
            // The path is appended directly to API_HOST.
            Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name())+dataBean.getImages().get(0)).resize(226,226).centerCrop().into(itemOrderMyDshImg);
        }
        //商品标题
        itemOrderMyDshTitle.setText(dataBean.getProduct_name());
        //商品数量
        itemOrderMyDshNum.setText("共"+dataBean.getProduct_list().size()+"件商品");
        //商品总价
        itemOrderMyDshMoney.setText(dataBean.getTotal()+"");
        // The position is the one captured when this row was bound. MyOrderActivity is reached
        // through its static field, WaitComentList through the view's context, and other contexts
        // do nothing.
        itemOrderMyDshDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getContext() instanceof  MyOrderActivity){
                    MyOrderActivity.activity.delOrder(position);
                }else if(view.getContext() instanceof  WaitComentList){
                    ((WaitComentList)view.getContext()).delOrder(position);
                }
            }
        });
    }





}
