/*
 * Shows a paged list of commission entries fetched from "api/my/commission/list", filtered by one
 * of two status tabs. initView inflates and binds the layout, and initData sets up the vertical
 * list with pull-to-refresh and load-more before requesting the first page. The tab clicks, the
 * refresh listener and getData share mStatus, page and mCommissionEntities. A reset sets page to 1
 * and empties the list before fetching, while load-more increments page first. Successful
 * responses append rows, and failed requests step page back by one.
 */
package com.ixvovio.client.activity;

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
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.CommissionEntity;
import com.ixvovio.client.bean.CommissionResponse;
import com.ixvovio.client.holder.fanli.FanLiDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFanLiActivity extends BaseActivity {


    @Bind(R.id.myfanli_back)
    ImageView myfanliBack;
    @Bind(R.id.myfanli_gz)
    TextView myfanliGz;
    @Bind(R.id.myfanli_weiwancheng_v)
    View myfanliWeiwanchengV;
    @Bind(R.id.myfanli_weiwancheng_lin)
    LinearLayout myfanliWeiwanchengLin;
    @Bind(R.id.myfanli_yiwancheng_v)
    View myfanliYiwanchengV;
    @Bind(R.id.myfanli_yiwancheng_lin)
    LinearLayout myfanliYiwanchengLin;
    @Bind(R.id.myfanli_list)
    XRecyclerView myfanliList;
    @Bind(R.id.myfanli_zhuanqian)
    TextView myfanliZhuanqian;
    @Bind(R.id.myfanli_yaoqing)
    LinearLayout myfanliYaoqing;
    /**
     * Selected tab, 0 or 1, sent to the server as the "status" parameter.
     */
    private int mStatus=0;
    private BaseRecyclerAdapter mAdapter;
    /**
     * The adapter is given this same list instance, so every add or clear here must be followed by
     * notifyDataSetChanged to redraw.
     */
    private List<CommissionEntity> mCommissionEntities = new ArrayList<>();
    /**
     * One-based number of the page the next request asks for.
     */
    private int page = 1;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_myfanli);
        // Binding must happen before initData, which reads myfanliList.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myfanliList.setLayoutManager(manager);
        mAdapter = new BaseRecyclerAdapter<CommissionEntity>(mCommissionEntities, new FanLiDelegate());
        myfanliList.setAdapter(mAdapter);
        myfanliList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                myfanliList.refreshComplete();
                // Resets paging and empties the shown rows before fetching, so page 1 is not
                // appended after stale entries.
                page = 1;
                mCommissionEntities.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. If it then fails, getData's callbacks
                // step it back, e.g. a failed page 3 leaves page at 2, and the next load-more asks
                // for 3 again.
                page += 1;
                getData();
            }
        });
        getData();

    }

    @Override
    public void initEvent() {
        super.initEvent();
    }


    @OnClick({R.id.myfanli_back, R.id.myfanli_weiwancheng_lin, R.id.myfanli_yiwancheng_lin, R.id.myfanli_gz, R.id.myfanli_zhuanqian, R.id.myfanli_yaoqing})
    public void onViewClicked(View view) {
        // Each case matches one id listed in the @OnClick annotation and in the view binder's
        // listeners.
        switch (view.getId()) {
            case R.id.myfanli_back:
                getActivity().finish();
                break;
            case R.id.myfanli_weiwancheng_lin:
                myfanliWeiwanchengV.setVisibility(View.VISIBLE);
                myfanliYiwanchengV.setVisibility(View.INVISIBLE);
                // Switching tabs updates the indicators, then restarts from page 1 with an empty
                // list under the new status.
                this.mStatus=0;
                page = 1;
                mCommissionEntities.clear();
                mAdapter.notifyDataSetChanged();
                getData();
                break;
            case R.id.myfanli_yiwancheng_lin:
                myfanliWeiwanchengV.setVisibility(View.INVISIBLE);
                myfanliYiwanchengV.setVisibility(View.VISIBLE);
                this.mStatus=1;
                page = 1;
                mCommissionEntities.clear();
                mAdapter.notifyDataSetChanged();
                getData();
                break;
            // These three ids are bound to the handler but trigger no action.
            case R.id.myfanli_gz:
                break;
            case R.id.myfanli_zhuanqian:
                break;
            case R.id.myfanli_yaoqing:
                break;
        }
    }


    private void getData() {
        Map<String, String> map = new HashMap<>();
        // mStatus is only ever set to 0 or 1 here, so "status" is sent with every request.
        if (this.mStatus >= 0) {
            map.put("status", mStatus + "");
        }
        map.put("page", page + "");
        // Posts the status and page form parameters while showing a loader over the activity.
        // Exactly one of the three callbacks below handles the outcome.
        RestClient.sBuilder().url("api/my/commission/list").params(map).loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String responds) {
                // Ends the load-more indicator before parsing, so it stops whatever the response
                // contains.
                myfanliList.loadMoreComplete();
                if (responds != null) {
                    CommissionResponse response = new Gson().fromJson(responds, CommissionResponse.class);
                    if (response.isSuccess() && response.data != null) {
                        // Appends rather than replaces, because load-more pages accumulate and
                        // resets already cleared the list.
                        mCommissionEntities.addAll(response.data.data);
                        mAdapter.notifyDataSetChanged();
                    } else if (response.getCode() == 9000) {
                        toast("登录失效，请重新登录");
                        MyApplication.finishActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        // Any other unsuccessful response steps the page back so the same page is
                        // requested next time.
                        page--;
                        toast(response.getMsg());
                    }
                }
            }
        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {
                // On an error callback, the page is stepped back and the load-more indicator is
                // stopped before the toast.
                page--;
                myfanliList.loadMoreComplete();
                toast("访问失败");
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // The failure callback rolls back in the same way as the error callback: the page
                // is stepped back and load-more is stopped.
                page--;
                myfanliList.loadMoreComplete();
                toast("链接超时，请重试");
            }
        }).build().post();
    }

}
