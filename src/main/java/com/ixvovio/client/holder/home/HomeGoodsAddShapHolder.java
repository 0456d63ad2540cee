/*
 * Binds a product row of the home goods list and makes its cart icon add that product to the cart.
 * onBindViewHolder casts the ItemData payload to ShopBean.DataEntity.DataEntity2, fills the views
 * resolved by findViews, which has to run first, and loads the first image path through Picasso.
 * The click listener reads the saved token, posts product_id, an optional sku_id and quantity to
 * api/cart/add via RestClient, and branches on the NoDataBean code in the reply. No Context is
 * stored; the token lookup and the request loader both go through the static
 * HomeActivity.activity.
 */
package com.ixvovio.client.holder.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.NoDataBean;
import com.ixvovio.client.bean.ShopBean;
import com.ixvovio.client.fragment.ShoppingFramgent;
import com.ixvovio.client.recycler.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holder for rows whose ItemData.data is a ShopBean.DataEntity.DataEntity2; HomeGoodsDelegate
 * creates it for view type 1.
 */
public class HomeGoodsAddShapHolder extends BaseViewHolder<ItemData> {
    private ImageView itemHomeGoodsAddshopHolderImg;
    private TextView itemHomeGoodsAddshopHolderTitle;
    private TextView itemHomeGoodsAddshopHolderType;
    private TextView itemHomeGoodsAddshopHolderMoney;
    private TextView itemHomeGoodsAddshopHolderFlag1;
    private TextView itemHomeGoodsAddshopHolderFlag2;
    private TextView itemHomeGoodsAddshopHolderNum;
    private TextView itemHomeGoodsAddshopHolderNewMoney;
    private TextView itemHomeGoodsAddshopHolderBy;
    private ImageView itemHomeGoodsAddshopHolderAddChart;
    private TextView tvAddress;

    /**
     * Takes no Context; anything context-bound comes from itemView or from HomeActivity.activity.
     */
    public HomeGoodsAddShapHolder(ViewGroup parent, View itemView) {
        super(parent, itemView);
    }

    /**
     * Looks up each child view once by id; the bind code uses these fields without null checks, so
     * all ids must be present in the inflated layout.
     */
    @Override
    public void findViews() {
        this.itemHomeGoodsAddshopHolderImg = itemView.findViewById(R.id.item_home_goods_addshop_holder_img);
        this.itemHomeGoodsAddshopHolderTitle = itemView.findViewById(R.id.item_home_goods_addshop_holder_title);
        this.itemHomeGoodsAddshopHolderType = itemView.findViewById(R.id.item_home_goods_addshop_holder_type);
        this.itemHomeGoodsAddshopHolderMoney = itemView.findViewById(R.id.item_home_goods_addshop_holder_money);
        this.itemHomeGoodsAddshopHolderFlag1 = itemView.findViewById(R.id.item_home_goods_addshop_holder_flag1);
        this.itemHomeGoodsAddshopHolderFlag2 = itemView.findViewById(R.id.item_home_goods_addshop_holder_flag2);
        this.itemHomeGoodsAddshopHolderNum = itemView.findViewById(R.id.item_home_goods_addshop_holder_num);
        this.tvAddress = itemView.findViewById(R.id.tv_address);
        this.itemHomeGoodsAddshopHolderNewMoney = itemView.findViewById(R.id.item_home_goods_addshop_holder_new_money);
        this.itemHomeGoodsAddshopHolderBy = itemView.findViewById(R.id.item_home_goods_addshop_holder_by);
        this.itemHomeGoodsAddshopHolderAddChart = itemView.findViewById(R.id.item_home_goods_addshop_holder_add_chart);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ItemData data, int poistion) {
        // The flags are hidden on every bind and never made visible here, so recycled rows never
        // show them.
        itemHomeGoodsAddshopHolderFlag2.setVisibility(View.GONE);
        itemHomeGoodsAddshopHolderFlag1.setVisibility(View.GONE);
        // The cast comes before any view update, so a payload of another class throws with the row
        // still showing its old item.
        final ShopBean.DataEntity.DataEntity2 dataEntity2 = (ShopBean.DataEntity.DataEntity2) data.data;
        if (dataEntity2.getRegular_price() != null) {
            itemHomeGoodsAddshopHolderMoney.setText(dataEntity2.getRegular_price());
            // Strike-through marks the regular price as the old one beside the current price set
            // below.
            itemHomeGoodsAddshopHolderMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            itemHomeGoodsAddshopHolderMoney.setText("");
        }
        // A product without a description or name shows no title.
        if (dataEntity2.getDescription() != null && dataEntity2.getDescription().getProduct_name() != null) {
            itemHomeGoodsAddshopHolderTitle.setText(dataEntity2.getDescription().getProduct_name());
        } else {
            itemHomeGoodsAddshopHolderTitle.setText("");
        }
        if (dataEntity2.getSubtitle() != null) {
            itemHomeGoodsAddshopHolderType.setText(dataEntity2.getSubtitle());
        } else {
            itemHomeGoodsAddshopHolderType.setText("");
        }
        // Null and "" both count as empty for TextUtils.isEmpty; the fixed prefix is written
        // either way.
        if (!TextUtils.isEmpty(dataEntity2.getDelivery())) {
            tvAddress.setText("发货地：" + dataEntity2.getDelivery());
        } else {
            tvAddress.setText("发货地：");
        }

        // Cancelling any request still pending for this recycled view and clearing its drawable
        // stops an earlier item's image from appearing on this row, and leaves it blank when there
        // is no image.
        Picasso.get().cancelRequest(itemHomeGoodsAddshopHolderImg);
        itemHomeGoodsAddshopHolderImg.setImageDrawable(null);
        if (dataEntity2.getProduct_image() != null && !dataEntity2.getProduct_image().equals("")) {
            // The field is a JSON array of relative paths; only element 0 is loaded, e.g.
            // ["x.png","y.png"] fetches the configured API_HOST string followed by x.png.
            List<String> list = new Gson().fromJson(dataEntity2.getProduct_image(), List.class);
            if (list != null && list.size() > 0) {
                // Resized to a fixed 226 by 226 and centre-cropped, so the picture fills the
                // square and its overflow is cut off.
                Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + list.get(0)).
                        resize(226, 226).centerCrop().into(itemHomeGoodsAddshopHolderImg);
            }
        }

