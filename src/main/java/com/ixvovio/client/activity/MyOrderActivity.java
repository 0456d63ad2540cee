/*
 * Shows the user's orders in a tabbed, paged list and offers delete and share on single orders. A
 * tab click sets type and calls getData, which posts to the order-list endpoint for page 1,
 * rebuilds datas and a fresh adapter, and switches between the recycler and the empty-state
 * layout. Load-more calls addData, which fetches the next page and appends it to datas. datas,
 * type and page are shared by all of these, and delOrder and ShareOrder take positions into the
 * list the last responses built. A code-9000 reply to a list or delete call calls
 * MyApplication.finishActivity and opens LoginActivity.
 */
package com.ixvovio.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.BaseResponseBean;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.MyOrderBean;
import com.ixvovio.client.holder.order.OrderDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;
import com.ixvovio.client.recycler.OnItemClickLisener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind in initView; each view ending in V is a marker
     * for the active tab, next to the clickable RelativeLayout of the same tab.
     */
    @Bind(R.id.youhuichuxiao_back)
    ImageView youhuichuxiaoBack;
    @Bind(R.id.order_my_all_v)
    View orderMyAllV;
    @Bind(R.id.order_my_all)
    RelativeLayout orderMyAll;
    @Bind(R.id.order_my_dfk_v)
    View orderMyDfkV;
    @Bind(R.id.order_my_dfk)
    RelativeLayout orderMyDfk;
    @Bind(R.id.order_my_dfx_v)
    View orderMyDfxV;
    @Bind(R.id.order_my_dfx)
    RelativeLayout orderMyDfx;
    @Bind(R.id.order_my_dfh_v)
    View orderMyDfhV;
    @Bind(R.id.order_my_dfh)
    RelativeLayout orderMyDfh;
    @Bind(R.id.order_my_dsh_v)
    View orderMyDshV;
    @Bind(R.id.order_my_dsh)
    RelativeLayout orderMyDsh;
    @Bind(R.id.order_my_pj_v)
    View orderMyPjV;
    @Bind(R.id.order_my_pj)
    RelativeLayout orderMyPj;
    /**
     * orderMyRecy shows the rows when the current filter has orders; orderMyLin is shown in its
     * place when the first page comes back empty.
     */
    @Bind(R.id.order_my_recy)
    XRecyclerView orderMyRecy;
    @Bind(R.id.order_my_lin)
    LinearLayout orderMyLin;
    /**
     * A new adapter replaces this one on each accepted getData response; addData and delOrder
     * notify whichever adapter is current.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * This filter is sent as the type parameter with every list request. onViewClicked sets it to
     * all, wait_pay, wait_send, wait_recive or wait_comment, and addData reuses it so that
     * appended pages match the current tab.
     */
    private String type = "all";
    /**
     * These rows back the adapter; positions passed to delOrder and ShareOrder index into this
     * list.
     */
    private List<ItemData> datas;
    /**
     * This holds only the last page received, not the whole list.
     */
    private List<MyOrderBean.DataEntity.DataBean> lists;
    /**
     * The number of the last page requested; getData sets it to 1, and addData advances it by one
     * per request.
     */
    private int page = 1;
    /**
     * initView sets this to the instance so that code outside this class can reach the screen; it
     * keeps pointing at the last instance initialized.
     */
    public static MyOrderActivity activity;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.actiity_order_my);
        // Binding must follow setContentView, because the binder looks the ids up in the view tree
        // just inflated; a missing id throws here.
        ButterKnife.bind(this);

        activity = this;
    }

    @Override
    public void initData() {
        super.initData();

        // A vertical linear layout gives one order per row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        orderMyRecy.setLayoutManager(manager);
        orderMyRecy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 of the current filter; refreshComplete is called
                // right after the request is issued, not from its callbacks.
                getData();
                orderMyRecy.refreshComplete();
            }

            @Override
            public void onLoadMore() {

                // Load-more appends the next page. A refused or failed page is asked again on the
                // next load-more.
                addData();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume re-fetches page 1, so coming back from another screen, such as the order
        // detail, shows the list as the server now returns it.
        getData();
    }

    private void addData() {
        // Incrementing before the request makes the page parameter name the page being fetched.
        // After getData, page is 1, so the first load-more sends 2, and the branches that step
        // page back return it to 1.
        page++;
        Map map = new HashMap<>();
        map.put("type", type);
        map.put("page", "" + page);
        RestClient.sBuilder()
                .url("api/my/orders/list")
                .params(map)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            MyOrderBean bean = gson.fromJson(response, MyOrderBean.class);
                            // Code 0 appends the page's rows after the existing ones, so positions
                            // the adapter already holds keep their meaning.
                            if (bean.getCode() == 0) {
                                lists = bean.getData().getData();
                                for (int i = 0; i < lists.size(); i++) {
                                    // Each row is wrapped the same way getData wraps it, with the
                                    // order's status as the second argument and the bean as the
                                    // payload that delOrder and ShareOrder read back.
                                    datas.add(new ItemData(0, lists.get(i).getStatus(), lists.get(i)));
                                }
                                adapter.notifyDataSetChanged();
                                // loadMoreComplete ends the footer's loading state on the success,
                                // refused, error and failure paths, so a later load-more can
                                // start.
                                orderMyRecy.loadMoreComplete();
                            } else if (bean.getCode() == 9000) {
                                // Code 9000 shows a login-expired message, calls
                                // MyApplication.finishActivity and opens LoginActivity instead of
                                // updating the list.
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                page--;
                                orderMyRecy.loadMoreComplete();
                                toast(bean.getMsg());
                            }

                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        page--;
                        orderMyRecy.loadMoreComplete();
                        toast("访问失败");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        page--;
                        orderMyRecy.loadMoreComplete();
                        toast("链接超时，请重试");
                    }
                })
                .build()
                .post();
    }


    @Override
    public void initEvent() {
        super.initEvent();
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.youhuichuxiao_back, R.id.order_my_all, R.id.order_my_dfk, R.id.order_my_dfh, R.id.order_my_dfx, R.id.order_my_dsh, R.id.order_my_pj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.youhuichuxiao_back:
                getActivity().finish();
                break;
            // Each tab case sets type, reloads page 1 through getData, then shows that tab's
            // marker and hides the four other markers named in the case. For example, tapping
            // order_my_dfk sends type wait_pay and leaves only orderMyDfkV visible among those
            // five.
            case R.id.order_my_all:
                type = "all";
                getData();
                orderMyAllV.setVisibility(View.VISIBLE);
                orderMyDfkV.setVisibility(View.GONE);
                orderMyDfhV.setVisibility(View.GONE);
                orderMyDshV.setVisibility(View.GONE);
                orderMyPjV.setVisibility(View.GONE);
                break;
            case R.id.order_my_dfk:
                type = "wait_pay";
                getData();
                orderMyAllV.setVisibility(View.GONE);
                orderMyDfkV.setVisibility(View.VISIBLE);
                orderMyDfhV.setVisibility(View.GONE);
                orderMyDshV.setVisibility(View.GONE);
                orderMyPjV.setVisibility(View.GONE);
                break;
            case R.id.order_my_dfh:
                type = "wait_send";
                getData();
                orderMyAllV.setVisibility(View.GONE);
                orderMyDfkV.setVisibility(View.GONE);
                orderMyDfhV.setVisibility(View.VISIBLE);
                orderMyDshV.setVisibility(View.GONE);
                orderMyPjV.setVisibility(View.GONE);
                break;
            case R.id.order_my_dsh:
                type = "wait_recive";
                getData();
                orderMyAllV.setVisibility(View.GONE);
                orderMyDfkV.setVisibility(View.GONE);
                orderMyDfhV.setVisibility(View.GONE);
                orderMyDshV.setVisibility(View.VISIBLE);
                orderMyPjV.setVisibility(View.GONE);
                break;
            case R.id.order_my_pj:
                type = "wait_comment";
                getData();
                orderMyAllV.setVisibility(View.GONE);
                orderMyDfkV.setVisibility(View.GONE);
                orderMyDfhV.setVisibility(View.GONE);
                orderMyDshV.setVisibility(View.GONE);
                orderMyPjV.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Loads page 1 of the current filter and replaces both the row list and the adapter, so rows
     * appended by addData are dropped.
     */
    public void getData() {
        // the list restarts at the first page, so paging restarts too
        page = 1;
        Map map = new HashMap<>();
        map.put("type", type);
        // This is sent as a literal because this call always asks for the first page, which
        // matches page = 1 above.
        map.put("page", "1");
        RestClient.sBuilder()
                .url("api/my/orders/list")
                .params(map)
                .loader(getActivity())
                .success(new ISuccess() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            MyOrderBean bean = gson.fromJson(response, MyOrderBean.class);
                            if (bean.getCode() == 0) {
                                // A fresh list is built on every accepted response; the previous
                                // datas and the adapter holding it are dropped once the new
                                // adapter is set.
                                datas = new ArrayList<>();
                                lists = bean.getData().getData();
                                // An empty first page shows orderMyLin and hides the recycler;
                                // otherwise the recycler is shown and filled. The adapter is built
                                // and set in both cases.
                                if (lists.size() != 0) {
                                    orderMyRecy.setVisibility(View.VISIBLE);
                                    orderMyLin.setVisibility(View.GONE);
                                    for (int i = 0; i < lists.size(); i++) {
                                        datas.add(new ItemData(0, lists.get(i).getStatus(), lists.get(i)));
                                    }
                                } else {
                                    orderMyLin.setVisibility(View.VISIBLE);
                                    orderMyRecy.setVisibility(View.GONE);
                                }

                                adapter = new BaseRecyclerAdapter(datas, new OrderDelegate(), new OnItemClickLisener() {
                                    @Override
                                    public void onClick(View view, Object o) {
                                        // The clicked item is the ItemData built above; its
                                        // payload is cast back to the order bean to read the order
                                        // id.
                                        ItemData baseBean = (ItemData) o;
                                        MyOrderBean.DataEntity.DataBean bean1 = (MyOrderBean.DataEntity.DataBean) baseBean.data;
                                        Intent intent = new Intent(getActivity(), OrderDetialActivity.class);
                                        // The id travels as a string extra named orderId; an order
                                        // id of 57 is sent as "57".
                                        intent.putExtra("orderId", "" + bean1.getOrders_id());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public boolean onLongClick(View view, Object o) {
                                        // Returning false leaves long presses unhandled.
                                        return false;
                                    }
                                });
                                orderMyRecy.setAdapter(adapter);
                            } else if (bean.getCode() == 9000) {
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                // Any other code shows the server's msg and keeps the current list
                                // in place.
                                toast(bean.getMsg());
                            }

                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        // Unlike addData, these handlers roll back no page count, because page was
                        // already set to 1 before the request.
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
     * Deletes the order at position in datas. The order id is read before the request; on success
     * the row at the same position is removed, the adapter is notified, and the empty-state layout
     * is shown once the last row is gone.
     */
    public void delOrder(int position) {
        Map map = new HashMap<>();
        // position must be a valid index into the current datas, which getData replaces on each
        // reload.
        MyOrderBean.DataEntity.DataBean bean = (MyOrderBean.DataEntity.DataBean) datas.get(position).data;
        map.put("orders_id", bean.getOrders_id());
        RestClient.sBuilder()
                .url("api/my/orders/delete")
                .params(map)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            BaseResponseBean base = gson.fromJson(response, BaseResponseBean.class);
                            // Here success is judged by isSuccess, not by comparing getCode with 0
                            // as the list calls do.
                            if (base.isSuccess()) {
                                // Because position is an int, remove(int) removes by index; rows
                                // after it move down by one and notifyDataSetChanged redraws them
                                // all.
                                datas.remove(position);
                                adapter.notifyDataSetChanged();
                                toast("删除成功");
                                if (datas.size() == 0) {
                                    orderMyLin.setVisibility(View.VISIBLE);
                                    orderMyRecy.setVisibility(View.GONE);
                                }
                            } else if (base.getCode() == 9000) {
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                toast(base.getMsg());
                            }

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
                .post();
    }


    /**
     * Opens the share sheet for the order at position, with its product name as title and text and
     * its first image as picture. Order types 2 and 3 each get their own share page carrying the
     * item id, the stored USERID and the order id, and any other type gets an empty URL.
     */
    public void ShareOrder(int position) {
        MyOrderBean.DataEntity.DataBean bean = (MyOrderBean.DataEntity.DataBean) datas.get(position).data;

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(bean.getProduct_name());
        oks.setText(bean.getProduct_name());
        // The image URL is the configured API_HOST value with the first image path appended, so
        // images must hold at least one entry.
        oks.setImageUrl(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + bean.getImages().get(0));
        String userId = SharedPreferencesUtils.getInstance(getActivity()).getString("USERID");
        if (bean.getOrder_type() == 2) {
            oks.setUrl("http://www.shop.example/app/h5/assemble1.html?id=" + bean.getItem_id() + "&code=" + userId + "&orders_id=" + bean.getOrders_id());
        } else if (bean.getOrder_type() == 3) {
            oks.setUrl("http://www.shop.example/app/h5/assemble.html?id=" + bean.getItem_id() + "&code=" + userId + "&orders_id=" + bean.getOrders_id());
        } else {
            oks.setUrl("");
        }
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000) {
            getData();
        }
    }
}
