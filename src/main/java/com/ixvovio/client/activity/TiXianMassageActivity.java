/*
 * Lists the user's withdrawal records page by page from "api/my/cash_out/list" and shows the
 * balance that comes back with them. mStatus and page together form the query. Every tab click and
 * pull-to-refresh resets page to 1 and empties mMoneyEntities before calling getData, while
 * load-more only increments page, so its results are appended. getData posts the query, appends
 * the returned records to the shared list and notifies the adapter. On a refused response, error
 * or failure it decrements page, so the same page is requested again next time.
 */
package com.ixvovio.client.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixvovio.client.bean.DrawMoneyEntity;
import com.ixvovio.client.bean.DrawMoneyResponse;
import com.ixvovio.client.holder.tixian.TiXianMessageDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 用户提现
 */
public class TiXianMassageActivity extends BaseActivity {

    @Bind(R.id.my_xiaxian_home_back)
    ImageView myXiaxianHomeBack;
    @Bind(R.id.my_xiaxian_team_name)
    TextView myXiaxianTeamName;
    @Bind(R.id.my_xiaxian_home_peppo)
    TextView myXiaxianHomePeppo;
    @Bind(R.id.my_xiaxian_home_look)
    TextView myXiaxianHomeLook;
    @Bind(R.id.relat_1)
    RelativeLayout relat1;
    @Bind(R.id.tixianmassage_all_v)
    View tixianmassageAllV;
    @Bind(R.id.tixianmassage_all)
    LinearLayout tixianmassageAll;
    @Bind(R.id.tixianmassage_dsh_v)
    View tixianmassageDshV;
    @Bind(R.id.tixianmassage_dsh)
    LinearLayout tixianmassageDsh;
    @Bind(R.id.tixianmassage_ddk_v)
    View tixianmassageDdkV;
    @Bind(R.id.tixianmassage_ddk)
    LinearLayout tixianmassageDdk;
    @Bind(R.id.tixianmassage_yidak_v)
    View tixianmassageYidakV;
    @Bind(R.id.tixianmassage_yidak)
    LinearLayout tixianmassageYidak;
    @Bind(R.id.tixianmassage_wx_v)
    View tixianmassageWxV;
    @Bind(R.id.tixianmassage_wx)
    LinearLayout tixianmassageWx;
    @Bind(R.id.tixianmassage_list)
    XRecyclerView tixianmassageList;
    @Bind(R.id.tixianmassage_sqyj)
    TextView tixianmassageSqyj;
    @Bind(R.id.tixianmassage_ssf)
    TextView tixianmassageSsf;

