/*
 * Fetches the coupon list with a GET to api/coupon/list and shows it through ItemLinQuanAdapter. A
 * response code of 9000 sends the user to the login screen, and other non-zero codes show the
 * server's message. The back icon closes the screen.
 */
package com.ixvovio.client.activity;

import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.adapter.ItemLinQuanAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.LinQuanListBean;

import java.util.HashMap;

public class LingQuanZhongXianActivity extends BaseActivity {


    @Bind(R.id.youhuiquanlingqu_back)
    ImageView youhuiquanlingquBack;
    @Bind(R.id.lingquanzhongxin_list)
    ListView lingquanzhongxinList;
    private ItemLinQuanAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_ling_quan_zhong_xian);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        RestClient.sBuilder()
                .url("api/coupon/list?time="+System.currentTimeMillis())
                .params(new HashMap<String, String>())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The response is parsed without a null check.
                        LinQuanListBean bean=new Gson().fromJson(response,LinQuanListBean.class);
                        if (bean.getCode()==0){
                            // The coupons come from the public nested field data.data of the
                            // response.
                            adapter=new ItemLinQuanAdapter(getActivity(),bean.data.data);
                            lingquanzhongxinList.setAdapter(adapter);

                        }else if (bean.getCode()==9000){
                            toast("登录失效，请重新登录");
                            MyApplication.finishActivity();
                            startActivity(LoginActivity.class);
                        }else{
                            toast(bean.getMsg());
                        }




                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {

            }
        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {

            }
        }).build().get();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }


    @OnClick(R.id.youhuiquanlingqu_back)
    public void onViewClicked() {
        // This finishes the screen that hosts the back icon.
        getActivity().finish();
    }
}
