/*
 * Shows a two-level goods catalogue. initData posts api/category, fills the left list with
 * top-level categories, marks the first one selected and calls initShop to load its products into
 * the grid. Tapping another category moves the selection flag and reloads the grid, and tapping a
 * product opens ShopWebActivity with that product's id. The network callbacks and the click
 * listeners share bean, data1 and yijifenleiID, so item clicks work only after the matching
 * response has filled them. initView must bind the views before initData or initEvent touch them.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.adapter.ItemGoodsFlagAdapter;
import com.ixvovio.client.adapter.ItemGoodsTypeAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.ShopBean;
import com.ixvovio.client.bean.ShopTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsTypeActivity extends BaseActivity {


    @Bind(R.id.act_goods_type_back)
    ImageView actGoodsTypeBack;
    @Bind(R.id.act_goods_type_list)
    ListView actGoodsTypeList;
    @Bind(R.id.act_goods_type_more)
    LinearLayout actGoodsTypeMore;
    @Bind(R.id.act_goods_type_good)
    GridView actGoodsTypeGood;
    @Bind(R.id.act_goods_type_find_lin)
    LinearLayout actGoodsTypeFindLin;
    private ItemGoodsTypeAdapter listAdatper;
    private ItemGoodsFlagAdapter itemGoodsFlagAdapter;
    private ShopTypeBean bean;
    /**
     * -1 means no category is chosen yet, so initShop leaves out the category parameter and the
     * "more" button passes -1 on.
     */
    private int yijifenleiID = -1;

    /**
     * Holds the products the grid is showing; grid click positions index straight into it.
     */
    private List<ShopBean.DataEntity.DataEntity2> data1;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_goods_type);
        // Binding must follow setContentView because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        RestClient.sBuilder()
                .url("api/category")
                .params(new HashMap<String, String>())
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            bean = gson.fromJson(response, ShopTypeBean.class);
                            // Code 0 is success, and 9000 means the login expired, which sends the
                            // user back to LoginActivity. Any other code shows the server's
                            // message.
                            if (bean.getCode() == 0) {
                                listAdatper = new ItemGoodsTypeAdapter(bean.getData());
                                // With an empty category list the adapter is built but never
                                // attached and no products are requested, so both views stay empty
                                // and yijifenleiID stays -1.
                                if (bean.getData().size()!=0){
                                    // The flag is set before setAdapter so the first row is drawn
                                    // highlighted from the start.
                                    bean.getData().get(0).setIsselete(true);
                                    yijifenleiID=bean.getData().get(0).getCategory_id();
                                    actGoodsTypeList.setAdapter(listAdatper);
                                    initShop(yijifenleiID);
                                }

                            } else if (bean.getCode() == 9000) {
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                toast(bean.getMsg());
                            }
                        }
                    }
                }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {
                // An error response shows a fixed message and ignores the code and text it
                // received.
                toast("访问失败");
            }
        })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        toast("链接超时，请重试");
                    }
                })
                .build()
                .post();
    }

    /**
     * The parameter shadows the field of the same name. Every call requests page 1; for category
     * 12 the params are page=1 and category=12.
     */
    private void initShop(int yijifenleiID) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        if (yijifenleiID != -1) {
            params.put("category", yijifenleiID + "");
        }
        RestClient.sBuilder()
                .url("api/product/list")
                .params(params)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ShopBean bean = new Gson().fromJson(response, ShopBean.class);
                        // A refusal (such as an expired login) carries no data.
                        if (bean.getCode() == 0) {
                            data1 = bean.getData().getData();
                            itemGoodsFlagAdapter = new ItemGoodsFlagAdapter(data1);
                            actGoodsTypeGood.setAdapter(itemGoodsFlagAdapter);
                        }
                    }

                }).failure(new IFailure() {
            @Override
            public void onFailure() {

            }
        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {

            }
        }).build().post();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        actGoodsTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map directly onto bean.getData() because the list adapter was built
                // from that same list.
                yijifenleiID = bean.getData().get(position).getCategory_id();
                // Setting every flag leaves exactly one row selected; tapping position 2 of four
                // rows sets rows 0, 1 and 3 false and row 2 true.
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (i != position) {
                        bean.getData().get(i).setIsselete(false);
                    } else  {
                        bean.getData().get(i).setIsselete(true);
                    }
                }
                // The adapter is told to redraw because the flags were changed on its data in
                // place.
                listAdatper.notifyDataSetChanged();
                initShop(yijifenleiID);
            }
        });

        actGoodsTypeGood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopBean.DataEntity.DataEntity2 entity = data1.get(position);
                Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                // The product id is passed as a string extra under "id".
                intent.putExtra("id", entity.getId() + "");
                startActivity(intent);

            }
        });
    }

    @OnClick({R.id.act_goods_type_back, R.id.act_goods_type_more,R.id.act_goods_type_find_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_goods_type_back:
                getActivity().finish();
                break;
            case R.id.act_goods_type_more:
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                // The current top-level category travels as an int extra, and it is -1 if no
                // category ever loaded.
                intent.putExtra("yijiid", yijifenleiID);
                startActivity(intent);
                break;
            case R.id.act_goods_type_find_lin:
                startActivity(FindGoodsActivity.class);
                break;
        }
    }
}