    /**
     * Sent as the "status" parameter only when it is zero or above, so -1 asks for records of
     * every status.
     */
    private int mStatus = -1; // -1 全部; 0待审核; 1等待打款; 2已经打款; 3无效
    /**
     * 1-based number of the last page requested; the callbacks in getData may step it back after a
     * failed request.
     */
    private int page = 1;
    private BaseRecyclerAdapter mAdapter;
    /**
     * The one list behind mAdapter: records are appended to it or cleared from it, and then the
     * adapter is told to redraw.
     */
    private List<DrawMoneyEntity> mMoneyEntities = new ArrayList<>();


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_tixianmassage);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        tixianmassageList.setLayoutManager(manager);
        // Built over mMoneyEntities; rows change only by editing that list and then calling
        // notifyDataSetChanged.
        mAdapter = new BaseRecyclerAdapter<>(mMoneyEntities, new TiXianMessageDelegate());
        tixianmassageList.setAdapter(mAdapter);
        tixianmassageList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh header is closed at once, before new data arrives. The list is
                // emptied first so page 1 is not appended after old rows.
                tixianmassageList.refreshComplete();
                page = 1;
                mMoneyEntities.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; if the request fails, getData's callbacks step
                // it back. Example: page 3 fails, page drops to 2, and the next load-more asks for
                // 3 again.
                page++;
                getData();
            }
        });
        // The first load asks for page 1 of all records, since mStatus starts at -1.
        getData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.my_xiaxian_home_back, R.id.my_xiaxian_home_look, R.id.tixianmassage_all, R.id.tixianmassage_ddk, R.id.tixianmassage_dsh, R.id.tixianmassage_wx, R.id.tixianmassage_yidak, R.id.tixianmassage_sqyj, R.id.tixianmassage_ssf})
    public void onViewClicked(View view) {
        // Each filter tab shows its own underline and hides the other four with INVISIBLE, so the
        // tab row keeps its layout. It then resets page and empties the list before fetching, so
        // records from the old filter are not mixed with the new ones.
        switch (view.getId()) {
            case R.id.my_xiaxian_home_back:
                getActivity().finish();
                break;
            case R.id.my_xiaxian_home_look:
                startActivity(YongJingTiXianActiity.class);
                break;
            case R.id.tixianmassage_all:
                tixianmassageAllV.setVisibility(View.VISIBLE);
                tixianmassageDshV.setVisibility(View.INVISIBLE);
                tixianmassageDdkV.setVisibility(View.INVISIBLE);
                tixianmassageYidakV.setVisibility(View.INVISIBLE);
                tixianmassageWxV.setVisibility(View.INVISIBLE);
                page = 1;
                // -1 makes getData leave out the status parameter entirely.
                mStatus = -1;
                mMoneyEntities.clear();
                mAdapter.notifyDataSetChanged();
                getData();
                break;
            case R.id.tixianmassage_ddk:
                tixianmassageAllV.setVisibility(View.INVISIBLE);
                tixianmassageDshV.setVisibility(View.INVISIBLE);
                tixianmassageDdkV.setVisibility(View.VISIBLE);
                tixianmassageYidakV.setVisibility(View.INVISIBLE);
                tixianmassageWxV.setVisibility(View.INVISIBLE);
                mStatus = DrawMoneyEntity.STATUS_WAIT_REMIT;
                page = 1;
                mMoneyEntities.clear();
                mAdapter.notifyDataSetChanged();
                getData();
                break;
            case R.id.tixianmassage_dsh:
                tixianmassageAllV.setVisibility(View.INVISIBLE);
                tixianmassageDshV.setVisibility(View.VISIBLE);
                tixianmassageDdkV.setVisibility(View.INVISIBLE);
                tixianmassageYidakV.setVisibility(View.INVISIBLE);
                tixianmassageWxV.setVisibility(View.INVISIBLE);
                page = 1;
                mStatus = DrawMoneyEntity.STATUS_WAIT_CHECK;
                mMoneyEntities.clear();
                mAdapter.notifyDataSetChanged();
                getData();
                break;
            case R.id.tixianmassage_wx:
                tixianmassageAllV.setVisibility(View.INVISIBLE);
                tixianmassageDshV.setVisibility(View.INVISIBLE);
                tixianmassageDdkV.setVisibility(View.INVISIBLE);
                tixianmassageYidakV.setVisibility(View.INVISIBLE);
                tixianmassageWxV.setVisibility(View.VISIBLE);
                mStatus = DrawMoneyEntity.STATUS_DISABLE;
                page = 1;
                mMoneyEntities.clear();
                mAdapter.notifyDataSetChanged();
                getData();
                break;
            case R.id.tixianmassage_yidak:
                tixianmassageAllV.setVisibility(View.INVISIBLE);
                tixianmassageDshV.setVisibility(View.INVISIBLE);
                tixianmassageDdkV.setVisibility(View.INVISIBLE);
                tixianmassageYidakV.setVisibility(View.VISIBLE);
                tixianmassageWxV.setVisibility(View.INVISIBLE);
                mStatus = DrawMoneyEntity.STATUS_REMITED;
                page = 1;
                mMoneyEntities.clear();
                mAdapter.notifyDataSetChanged();
                getData();
                break;

        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Example: the "all" tab on page 2 posts only page=2; any other tab also sends its status
        // constant as a decimal string.
        if (mStatus >= 0) {
            map.put("status", "" + mStatus);
        }
        map.put("page", "" + page);
        RestClient.sBuilder()
                .url("api/my/cash_out/list")
                .params(map)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Called on every success, so the load-more footer closes whether or not
                        // any records were added.
                        tixianmassageList.loadMoreComplete();
                        // A null body does nothing: no records and no message are shown, and page
                        // keeps its advanced value.
                        if (response != null) {
                            DrawMoneyResponse result = new Gson().fromJson(response, DrawMoneyResponse.class);
                            if (result.isSuccess() && result.data != null) {
                                // The balance text is refreshed from every successful page, not
                                // only the first.
                                myXiaxianHomePeppo.setText(result.data.balance);
                                // Appends rather than replaces; only refresh and the tab handlers
                                // clear the list.
                                mMoneyEntities.addAll(result.data.data);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // 9000: login expired
                                if (result.getCode() == 9000){
                                    // On this branch page is not stepped back, unlike the other
                                    // failure paths.
                                    toast("登录失效，请重新登录");
                                    MyApplication.finishActivity();
                                    startActivity(LoginActivity.class);
                                }else{
                                    // A refused response rolls page back so the next load-more
                                    // asks for the same page. Example: the first load at page 1 is
                                    // refused, page becomes 0, and load-more then requests page 1.
                                    page--;
                                    toast(result.getMsg());
                                }
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        // Rolls page back and closes the footer, so the list can try the same page
                        // again.
                        page--;
                        tixianmassageList.loadMoreComplete();
                        toast("访问失败");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // The failure callback takes no arguments and does the same rollback and
                        // footer close as the error callback.
                        page--;
                        tixianmassageList.loadMoreComplete();
                        toast("链接超时，请重试");
                    }
                })
                .build().post();
    }

}
