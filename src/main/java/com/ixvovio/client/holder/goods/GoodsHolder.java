/*
 * Shows one shop product in a list row and sets up its add-to-cart button. onBindViewHolder casts
 * ItemData.data to ShopBean.DataEntity.DataEntity2 and fills in the name, image, price, sales
 * count and free-shipping tag. It then installs a click listener that captures that bean. On a
 * click, the listener checks the stored token and posts the first SKU to api/cart/add through
 * RestClient. A zero result code makes the static ShoppingFramgent instance reload its data, and
 * code 9000 sends the user to LoginActivity.
 */
package com.ixvovio.client.holder.goods;

import android.content.Context;
import android.content.Intent;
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

public class GoodsHolder extends BaseViewHolder<ItemData> {
    private ImageView itemGoodsListImg;
    private TextView itemGoodsListTitle;
    private TextView itemGoodsListMoney;
    private TextView itemGoodsListFlag;
    private ImageView itemGoodsListAddchar;
    private TextView itemGoodsListPj;
    private TextView itemGoodsListNum;
    /**
     * Supplied by GoodsDelegate. It is used to read the TOKEN_DOCTOR preference and as the
     * RestClient loader context.
     */
    private Context context;

    public GoodsHolder(ViewGroup viewGroup, View itemView, Context context) {
        super(viewGroup, itemView);
        this.context = context;
    }

    @Override
    public void findViews() {
        itemGoodsListImg = itemView.findViewById(R.id.item_goods_list_img);
        itemGoodsListTitle = itemView.findViewById(R.id.item_goods_list_title);
        itemGoodsListMoney = itemView.findViewById(R.id.item_goods_list_money);
        itemGoodsListFlag = itemView.findViewById(R.id.item_goods_list_flag);
        itemGoodsListAddchar = itemView.findViewById(R.id.item_goods_list_addchar);
        itemGoodsListPj = itemView.findViewById(R.id.item_goods_list_pj);
        itemGoodsListNum = itemView.findViewById(R.id.item_goods_list_num);
    }

    @Override
    public void onBindViewHolder(ItemData t, int position) {
        // The bean is final so the click listener can capture it. Each bind replaces the listener,
        // so a recycled row always posts the product it currently shows.
        final ShopBean.DataEntity.DataEntity2 bean = (ShopBean.DataEntity.DataEntity2) t.data;
        // A missing description or product name clears the title instead of leaving the previous
        // row's text.
        if (bean.getDescription() != null && bean.getDescription().getProduct_name() !=null)
            itemGoodsListTitle.setText(bean.getDescription().getProduct_name());
        else
            itemGoodsListTitle.setText("");

        // Cancelling any pending load and clearing the drawable stops a recycled row from showing,
        // or later receiving, the previous product's image when the new product has none.
        Picasso.get().cancelRequest(itemGoodsListImg);
        itemGoodsListImg.setImageDrawable(null);
        if (bean.getProduct_image() != null) {
            if (!bean.getProduct_image().equals("")) {
                // product_image holds a JSON array of relative paths. Only the first entry is
                // loaded, prefixed with the API host. A null or empty string or an empty array
                // leaves the image empty.
                List<String> list = new Gson().fromJson(bean.getProduct_image(), List.class);
                if (list.size() > 0) {
                    LogUtils.i(list.get(0));
                    Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + list.get(0))
                            .resize(308,308)
                            .centerCrop()
                            .into(itemGoodsListImg);
                }
            }
        }
        // The product price is the fallback. A first SKU with a non-empty sku_id overrides it.
        if (bean.getProduct_price() !=null)
            itemGoodsListMoney.setText(bean.getProduct_price());

