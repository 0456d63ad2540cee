/*
 * Shows a two-column grid of products fetched page by page from "api/product/list", filtered
 * either by search text or by category ids from the launching intent. initView inflates the layout
 * and binds the views. initData then reads the extras, sets up the grid with pull-to-refresh and
 * load-more, and posts the first page. The first load, a refresh and the clear button each build a
 * fresh list and adapter, while load-more appends to the existing list, so load-more depends on an
 * earlier successful load. The page counter, the filter values and the list are shared by all
 * these request paths.
 */
package com.ixvovio.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.ixvovio.client.holder.goods.GoodsDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;
import com.ixvovio.client.recycler.OnItemClickLisener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListActivity extends BaseActivity {
    /**
     * Public and static, so any class can reach the most recently created instance, which initView
     * assigns; nothing in this class clears it.
     */
    public static Activity activity;
    @Bind(R.id.goods_list_back)
    ImageView goodsListBack;
    @Bind(R.id.goods_list_find_ed)
    TextView goodsListFindEd;
    @Bind(R.id.goods_list_qk)
    ImageView goodsListQk;
    @Bind(R.id.goods_list_img)
    ImageView goodsListImg;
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
    /**
     * Grid of products; its pull-to-refresh and load-more callbacks drive the page counter below.
     */
    @Bind(R.id.goods_list_recycler)
    XRecyclerView goodsListRecycler;

    /**
     * 1-based page number sent as "page". Refresh and the clear button reset it to 1, and
     * load-more raises it. A failed load-more lowers it again: a failed request for page 3 leaves
     * it at 2, so the next load-more asks for 3 again.
     */
    private int page=1;
    /**
     * Category id from the "erjiID" extra, -1 when absent. It is used only when there is no search
     * text, and yijiid replaces it when both are set.
     */
    private int erjiid;
    /**
     * Category id from the "yijiid" extra, -1 when absent; when set, it is always sent as
     * "category", even alongside a search key.
     */
    private int yijiid;
    /**
     * Raw list of ItemData rows; each full load replaces it and addData appends to it.
     */
    private List datas;
    private BaseRecyclerAdapter adapter;
    /**
     * Search text from the "text" extra; null or empty means the request filters by category
     * instead.
     */
    private String text;


    @Override
    public void initView() {
        super.initView();
        // setContentView must run before ButterKnife.bind, because the binder looks up each id in
        // the inflated content and throws if one is missing.
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        activity = this;

    }

    @Override
    public void initData() {
        super.initData();

        // getIntExtra returns -1 when an extra is absent, which is the value the request builders
        // test for.
        erjiid=getIntent().getIntExtra("erjiID",-1);
        yijiid=getIntent().getIntExtra("yijiid",-1);
        text=getIntent().getStringExtra("text");

        // Shows the incoming search text; tapping this view opens FindGoodsActivity instead of
        // editing here.
        goodsListFindEd.setText(text);

        // Two columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        goodsListRecycler.setLayoutManager(manager);
        goodsListRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from the first page, discarding how far load-more
                // had gone.
                page=1;
                // The first load and addData use the same parameter rules: non-empty text sends
                // "search_key", otherwise a set erjiid sends "category"; a set yijiid is put last
                // and replaces any earlier "category". Example: text null, erjiid 12 and yijiid 3
                // give page "1" and category "3".
                Map map = new HashMap();
                map.put("page",page+"");
                if(text!=null && !text.equals("")){
                    map.put("search_key", text);
                } else {
                    if(erjiid!=-1){
                        map.put("category", erjiid+"");
                    }
                }

                if(yijiid!=-1){
                    map.put("category", yijiid+"");
                }
                RestClient
                        .sBuilder()
                        .url("api/product/list")
                        .params(map)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                // The response is parsed into ShopBean and the product list is
                                // read from its nested data. Each product is wrapped as an
                                // ItemData tagged with GoodsDelegate.GOODS_HOLDER, the type paired
                                // with the GoodsDelegate given to the adapter.
                                Gson gson = new Gson();
                                ShopBean bean = gson.fromJson(response, ShopBean.class);
                                List<ShopBean.DataEntity.DataEntity2> data = bean.getData().getData();
                                datas = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    datas.add(new ItemData(0, GoodsDelegate.GOODS_HOLDER, data.get(i)));
                                }
                                // A new adapter replaces the old one, so rows from earlier pages
                                // are dropped and the grid shows only this page.
                                adapter = new BaseRecyclerAdapter(datas, new GoodsDelegate(GoodsListActivity.this), new OnItemClickLisener() {
                                    @Override
                                    public void onClick(View view, Object obj) {
                                        Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                                        // The clicked object is the ItemData built above, and its
                                        // data is the product; the product's id goes to
                                        // ShopWebActivity as the string extra "id".
                                        ShopBean.DataEntity.DataEntity2 dataEntity2 = (ShopBean.DataEntity.DataEntity2) ((ItemData) obj).data;
                                        intent.putExtra("id",dataEntity2.getId()+"");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public boolean onLongClick(View view, Object obj) {
                                        return false;
                                    }
                                });
                                goodsListRecycler.setAdapter(adapter);
                                // Ends the pull-to-refresh indicator, as a failed request does
                                // below.
                                goodsListRecycler.refreshComplete();
                            }
                        })
                        .failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                // Only the refresh indicator is stopped; the list from before the
                                // refresh stays shown.
                                goodsListRecycler.refreshComplete();
                            }
                        })
                        .error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                                goodsListRecycler.refreshComplete();
                            }
                        }).build().post();
            }

            @Override
            public void onLoadMore() {
                // Advances before the request so addData asks for the next page; addData undoes
                // this if the request fails.
                page++;
                addData();
            }
        });

        // First load when the screen opens, using page 1 from the field initializer and the same
        // parameter rules as onRefresh.
        Map map = new HashMap();
        map.put("page",page+"");
        if(text!=null && !text.equals("")){
            map.put("search_key", text);
        } else {
            if(erjiid!=-1){
                map.put("category", erjiid+"");
            }
        }

        if(yijiid!=-1){
            map.put("category", yijiid+"");
        }
        RestClient
                .sBuilder()
                .url("api/product/list")
                .params(map)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        ShopBean bean = gson.fromJson(response, ShopBean.class);
                        List<ShopBean.DataEntity.DataEntity2> data = bean.getData().getData();
                        datas = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            datas.add(new ItemData(0, GoodsDelegate.GOODS_HOLDER, data.get(i)));
                        }
                        adapter = new BaseRecyclerAdapter(datas, new GoodsDelegate(GoodsListActivity.this), new OnItemClickLisener() {
                            @Override
                            public void onClick(View view, Object obj) {
                                Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                                ShopBean.DataEntity.DataEntity2 dataEntity2 = (ShopBean.DataEntity.DataEntity2) ((ItemData) obj).data;
                                intent.putExtra("id",dataEntity2.getId()+"");
                                startActivity(intent);
                            }

                            @Override
                            public boolean onLongClick(View view, Object obj) {
                                return false;
                            }
                        });
                        // Unlike onRefresh, no refreshComplete follows, since this load was not
                        // started by a pull.
                        goodsListRecycler.setAdapter(adapter);
                    }
                })
                .failure(new IFailure() {
                    // A failed first load changes nothing, leaving the grid empty until a pull to
                    // refresh succeeds.
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {

                    }
                }).build().post();




    }

    /**
     * Requests the page held in page with the same parameters as a refresh, appends its products
     * to datas, then notifies the adapter. It expects datas and adapter to exist from an earlier
     * successful full load.
     */
    private void addData() {
        Map map = new HashMap();
        map.put("page",page+"");
        if(text!=null && !text.equals("")){
            map.put("search_key", text);
        } else {
            if(erjiid!=-1){
                map.put("category", erjiid+"");
            }
        }
        if(yijiid!=-1){
            map.put("category", yijiid+"");
        }
        RestClient
                .sBuilder()
                .url("api/product/list")
                .params(map)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        ShopBean bean = gson.fromJson(response, ShopBean.class);
                        List<ShopBean.DataEntity.DataEntity2> data = bean.getData().getData();
                        // Appends rather than replaces, so earlier pages stay above the new items.
                        for (int i = 0; i < data.size(); i++) {
                            datas.add(new ItemData(0, GoodsDelegate.GOODS_HOLDER, data.get(i)));
                        }

                        adapter.notifyDataSetChanged();
                        // Ends the load-more footer, as a failed request does below.
                        goodsListRecycler.loadMoreComplete();

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Rolls page back so the next load-more requests the same page again.
                        page--;
                        goodsListRecycler.loadMoreComplete();
                    }
                })
                .error(new IError() {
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
     * Handles clicks that ButterKnife routes here from the ten listed ids, switching on the
     * clicked view's id.
     */
    @OnClick({R.id.goods_list_back, R.id.goods_list_find_ed, R.id.goods_list_qk, R.id.goods_list_img, R.id.goods_list_zh_lin, R.id.goods_list_xp_lin, R.id.goods_list_xl_lin, R.id.goods_list_jg_lin, R.id.goods_list_hl_lin, R.id.goods_list_sx_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_list_back:
                getActivity().finish();
                break;
            case R.id.goods_list_find_ed:
                // Opens FindGoodsActivity and finishes this screen, so going back from there does
                // not return to this list.
                startActivity(FindGoodsActivity.class);
                getActivity().finish();
                break;
            case R.id.goods_list_qk:
                // Clears the search box and the search text and reloads without a "search_key"
                // parameter, so onRefresh and addData no longer send it.
                goodsListFindEd.setText("");
                text = null;

                // Rebuilds the first page using only the category rules, since text is now null;
                // yijiid still replaces erjiid when both are set.
                Map map = new HashMap();
                page = 1;
                map.put("page",page+"");
                if(erjiid!=-1){
                    map.put("category", erjiid+"");
                }
                if(yijiid!=-1){
                    map.put("category", yijiid+"");
                }
                RestClient
                        .sBuilder()
                        .url("api/product/list")
                        .params(map)
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                Gson gson = new Gson();
                                ShopBean bean = gson.fromJson(response, ShopBean.class);
                                List<ShopBean.DataEntity.DataEntity2> data = bean.getData().getData();
                                // As on refresh, a new list and adapter replace the old ones; no
                                // refresh indicator is ended, since this request did not come from
                                // a pull.
                                datas = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    datas.add(new ItemData(0, GoodsDelegate.GOODS_HOLDER, data.get(i)));
                                }
                                adapter = new BaseRecyclerAdapter(datas, new GoodsDelegate(GoodsListActivity.this), new OnItemClickLisener() {
                                    @Override
                                    public void onClick(View view, Object obj) {
                                        Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                                        ShopBean.DataEntity.DataEntity2 dataEntity2 = (ShopBean.DataEntity.DataEntity2) ((ItemData) obj).data;
                                        intent.putExtra("id",dataEntity2.getId()+"");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public boolean onLongClick(View view, Object obj) {
                                        return false;
                                    }
                                });
                                goodsListRecycler.setAdapter(adapter);
                            }
                        })
                        .failure(new IFailure() {
                            // Failure and error are ignored, so the previous list stays shown
                            // while the search box is already cleared.
                            @Override
                            public void onFailure() {

                            }
                        })
                        .error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {

                            }
                        }).build().post();
                break;

            // These ids reach this handler but take no action, so their clicks are consumed with
            // no effect.
            case R.id.goods_list_img:
                break;
            case R.id.goods_list_zh_lin:
                break;
            case R.id.goods_list_xp_lin:
                break;
            case R.id.goods_list_xl_lin:
                break;
            case R.id.goods_list_jg_lin:
                break;
            case R.id.goods_list_hl_lin:
                break;
            case R.id.goods_list_sx_lin:
                break;
        }
    }
}
