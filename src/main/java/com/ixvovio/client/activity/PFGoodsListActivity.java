/*
 * Shows a paged product list, fetched from the api/product/bat_list endpoint, in a pull-to-refresh
 * XRecyclerView. initView must run first to set the layout and bind the views; initData then sets
 * up the list, registers the refresh and load-more handlers and requests page 1. Refresh and the
 * first load both rebuild datas and create a new adapter, while load-more advances page and
 * appends through addData, so datas, adapter and page are state shared by all three paths. Tapping
 * a product opens ShopWebActivity with that product's id.
 */
package com.ixvovio.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.ShopBean;
import com.ixvovio.client.holder.goods.PFDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;
import com.ixvovio.client.recycler.OnItemClickLisener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PFGoodsListActivity extends BaseActivity {
    @Bind(R.id.goods_list_back)
    ImageView goodsListBack;
    @Bind(R.id.goods_list_zh_tv)
    TextView goodsListZhTv;
    @Bind(R.id.goods_list_zh_lin)
    LinearLayout goodsListZhLin;
    @Bind(R.id.goods_list_xp_tv)
    TextView goodsListXpTv;
    @Bind(R.id.goods_list_xp_lin)
    LinearLayout goodsListXpLin;
    @Bind(R.id.goods_list_xl_lin)
    LinearLayout goodsListXlLin;
    @Bind(R.id.goods_list_jg_tv)
    TextView goodsListJgTv;
    @Bind(R.id.goods_list_jg_lin)
    LinearLayout goodsListJgLin;
    @Bind(R.id.goods_list_hl_tv)
    TextView goodsListHlTv;
    @Bind(R.id.goods_list_hl_lin)
    LinearLayout goodsListHlLin;
    @Bind(R.id.goods_list_sx_tv)
    TextView goodsListSxTv;
    @Bind(R.id.goods_list_sx_lin)
    LinearLayout goodsListSxLin;
    @Bind(R.id.goods_list_recycler)
    XRecyclerView goodsListRecycler;
    /**
     * Replaced whenever page 1 arrives. addData appends to datas and notifies this adapter, so it
     * relies on a first page having loaded already.
     */
    private BaseRecyclerAdapter adapter;
    private List datas;
    /**
     * One-based page number sent as the page parameter, for example the string "3" after two
     * successful load-mores. addData moves it back on failure.
     */
    private int page = 1;
    /**
     * Holds the most recently created instance, assigned in initView.
     */
    public static Activity activity;

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, because bind looks up every bound view
        // in it.
        setContentView(R.layout.activity_pf_goods_list);
        ButterKnife.bind(this);
        activity=this;
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsListRecycler.setLayoutManager(linearLayoutManager);
        goodsListRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets paging so the next load-more asks for page 2.
                page = 1;
                Map<String,String> map=new HashMap<>();
                map.put("page",""+page);
                RestClient.sBuilder()
                        .url("api/product/bat_list")
                        .params(map).success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ShopBean bean = new Gson().fromJson(response, ShopBean.class);
                        List<ShopBean.DataEntity.DataEntity2> products = bean.getData().getData();

                        // A fresh list replaces the old one, so after a refresh only page 1 shows
                        // and later appends go to this new list.
                        datas = new ArrayList();
                        for (int i = 0; i < products.size(); i++) {
                            // Every row is an ItemData holding the raw product under
                            // PFDelegate.GOODS_HOLDER. The click handler below depends on that
                            // shape when it casts back.
                            datas.add(new ItemData(0, PFDelegate.GOODS_HOLDER, products.get(i)));
                        }
                        adapter = new BaseRecyclerAdapter(datas, new PFDelegate(PFGoodsListActivity.this), new OnItemClickLisener() {
                            @Override
                            public void onClick(View view, Object data) {
                                ShopBean.DataEntity.DataEntity2 product = (ShopBean.DataEntity.DataEntity2) ((ItemData) data).data;
                                Intent intent=new Intent(getActivity(), ShopWebActivity.class);
                                // The product id is sent as a String extra named id; for example,
                                // 42 becomes "42".
                                intent.putExtra("id",""+product.getId());
                                startActivity(intent);
                            }

                            @Override
                            public boolean onLongClick(View view, Object data) {
                                // Returning false leaves long presses unconsumed.
                                return false;
                            }
                        });
                        goodsListRecycler.setAdapter(adapter);
                        goodsListRecycler.refreshComplete();
                    }
                }).failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // The refresh indicator is stopped on success, failure and error alike, so
                        // it stops whichever way the request ends.
                        goodsListRecycler.refreshComplete();
                    }
                }).error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        goodsListRecycler.refreshComplete();
                    }
                }).build().post();
            }

            @Override
            public void onLoadMore() {
                // Incremented before addData is called, because addData reads page when it builds
                // its request.
                page++;
                addData();
            }
        });
        // Initial load of page 1, built the same way as a refresh but with no indicator to stop.
        Map<String,String> map=new HashMap<>();
        map.put("page",""+page);
        RestClient.sBuilder()
                .url("api/product/bat_list")
                .params(map).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                ShopBean bean = new Gson().fromJson(response, ShopBean.class);
                List<ShopBean.DataEntity.DataEntity2> products = bean.getData().getData();

                datas = new ArrayList();
                for (int i = 0; i < products.size(); i++) {
                    datas.add(new ItemData(0, PFDelegate.GOODS_HOLDER, products.get(i)));
                }
                adapter = new BaseRecyclerAdapter(datas, new PFDelegate(PFGoodsListActivity.this), new OnItemClickLisener() {
                    @Override
                    public void onClick(View view, Object data) {
                        ShopBean.DataEntity.DataEntity2 product = (ShopBean.DataEntity.DataEntity2) ((ItemData) data).data;
                        Intent intent=new Intent(getActivity(), ShopWebActivity.class);
                        intent.putExtra("id",""+product.getId());
                        startActivity(intent);
                    }

                    @Override
                    public boolean onLongClick(View view, Object data) {
                        return false;
                    }
                });
                goodsListRecycler.setAdapter(adapter);
            }
        }).failure(new IFailure() {
            // Failures on the first load are ignored, so the list stays empty until a refresh.
            @Override
            public void onFailure() {

            }
        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {

            }
        }).build().post();
    }

    /**
     * Requests the current page and appends its products to datas. On failure or error, page is
     * decremented so the next load-more asks for the same page again. For example, with page 2
     * loaded, load-more sets page to 3, a failure returns it to 2, and the retry requests 3 again.
     */
    private void addData() {
        Map<String,String> map=new HashMap<>();
        map.put("page",""+page);
        RestClient.sBuilder()
        .url("api/product/bat_list")
                .params(map).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                ShopBean bean = new Gson().fromJson(response, ShopBean.class);
                List<ShopBean.DataEntity.DataEntity2> products = bean.getData().getData();

                // An empty page appends nothing but still ends the load-more indicator.
                for (int i = 0; i < products.size(); i++) {
                    datas.add(new ItemData(0, PFDelegate.GOODS_HOLDER, products.get(i)));
                }
                adapter.notifyDataSetChanged();
                goodsListRecycler.loadMoreComplete();

            }
        }).failure(new IFailure() {
    @Override
    public void onFailure() {
        page--;
        goodsListRecycler.loadMoreComplete();
    }
}).error(new IError() {
    @Override
    public void OnError(int code, String msg) {
        page--;
        goodsListRecycler.loadMoreComplete();
    }
}).build().post();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * Ten ids route here, but only the back button does anything: it finishes the activity. Clicks
     * on the other views are ignored.
     */
    @OnClick({R.id.goods_list_back, R.id.goods_list_find_ed, R.id.goods_list_qk, R.id.goods_list_img, R.id.goods_list_zh_lin, R.id.goods_list_xp_lin, R.id.goods_list_xl_lin, R.id.goods_list_jg_lin, R.id.goods_list_hl_lin, R.id.goods_list_sx_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_list_back:
                getActivity().finish();
                break;

        }
    }
}
