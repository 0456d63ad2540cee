/*
 * Lists the user's favorites and opens the matching product screen for a tapped row. initData
 * posts to the favorites endpoint and, on code 0, keeps the parsed response in bean and gives its
 * data list to MyShouAdapter. initEvent's item listener later reads the same bean by position to
 * pick the target screen from the item's type. Code 9000 leads to LoginActivity instead.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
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
import com.ixvovio.client.adapter.MyShouAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.ShouChangBean;

import java.util.HashMap;

public class MyShouChang extends BaseActivity {

    @Bind(R.id.wode_shouchang_back)
    ImageView wodeShouchangBack;
    @Bind(R.id.wode_shouchang_list)
    ListView wodeShouchangList;
    /**
     * The last parsed favorites response, shared between the load callback and the item-click
     * listener.
     */
    private ShouChangBean bean;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_my_shou_chang);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        RestClient
                .sBuilder()
                .url("api/my/favorite/list")
                .params(new HashMap<>())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        bean = gson.fromJson(response, ShouChangBean.class);
                        // Code 0 builds a new adapter over bean.getData(), so row positions in the
                        // ListView match indexes into that list.
                        if (bean.getCode() == 0) {
                            MyShouAdapter adapter = new MyShouAdapter(bean.getData(), getActivity());
                            wodeShouchangList.setAdapter(adapter);
                        } else if (bean.getCode() == 9000) {
                            // Code 9000 shows a login-expired message, calls
                            // MyApplication.finishActivity and opens LoginActivity.
                            toast("登录失效，请重新登录");
                            MyApplication.finishActivity();
                            startActivity(LoginActivity.class);
                        } else {
                            toast(bean.getMsg());
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                    }
                })
                .build()
                .post();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // position indexes bean.getData(), the list the adapter was built from, so a click only
        // makes sense after a code-0 response has set bean.
        wodeShouchangList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item's type picks the screen: 1 opens ShopWebActivity, 2 opens
                // PingTuanMassageActivity, 3 opens PingGouMassageActivity, and any other value
                // does nothing. Each screen gets the product id as a string extra named id, so id
                // 12 is sent as "12".
                int type = bean.getData().get(position).getType();
                switch (type) {
                    case 1:
                        Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                        intent.putExtra("id", "" + bean.getData().get(position).getProduct_info().getId());
                        startActivity(intent);

                        break;
                    case 2:
                        Intent  ipintuan = new Intent(getActivity(),PingTuanMassageActivity.class);
                        ipintuan.putExtra("id",""+bean.getData().get(position).getProduct_info().getId());
                        startActivity(ipintuan);
                        break;
                    case 3:
                        Intent intentd = new Intent(getActivity(),PingGouMassageActivity.class);
                        intentd.putExtra("id",""+bean.getData().get(position).getProduct_info().getId());
                        startActivity(intentd);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.wode_shouchang_back)
    public void onViewClicked() {
        // Back closes this screen.
        getActivity().finish();
    }

}
