/*
 * Shows a paged vertical list of group-buy products, either the 拼购 list (partn endpoint,
 * PingGouBean, PingGouDelegate) when the "flag" extra is 1 or the 拼团 list (comb endpoint,
 * PingTuanBean, DayDayDelegate) for any other value. initView reads the flag and initData sets the
 * title, configures the XRecyclerView and posts page 1, building the adapter in the success
 * callback. Scrolling to the bottom calls addData, which appends the next page to the same list
 * and notifies that adapter. Tapping a row opens the matching detail activity with the row's id.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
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
import com.ixvovio.client.bean.PingGouBean;
import com.ixvovio.client.bean.PingTuanBean;
import com.ixvovio.client.holder.daydaypt.DayDayDelegate;
import com.ixvovio.client.holder.pinggou.PingGouDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;
import com.ixvovio.client.recycler.OnItemClickLisener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 天天拼团、天天拼购
 */
public class DayDayPingTuanActivity extends BaseActivity {
    @Bind(R.id.dayday_pt_back)
    ImageView daydayPtBack;
    @Bind(R.id.dayday_pt_img)
    ImageView daydayPtImg;
    @Bind(R.id.dayday_pt_recy)
    XRecyclerView daydayPtRecy;
    @Bind(R.id.dayday_title_tv)
    TextView daydayTitleTv;
    /**
     * Selects the branch everywhere: 1 means 拼购, while any other value, including the default -1
     * when no extra is passed, means 拼团.
     */
    private int flag =-1;
    /**
     * One-based page number sent as the "page" string parameter; the first load sends "1" and
     * successive load-mores send "2", "3" and so on.
     */
    private int page =1;
    /**
     * Created by the first-page success callback and appended to by addData; the adapter wraps
     * this same list, so notifyDataSetChanged after an append shows the new rows.
     */
    private List datas;
    /**
     * Built only once the first page arrives; addData calls notifyDataSetChanged on it, so
     * load-more depends on that first request having succeeded.
     */
    private BaseRecyclerAdapter adapter;
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_dayday_pingtuan);
        ButterKnife.bind(this);
        // initData branches on this value for the title, endpoint and delegate.
        flag = getIntent().getIntExtra("flag",-1);
    }

    @Override
    public void initData() {
        super.initData();
        if (flag == 1){
            daydayTitleTv.setText("天天拼购");
        }else {
            daydayTitleTv.setText("天天拼团");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        daydayPtRecy.setLayoutManager(layoutManager);
        // Pull-to-refresh is off, so only the load-more callback below is reachable by gesture.
        daydayPtRecy.setPullRefreshEnabled(false);
        daydayPtRecy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                addData();
            }
        });
        if (flag == 1) {//拼购
            Map<String,String> params = new HashMap<>();
            // On this first request page is still 1.
            params.put("page",""+page);
            RestClient.sBuilder().url("api/partn/product/list").params(params).success(new ISuccess() {
                @Override
                public void onSuccess(String response) {
                    // The whole response is parsed with Gson, and getData().getData() yields the
                    // rows of this page.
                    PingGouBean pingGouBean = new Gson().fromJson(response, PingGouBean.class);
                    List<PingGouBean.DataEntity.DataData> data = pingGouBean.getData().getData();
                    // A new list is created here, and each row is wrapped in ItemData with the
                    // same arguments that addData uses, so first-page and appended rows render
                    // through the same delegate.
                    datas =new ArrayList<>();
                    for (int i=0;i<data.size();i++){
                        datas.add(new ItemData(0,1,data.get(i)));
                    }
                    adapter =new BaseRecyclerAdapter<>(datas,new PingGouDelegate(),new OnItemClickLisener() {
                        @Override
                        public void onClick(View view, Object itemData) {
                            // itemData is the ItemData built above, so its data field holds the
                            // PingGouBean row; the id is passed on as a string extra, e.g. 15
                            // becomes "15".
                            PingGouBean.DataEntity.DataData data = (PingGouBean.DataEntity.DataData) ((ItemData) itemData).data;
                            Intent intent = new Intent(getActivity(),PingGouMassageActivity.class);
                            intent.putExtra("id",""+data.getId());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onLongClick(View view, Object itemData) {
                            return false;
                        }
                    });
                    // Until this runs the list has no adapter and shows nothing.
                    daydayPtRecy.setAdapter(adapter);
                }
            }).failure(new IFailure() {
                // A failed or rejected first request leaves the list empty and page at 1.
                @Override
                public void onFailure() {

                }
            }).error(new IError() {
                @Override
                public void OnError(int code, String msg) {

                }
            }).build().post();
        }else{
            Map<String,String> params=new HashMap<>();
            params.put("page",""+page);
            RestClient.sBuilder().url("api/comb/product/list").params(params).success(new ISuccess() {
                @Override
                public void onSuccess(String response) {
                    PingTuanBean pingTuanBean = new Gson().fromJson(response, PingTuanBean.class);
                    List<PingTuanBean.DataEntity.DataBean> data = pingTuanBean.getData().getData();
                    datas =new ArrayList<>();
                    for (int i=0;i<data.size();i++){
                        // Rows use DayDayDelegate.DAYDAY_HOLDER as their type so that
                        // DayDayDelegate binds them.
                        datas.add(new ItemData(0,DayDayDelegate.DAYDAY_HOLDER,data.get(i)));
                    }
                    adapter =new BaseRecyclerAdapter<>(datas,new DayDayDelegate(),new OnItemClickLisener() {
                        @Override
                        public void onClick(View view, Object itemData) {
                            // Same unwrapping as the 拼购 click, but the row is a PingTuanBean entry
                            // and the target is PingTuanMassageActivity.
                            PingTuanBean.DataEntity.DataBean data = (PingTuanBean.DataEntity.DataBean) ((ItemData) itemData).data;
                            Intent intent = new Intent(getActivity(),PingTuanMassageActivity.class);
                            intent.putExtra("id",""+data.getId());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onLongClick(View view, Object itemData) {
                            return false;
                        }
                    });
                    daydayPtRecy.setAdapter(adapter);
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

    }

    /**
     * Loads the next page for whichever list flag selects and appends it to datas.
     */
    private void addData() {
        // The page is advanced before the request and rolled back if the request fails.
        page++;
        if (flag==1){
            Map<String,String> params=new HashMap<>();
            params.put("page",""+page);
            RestClient.sBuilder().url("api/partn/product/list").params(params).success(new ISuccess() {
                @Override
                public void onSuccess(String response) {
                    PingGouBean pingGouBean = new Gson().fromJson(response, PingGouBean.class);
                    // These rows are added after the existing ones rather than replacing them, so
                    // the list grows with each successful load.
                    List<PingGouBean.DataEntity.DataData> data = pingGouBean.getData().getData();
                    for (int i=0;i<data.size();i++){
                        datas.add(new ItemData(0,1,data.get(i)));
                    }
                    adapter.notifyDataSetChanged();
                    // Clears XRecyclerView's loading state so that scrolling to the bottom can
                    // trigger onLoadMore again; a failed request clears it too.
                    daydayPtRecy.loadMoreComplete();
                }
            }).failure(new IFailure() {
                @Override
                public void onFailure() {
                    // Rolls back the earlier increment: if page 3 fails, page returns to 2 and the
                    // next load-more asks for 3 again.
                    page--;
                    daydayPtRecy.loadMoreComplete();
                }
            }).error(new IError() {
                @Override
                public void OnError(int code, String msg) {
                    // The error callback undoes the increment in the same way, so a rejected page
                    // is also retried.
                    page--;
                    daydayPtRecy.loadMoreComplete();
                }
            }).build().post();
        }else{
            Map<String,String> params=new HashMap<>();
            params.put("page",""+page);
            // 拼团 load-more request, from the same list as the first page; it uses the same page
            // counter as the 拼购 branch.
            RestClient.sBuilder().url("api/comb/product/list").params(params).success(new ISuccess() {
                @Override
                public void onSuccess(String response) {
                    PingTuanBean pingTuanBean = new Gson().fromJson(response, PingTuanBean.class);
                    List<PingTuanBean.DataEntity.DataBean> data = pingTuanBean.getData().getData();
                    for (int i=0;i<data.size();i++){
                        datas.add(new ItemData(0,DayDayDelegate.DAYDAY_HOLDER,data.get(i)));
                    }
                    adapter.notifyDataSetChanged();
                    daydayPtRecy.loadMoreComplete();
                }
            }).failure(new IFailure() {
                @Override
                public void onFailure() {
                    // Same rollback as in the 拼购 branch.
                    page--;
                    daydayPtRecy.loadMoreComplete();
                }
            }).error(new IError() {
                @Override
                public void OnError(int code, String msg) {
                    page--;
                    daydayPtRecy.loadMoreComplete();
                }
            }).build().post();
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.dayday_pt_back, R.id.dayday_pt_img})
    public void onViewClicked(View view) {
        // The back arrow closes the screen; dayday_pt_img is bound but its case does nothing.
        switch (view.getId()) {
            case R.id.dayday_pt_back:
                getActivity().finish();
                break;
            case R.id.dayday_pt_img:
                break;
        }
    }
}
