/*
 * Shopping-cart screen. initData posts to api/cart/list, keeps the returned product list in
 * listBean, installs a ShopingListAdapter and recomputes the footer through stleteData. Row taps
 * flip an item's selection flag, and both row taps and the adapter's own callback lead to
 * stleteData. stleteData sums price times quantity over the selected items and updates the total,
 * the checkout count and the select-all icon. onViewClicked handles four buttons: toggle all
 * selections, delete the selected items, start checkout with the selected cart ids, or clear the
 * cart. Delete and clear reload through initData on success, and listBean, shared by every
 * handler, is null until the first code-0 list reply.
 */
package com.ixvovio.client.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.OrderMassageActivity;
import com.ixvovio.client.adapter.ShopingListAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseFragment;
import com.ixvovio.client.bean.GouMai1;
import com.ixvovio.client.bean.GouWuCheBean;
import com.ixvovio.client.bean.NoDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingFramgent extends BaseFragment {

    @Bind(R.id.fragment_gwc_list)
    ListView fragmentGwcList;
    @Bind(R.id.fragment_gwc_qx_img)
    ImageView fragmentGwcQxImg;
    @Bind(R.id.fragment_gwc_qx_lin)
    LinearLayout fragmentGwcQxLin;
    @Bind(R.id.fragment_gwc_money)
    TextView fragmentGwcMoney;
    @Bind(R.id.fragment_gwc_delete)
    TextView fragmentGwcDelete;
    @Bind(R.id.fragment_gwc_js)
    TextView fragmentGwcJs;
    @Bind(R.id.fragment_gwc_qk)
    TextView fragmentGwcQk;
    private ShopingListAdapter adapter;
    /**
     * Only the select-all button sets this flag. Row taps and reloads leave it alone, so the
     * button's next press picks its direction from this flag, not from the current selections.
     */
    private boolean isQuanXuan = false;
    /**
     * Holds the items from the last code-0 list reply. Each item's isselete flag is the selection
     * state read by stleteData, delete and checkout.
     */
    private List<GouWuCheBean.DataEntity.Product_listEntity> listBean;
    /**
     * Reassigned in onCreateView to the most recently created instance, which keeps that instance
     * reachable from static code even after its view is gone.
     */
    public static ShoppingFramgent framgent =null;

    public ShoppingFramgent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_shopping, container, false);
        ButterKnife.bind(this, view);
        // framgent is set here, after binding, so the static reference always points to an
        // instance whose fields are bound.
        framgent = this;
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        HashMap<String, Object> param = new HashMap<>();
        RestClient.sBuilder()
                .url("api/cart/list")
                .params(param)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            GouWuCheBean bean = gson.fromJson(response, GouWuCheBean.class);
                            if (bean.getCode() == 0) {
                                listBean = bean.getData().getProduct_list();
                                adapter = new ShopingListAdapter(listBean, getActivity());
                                // The sum covers every item's quantity, selected or not. For
                                // example, quantities 2 and 3 give 5, which is passed to
                                // HomeActivity.activity.setNum.
                                int num = 0;
                                for (int i = 0; i < listBean.size(); i++) {
                                    num += listBean.get(i).getQuantity();
                                }
                                HomeActivity.activity.setNum(num);
                                fragmentGwcList.setAdapter(adapter);
                                // Totals are computed right after the adapter is set, so the
                                // footer matches the freshly loaded selection flags.
                                stleteData();
                                // Whenever the adapter reports a click through this callback,
                                // stleteData runs again, so changes made inside rows also refresh
                                // the footer.
                                adapter.setViewClockListener(new ShopingListAdapter.viewClockListener() {
                                    @Override
                                    public void onClick() {
                                        stleteData();
                                    }
                                });
                            } else if (bean.getCode() == 9000) {
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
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
        fragmentGwcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap flips only that item's flag. notifyDataSetChanged redraws the rows and
                // stleteData refreshes the totals, while isQuanXuan is left untouched.
                if (listBean.get(position).isIsselete()) {
                    listBean.get(position).setIsselete(false);
                } else {
                    listBean.get(position).setIsselete(true);
                }
                adapter.notifyDataSetChanged();
                stleteData();
            }
        });
    }

    /**
     * Walks listBean once and requires it to be non-null. Each selected item adds its unit price
     * times its quantity, using the attribute price when the item has attributes and the item
     * price otherwise, and adds 1 to num. For example, selected items at 2.5×2 and attribute price
     * 10×1 give money 15.0 and num 2. num counts items, not quantities. An empty list shows the
     * selected icon, because no item is unselected.
     */
    public void stleteData() {
        float money = 0;
        int num = 0;
        boolean anyUnselected = false;
        for (int i = 0; i < listBean.size(); i++) {
            if (!listBean.get(i).isIsselete()) {
                anyUnselected = true;
            } else {
                num++;
                if (listBean.get(i).getAttributes() == null) {
                    money = money + listBean.get(i).getPrice() * listBean.get(i).getQuantity();
                }else {
                    money = money + listBean.get(i).getAttributes().getPrice() * listBean.get(i).getQuantity();
                }
            }
        }
        // Concatenating a float gives text such as "15.0", with no fixed number of decimals.
        fragmentGwcMoney.setText("" + money);
        fragmentGwcJs.setText("去结算（" + num + ")");
        if (anyUnselected) {
            fragmentGwcQxImg.setImageResource(R.drawable.weixuan);
        } else {
            fragmentGwcQxImg.setImageResource(R.drawable.xuanzhong);
        }
    }

    @OnClick({R.id.fragment_gwc_qx_lin, R.id.fragment_gwc_delete, R.id.fragment_gwc_js, R.id.fragment_gwc_qk})
    public void onViewClicked(View view) {
        // Until the cart has loaded there is nothing to select, delete or pay.
        if (listBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.fragment_gwc_qx_lin:
                // Select-all alternates on isQuanXuan: true clears every flag and false sets every
                // flag. The flag is assigned inside the loop, so with an empty list it keeps its
                // old value.
                if (isQuanXuan) {
                    for (int i = 0; i < listBean.size(); i++) {
                        listBean.get(i).setIsselete(false);
                        isQuanXuan = false;
                    }
                } else {
                    for (int i = 0; i < listBean.size(); i++) {
                        listBean.get(i).setIsselete(true);
                        isQuanXuan = true;
                    }
                }
                adapter.notifyDataSetChanged();
                stleteData();
                break;
            case R.id.fragment_gwc_delete:
                // Selected items are written as id|sku_id when they have attributes and as the
                // bare id otherwise, each followed by a comma. For example, item 5 with sku 12
                // plus item 7 gives "5|12,7,", and no selected item means no request is sent.
                String id = "";
                for (int i = 0; i < listBean.size(); i++) {
                    if (listBean.get(i).isIsselete()) {
                        if (listBean.get(i).getAttributes()!=null){
                            id += "" + listBean.get(i).getId() + "|"+listBean.get(i).getAttributes().getSku_id()+",";
                        }else {
                            id += "" + listBean.get(i).getId() + ",";
                        }
                    }
                }
                if (id.equals("")) {
                    return;
                }
                Map<String, Object> param = new HashMap<>();
                param.put("id", id);
                RestClient.sBuilder()
                        .url("api/cart/delete")
                        .params(param)
                        .loader(getActivity())
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                if (response != null) {
                                    Gson gson = new Gson();
                                    NoDataBean bean = gson.fromJson(response, NoDataBean.class);
                                    if (bean.getCode() == 0) {
                                        // The cart is reloaded rather than trimmed locally, which
                                        // also recomputes the count passed to HomeActivity.
                                        initData();
                                    }else if (bean.getCode() == 9000) {
                                        toast("登录失效，请重新登录");
                                        MyApplication.finishActivity();
                                        startActivity(LoginActivity.class);
                                    }else {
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
                        })
                        .failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                toast("链接超时，请重试");
                            }
                        })
                        .build()
                        .post();
                break;
            case R.id.fragment_gwc_js:
                // Checkout sends only item ids, without sku, in the same comma-terminated form:
                // items 5 and 7 give "5,7,". With nothing selected, the user sees a prompt and no
                // request is sent.
                String ids = "";
                for (int i = 0; i < listBean.size(); i++) {
                    if (listBean.get(i).isIsselete()) {
                        ids += "" + listBean.get(i).getId() + ",";
                    }
                }
                if (ids.equals("")) {
                    toast("请选择购买的商品!");
                    return;
                }
                Map<String, Object> param1 = new HashMap<>();
                param1.put("cart_ids", ids);
                RestClient.sBuilder()
                        .url("api/checkout/index")
                        .params(param1)
                        .loader(getActivity())
                        .success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                if (response != null) {
                                    Gson gson = new Gson();
                                    GouMai1 bean = gson.fromJson(response, GouMai1.class);
                                    if (bean.getCode() == 0) {
                                        Intent intent = new Intent(getActivity(), OrderMassageActivity.class);
                                        // The reply string itself, not the parsed GouMai1, is
                                        // passed unparsed under "data" for OrderMassageActivity to
                                        // read.
                                        intent.putExtra("data", response);
                                        startActivity(intent);
                                    }else if (bean.getCode() == 9000) {
                                        toast("登录失效，请重新登录");
                                        MyApplication.finishActivity();
                                        startActivity(LoginActivity.class);
                                    }else {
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
                        })
                        .failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                toast("链接超时，请重试");
                            }
                        })
                        .build()
                        .post();
                break;
            case R.id.fragment_gwc_qk:
                // Clear runs only when the loaded list has items. The request sends no ids, so the
                // current selection plays no part in it.
                if (listBean.size()>0) {
                    HashMap<String, Object> param2 = new HashMap<>();
                    RestClient.sBuilder()
                            .url("api/cart/clear")
                            .params(param2)
                            .loader(getActivity())
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    if (response != null) {
                                        Gson gson = new Gson();
                                        NoDataBean bean = gson.fromJson(response, NoDataBean.class);
                                        if (bean.getCode() == 0) {
                                            initData();
                                            // initData only starts a request, so setNum(0) runs
                                            // first, and the reload later sets the count again
                                            // from the new list.
                                            HomeActivity.activity.setNum(0);
                                        }else if (bean.getCode() == 9000) {
                                            toast("登录失效，请重新登录");
                                            MyApplication.finishActivity();
                                            startActivity(LoginActivity.class);
                                        }else {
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
                break;
            default:
                break;
        }
    }
}
