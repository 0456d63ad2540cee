/*
 * Lists addresses fetched from the address list endpoint and hands a tapped row back to the screen
 * that opened it. initData posts the request. On code 0 it stores the parsed response and fills
 * the list, code 9000 leads to the login screen, and other codes show the server's message.
 * Tapping a row returns result 1000 with the whole response as JSON plus the row index, then
 * closes. The add row opens AddressNewActivity, and a result of 2000 from it reloads the list.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixvovio.client.adapter.ItemAddressAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.AddressListBean;

import java.util.HashMap;
import java.util.Map;

public class AddressListActivity extends BaseActivity {


    @Bind(R.id.address_list_back)
    ImageView addressListBack;
    @Bind(R.id.address_list_list)
    ListView addressListList;
    @Bind(R.id.address_list_add)
    LinearLayout addressListAdd;
    /**
     * The last successful list response; its list is the adapter's, so deletes show in it. It stays
     * null until one arrives, and while null, tapping a row does nothing.
     */
    private AddressListBean listBean;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_address_list);

        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Map<String, Object> param = new HashMap<>();


        // Of the callbacks below, only a success response with code 0 changes listBean or the
        // list; every other outcome just shows a message or goes to login.
        RestClient
                .sBuilder()
                .url("api/address/list")
                .params(param)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A null response is dropped with no message shown.
                        if (response != null) {
                            AddressListBean bean = new Gson().fromJson(response, AddressListBean.class);
                            if (bean.getCode() == 0) {
                                // The bean is kept so the caller can re-parse it and pick the row
                                // by the returned index.
                                listBean = bean;
                                // With null data, listBean is still replaced, but any earlier
                                // adapter stays on the list.
                                if (bean.getData() != null) {
                                    addressListList.setAdapter(new ItemAddressAdapter(bean.getData(), getActivity()));
                                }
                            } else if (bean.getCode() == 9000) {
                                // Code 9000 is handled as a lost login, as the toast says, and
                                // leads to LoginActivity instead of showing a list.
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
                    public void OnError(int code, String mag) {
                        // Error and failure only show a message, and listBean and the list keep
                        // their earlier state, so a failed reload leaves the old rows tappable.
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

    @Override
    public void initEvent() {
        super.initEvent();
        addressListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listBean != null) {
                    Intent intent = new Intent(getActivity(), OrderMassageActivity.class);
                    intent.putExtra("data", new Gson().toJson(listBean));
                    intent.putExtra("i", position);
                    // Result code 1000 carries the pick, and finishing right after hands it back
                    // to the opener.
                    setResult(1000, intent);
                    getActivity().finish();


                }
            }
        });
    }

    @OnClick({R.id.address_list_back, R.id.address_list_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_list_back:
                getActivity().finish();
                break;
            case R.id.address_list_add:
                // Request code 1000 is not checked on return; onActivityResult reacts only to
                // result code 2000.
                startActivityForResult(new Intent(getActivity(), AddressNewActivity.class), 1000);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves the list as it is.
        if (resultCode == 2000) {
            // A successful reload replaces both the adapter and listBean, keeping positions in step
            // with the returned JSON.
            initData();
        }
    }
}
