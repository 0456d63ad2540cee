/*
 * Shows a paged list of products fetched from api/product/hot in an XRecyclerView. initEvent loads
 * the current page and creates both the item list and the adapter. Pull-to-refresh reloads page 1
 * into that same list, and load-more requests the next page and appends to it. Every row wraps one
 * product in an ItemData of the HomeGoodsDelegate type, and tapping a row opens ShopWebActivity
 * with that product's id. The shared page counter is raised before a load-more request and lowered
 * again if the request fails.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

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
import com.ixvovio.client.holder.home.HomeGoodsDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;
import com.ixvovio.client.recycler.OnItemClickLisener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YuanGouActivity extends BaseActivity {

    @Bind(R.id.yuangou_back)
    ImageView yuangouBack;
    @Bind(R.id.yuangou_recycler)
    XRecyclerView yuangouRecycler;
    /**
     * This stays null until the first page has loaded; onRefresh uses that to decide whether to
     * rerun the initial load.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Holds the last page requested. Load-more raises it first and lowers it on failure, so a
     * failed page 3 leaves it at 2 and the next load-more asks for page 3 again.
     */
    private int page = 1;
    /**
     * A raw list of ItemData, created by initEvent. Refresh clears and refills this same instance,
     * so the adapter built over it sees the new rows.
     */
    private List datas;
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_yuan_gou);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The list scrolls vertically, one product per row.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        yuangouRecycler.setLayoutManager(manager);
        yuangouRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The first page never came: load it as the screen does at its start.
                if (adapter == null) {
                    yuangouRecycler.refreshComplete();
                    initEvent();
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Refresh always restarts at page 1, so the next load-more asks for page 2. This
                // reset happens even when the refresh request then fails.
                page = 1;
                map.put("page", page + "");
                RestClient.sBuilder()
                        .url("api/product/hot")
                        .params(map)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                ShopBean bean = new Gson().fromJson(response, ShopBean.class);

                                List<ShopBean.DataEntity.DataEntity2> lists = bean.getData().getData();
                                // The list is cleared only once the response has arrived, so a
                                // failed refresh keeps the old rows on screen.
                                datas.clear();
                                for (int i = 0; i < lists.size(); i++) {
                                    datas.add(new ItemData(0, HomeGoodsDelegate.HOME_GOODS_ADD_SHAP_HOLDER, lists.get(i)));
                                }
                                adapter.notifyDataSetChanged();
                                // The pull header is stopped after the adapter is notified, and
                                // also on failure and error, so it never stays spinning after a
                                // reply.
                                yuangouRecycler.refreshComplete();
                            }
                        })
                        .failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                yuangouRecycler.refreshComplete();
                            }
                        })
                        .error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                                yuangouRecycler.refreshComplete();
                            }
                        })
                        .build()
                        .get();
            }

            @Override
            public void onLoadMore() {
                // The counter moves before the request. addData's error and failure callbacks undo
                // this.
                page++;
                addData();
            }
        });
    }

    private void addData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page + "");
        RestClient.sBuilder()
                .url("api/product/hot")
                .loader(getActivity())
                .params(map)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Only a non-null body is parsed.
                        if (response != null) {
                            ShopBean bean = new Gson().fromJson(response, ShopBean.class);

                            List<ShopBean.DataEntity.DataEntity2> lists = bean.getData().getData();
                            // New rows go after the existing ones. Page 2's products follow page
                            // 1's in the same list.
                            for (int i = 0; i < lists.size(); i++) {
                                datas.add(new ItemData(0, HomeGoodsDelegate.HOME_GOODS_ADD_SHAP_HOLDER, lists.get(i)));
                            }
                            adapter.notifyDataSetChanged();
                            yuangouRecycler.loadMoreComplete();
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        // The increment is undone, so the failed page is requested again next
                        // time.
                        page--;
                        yuangouRecycler.loadMoreComplete();
                        toast("访问失败");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        page--;
                        yuangouRecycler.loadMoreComplete();
                        toast("链接超时，请重试");
                    }
                })
                .build()
                .get();
    }

    @Override
    public void initEvent() {
        // This is also called from onRefresh while no adapter exists. It requests whatever page
        // currently holds.
        super.initEvent();

        Map<String, Object> map = new HashMap<>();
        map.put("page", page + "");
        RestClient.sBuilder()
                .url("api/product/hot")
                .loader(getActivity())
                .params(map)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            ShopBean bean = new Gson().fromJson(response, ShopBean.class);

                            List<ShopBean.DataEntity.DataEntity2> lists = bean.getData().getData();
                            // A new list and, below, a new adapter are created each time. A repeat
                            // call replaces the rows rather than appending to them.
                            datas = new ArrayList<>();
                            for (int i = 0; i < lists.size(); i++) {
                                datas.add(new ItemData(0, HomeGoodsDelegate.HOME_GOODS_ADD_SHAP_HOLDER, lists.get(i)));
                            }
                            adapter = new BaseRecyclerAdapter(datas, new HomeGoodsDelegate(), new OnItemClickLisener() {
                                @Override
                                public void onClick(View v, Object t) {
                                    // Every row built in this class wraps a DataEntity2, which is
                                    // why both casts hold.
                                    ItemData itemData = (ItemData) t;
                                    ShopBean.DataEntity.DataEntity2 product = (ShopBean.DataEntity.DataEntity2) itemData.data;
                                    Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                                    // The product id is passed as a String extra.
                                    intent.putExtra("id", product.getId() + "");
                                    startActivity(intent);
                                }

                                @Override
                                public boolean onLongClick(View v, Object t) {
                                    // Returning false leaves the long press unconsumed.
                                    return false;
                                }
                            });
                            yuangouRecycler.setAdapter(adapter);
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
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
                .get();


    }

    @OnClick(R.id.yuangou_back)
    public void onViewClicked() {
        getActivity().finish();
    }
}
