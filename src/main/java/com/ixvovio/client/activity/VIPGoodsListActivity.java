/*
 * Shows a vertical, pull-to-refresh list of products fetched page by page from the product list
 * endpoint for one fixed category. initData builds the list, attaches the refresh and load-more
 * listeners and makes the first request; a refresh rebuilds the list and adapter from page 1,
 * while load-more appends the next page to the same list. The page counter, the item list and the
 * adapter are shared by all three paths, and load-more assumes an earlier successful load has
 * created the list and adapter. Tapping a product opens a web page activity with the product id.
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

public class VIPGoodsListActivity extends BaseActivity {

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
     * One-based number of the page last requested; raised before each load-more and lowered again
     * if that request fails, so it keeps pointing at the last page actually shown.
     */
    private int page = 1;
    /**
     * Holds ItemData rows and is the same list instance the adapter reads; stays null until the
     * first successful response.
     */
    private List datas;
    private BaseRecyclerAdapter adapter;


    /**
     * Public static handle to the latest instance created, set in initView so other classes can
     * reach this screen.
     */
    public static Activity activity;

    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the inflated content.
        setContentView(R.layout.activity_vip_goods_list);
        ButterKnife.bind(this);
        activity = this;
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsListRecycler.setLayoutManager(manager);
        goodsListRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            /**
             * 刷新接口数据
             */
            @Override
            public void onRefresh() {
                // Restarts paging so a later load-more asks for page 2 again.
                page = 1;
                //更新数据
                Map param = new HashMap<>();
                param.put("page", "" + page);
                param.put("category", "604");
                RestClient.sBuilder()
                        .url("api/product/list")
                        .params(param)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                // The product list sits two levels deep in the parsed response,
                                // under getData().getData().
                                ShopBean bean = new Gson().fromJson(response, ShopBean.class);
                                List<ShopBean.DataEntity.DataEntity2> products = bean.getData().getData();
                                // A fresh list and a fresh adapter replace the old ones, so any
                                // pages appended by load-more are dropped and only page 1 remains.
                                datas = new ArrayList();
                                for (int i = 0; i < products.size(); i++) {
                                    datas.add(new ItemData(0, PFDelegate.GOODS_HOLDER, products.get(i)));
                                }
                                adapter = new BaseRecyclerAdapter(datas, new PFDelegate(VIPGoodsListActivity.this), new OnItemClickLisener() {
                                    @Override
                                    public void onClick(View view, Object data) {
                                        ItemData itemData = (ItemData) data;
                                        ShopBean.DataEntity.DataEntity2 product = (ShopBean.DataEntity.DataEntity2) itemData.data;
                                        Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                                        // The product id is passed as a string extra under the key
                                        // "id".
                                        intent.putExtra("id", "" + product.getId());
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
                        // The refresh indicator is stopped on failure and error as well, so a
                        // failed request does not leave it spinning.
                        goodsListRecycler.refreshComplete();
                    }
                }).error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        goodsListRecycler.refreshComplete();
                    }
                }).build().post();
            }

            /**
             * 上拉加载更多
             */
            @Override
            public void onLoadMore() {
                // The counter moves first so addData asks for the next page; for example, with
                // page 2 shown, this requests page 3.
                page++;
                addData();
            }
        });
        // Initial load with the same parameters as a refresh; it calls no refreshComplete since no
        // pull started it.
        Map param = new HashMap<>();
        param.put("page", "" + page);
        param.put("category", "604");
        RestClient.sBuilder()
                .url("api/product/list")
                .params(param)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ShopBean bean = new Gson().fromJson(response, ShopBean.class);
                        List<ShopBean.DataEntity.DataEntity2> products = bean.getData().getData();
                        datas = new ArrayList();
                        for (int i = 0; i < products.size(); i++) {
                            datas.add(new ItemData(0, PFDelegate.GOODS_HOLDER, products.get(i)));
                        }
                        adapter = new BaseRecyclerAdapter(datas, new PFDelegate(VIPGoodsListActivity.this), new OnItemClickLisener() {
                            @Override
                            public void onClick(View view, Object data) {
                                ItemData itemData = (ItemData) data;
                                ShopBean.DataEntity.DataEntity2 product = (ShopBean.DataEntity.DataEntity2) itemData.data;
                                Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                                intent.putExtra("id", "" + product.getId());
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
            // Failures of the first load are ignored, so no adapter is set and the list stays
            // empty until a refresh succeeds.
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
     * 添加数据
     */
    private void addData() {
        // Requests the page held in the page field and appends its products; it relies on datas
        // and adapter having been created by the first load or a refresh.
        Map param = new HashMap<>();
        param.put("page", "" + page);
        param.put("category", "604");
        RestClient.sBuilder()
                .url("api/product/list")
                .params(param)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ShopBean bean = new Gson().fromJson(response, ShopBean.class);
                        List<ShopBean.DataEntity.DataEntity2> products = bean.getData().getData();
                        for (int i = 0; i < products.size(); i++) {
                            // Rows are added to the list instance the adapter already holds, so
                            // notifyDataSetChanged is enough to show them without a new adapter.
                            datas.add(new ItemData(0, PFDelegate.GOODS_HOLDER, products.get(i)));
                        }
                        adapter.notifyDataSetChanged();
                        goodsListRecycler.loadMoreComplete();
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // Undoes the increment from onLoadMore; for example, if loading page 3 fails the
                // counter returns to 2 and the next pull asks for page 3 again.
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
     * All bound views share this handler, but only the back button has an action; clicks on the
     * other ids fall through the switch and do nothing.
     */
    @OnClick({R.id.goods_list_back, R.id.goods_list_zh_lin, R.id.goods_list_xp_lin, R.id.goods_list_xl_lin, R.id.goods_list_jg_lin, R.id.goods_list_hl_lin, R.id.goods_list_sx_lin, R.id.goods_list_find_ed, R.id.goods_list_qk, R.id.goods_list_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_list_back:
                getActivity().finish();
                break;
        }
    }
}
