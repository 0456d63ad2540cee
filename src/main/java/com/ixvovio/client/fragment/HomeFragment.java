/*
 * Shows the home screen: a banner carousel, a row of shortcut tiles and a product list that grows
 * as the user scrolls. After the views are bound, initData sets up the recycler and a scroll
 * listener, and initEvent requests the banner and the first product page. The datas list and the
 * adapter exist only once that first page succeeds. Reaching the bottom of the scroll view calls
 * addData, which fetches the next page and appends it to the same list the adapter holds, so that
 * list must stay the same object. Tile taps go through onViewClicked to other screens.
 */
package com.ixvovio.client.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.ixvovio.client.activity.DayDayPingTuanActivity;
import com.ixvovio.client.activity.FengXiangActivity;
import com.ixvovio.client.activity.GoodsListActivity;
import com.ixvovio.client.activity.GoodsTypeActivity;
import com.ixvovio.client.activity.PFGoodsListActivity;
import com.ixvovio.client.activity.QianDaoActivity;
import com.ixvovio.client.activity.ShopWebActivity;
import com.ixvovio.client.activity.TongZhiActivity;
import com.ixvovio.client.activity.YouHuiJuanActivity;
import com.ixvovio.client.base.BaseFragment;
import com.ixvovio.client.bean.BannerBean;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.ShopBean;
import com.ixvovio.client.holder.home.HomeGoodsDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;
import com.ixvovio.client.recycler.OnItemClickLisener;
import com.ixvovio.client.view.ImageCycleView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onCreateView, initData and initEvent override BaseFragment hooks; the Bind fields stay null
 * until ButterKnife.bind runs in onCreateView.
 */
public class HomeFragment extends BaseFragment {

