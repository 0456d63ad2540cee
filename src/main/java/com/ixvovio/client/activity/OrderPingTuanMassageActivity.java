/*
 * Runs a checkout screen for a group order: choosing an address, optional points, confirming the
 * order and paying. initData reads the order JSON from the launching intent into groupCheckout and
 * fills in the totals and two lists. initEvent adds the points watcher and asks the server for the
 * address list so it can pick the default. Address state lives in chosenAddress and addresId,
 * which refushAddress keeps together, and both the default lookup and onActivityResult go through
 * it. Submit posts api/comb/confirm once, keeps the reply in orderXia2, then posts
 * api/checkout/pay and passes the reply to the Alipay SDK on a worker thread or to the WeChat API.
 * The Alipay status comes back through handler.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.adapter.ItemOrderMassageAdapter2;
import com.ixvovio.client.adapter.OrderMassageyhAdapter2;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.AddressListBean;
import com.ixvovio.client.bean.AlPayBean;
import com.ixvovio.client.bean.OrderXia2;
import com.ixvovio.client.bean.PingGouXiaDan1Bean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPingTuanMassageActivity extends BaseActivity {

    @Bind(R.id.ping_gou_pay_back)
    ImageView pingGouPayBack;
    @Bind(R.id.ping_gou_pay_address_name)
    TextView pingGouPayAddressName;
    @Bind(R.id.ping_gou_pay_address_phone)
    TextView pingGouPayAddressPhone;
    @Bind(R.id.ping_gou_pay_address_massage)
    TextView pingGouPayAddressMassage;
    @Bind(R.id.ping_gou_pay_address)
    LinearLayout pingGouPayAddress;
    @Bind(R.id.ping_gou_pay_address_xz)
    TextView pingGouPayAddressXz;
    @Bind(R.id.ping_gou_pay_shop_list)
    ListView pingGouPayShopList;
    @Bind(R.id.ping_gou_pay_al_img)
    ImageView pingGouPayAlImg;
    @Bind(R.id.ping_gou_pay_al_lin)
    LinearLayout pingGouPayAlLin;
    @Bind(R.id.ping_gou_pay_wx_img)
    ImageView pingGouPayWxImg;
    @Bind(R.id.ping_gou_pay_wx_lin)
    LinearLayout pingGouPayWxLin;
    @Bind(R.id.ping_gou_pay_jf_ed)
    EditText pingGouPayJfEd;
    @Bind(R.id.ping_gou_pay_jf_tv)
    TextView pingGouPayJfTv;
    @Bind(R.id.ping_gou_pay_money)
    TextView pingGouPayMoney;
    @Bind(R.id.youhuihuodong_list)
    ListView youhuihuodongList;
    @Bind(R.id.ping_gou_pay_bz)
    EditText pingGouPayBz;
    @Bind(R.id.ping_gou_pay_money_zong)
    TextView pingGouPayMoneyZong;
    @Bind(R.id.ping_gou_pay_tj)
    TextView pingGouPayTj;
    /**
     * Parsed from the intent's data extra in initData and never reassigned. The points watcher
     * reads its total and point cap, and the confirm request reads its order_id.
     */
    private PingGouXiaDan1Bean groupCheckout;
    /**
     * Holds the confirm reply. Its getData().getOrders_id() is the id sent to api/checkout/pay,
     * while confirm itself is sent groupCheckout's order_id.
     */
    private OrderXia2 orderXia2;
    /**
     * The address on screen, with null meaning none. Every assignment to it is followed by
     * refushAddress, which is what copies it into addresId and the views.
     */
    private AddressListBean.DataEntity chosenAddress;
    /**
     * -1 means no address is chosen. refushAddress keeps this in step with chosenAddress, and
     * submit is refused while it is -1.
     */
    private int addresId = -1;
    /**
     * Sent as payment_id, and it also decides how the pay reply is parsed: 2 as AlPayBean for
     * Alipay, any other value as raw JSON for WeChat.
     */
    private int zhifuType = 2;  //1.微信支付   2.支付宝支付

    @Override
    public void initView() {
        super.initView();
        // setContentView has to come before ButterKnife.bind, because binding looks up views in
        // the content just set. A missing id makes bind throw rather than leave a field null.
        setContentView(R.layout.activity_order_ping_tuan_massage);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The launching screen passes the order as PingGouXiaDan1Bean JSON under the data extra.
        String data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        groupCheckout = gson.fromJson(data, PingGouXiaDan1Bean.class);
        // Total is the payable amount before points, and the points watcher resets this field to
        // it on every change. Subtotal and my_point are shown once here and not updated later.
        pingGouPayMoneyZong.setText(groupCheckout.getData().getTotal() + "");
        pingGouPayMoney.setText(groupCheckout.getData().getSubtotal() + "");
        pingGouPayJfTv.setText(groupCheckout.getData().getMy_point() + "");
        //优惠信息列表适配器
        if (groupCheckout.getData().getCart_condition() != null){
            youhuihuodongList.setAdapter(new OrderMassageyhAdapter2(getActivity(),groupCheckout.getData().getCart_condition()));
        }

        //商品列表适配器
        pingGouPayShopList.setAdapter(new ItemOrderMassageAdapter2(groupCheckout.getData().getProduct_list(),getActivity()));
        // Heights are set only after both adapters exist, because the measuring walks each
        // adapter's rows. Each list is sized so that all of its rows show at once.
        setListViewHeightBasedOnChildren(pingGouPayShopList);
        setListViewHeightBasedOnChildren(youhuihuodongList);
    }

    @Override
    public void initEvent() {
        // Adds the points watcher, then starts the address request. The reply arrives later on the
        // callback, so the address can appear after the screen is already showing.
        super.initEvent();
        //使用积分输入监听事件
        pingGouPayJfEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Setting the full total first makes each change compute from the original
                    // total rather than from the last shown result, so deductions never stack.
                    pingGouPayMoneyZong.setText(groupCheckout.getData().getTotal() + "");
                    // A missing point block or a cap of 0 means no points apply. The toast then
                    // repeats on every keystroke and the full total stays.
                    if (groupCheckout.getData().getPoint()==null||groupCheckout.getData().getPoint().getIntegral_deduction()==0) {
                        toast("该商品不可使用积分");
                        return;
                    }
                    // Empty or non-numeric input throws here and the exception is swallowed, so
                    // the full total set above stays shown.
                    int points=Integer.parseInt(s.toString());
                    // The cap is inclusive, so an entry equal to getIntegral_deduction is
                    // accepted.
                    if (points<=groupCheckout.getData().getPoint().getIntegral_deduction()) {
                        // Points come off the total one for one. For example, a total of 100 with
                        // 30 entered shows 70. Entries above the cap toast and show the full total.
                        pingGouPayMoneyZong.setText((groupCheckout.getData().getTotal() - points) + "");
                    }else {
                        toast("该商品最多可使用"+groupCheckout.getData().getPoint().getIntegral_deduction()+"积分");
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //查询默认地址

        Map<String, String> map = new HashMap<>();
        // Posts an empty parameter map; the reply is the user's address list.
        RestClient.sBuilder().url("api/address/list").params(map).loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (response!=null){
                    Gson g = new Gson();
                    AddressListBean bean = g.fromJson(response,AddressListBean.class);
                    // Code 0 is success. 9000 shows a login-expired toast, calls
                    // MyApplication.finishActivity and opens LoginActivity. Any other code shows
                    // the server's msg.
                    if (bean.getCode()==0){
                        //请求成功
                        if (bean.getData()!=null&&bean.getData().size()>0){
                            // Each entry with is_default equal to 1 replaces chosenAddress, so
                            // with several defaults the last one wins. With none, neither
                            // chosenAddress nor addresId changes.
                            for (AddressListBean.DataEntity entry : bean.getData()) {
                                if (entry.getIs_default()==1){
                                    chosenAddress=entry;
                                    refushAddress();
                                }
                            }
                        }
                    }else if (bean.getCode()==9000){
                        toast("登录失效，请重新登录");
                        MyApplication.finishActivity();
                        startActivity(LoginActivity.class);
                    }else {
                        toast(bean.getMsg());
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


    /**
     * Both address views open the same list with request code 1. The Alipay and WeChat rows set
     * zhifuType and swap the two check images so only the tapped row is marked.
     */
    @OnClick({R.id.ping_gou_pay_back,  R.id.ping_gou_pay_address_xz, R.id.ping_gou_pay_al_lin, R.id.ping_gou_pay_wx_lin, R.id.ping_gou_pay_tj,R.id.ping_gou_pay_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ping_gou_pay_back:
                //返回
                getActivity().finish();
                break;
            case R.id.ping_gou_pay_address:
                //选择收货地址
                // onActivityResult ignores this request code and reacts only to result code 1000.
                startActivityForResult(new Intent(getActivity(), AddressListActivity.class), 1);
                break;
            case R.id.ping_gou_pay_address_xz:
                //选择收货地址
                startActivityForResult(new Intent(getActivity(), AddressListActivity.class), 1);
                break;
            case R.id.ping_gou_pay_al_lin:
                //选择支付宝支付
                zhifuType = 2;
                pingGouPayAlImg.setImageResource(R.drawable.xuanzhong);
                pingGouPayWxImg.setImageResource(R.drawable.weixuan);
                break;
            case R.id.ping_gou_pay_wx_lin:
                //选择微信支付
                zhifuType = 1;
                pingGouPayWxImg.setImageResource(R.drawable.xuanzhong);
                pingGouPayAlImg.setImageResource(R.drawable.weixuan);
                break;
            case R.id.ping_gou_pay_tj:
                // Without an address, submit only shows a toast. The id sent is taken from
                // addresId, not read from chosenAddress.
                if (addresId != -1) {
                // After the first accepted confirm, orderXia2 is kept. Later taps skip confirm and call pay
                // again with the stored orders_id and the currently selected method.
                if (orderXia2==null) {
                    Map<String, String> map = new HashMap<>();
                    //提交订单
                    map.put("address_id", addresId + "");
                    map.put("order_id", groupCheckout.getData().getOrder_id());
                    // Point and remark are sent only when they are non-blank after trimming. The
                    // point text goes as typed, because the watcher's cap check changes only the
                    // shown total.
                    if (!pingGouPayJfEd.getText().toString().trim().equals("")) {
                        map.put("point", pingGouPayJfEd.getText().toString().trim());
                    }
                    if (!pingGouPayBz.getText().toString().trim().equals("")) {
                        map.put("remark", pingGouPayBz.getText().toString().trim());
                    }
                    RestClient.sBuilder().loader(getActivity()).url("api/comb/confirm").params(map).success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            if (response != null) {
                                //确认订单接口返回值
                                Gson g = new Gson();
                                // This local has the same name as the field, so the field is
                                // written through OrderPingTuanMassageActivity.this below.
                                final OrderXia2 orderXia2 = g.fromJson(response, OrderXia2.class);
                                if (orderXia2.getCode() == 0) {
                                    // The reply is stored only on code 0. A failed confirm leaves
                                    // the field null, and the next tap confirms again.
                                    OrderPingTuanMassageActivity.this.orderXia2 = orderXia2;
                                    Map<String, String> payParams = new HashMap<>();
                                    payParams.put("order_id", orderXia2.getData().getOrders_id());
                                    payParams.put("payment_id", zhifuType + "");
                                    log(payParams.toString());
                                    RestClient.sBuilder().url("api/checkout/pay").params(payParams).loader(getActivity()).success(new ISuccess() {
                                        @Override
                                        public void onSuccess(String response) {
                                            // zhifuType is read when the reply arrives, so it has
                                            // to still match the payment_id that was sent for the
                                            // reply to be parsed the right way.
                                            if (zhifuType == 2) {
                                                //支付宝支付
                                                Gson g = new Gson();
                                                final AlPayBean bean = g.fromJson(response, AlPayBean.class);
                                                if (bean.getCode() == 0) {
                                                    // payV2 blocks until the Alipay flow ends, so it
                                                    // runs on a new thread. Its resultStatus goes to
                                                    // handler, which runs on the main thread where views
                                                    // may be touched. If paydata is null, the thread
                                                    // ends without sending a message and the user sees
                                                    // nothing.
                                                    final Runnable payRunnable = new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (bean.getData().getPaydata() != null) {
                                                                PayTask alipay = new PayTask(getActivity());
                                                                Map<String, String> result = alipay.payV2(bean.getData().getPaydata(), true);
                                                                String resultStatus = result.get("resultStatus");
                                                                log(result.toString());
                                                                Message message = new Message();
                                                                message.obj = resultStatus;
                                                                handler.sendMessage(message);
                                                            }
                                                        }
                                                    };

                                                    Thread payThread = new Thread(payRunnable);
                                                    payThread.start();
                                                } else if (bean.getCode() == 9000) {
                                                    toast("登录失效，请重新登录");
                                                    MyApplication.finishActivity();
                                                    startActivity(LoginActivity.class);
                                                } else {
                                                    toast(bean.getMsg());
                                                }
                                            } else {
                                                try {
                                                    JSONObject jsonobj = new JSONObject(response);
                                                    if (jsonobj.getInt("code") == 0) {
                                                        JSONObject paydata = jsonobj.getJSONObject("data").getJSONObject("paydata");
                                                        // The WeChat request is built from the paydata
                                                        // fields exactly as the server sent them. A missing
                                                        // key throws JSONException, which is only printed.
                                                        // sendReq's boolean is only logged, and handler gets
                                                        // nothing on this path.
                                                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
                                                        PayReq req = new PayReq();
                                                        //微信支付
                                                        req.appId = paydata.getString("appid");
                                                        req.partnerId = paydata.getString("partnerid");
                                                        req.prepayId = paydata.getString("prepayid");
                                                        req.nonceStr = paydata.getString("noncestr");
                                                        req.timeStamp = paydata.getString("timestamp");
                                                        req.packageValue = paydata.getString("package");
                                                        req.sign = paydata.getString("sign");
                                                        Log.i("吊起支付", api.sendReq(req) + "");
                                                    } else {
                                                        toast(jsonobj.getString("msg"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }).failure(new IFailure() {
                                        @Override
                                        public void onFailure() {
                                            toast("链接超时，请重试");
                                        }
                                    }).error(new IError() {
                                        @Override
                                        public void OnError(int code, String msg) {
                                            toast("访问失败");
                                        }
                                    }).build().post();
                                } else if (orderXia2.getCode() == 9000) {
                                    toast("登录失效，请重新登录");
                                    MyApplication.finishActivity();
                                    startActivity(LoginActivity.class);
                                } else {
                                    toast(orderXia2.getMsg());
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
                }else {

                        // The reply handling here matches the confirm path case by case, so a
                        // change to one branch needs the same change in the other.
                        Map<String, String> map = new HashMap<>();
                        map.put("order_id", orderXia2.getData().getOrders_id());
                        map.put("payment_id", zhifuType + "");
                        log(map.toString());
                        RestClient.sBuilder().url("api/checkout/pay").params(map).loader(getActivity()).success(new ISuccess() {
                            @Override
                            public void onSuccess(String response) {
                                if (zhifuType == 2) {
                                    //支付宝支付
                                    Gson g = new Gson();
                                    final AlPayBean bean = g.fromJson(response, AlPayBean.class);
                                    if (bean.getCode() == 0) {
                                        final Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                if (bean.getData().getPaydata() != null) {
                                                    PayTask alipay = new PayTask(getActivity());
                                                    Map<String, String> result = alipay.payV2(bean.getData().getPaydata(), true);
                                                    log(result.toString());
                                                    String resultStatus = result.get("resultStatus");
                                                    Message message = new Message();
                                                    message.obj = resultStatus;
                                                    handler.sendMessage(message);
                                                }
                                            }
                                        };

                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else if (bean.getCode() == 9000) {
                                        toast("登录失效，请重新登录");
                                        MyApplication.finishActivity();
                                        startActivity(LoginActivity.class);
                                    } else {
                                        toast(bean.getMsg());
                                    }
                                } else {
                                    try {
                                        JSONObject jsonobj = new JSONObject(response);
                                        if (jsonobj.getInt("code") == 0) {
                                            JSONObject paydata = jsonobj.getJSONObject("data").getJSONObject("paydata");
                                            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
                                            PayReq req = new PayReq();
                                            //微信支付
                                            req.appId = paydata.getString("appid");
                                            req.partnerId = paydata.getString("partnerid");
                                            req.prepayId = paydata.getString("prepayid");
                                            req.nonceStr = paydata.getString("noncestr");
                                            req.timeStamp = paydata.getString("timestamp");
                                            req.packageValue = paydata.getString("package");
                                            req.sign = paydata.getString("sign");
                                            Log.i("吊起支付", api.sendReq(req) + "");
                                        } else {
                                            toast(jsonobj.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).failure(new IFailure() {
                            @Override
                            public void onFailure() {
                                toast("链接超时，请重试");
                            }
                        }).error(new IError() {
                            @Override
                            public void OnError(int code, String msg) {
                                toast("访问失败");
                            }
                        }).build().post();
                    }
                } else {
                    toast("请选择收货地址");
                }
                break;
        }
    }


    private Handler handler = new Handler() {
        // Gets the Alipay resultStatus string from the pay thread. Only "9000" counts as success:
        // it opens MyOrderActivity and finishes this screen. Any other status shows a failure
        // toast and leaves orderXia2 set, so another submit goes straight to pay.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj.equals("9000")) {
                toast("支付成功");
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                startActivity(intent);
                getActivity().finish();
            } else {
                toast("支付失败");
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1000) {
            // The address screen returns the whole list JSON under data and the picked position
            // under i, and the entry is taken from the parsed list at that index.
            String addressListJson = data.getStringExtra("data");
            int index = data.getIntExtra("i", -1);
            // A missing list or an index below 0 clears the address. The card is then hidden, and
            // submit asks for an address again.
            if (addressListJson != null && index >= 0) {
                Gson gson = new Gson();
                AddressListBean addressList = gson.fromJson(addressListJson, AddressListBean.class);
                chosenAddress = addressList.getData().get(index);
                refushAddress();
            } else {
                chosenAddress = null;
                refushAddress();
            }

        }

    }

    /**
     * Keeps addresId, the text views and the visibility of the two address views in step with
     * chosenAddress. With an address, the card shows and the select prompt hides; without one, the
     * reverse happens and the old text stays in the hidden card.
     */
    private void refushAddress() {
        if (chosenAddress != null) {
            addresId = chosenAddress.getId();
            pingGouPayAddressName.setText(chosenAddress.getAccept_name());
            pingGouPayAddressPhone.setText(chosenAddress.getMobile());
            // Area name and street address are joined with nothing between them.
            pingGouPayAddressMassage.setText(chosenAddress.getAddress_name() + chosenAddress.getAddress());
            pingGouPayAddressXz.setVisibility(View.GONE);
            pingGouPayAddress.setVisibility(View.VISIBLE);
        } else {
            addresId = -1;
            pingGouPayAddressXz.setVisibility(View.VISIBLE);
            pingGouPayAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 动态设置listview的高度
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Passing null asks the adapter for a fresh row each time. measure(0, 0) measures it
            // with unspecified width and height, so each row takes its wrap-content size.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // For three rows of 40 px and a 2 px divider, the height is 120 plus 2 dividers of 2,
        // giving 124.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}
