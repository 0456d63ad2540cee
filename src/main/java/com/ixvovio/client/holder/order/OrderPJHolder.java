/*
 * Binds a WaitComentListBean row, not a MyOrderBean one, to the item_order_my_pj layout. Besides
 * the usual time, image, title, count and total, its Pj button opens FaBuPingLunActivity through
 * the static WaitComentList.waitComentList reference. The delete button sends the bound position
 * to the host activity the same way the other order holders do.
 */
package com.ixvovio.client.holder.order;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.FaBuPingLunActivity;
import com.ixvovio.client.activity.MyOrderActivity;
import com.ixvovio.client.activity.WaitComentList;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.WaitComentListBean;
import com.ixvovio.client.recycler.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类描述：评价 我的订单
 **/
public class OrderPJHolder extends BaseViewHolder<ItemData> {

    private ImageView itemOrderMyPjImg;
    private ImageView itemOrderMyPjDelete;
    private TextView itemOrderMyPjTitle;
    private TextView itemOrderMyPjType;
    private TextView itemOrderMyPjNum;
    private TextView itemOrderMyPjMoney;
    private TextView itemOrderMyPjTime;
    private TextView itemOrderMyPjPj;


    public OrderPJHolder(ViewGroup root, View item) {
        super(root, item);
    }

    @Override
    public void findViews() {
        itemOrderMyPjTime=itemView.findViewById(R.id.item_order_my_pj_time);
        itemOrderMyPjDelete=itemView.findViewById(R.id.item_order_my_pj_delete);
        itemOrderMyPjImg=itemView.findViewById(R.id.item_order_my_pj_img);
        itemOrderMyPjTitle=itemView.findViewById(R.id.item_order_my_pj_title);
        itemOrderMyPjType=itemView.findViewById(R.id.item_order_my_pj_type);
        itemOrderMyPjNum=itemView.findViewById(R.id.item_order_my_pj_num);
        itemOrderMyPjMoney=itemView.findViewById(R.id.item_order_my_pj_money);
        itemOrderMyPjPj=itemView.findViewById(R.id.item_order_my_pj_pj);
    }

    @Override
    public boolean enable() {
        return true;
    }

    @Override
    public void onBindViewHolder(ItemData bean, final int position) {
      // The cast expects a WaitComentListBean.DataEntity.DataBean; a MyOrderBean row here would
      // throw ClassCastException.
      final WaitComentListBean.DataEntity.DataBean dataBean=(WaitComentListBean.DataEntity.DataBean) bean.data;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // created_at is in seconds; multiplying by 1000L gives milliseconds, for example 2 becomes
        // 2000.
        String create_at = simpleDateFormat.format(new Date(dataBean.getCreated_at()*1000L));
        itemOrderMyPjTime.setText(create_at);
        if(dataBean.getImages()!=null && dataBean.getImages().size()>0){
            // Only the first image is shown, scaled to fill 226 by 226 and center-cropped.
            Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name())+dataBean.getImages().get(0)).resize(226,226).centerCrop().into(itemOrderMyPjImg);
        }
        //商品标题
        itemOrderMyPjTitle.setText(dataBean.getProduct_name());
        //商品数量
        itemOrderMyPjNum.setText("共"+dataBean.getNum()+"件商品");
        //商品总价
        itemOrderMyPjMoney.setText(dataBean.getTotal()+"");
        itemOrderMyPjPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static WaitComentList.waitComentList is both the intent context and the
                // launcher, so this works only while that field is set, whatever screen shows the
                // row.
                Intent intent = new Intent(WaitComentList.waitComentList, FaBuPingLunActivity.class);
                intent.putExtra("id", dataBean.getId());
                // The img extra is added only for a non-null, non-empty list. Otherwise the
                // comment screen receives just the id.
                if(dataBean.getImages()!=null){
                    if(dataBean.getImages().size()>0){
                        intent.putExtra("img",dataBean.getImages().get(0));
                    }
                }
                // Request code 1 returns the comment screen's result to WaitComentList's
                // onActivityResult.
                WaitComentList.waitComentList.startActivityForResult(intent, 1);
            }
        });
        itemOrderMyPjDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MyOrderActivity is reached through its static field and WaitComentList through
                // the view's context. Any other host ignores the tap.
                if(view.getContext() instanceof  MyOrderActivity){
                    MyOrderActivity.activity.delOrder(position);
                }else if(view.getContext() instanceof  WaitComentList){
                    ((WaitComentList)view.getContext()).delOrder(position);
                }
            }
        });
    }



}