        if (bean.getSku_list() != null) {
            if (bean.getSku_list().size() > 0) {
                // For example, product_price "99.00" with a first SKU of sku_id "12" and price
                // "89.00" shows 89.00.
                if (!bean.getSku_list().get(0).getSku_id().equals("")) {
                    itemGoodsListMoney.setText(bean.getSku_list().get(0).getPrice());
                }
            }
        }
        // getProduct_ordered() is joined to the label directly, so 5 shows as "5件已售".
        itemGoodsListNum.setText(bean.getProduct_ordered() + "件已售");
        // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift
        // between free-shipping and paid items.
        if (bean.getFree_shipping() == 0) {
            itemGoodsListFlag.setVisibility(View.INVISIBLE);
        } else {
            itemGoodsListFlag.setVisibility(View.VISIBLE);
            itemGoodsListFlag.setText("包邮");
        }
        itemGoodsListAddchar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty TOKEN_DOCTOR value counts as logged out and goes straight to
                // LoginActivity without sending a request.
                String token = SharedPreferencesUtils.getInstance(context).getString("TOKEN_DOCTOR");
                if (token != null && !token.equals("")) {
                    Map<String, String> params = new HashMap<>();
                    // Without a description there is no product_id, so nothing is posted and a
                    // parameter-error toast is shown.
                    if (bean.getDescription() != null) {
                        params.put("product_id", bean.getDescription().getProduct_id() + "");
                        // Only the first SKU is checked and sent. If the product has no SKU list,
                        // the request carries only product_id and quantity.
                        if (bean.getSku_list() != null && bean.getSku_list().size() > 0) {
                            // Zero or negative stock ends the click with an out-of-stock toast
                            // before any request is made.
                            if (bean.getSku_list().get(0).getStock() <= 0) {
                                Toast.makeText(YunTongConfig.getApplication(), "该商品没货啦", Toast.LENGTH_SHORT).show();
                                return;
                            }
                             params.put("sku_id", bean.getSku_list().get(0).getSku_id() + "");

                        }
                        // Each click adds exactly one unit.
                        params.put("quantity", "1");
                        // Builds a POST to api/cart/add that shows a loader on context. The three
                        // callbacks handle a parsed response, an error code and a failure with no
                        // response.
                        RestClient.sBuilder()
                                .url("api/cart/add")
                                .params(params)
                                .loader(context)
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // A null response is ignored. Otherwise the body is parsed
                                        // as NoDataBean and handled according to its code.
                                        if (response != null) {
                                            NoDataBean noDataBean = new Gson().fromJson(response, NoDataBean.class);
                                            if (noDataBean.getCode() == 0) {
                                                // ShoppingFramgent.framgent is a static reference,
                                                // and the null check lets a cart add succeed even
                                                // when that fragment was never created.
                                                if (ShoppingFramgent.framgent !=null)
                                                    ShoppingFramgent.framgent.initData();
                                                    // This toast sits outside the if, so it shows on
                                                    // every code-0 response whether or not the cart was
                                                    // refreshed.
                                                    Toast.makeText(YunTongConfig.getApplication(), "添加成功", Toast.LENGTH_SHORT).show();
                                            } else if (noDataBean.getCode() == 9000) {
                                                Toast.makeText(YunTongConfig.getApplication(), "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                                                // Code 9000 triggers the login-expired toast, then
                                                // finishActivity is called before LoginActivity is
                                                // started from the row's context.
                                                MyApplication.finishActivity();
                                                itemView.getContext().startActivity(new Intent(YunTongConfig.getApplication(), LoginActivity.class));
                                            }else
                                                Toast.makeText(YunTongConfig.getApplication(), noDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                })
                                .error(new IError() {
                                    @Override
                                    public void OnError(int code, String msg) {
                                        // The error code and message are dropped, and the user
                                        // sees one generic access-failed toast.
                                        Toast.makeText(YunTongConfig.getApplication(), "访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                })
                                .failure(new IFailure() {
                                    @Override
                                    public void onFailure() {
                                        // A failure with no response gets a prompt to retry.
                                        Toast.makeText(YunTongConfig.getApplication(), "链接超时，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                })
                                .build()
                                .post();
                    } else {

                        Toast.makeText(YunTongConfig.getApplication(), "参数错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This is the same login redirect used for code 9000, but without the
                    // finishActivity call.
                    itemView.getContext().startActivity(new Intent(YunTongConfig.getApplication(), LoginActivity.class));
                }
            }
        });

    }

    @Override
    public boolean enable() {
        return true;
    }


}
