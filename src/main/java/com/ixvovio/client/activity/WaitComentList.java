/*
 * Shows a paged list of orders fetched from api/my/orders/wait_coment_list, each wrapped as an
 * ItemData tagged OrderCommentDelegate.ORDER_PJ and drawn by OrderCommentDelegate inside
 * BaseRecyclerAdapter. getData reloads page 1 and replaces both the row list and the adapter.
 * addData fetches the next page and appends to the same list, stepping the page counter back on
 * most failed outcomes. delOrder removes one row after the server confirms the deletion, and
 * onActivityResult reloads when a started screen returns result code 1000. The public static
 * waitComentList field exposes the running instance, so other classes can call its public methods.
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
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.BaseResponseBean;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.WaitComentListBean;
import com.ixvovio.client.holder.order.OrderCommentDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;
import com.ixvovio.client.recycler.OnItemClickLisener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitComentList extends BaseActivity {


    @Bind(R.id.pjfjf_back)
    ImageView pjfjfBack;
    @Bind(R.id.pjfjf_list)
    XRecyclerView pjfjfList;
    /**
     * 1-based number of the last page requested: getData resets it to 1, and addData raises it
     * before each request.
     */
    private int page = 1;

    /**
     * Assigned in initView, so it holds the most recently initialized instance.
     */
    public static WaitComentList waitComentList;

    @Override
    public void initView() {
        super.initView();

        setContentView(R.layout.activity_wait_coment_list);

        ButterKnife.bind(this);

        waitComentList = this;
    }

    /**
     * Row list shared with the adapter: getData replaces both together, while addData and delOrder
     * change this list in place and then notify the adapter.
     */
    private List<ItemData> datas;
    private BaseRecyclerAdapter adapter;

    @Override
    public void initData() {
        super.initData();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        pjfjfList.setLayoutManager(manager);

        datas = new ArrayList<>();
        // The recycler has no adapter until getData succeeds, because setAdapter is only called in
        // getData's success callback.
        adapter = new BaseRecyclerAdapter<>(datas, new OrderCommentDelegate(), new OnItemClickLisener() {
            @Override
            public void onClick(View v, Object data) {

            }

            @Override
            public boolean onLongClick(View v, Object data) {
                return false;
            }
        });

        pjfjfList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
                // refreshComplete runs right after the request is sent, not when it answers, so
                // the pull indicator closes before the new rows arrive.
                pjfjfList.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // addData's callbacks call loadMoreComplete, which lets the list fire onLoadMore
                // again.
                addData();
            }
        });

        // The first load happens here, once the list and its listener are set up.
        getData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick(R.id.pjfjf_back)
    public void onViewClicked() {
        getActivity().finish();
    }

    public void getData() {
        // Resetting here means the next load-more asks for page 2; e.g. after pages 1 to 3 were
        // shown, a refresh sets page to 1 and the following scroll requests page 2.
        page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        RestClient.sBuilder()
                .loader(getActivity())
                .url("api/my/orders/wait_coment_list")
                .params(map)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        WaitComentListBean bean = new Gson().fromJson(response, WaitComentListBean.class);
                        if (bean.getCode() == 0) {
                            // On code 0 a fresh list replaces the old one, so rows from earlier
                            // pages are dropped rather than merged.
                            datas = new ArrayList<>();
                            List<WaitComentListBean.DataEntity.DataBean> lists = bean.getData().getData();
                            for (int i = 0; i < lists.size(); i++) {
                                // Every order is tagged ORDER_PJ so OrderCommentDelegate renders
                                // it; delOrder later casts these entries back to DataBean.
                                datas.add(new ItemData(0, OrderCommentDelegate.ORDER_PJ, lists.get(i)));
                            }

                            adapter = new BaseRecyclerAdapter<>(datas, new OrderCommentDelegate(), new OnItemClickLisener() {
                                @Override
                                public void onClick(View v, Object data) {

                                }

                                @Override
                                public boolean onLongClick(View v, Object data) {
                                    return false;
                                }
                            });

                            // A new adapter is attached on each successful reload, so the fields
                            // datas and adapter always refer to the pair that is on screen.
                            pjfjfList.setAdapter(adapter);


                        } else if (bean.getCode() == 9000) {
                            toast("登录失效，请重新登录");
                            MyApplication.finishActivity();
                            startActivity(LoginActivity.class);
                        } else {
                            toast(bean.getMsg());
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        toast("请求错误");
                        // The code and message are logged, while the user only sees a generic
                        // toast.
                        log(code + ":" + msg);
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                toast("请求超时");
            }
        }).build().post();
    }

    /**
     * position is read now and removed again on success, so datas must not be reordered or
     * replaced while the request is pending; it must be a valid index into datas.
     */
    public void delOrder(final int position) {
        Map<String, String> map = new HashMap<>();
        // The cast holds because getData and addData fill datas only with DataBean entries.
        map.put("orders_id", ((WaitComentListBean.DataEntity.DataBean) datas.get(position).data).getOrders_id());

        RestClient.sBuilder()
                .url("api/my/orders/delete")
                .params(map)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            BaseResponseBean bean = new Gson().fromJson(response, BaseResponseBean.class);
                            // Success here comes from bean.isSuccess() rather than a check for
                            // code 0.
                            if (bean.isSuccess()) {
                                datas.remove(position);
                                // notifyDataSetChanged redraws the whole list after one row is
                                // removed.
                                adapter.notifyDataSetChanged();
                                toast("删除成功");
                            } else if (bean.getCode() == 9000) {
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                toast(bean.getMsg());
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        toast("访问失败");
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                toast("链接超时，请重试");
            }
        }).build().post();


    }


    private void addData() {
        // page is raised before the request and lowered again on a non-9000 error code, an error
        // or a failure, so a retry asks for the same page; e.g. a failed request for page 3 sets
        // page back to 2, and the next scroll asks for 3 again.
        page++;

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");

        RestClient.sBuilder()
                .url("api/my/orders/wait_coment_list")
                .params(map)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            WaitComentListBean bean = new Gson().fromJson(response, WaitComentListBean.class);
                            if (bean.getCode() == 0) {
                                List<WaitComentListBean.DataEntity.DataBean> lists = bean.getData().getData();
                                for (int i = 0; i < lists.size(); i++) {
                                    datas.add(new ItemData(0, OrderCommentDelegate.ORDER_PJ, lists.get(i)));
                                }
                                // Appending in place works because adapter was built on this same
                                // datas list object.
                                adapter.notifyDataSetChanged();
                                // Ending the load state is what allows another onLoadMore.
                                pjfjfList.loadMoreComplete();
                            } else if (bean.getCode() == 9000) {
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                page--;
                                pjfjfList.loadMoreComplete();
                                toast(bean.getMsg());
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        page--;
                        pjfjfList.loadMoreComplete();
                        toast("访问失败");
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                page--;
                pjfjfList.loadMoreComplete();
                toast("链接超时，请重试");
            }
        }).build().post();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch reads resultCode, not requestCode, so any activity started from here that
        // returns 1000 triggers a full reload from page 1.
        switch (resultCode) {
            case 1000:
                getData();
                break;
            default:
                break;
        }
    }
}
