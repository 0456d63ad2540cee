/*
 * Fills one product row of a RecyclerView list and turns its cart icon into an add-to-cart button.
 * onBindViewHolder casts the row's ItemData payload to ShopBean.DataEntity.DataEntity2. It writes
 * prices, title, subtitle, shipping origin, sold count and a free-shipping badge into views that
 * findViews must already have looked up, then loads the first product image through Picasso. The
 * click listener it installs reads the stored login token, builds a product_id/sku_id/quantity map
 * and posts it to api/cart/add through RestClient. It then reacts to the code in the parsed
 * NoDataBean reply. The Context given to the constructor serves both the token lookup and the
 * request loader.
 */
package com.ixvovio.client.holder.goods;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.belvabex.core.network.LogUtils;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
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
 * Row holder for ItemData whose data field holds a ShopBean.DataEntity.DataEntity2; a payload of
 * any other class fails at the cast in onBindViewHolder.
 */
public class PFHolder extends BaseViewHolder<ItemData> {
    private ImageView itemHomeGoodsAddshopHolderImg;
    private TextView itemHomeGoodsAddshopHolderTitle;
    private TextView tvAddress;
    private TextView itemHomeGoodsAddshopHolderType;
    private TextView itemHomeGoodsAddshopHolderMoney;
    private TextView itemHomeGoodsAddshopHolderFlag1;
    private TextView itemHomeGoodsAddshopHolderFlag2;
    private TextView itemHomeGoodsAddshopHolderNum;
    private TextView itemHomeGoodsAddshopHolderNewMoney;
    private TextView itemHomeGoodsAddshopHolderBy;
    private ImageView itemHomeGoodsAddshopHolderAddChart;
    /**
     * Kept from the constructor and read only inside the click listener, for the preferences
     * lookup of the token and as the loader context of the cart request.
     */
    private Context context;

    public PFHolder(ViewGroup parent, View view, Context context) {
        super(parent, view);
        this.context = context;
    }

    @Override
    public boolean enable() {
        return true;
    }

