/*
 * Shows a points total and a list of point records that switches between two kinds. initData loads
 * the first kind, and each of the two tab rows reloads the list with its own arguments and swaps
 * which indicator view is visible. data posts the "inout" value to "api/my/point" and parses the
 * reply into JiFengBean. Depending on the reply's code, it then fills the total and a new
 * JiFenAdapter, sends the user to the login screen, or shows the server message.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.ixvovio.client.R;
import com.ixvovio.client.adapter.JiFenAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.JiFengBean;

import java.util.HashMap;
import java.util.Map;

public class MyJiFengActivity extends BaseActivity {
    @Bind(R.id.my_jifen_back)
    ImageView myJifenBack;
    @Bind(R.id.my_jifen_num)
    TextView myJifenNum;
    @Bind(R.id.my_jifen_add_v)
    View myJifenAddV;
    @Bind(R.id.my_jifen_add)
    RelativeLayout myJifenAdd;
    @Bind(R.id.my_jifen_shiyong_v)
    View myJifenShiyongV;
    @Bind(R.id.my_jifen_shiyong)
    RelativeLayout myJifenShiyong;
    @Bind(R.id.jifen_list)
    ListView jifenList;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_my_ji_feng);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        data(1,1);// 1为确定数据的类型(新增或使用)
    }

    /**
     * Loads the points list; flog is passed to the adapter, type is sent as "inout".
     */
    private void data(int flog,int type) {
        // flog goes only to the adapter and type goes only to the request, so the two can differ:
        // the second tab passes flog 2 with type 0.
        Map params = new HashMap<>();
        params.put("inout", type+"");

        RestClient.sBuilder().params(params).url("api/my/point")
                .loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    JiFengBean bean = gson.fromJson(response, JiFengBean.class);
                    if (bean.getCode() == 0) {
                        // The total is replaced only when the reply carries a non-null, non-empty
                        // value; otherwise the previous text stays.
                        if (bean.getData().getTotal_point() != null && !bean.getData().getTotal_point().equals("")) {
                            myJifenNum.setText(bean.getData().getTotal_point());
                        }

                        // A new adapter is set for each reply, so the list is replaced rather than
                        // appended to.
                        jifenList.setAdapter(new JiFenAdapter(getActivity(), bean.getData().getData(),flog));
                    } else if (bean.getCode() == 9000) {
                        toast("登录失效，请重新登录");
                        MyApplication.finishActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        // Any other code shows the server's message as given.
                        toast(bean.getMsg());
                    }
                }
            }
        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {
                // Error replies show a fixed toast and leave the total and the list unchanged.
                toast("访问失败");
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // Connection failures likewise show a fixed toast and change nothing on screen.
                toast("链接超时，请重试");
            }
        }).build().post();

    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.my_jifen_back, R.id.my_jifen_add, R.id.my_jifen_shiyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_jifen_back:
                getActivity().finish();
                break;
            case R.id.my_jifen_add: //收入列表
                // The indicator changes at once, before any reply arrives, so this tab shows as
                // selected even if the request fails.
                data(1,1);
                myJifenAddV.setVisibility(View.VISIBLE);
                myJifenShiyongV.setVisibility(View.GONE);
                break;
            case R.id.my_jifen_shiyong://使用列表
                // Sends "inout" as 0 and gives the adapter 2, loading the other kind of record
                // than the first tab.
                data(2,0);
                myJifenAddV.setVisibility(View.GONE);
                myJifenShiyongV.setVisibility(View.VISIBLE);

                break;
        }
    }
}