        // Default current price, overwritten below when the first SKU has a non-empty id.
        if (dataEntity2.getProduct_price() != null) {
            itemHomeGoodsAddshopHolderNewMoney.setText(dataEntity2.getProduct_price());
        }
        // Example: product_price "50" and SKU 0 with id "7" and price "45" shows 45; if SKU 0 has
        // id "" the 50 remains.
        if (dataEntity2.getSku_list() != null && dataEntity2.getSku_list().size() > 0 && !dataEntity2.getSku_list().get(0).getSku_id().equals("")) {
            itemHomeGoodsAddshopHolderNewMoney.setText(dataEntity2.getSku_list().get(0).getPrice());
        }
        // The raw order count is followed by the sold suffix, e.g. 3 becomes 3 plus that suffix.
        itemHomeGoodsAddshopHolderNum.setText(dataEntity2.getProduct_ordered() + "件已售");
        // Only a free_shipping of 0 hides the badge; any other value shows it.
        if (dataEntity2.getFree_shipping() == 0) {
            itemHomeGoodsAddshopHolderBy.setVisibility(View.GONE);
        } else {
            itemHomeGoodsAddshopHolderBy.setVisibility(View.VISIBLE);
            itemHomeGoodsAddshopHolderBy.setText("包邮");
        }
        // Set anew on each bind with this bind's dataEntity2 captured, so clicking a recycled row
        // targets the item it now displays.
        itemHomeGoodsAddshopHolderAddChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads TOKEN_DOCTOR from shared preferences through HomeActivity.activity; a
                // missing or empty token leads to the login screen instead of a request.
                String token = SharedPreferencesUtils.getInstance(HomeActivity.activity).getString("TOKEN_DOCTOR");
                if (token != null && !token.equals("")) {
                    Map<String, String> map = new HashMap<>();
                    if (dataEntity2.getDescription() != null) {
                        map.put("product_id", dataEntity2.getDescription().getProduct_id() + "");
                        // A null or empty SKU list sends the request without sku_id. Only SKU 0 is
                        // stock-checked and used.
                        if (dataEntity2.getSku_list() != null && dataEntity2.getSku_list().size() > 0) {
                            // Example: a first SKU with stock 0 ends the click with an
                            // out-of-stock toast and nothing is posted.
                            if (dataEntity2.getSku_list().get(0).getStock() <= 0) {
                                Toast.makeText(YunTongConfig.getApplication(), "该商品没货啦", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The sku_id is stringified by concatenation, like product_id above.
                            map.put("sku_id", dataEntity2.getSku_list().get(0).getSku_id() + "");
                        }
                        map.put("quantity", "1");
                        // Posts the map with HomeActivity.activity as loader; replies go to
                        // success, errors with a code and message go to error, and detail-less
                        // failures go to failure.
                        RestClient.sBuilder()
                                .url("api/cart/add")
                                .params(map)
                                .loader(HomeActivity.activity)
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // A null reply is ignored silently.
                                        if (response != null) {
                                            NoDataBean noDataBean = new Gson().fromJson(response, NoDataBean.class);
                                            // On code 0 the shopping fragment, when its static
                                            // field is set, reloads its data before the success
                                            // toast appears.
                                            if (noDataBean.getCode() == 0) {
                                                if (ShoppingFramgent.framgent != null) {
                                                    ShoppingFramgent.framgent.initData();
                                                }
                                                Toast.makeText(YunTongConfig.getApplication(), "添加成功", Toast.LENGTH_SHORT).show();
                                            } else if (noDataBean.getCode() == 9000) {
                                                // Code 9000 is the expired-login response: every
                                                // screen is finished and login opens.
                                                Toast.makeText(YunTongConfig.getApplication(), "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                                                MyApplication.finishActivity();
                                                itemView.getContext().startActivity(new Intent(YunTongConfig.getApplication(), LoginActivity.class));
                                            } else {
                                                // Codes other than 0 and 9000 show the message text
                                                // sent by the server.
                                                Toast.makeText(YunTongConfig.getApplication(), noDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }).error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                                // Whatever code and msg arrive, the user sees one fixed error
                                // toast.
                                Toast.makeText(YunTongConfig.getApplication(), "访问失败", Toast.LENGTH_SHORT).show();
                            }
                        }).failure(new IFailure() {
                            @SuppressLint("WrongConstant")
                            @Override
                            public void onFailure() {
                                Toast.makeText(YunTongConfig.getApplication(), "链接超时，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }).build().post();
                    } else {
                        // A missing description means no product_id, so nothing is posted and a
                        // parameter-error toast shows.
                        Toast.makeText(YunTongConfig.getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Not logged in: the login screen opens from the row's own context.
                    itemView.getContext().startActivity(new Intent(YunTongConfig.getApplication(), LoginActivity.class));
                }
            }
        });
    }

    /**
     * Returns true, whereas HomeGoodsQiangGouHolder returns false.
     */
    @Override
    public boolean enable() {
        return true;
    }
}