    /**
     * Resolves each child view once from itemView by id; onBindViewHolder dereferences these
     * fields without null checks, so every id has to exist in the inflated layout.
     */
    @Override
    public void findViews() {
        this.itemHomeGoodsAddshopHolderImg = itemView.findViewById(R.id.item_home_goods_addshop_holder_img);
        this.itemHomeGoodsAddshopHolderTitle = itemView.findViewById(R.id.item_home_goods_addshop_holder_title);
        this.itemHomeGoodsAddshopHolderType = itemView.findViewById(R.id.item_home_goods_addshop_holder_type);
        this.tvAddress = itemView.findViewById(R.id.tv_address);
        this.itemHomeGoodsAddshopHolderMoney = itemView.findViewById(R.id.item_home_goods_addshop_holder_money);
        this.itemHomeGoodsAddshopHolderFlag1 = itemView.findViewById(R.id.item_home_goods_addshop_holder_flag1);
        this.itemHomeGoodsAddshopHolderFlag2 = itemView.findViewById(R.id.item_home_goods_addshop_holder_flag2);
        this.itemHomeGoodsAddshopHolderNum = itemView.findViewById(R.id.item_home_goods_addshop_holder_num);
        this.itemHomeGoodsAddshopHolderNewMoney = itemView.findViewById(R.id.item_home_goods_addshop_holder_new_money);
        this.itemHomeGoodsAddshopHolderBy = itemView.findViewById(R.id.item_home_goods_addshop_holder_by);
        this.itemHomeGoodsAddshopHolderAddChart = itemView.findViewById(R.id.item_home_goods_addshop_holder_add_chart);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ItemData data, int poistion) {
        // Both flag labels are hidden on every bind and nothing here shows them again, so a
        // recycled row cannot carry a visible flag over from its previous item.
        itemHomeGoodsAddshopHolderFlag2.setVisibility(View.GONE);
        itemHomeGoodsAddshopHolderFlag1.setVisibility(View.GONE);
        // The cast runs before any view is written, so a wrong payload type throws
        // ClassCastException with the row still showing its previous contents.
        final ShopBean.DataEntity.DataEntity2 dataEntity2 = (ShopBean.DataEntity.DataEntity2) data.data;
        if (dataEntity2.getRegular_price() != null) {
            itemHomeGoodsAddshopHolderMoney.setText(dataEntity2.getRegular_price());
            // The regular price is drawn struck through, beside the current price that is set
            // further down.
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
        // TextUtils.isEmpty treats both null and "" as empty; either way the fixed shipping-origin
        // prefix stays, so the line never disappears.
        if (!TextUtils.isEmpty(dataEntity2.getDelivery())) {
            tvAddress.setText("发货地：" + dataEntity2.getDelivery());
        } else {
            tvAddress.setText("发货地：");
        }
        // A recycled row may still have a pending Picasso request for the item it showed before;
        // cancelling it and clearing the drawable keeps that older image from landing on this
        // item, and leaves the view blank when this product has no image.
        Picasso.get().cancelRequest(itemHomeGoodsAddshopHolderImg);
        itemHomeGoodsAddshopHolderImg.setImageDrawable(null);
        if (dataEntity2.getProduct_image() != null && !dataEntity2.getProduct_image().equals("")) {
            // product_image holds a JSON array of relative paths parsed into a raw List; only the
            // first entry is used, e.g. ["a.jpg","b.jpg"] loads the configured API_HOST string
            // with a.jpg appended.
            List<String> list = new Gson().fromJson(dataEntity2.getProduct_image(), List.class);
            if (list != null && list.size() > 0) {
                LogUtils.i(list.get(0));
                // The image is scaled into a fixed 226 by 226 square and centre-cropped, so
                // non-square pictures are trimmed rather than stretched.
                Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + list.get(0)).resize(226, 226).centerCrop().into(itemHomeGoodsAddshopHolderImg);
            }
        }
        // Fallback current price; the SKU check just below overwrites it whenever the first SKU
        // has a non-empty id.
        if (dataEntity2.getProduct_price() != null) {
            itemHomeGoodsAddshopHolderNewMoney.setText(dataEntity2.getProduct_price());
        }
        // Example: product_price "99" with SKU 0 id "5" and price "89" shows 89; with SKU 0 id ""
        // it stays 99. Only the first SKU is ever consulted.
        if (dataEntity2.getSku_list() != null && dataEntity2.getSku_list().size() > 0 && !dataEntity2.getSku_list().get(0).getSku_id().equals("")) {
            itemHomeGoodsAddshopHolderNewMoney.setText(dataEntity2.getSku_list().get(0).getPrice());
        }
        // The order count is concatenated as is, so 12 becomes 12 followed by the sold suffix.
        itemHomeGoodsAddshopHolderNum.setText(dataEntity2.getProduct_ordered() + "件已售");
        // Any non-zero free_shipping value shows the badge; only 0 hides it.
        if (dataEntity2.getFree_shipping() == 0) {
            itemHomeGoodsAddshopHolderBy.setVisibility(View.GONE);
        } else {
            itemHomeGoodsAddshopHolderBy.setVisibility(View.VISIBLE);
            itemHomeGoodsAddshopHolderBy.setText("包邮");
        }
        // The listener is replaced on every bind and captures this bind's dataEntity2, so a click
        // acts on the item currently shown, not on one the row held earlier.
        itemHomeGoodsAddshopHolderAddChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read from shared preferences under TOKEN_DOCTOR; a null or empty
                // value skips the server entirely and opens LoginActivity.
                String token = SharedPreferencesUtils.getInstance(context).getString("TOKEN_DOCTOR");
                if (token != null && !token.equals("")) {
                    Map<String, String> map = new HashMap<>();
                    if (dataEntity2.getDescription() != null) {
                        // product_id is turned into a string by concatenation, whatever its
                        // declared type.
                        map.put("product_id", dataEntity2.getDescription().getProduct_id() + "");
                        // When the SKU list is null or empty, the request goes out without a
                        // sku_id.
                        if (dataEntity2.getSku_list() != null && dataEntity2.getSku_list().size() > 0) {
                            // Example: SKU 0 with stock 0 or -1 shows the out-of-stock toast and
                            // returns, so nothing is posted.
                            if (dataEntity2.getSku_list().get(0).getStock() <= 0) {
                                Toast.makeText(YunTongConfig.getApplication(), "该商品没货啦", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            map.put("sku_id", dataEntity2.getSku_list().get(0).getSku_id() + "");
                        }
                        // Each click asks for exactly one unit.
                        map.put("quantity", "1");
                        // Outcomes are split three ways: a reply string handled in success, an
                        // error carrying a code and message, and a failure carrying no details.
                        RestClient.sBuilder()
                                .url("api/cart/add")
                                .params(map)
                                .loader(context)
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // A null reply is dropped without any toast.
                                        if (response != null) {
                                            NoDataBean noDataBean = new Gson().fromJson(response, NoDataBean.class);
                                            // Code 0 counts as success: the shopping fragment,
                                            // reached through its static field, reloads its data
                                            // when that field is set, and then the success toast
                                            // shows.
                                            if (noDataBean.getCode() == 0) {
                                                if (ShoppingFramgent.framgent != null) {
                                                    ShoppingFramgent.framgent.initData();
                                                }
                                                Toast.makeText(YunTongConfig.getApplication(), "添加成功", Toast.LENGTH_SHORT).show();
                                            } else if (noDataBean.getCode() == 9000) {
                                                // Code 9000 means the session expired: a toast,
                                                // MyApplication.finishActivity() and the login screen.
                                                Toast.makeText(YunTongConfig.getApplication(), "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                                                MyApplication.finishActivity();
                                                itemView.getContext().startActivity(new Intent(YunTongConfig.getApplication(), LoginActivity.class));
                                            } else {
                                                // Any code other than 0 and 9000 shows the server's
                                                // own msg text.
                                                Toast.makeText(YunTongConfig.getApplication(), noDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    }
                                }).error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                                // The code and msg received are not shown; every error produces
                                // the same fixed toast.
                                Toast.makeText(YunTongConfig.getApplication(), "访问失败", Toast.LENGTH_SHORT).show();
                            }
                        }).failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                Toast.makeText(YunTongConfig.getApplication(), "链接超时，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }).build().post();
                    } else {
                        // Without a description there is no product_id to send, so the click ends
                        // with a parameter-error toast.
                        Toast.makeText(YunTongConfig.getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    itemView.getContext().startActivity(new Intent(YunTongConfig.getApplication(), LoginActivity.class));
                }
            }
        });
    }
}
