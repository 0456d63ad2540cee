/*
 * Screen for creating a new delivery address or editing an existing one and sending it to the
 * server. initView inflates and binds the layout, then initData fills the form from intent extras.
 * An id extra that is absent or -1 means add, and any other value means update. Tapping the ssq
 * row opens a picker that stores province, city and area codes, and tapping the morendizhi row
 * toggles is_default. Tapping ok posts the form, and on response code 0 the screen returns result
 * 2000 and closes.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.EditText;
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
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.AddressNewBean;
import com.ixvovio.client.bean.AddressUpdataBean;
import com.ixvovio.client.dailog.wheel.widget.AddressPickerDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：新建收货地址界面
 */

public class AddressNewActivity extends BaseActivity {

    @Bind(R.id.address_new_back)
    ImageView addressNewBack;
    @Bind(R.id.address_new_ok)
    TextView addressNewOk;
    @Bind(R.id.address_new_name)
    EditText addressNewName;
    @Bind(R.id.address_new_phone)
    EditText addressNewPhone;
    @Bind(R.id.address_new_ssq)
    TextView addressNewSsq;
    @Bind(R.id.address_new_ssq_lin)
    LinearLayout addressNewSsqLin;
    @Bind(R.id.address_new_massage)
    EditText addressNewMassage;
    @Bind(R.id.morendizhi_img)
    ImageView morendizhiImg;
    @Bind(R.id.morendizhi_tv)
    TextView morendizhiTv;
    @Bind(R.id.morendizhi_lin)
    LinearLayout morendizhiLin;
    /**
     * Region codes sent as province, city and area. They come from intent extras in initData or
     * from the picker, and the add request is refused while cCode is null or empty.
     */
    private String pCode = "";
    private String cCode = "";
    private String aCode = "";
    /**
     * Set to 0 when the extra is absent; the toggle only ever writes 0 or 1.
     */
    private int is_default = -1;
    /**
     * Address id from the intent: -1 selects the add request, and any other value selects the
     * update request, which also sends the id.
     */
    private int id = -1;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_address_new);
        // initData writes to the bound fields, so it depends on this bind having run first, after
        // setContentView has created the views.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();

        id = getIntent().getIntExtra("id", -1);

        String accept_name = getIntent().getStringExtra("accept_name");
        // A missing or empty extra leaves the field as the layout defines it, so in add mode the
        // form starts blank.
        if (accept_name != null && !accept_name.equals("")) {
            addressNewName.setText(accept_name);
        }

        String mobile = getIntent().getStringExtra("mobile");
        if (mobile != null && !mobile.equals("")) {
            addressNewPhone.setText(mobile);
        }

        String address = getIntent().getStringExtra("address");
        if (address != null && !address.equals("")) {
            addressNewMassage.setText(address);
        }


        // Copied without checks, so these may be null when the caller sends no codes; choosing a
        // region in the picker overwrites them.
        cCode = getIntent().getStringExtra("city");
        aCode = getIntent().getStringExtra("area");
        pCode = getIntent().getStringExtra("province");

        is_default = getIntent().getIntExtra("is_default", -1);

        // Example: with no is_default extra the value is -1, becomes 0 and shows the weixuan
        // image; an extra of 1 shows xuanzhong. Any nonzero value counts as checked.
        if (is_default == -1) {
            is_default = 0;
        }
        if (is_default == 0) {
            morendizhiImg.setImageResource(R.drawable.weixuan);
        } else {
            morendizhiImg.setImageResource(R.drawable.xuanzhong);
        }

        // Display text for the region row; without it the row keeps its layout text until the
        // picker sets one.
        String address_name = getIntent().getStringExtra("address_name");
        if (address_name != null && !address_name.equals("")) {
            addressNewSsq.setText(address_name);
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();

    }


    @OnClick({R.id.address_new_back,  R.id.address_new_ok, R.id.address_new_ssq_lin, R.id.morendizhi_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_new_back:
                getActivity().finish();
                break;
            case R.id.address_new_ok:
                // Values are trimmed, so input made only of spaces counts as empty in the add
                // check.
                String address_new_name = addressNewName.getText().toString().trim();
                String address_new_phone = addressNewPhone.getText().toString().trim();
                String address_new_massage = addressNewMassage.getText().toString().trim();
                // In add mode the city code, name, phone and detail text must all be non-empty, or
                // only a toast appears and nothing is posted. The update branch below sends its
                // values without this check.
                if (id == -1) {
                    //添加
                    if (cCode == null || cCode.equals("") || address_new_name.equals("") || address_new_phone.equals("") || address_new_massage.equals("")) {
                        toast("请填写完整信息");
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("accept_name", address_new_name);
                        map.put("mobile", address_new_phone);
                        map.put("address", address_new_massage);
                        map.put("city", cCode);
                        map.put("area", aCode);
                        map.put("province", pCode);
                        map.put("is_default", is_default + "");
                        RestClient.sBuilder().url("api/address/add").params(map).loader(getActivity()).success(new ISuccess() {
                            @Override
                            public void onSuccess(String body) {
                                // A null body is ignored with no message. Otherwise the code
                                // decides the outcome: 0 sets result 2000 and closes, 9000 calls
                                // MyApplication.finishActivity and opens LoginActivity, and any
                                // other code shows the server's msg.
                                if (body != null) {
                                    AddressNewBean addressNewBean = new Gson().fromJson(body, AddressNewBean.class);
                                    if (addressNewBean.getCode() == 0) {
                                        toast("添加成功");
                                        // setResult must come before finish so the calling screen
                                        // receives 2000.
                                        setResult(2000);
                                        getActivity().finish();
                                    } else if (addressNewBean.getCode() == 9000) {
                                        toast("登录失效，请重新登录");
                                        MyApplication.finishActivity();
                                        startActivity(LoginActivity.class);
                                    } else {
                                        toast(addressNewBean.getMsg());
                                    }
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
                        }).build().post();
                    }
                } else {
                    //修改
                    Map<String, String> map = new HashMap<>();
                    map.put("accept_name", address_new_name);
                    // Update sends the same fields as add plus the id as text, e.g. 12 is sent as
                    // "12".
                    map.put("id", id + "");
                    map.put("mobile", address_new_phone);
                    map.put("address", address_new_massage);
                    map.put("city", cCode);
                    map.put("area", aCode);
                    map.put("province", pCode);
                    map.put("is_default", is_default + "");
                    RestClient.sBuilder().url("api/address/update").params(map).loader(getActivity()).success(new ISuccess() {
                        @Override
                        public void onSuccess(String body) {
                            if (body != null) {
                                // Codes are handled as in the add request, but the body is parsed
                                // into AddressUpdataBean.
                                AddressUpdataBean addressUpdataBean = new Gson().fromJson(body, AddressUpdataBean.class);
                                if (addressUpdataBean.getCode() == 0) {
                                    toast("修改成功");
                                    setResult(2000);
                                    getActivity().finish();
                                } else if (addressUpdataBean.getCode() == 9000) {
                                    toast("登录失效，请重新登录");
                                    MyApplication.finishActivity();
                                    startActivity(LoginActivity.class);
                                } else {
                                    toast(addressUpdataBean.getMsg());
                                }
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
                    }).build().post();
                }
                break;
            case R.id.morendizhi_lin:
                // A value of 0 becomes 1 with the xuanzhong image, and any other value becomes 0
                // with weixuan. The new value reaches the server only on the next ok tap.
                if (is_default == 0) {
                    morendizhiImg.setImageResource(R.drawable.xuanzhong);
                    is_default = 1;
                } else {
                    morendizhiImg.setImageResource(R.drawable.weixuan);
                    is_default = 0;
                }
                break;
            case R.id.address_new_ssq_lin:
                // A fresh picker is built on every tap, and setAddress gives its starting province
                // and city.
                AddressPickerDialog addressPickerDialog = new AddressPickerDialog(getActivity());
                addressPickerDialog.setAddress("北京市,110000", "市辖区,110100");
                addressPickerDialog.setDialogMode(1);
                addressPickerDialog.show();
                // Each value passed to the listener has the form "name,code", and the listener is
                // attached before the user can confirm a choice.
                addressPickerDialog.setAddresskListener(new AddressPickerDialog.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        // Example: "北京市,110000" splits into the name 北京市, which is shown in the
                        // row, and the code 110000, which goes to pCode. The three names are
                        // joined with dashes into the row text.
                        String[] p = province.split(",");
                        String[] c = city.split(",");
                        String[] a = area.split(",");
                        pCode = p[1];
                        cCode = c[1];
                        aCode = a[1];
                        addressNewSsq.setText(p[0] + "-" + c[0] + "-" + a[0]);
                    }
                });
                break;
        }
    }


}