    @Bind(R.id.home_find_lin)
    LinearLayout homeFindLin;
    @Bind(R.id.frag_massage)
    ImageView fragMassage;
    @Bind(R.id.home_cycle_view)
    ImageCycleView homeCycleView;
    @Bind(R.id.home_baoyou)
    LinearLayout homeBaoyou;
    @Bind(R.id.home_pingtuan)
    LinearLayout homePingtuan;
    @Bind(R.id.home_zhuanqian)
    LinearLayout homeZhuanqian;
    @Bind(R.id.home_qiandao)
    LinearLayout homeQiandao;
    @Bind(R.id.home_qianggou)
    LinearLayout homeQianggou;
    @Bind(R.id.home_youhuijuan)
    LinearLayout homeYouhuijuan;
    @Bind(R.id.home_toutiao)
    LinearLayout homeToutiao;
    @Bind(R.id.home_guanggao_1)
    ImageView homeGuanggao1;
    @Bind(R.id.home_guanggao_2)
    ImageView homeGuanggao2;
    @Bind(R.id.home_guanggao_4)
    ImageView homeGuanggao4;
    @Bind(R.id.home_guanggao_3)
    ImageView homeGuanggao3;
    @Bind(R.id.home_recycler)
    XRecyclerView homeRecycler;
    @Bind(R.id.home_nested)
    NestedScrollView homeNested;
    /**
     * Set from the banner response in initEvent, and null until then.
     */
    private BannerBean bannerBean;
    /**
     * Created only together with datas in the first-page callback; addData calls
     * notifyDataSetChanged on it once datas is non-null.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Handed to homeCycleView.setImageResources together with the parsed banner entries.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(int position, View imageView) {
            BannerBean bean = bannerBean;
        }

        // Picasso loads the URL off the main thread and sets the image on imageView when it
        // arrives.
        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // 这里加载广告图片
            Picasso.get()
                    .load(imageURL)
                    .into(imageView);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false, so inflate does not add the view to container; the fragment
        // framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills every Bind field and attaches the OnClick handler; without this call every view
        // field used later would be null.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Null until the first product page is parsed in initEvent; addData returns early while it is
     * null, and both paths add to the list the adapter displays.
     */
    private List datas;
    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        homeRecycler.setLayoutManager(manager);
        // Pull-to-refresh is off; more items are loaded from the outer scroll view below, not from
        // the recycler.
        homeRecycler.setPullRefreshEnabled(false);
        homeRecycler.setHasFixedSize(true);
        // The recycler does not scroll by itself and is scrolled as part of homeNested, which is
        // why the bottom is detected on homeNested.
        homeRecycler.setNestedScrollingEnabled(false);
        homeNested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals content height minus viewport height:
                // with a 3000 px child and a 1200 px view, scrollY 1800 calls addData.
                if (scrollY ==  (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //滚动到底部 触发加载更多动作
                    addData();
                }
            }
        });

    }

    /**
     * Last page number asked for. initEvent sends 1, and each addData call raises it before
     * sending, giving 2, 3 and so on; a failed page is asked again.
     */
    private int page = 1;
    /**
     * Fetches the next product page and appends it to datas.
     */
    private void addData(){
        // The first page has not arrived yet, so there is no list to append to.
        if (datas == null) {
            return;
        }
        Map map = new HashMap();
        // The counter moves before the request is sent and back when the request fails.
        page++;
        map.put("page", ""+page);
        // The timestamp query value changes between calls, so two requests for the same page never
        // use the same URL.
        RestClient.sBuilder().url("api/product/hot?time=" + System.currentTimeMillis()).params(map)
                .loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    ShopBean homeBean = gson.fromJson(response, ShopBean.class);
                    // The product list sits inside the response wrapper; each product becomes one
                    // ItemData with view type 0 and HomeGoodsDelegate.HOME_GOODS_ADD_SHAP_HOLDER.
                    List<ShopBean.DataEntity.DataEntity2> data = homeBean.getData().getData();
                    for (int i = 0; i < data.size(); i++) {
                        datas.add(new ItemData(0,HomeGoodsDelegate.HOME_GOODS_ADD_SHAP_HOLDER,data.get(i)));
                    }
                    // The adapter holds datas itself, so appending and notifying is enough; an
                    // empty page changes nothing in the list but still ends the load-more state on
                    // the next line.
                    adapter.notifyDataSetChanged();
                    homeRecycler.loadMoreComplete();
                }
            }

        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {
                page--;
                toast("访问失败");
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                page--;
                toast("链接超时，请重试");
            }
        }).build().get();
        // Clears the recycler's focusability on every addData call that gets past the null check.
        homeRecycler.setFocusable(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The banner request sends an empty parameter map.
        Map map = new HashMap();
        RestClient.sBuilder().url("api/banner/home").params(map)
                .loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    // Kept in a field so the carousel listener can reach the parsed banners.
                    bannerBean = gson.fromJson(response, BannerBean.class);
                    List<BannerBean.DataEntity> data = bannerBean.getData();
                    homeCycleView.setImageResources(data, mAdCycleViewListener);
                }
            }

        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {
                toast("访问失败");
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                toast("链接超时，请重试");
            }
        }).build().get();

        Map map1 = new HashMap();
        // Sends the current page counter, which is 1 on the first load.
        map1.put("page", ""+page);
        RestClient.sBuilder().url("api/product/hot?time=" + System.currentTimeMillis()).params(map1)
                .loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    ShopBean homeBean = gson.fromJson(response, ShopBean.class);
                    List<ShopBean.DataEntity.DataEntity2> data = homeBean.getData().getData();
                    // A new list replaces any earlier one; the adapter built below shows this
                    // exact object, and addData appends to it.
                    datas = new ArrayList();
                    for (int i = 0; i < data.size(); i++) {
                        datas.add(new ItemData(0,HomeGoodsDelegate.HOME_GOODS_ADD_SHAP_HOLDER,data.get(i)));
                    }
                    // The adapter is built only after the first page, so addData, which waits for
                    // datas, never reaches adapter while it is still null.
                    adapter = new BaseRecyclerAdapter(datas,new HomeGoodsDelegate(), new OnItemClickLisener() {
                        @Override
                        public void onClick(View view, Object o) {
                            ItemData itemData = (ItemData) o;
                            // Every row in datas was built with a product as its data, here or in
                            // addData, so this cast matches each row.
                            ShopBean.DataEntity.DataEntity2 data = (ShopBean.DataEntity.DataEntity2) itemData.data;
                            Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                            // The product id is passed as a string extra named id.
                            intent.putExtra("id","" + data.getId());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onLongClick(View view, Object o) {
                            // Returning false leaves long presses unhandled.
                            return false;
                        }
                    });
                    homeRecycler.setAdapter(adapter);

                }
            }

        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {
                toast("访问失败");
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                toast("链接超时，请重试");
            }
        }).build().get();
    }

    /**
     * Lists every tappable id that the binder wires up; home_cycle_view, home_recycler and
     * home_nested never reach this method.
     */
    @OnClick({R.id.home_find_lin, R.id.frag_massage, R.id.home_baoyou, R.id.home_zhuanqian, R.id.home_qiandao, R.id.home_qianggou, R.id.home_youhuijuan, R.id.home_toutiao, R.id.home_guanggao_1, R.id.home_guanggao_2, R.id.home_guanggao_3, R.id.home_guanggao_4,R.id.home_pingtuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_find_lin:
                startActivity(GoodsTypeActivity.class);
                break;
            case R.id.frag_massage:
                startActivity(TongZhiActivity.class);
                break;
            case R.id.home_baoyou:
                startActivity(GoodsListActivity.class);
                break;
            // Pingtuan and qianggou open the same activity, told apart by the flag extra: 2 here
            // and 1 for qianggou.
            case R.id.home_pingtuan:
                Intent mmt = new Intent(getActivity(),DayDayPingTuanActivity.class);
                mmt.putExtra("flag",2);
                startActivity(mmt);
                break;
            case R.id.home_zhuanqian:
                startActivity(PFGoodsListActivity.class);
                break;
            case R.id.home_qiandao:
                startActivity(QianDaoActivity.class);
                break;
            case R.id.home_qianggou:
                Intent mmmt = new Intent(getActivity(),DayDayPingTuanActivity.class);
                mmmt.putExtra("flag",1);
                startActivity(mmmt);
                break;
            case R.id.home_youhuijuan:
                startActivity(YouHuiJuanActivity.class);
                break;
            // The headline tile and the first three advertisement images have cases that start
            // nothing; only the fourth image opens FengXiangActivity.
            case R.id.home_toutiao:
                break;
            case R.id.home_guanggao_1:
                break;
            case R.id.home_guanggao_2:
                break;
            case R.id.home_guanggao_3:
                break;
            case R.id.home_guanggao_4:
                startActivity(FengXiangActivity.class);
                break;
        }
    }
}
