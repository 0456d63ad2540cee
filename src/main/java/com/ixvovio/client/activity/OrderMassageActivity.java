/*
 * Shows a checkout screen built from a JSON order passed in the intent, lets the user pick a
 * delivery address and a payment method, and submits and pays the order. initData parses the
 * intent's "data" extra into checkout, fills the totals and the two lists, and requests the
 * address list to preselect a default, while refushAddress keeps addresId in step with the chosen
 * address. Tapping submit first confirms the order with the address, points and remark, stores the
 * reply in orderXia2, and then asks the server for payment data matching zhifuType; later taps
 * skip the confirm and pay the stored order again. Alipay results come back through handler on the
 * main thread, while WeChat payments are only launched here.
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
import com.ixvovio.client.adapter.ItemOrderMassageAdapter;
import com.ixvovio.client.adapter.OrderMassageyhAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.AddressListBean;
import com.ixvovio.client.bean.AlPayBean;
import com.ixvovio.client.bean.GouMai1;
import com.ixvovio.client.bean.OrderXia2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//订单信息填写
public class OrderMassageActivity extends BaseActivity {

    @Bind(R.id.order_massage_back)
    ImageView orderMassageBack;
    @Bind(R.id.order_massage_address_name)
    TextView orderMassageAddressName;
    @Bind(R.id.order_massage_address_phone)
    TextView orderMassageAddressPhone;
    @Bind(R.id.order_massage_address_massage)
    TextView orderMassageAddressMassage;
    @Bind(R.id.order_massage_address_xz)
    TextView orderMassageAddressXz;
    @Bind(R.id.order_massage_shop_list)
    ListView orderMassageShopList;
    @Bind(R.id.order_massage_al_img)
    ImageView orderMassageAlImg;
    @Bind(R.id.order_massage_al_lin)
    LinearLayout orderMassageAlLin;
    @Bind(R.id.order_massage_wx_img)
    ImageView orderMassageWxImg;
    @Bind(R.id.order_massage_wx_lin)
    LinearLayout orderMassageWxLin;
    @Bind(R.id.order_massage_jf_ed)
    EditText orderMassageJfEd;
    @Bind(R.id.order_massage_jf_tv)
    TextView orderMassageJfTv;
    @Bind(R.id.order_massage_money)
    TextView orderMassageMoney;
    @Bind(R.id.order_massage_bz)
    EditText orderMassageBz;
    @Bind(R.id.order_massage_money_zong)
    TextView orderMassageMoneyZong;
    @Bind(R.id.order_massage_tj)
    TextView orderMassageTj;
    @Bind(R.id.order_massage_address)
    LinearLayout orderMassageAddress;
    /**
     * Parsed from the intent in initData; the points watcher and the submit path both read it, so
     * they depend on initData having set it.
     */
    private GouMai1 checkout;
    /**
     * -1 means no address is chosen, and submit refuses to start while it stays -1; only
     * refushAddress changes it.
     */
    private int addresId = -1;
    /**
     * Starts at 2, so submitting without tapping either payment row takes the Alipay path.
     */
    private  int zhifuType=2;//2=支付宝  1=微信
    @Override
    public void initView() {
        super.initView();
        // The layout must be set before ButterKnife.bind, because every bound id is a required
        // lookup.
        setContentView(R.layout.activity_ordermassage);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        log(data);
        // Every later use of checkout goes through getData(), which supplies the totals, point
        // settings, product list, cart conditions and order id.
        checkout = new Gson().fromJson(data, GouMai1.class);
        // Appending "" turns whatever numeric type the getters return into display text.
        orderMassageMoneyZong.setText(checkout.getData().getTotal() + "");
        orderMassageMoney.setText(checkout.getData().getSubtotal() + "");
        orderMassageJfTv.setText(checkout.getData().getMy_point() + "");
        // When there are no cart conditions the list gets no adapter, and
        // setListViewHeightBasedOnChildren then returns at once for it.
        if (checkout.getData().getCart_condition()!=null){
            youhuihuodongList.setAdapter(new OrderMassageyhAdapter(getActivity(),checkout.getData().getCart_condition()));
        }

        orderMassageShopList.setAdapter(new ItemOrderMassageAdapter(checkout.getData().getProduct_list(),getActivity()));
        // Heights are fixed only after the adapters are set; if the helper were called earlier it
        // would find no adapter and leave the height unchanged.
        setListViewHeightBasedOnChildren(orderMassageShopList);
        setListViewHeightBasedOnChildren(youhuihuodongList);
        // The address list request sends no parameters.
        Map<String, String> map = new HashMap<>();

        RestClient.sBuilder()
                .url("api/address/list")
                .params(map)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            AddressListBean bean = gson.fromJson(response, AddressListBean.class);
                            if (bean.getCode() == 0) {
                                if (bean.getData() != null && bean.getData().size() > 0) {

                                    // The loop does not stop at the first match, so if several
                                    // entries have is_default 1 the last one is kept; if none do,
                                    // addresId stays -1.
                                    for (AddressListBean.DataEntity entity : bean.getData()) {
                                        if (entity.getIs_default() == 1) {
                                            chosenAddress = entity;
                                            refushAddress();
                                        }
                                    }

                                }
                            } else if (bean.getCode() == 9000) {
                                // A server code of 9000 is handled as an expired login:
                                // MyApplication.finishActivity() runs and LoginActivity is
                                // started.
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
                    public void OnError(int code, String msg) {
                        // Both the error and failure callbacks only show a toast, leaving no
                        // address chosen.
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
        // Recomputes the displayed total on every edit of the points field; the value is not
        // stored, and the submit path reads the field text again.
        orderMassageJfEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The try wraps both the parsing and the checkout lookups: an empty or non-numeric
                // field makes parseInt throw, and the catch drops the exception without a message.
                try {
                    // Resetting to the full total first means any input that ends in the catch or
                    // the cap message still shows the undiscounted total.
                    orderMassageMoneyZong.setText(checkout.getData().getTotal() + "");
                    // A missing point block or a cap of 0 means the order does not accept points;
                    // this toast then repeats on each keystroke.
                    if (checkout.getData().getPoint() == null || checkout.getData().getPoint().getIntegral_deduction()==0) {
                        toast("该商品不可使用积分");
                    } else {
                        // Example: total 100, cap 50, entering 30 shows 70; entering 60 shows the cap
                        // message and 100, as an empty field shows 100.
                        int points = Integer.parseInt(s.toString());
                        if (points > checkout.getData().getPoint().getIntegral_deduction()) {
                            toast("该商品最多可使用" + checkout.getData().getPoint().getIntegral_deduction() + "积分");
                        } else {
                            orderMassageMoneyZong.setText((checkout.getData().getTotal() - points) + "");
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * One handler serves all six clickable views wired by the binder and branches on the clicked
     * id.
     */
    @OnClick({R.id.order_massage_back, R.id.order_massage_address_xz, R.id.order_massage_al_lin, R.id.order_massage_wx_lin, R.id.order_massage_tj,R.id.order_massage_address})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.order_massage_back:
                // Back closes the screen without submitting anything.
                getActivity().finish();
                break;
            // Both the prompt view and the filled address block open AddressListActivity with
            // request code 1; onActivityResult reads the answer and checks only the result code.
            case R.id.order_massage_address_xz:
                //添加收货地址
                startActivityForResult(new Intent(getActivity(), AddressListActivity.class), 1);
                break;
            case R.id.order_massage_address:
                //添加收货地址
                startActivityForResult(new Intent(getActivity(), AddressListActivity.class), 1);
                break;
            case R.id.order_massage_al_lin:
                // Choosing a method only updates zhifuType and swaps the two check images; nothing
                // is sent until submit.
                zhifuType=2;
                orderMassageAlImg.setImageResource(R.drawable.xuanzhong);
                orderMassageWxImg.setImageResource(R.drawable.weixuan);
                //支付宝支付
                break;
            case R.id.order_massage_wx_lin:
                //微信支付
                zhifuType=1;
                orderMassageWxImg.setImageResource(R.drawable.xuanzhong);
                orderMassageAlImg.setImageResource(R.drawable.weixuan);
                break;
            // Submit needs a chosen address; without one it only shows a prompt.
            case R.id.order_massage_tj:
                //提交订单
                if (addresId != -1) {

                    // The first successful submit takes this confirm branch; after that the else
                    // branch pays the stored order, so later edits to the address, points or
                    // remark are not sent.
                    if (orderXia2 == null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("address_id", "" + addresId);
                        map.put("order_id", checkout.getData().getOrder_id());
                        //积分
                        if (!orderMassageJfEd.getText().toString().trim().equals("")) {
                            // Points and remark are sent only when their trimmed text is
                            // non-empty; points go as the typed text, and the cap shown by the
                            // watcher is not applied here.
                            map.put("point", orderMassageJfEd.getText().toString().trim());
                        }
                        //留言
                        if (!orderMassageBz.getText().toString().trim().equals("")) {
                            map.put("remark", orderMassageBz.getText().toString().trim());
                        }


                        RestClient.sBuilder()
                                .url("api/checkout/confirm")
                                .params(map)
                                .loader(getActivity())
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        if (response != null) {
                                            Gson gson = new Gson();
                                            // This local shadows the field; the field is assigned
                                            // only when the reply code is 0, so a rejected confirm
                                            // lets the next submit confirm again.
                                            final OrderXia2 orderXia2 = gson.fromJson(response, OrderXia2.class);
                                            if (orderXia2.getCode() == 0) {
                                                OrderMassageActivity.this.orderXia2 = orderXia2;

                                                Map<String, String> map = new HashMap<>();
                                                // The pay request uses the order id returned by
                                                // confirm, not the checkout order_id that was sent
                                                // with confirm.
                                                map.put("order_id",orderXia2.getData().getOrders_id());
                                                map.put("payment_id", "" + zhifuType);
                                                log(map.toString());
                                                RestClient.sBuilder()
                                                        .url("api/checkout/pay")
                                                        .params(map)
                                                        .loader(getActivity())
                                                        .success(new ISuccess() {
                                                            @Override
                                                            public void onSuccess(String response) {
                                                                // zhifuType is read when the reply arrives, so if
                                                                // the user switched method while the request was
                                                                // pending, the reply is parsed in the other
                                                                // provider's format.
                                                                if (zhifuType==2){
                                                                    final AlPayBean bean=new Gson().fromJson(response, AlPayBean.class);
                                                                    if (bean.getCode()==0){
                                                                        // payV2 blocks until the Alipay screen returns, so
                                                                        // it runs on a new thread; its status is handed to
                                                                        // handler to reach the main thread, where the toasts
                                                                        // and activity starts happen.
                                                                        Runnable payRunnable=new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // With no paydata no message is sent, so the screen
                                                                                // shows no result at all.
                                                                                if (bean.getData().getPaydata()!=null) {
                                                                                    final PayTask alipay = new PayTask(getActivity());
                                                                                    Map<String, String> result = alipay.payV2(bean.getData().getPaydata(), true);
                                                                                    String resultStatus = result.get("resultStatus");
                                                                                    log(result.toString());
                                                                                    Message message = new Message();
                                                                                    // Only resultStatus travels to handler, as
                                                                                    // message.obj; the rest of the result map is just
                                                                                    // logged.
                                                                                    message.obj = resultStatus;

                                                                                    handler.sendMessage(message);
                                                                                }
                                                                            }
                                                                        };
                                                                        Thread payThread=new Thread(payRunnable);
                                                                        payThread.start();
                                                                    }else if (bean.getCode() == 9000) {
                                                                        toast("登录失效，请重新登录");
                                                                        MyApplication.finishActivity();
                                                                        startActivity(LoginActivity.class);
                                                                    } else {
                                                                        toast(bean.getMsg());
                                                                    }
                                                                }else {
                                                                    try {
                                                                        JSONObject objectMain = new JSONObject(response);
                                                                        // For WeChat the reply is read as raw JSON and the
                                                                        // seven paydata fields are copied one to one into
                                                                        // PayReq; a missing key throws JSONException, which
                                                                        // is only printed.
                                                                        if (objectMain.getInt("code") == 0) {
                                                                            JSONObject object = objectMain.getJSONObject("data").getJSONObject("paydata");
                                                                            IWXAPI wxApi = WXAPIFactory.createWXAPI(getActivity(), null);
                                                                            PayReq request = new PayReq();
                                                                            request.appId = object.getString("appid");
                                                                            request.partnerId = object.getString("partnerid");
                                                                            request.prepayId = object.getString("prepayid");
                                                                            request.nonceStr = object.getString("noncestr");
                                                                            request.timeStamp = object.getString("timestamp");
                                                                            request.packageValue = object.getString("package");
                                                                            request.sign = object.getString("sign");
                                                                            // sendReq's boolean only says whether the request
                                                                            // was handed to WeChat; this activity does not
                                                                            // handle the payment's outcome.
                                                                            Log.i("吊起支付", "" + wxApi.sendReq(request));
                                                                        } else {

                                                                            toast(objectMain.getString("msg"));
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            }
                                                        })
                                                        .failure(new IFailure() {
                                                            @Override
                                                            public void onFailure() {
                                                                toast("链接超时，请重试");
                                                            }
                                                        })
                                                        .error(new IError() {
                                                            @Override
                                                            public void OnError(int code, String msg) {
                                                                toast("访问失败");
                                                            }
                                                        })
                                                        .build()
                                                        .post();
                                            } else if (orderXia2.getCode() == 9000) {
                                                toast("登录失效，请重新登录");
                                                MyApplication.finishActivity();
                                                startActivity(LoginActivity.class);
                                            } else {
                                                toast(orderXia2.getMsg());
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
                    } else {
                        // Builds the same pay request as after a confirm, but from the stored
                        // orderXia2 instead of a fresh reply.
                        Map<String, String> map = new HashMap<>();
                        map.put("order_id", orderXia2.getData().getOrders_id());
                        map.put("payment_id", "" + zhifuType);
                        log(map.toString());
                        RestClient.sBuilder()
                                .url("api/checkout/pay")
                                .params(map)
                                .loader(getActivity())
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // This reply handling mirrors the one in the confirm
                                        // branch, so a change to either must be made in both.
                                        if (zhifuType==2){
                                           final AlPayBean bean=new Gson().fromJson(response, AlPayBean.class);
                                            if (bean.getCode()==0){
                                                Runnable payRunnable=new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (bean.getData().getPaydata()!=null) {
                                                            final PayTask alipay = new PayTask(getActivity());
                                                            Map<String, String> result = alipay.payV2(bean.getData().getPaydata(), true);
                                                            log(result.toString());
                                                            String resultStatus = result.get("resultStatus");

                                                            Message message = new Message();
                                                            message.obj = resultStatus;

                                                            handler.sendMessage(message);
                                                        }
                                                    }
                                                };
                                                Thread payThread=new Thread(payRunnable);
                                                payThread.start();
                                            }else if (bean.getCode() == 9000) {
                                                toast("登录失效，请重新登录");
                                                MyApplication.finishActivity();
                                                startActivity(LoginActivity.class);
                                            } else {
                                                toast(bean.getMsg());
                                            }
                                        }else{
                                            try {
                                                JSONObject objectMain = new JSONObject(response);

                                                if (objectMain.getInt("code") == 0) {
                                                    JSONObject object = objectMain.getJSONObject("data").getJSONObject("paydata");
                                                    IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
                                                    PayReq request = new PayReq();
                                                    request.appId = object.getString("appid");
                                                    request.partnerId = object.getString("partnerid");
                                                    request.prepayId = object.getString("prepayid");
                                                    request.nonceStr = object.getString("noncestr");
                                                    request.timeStamp = object.getString("timestamp");
                                                    request.packageValue = object.getString("package");
                                                    request.sign = object.getString("sign");
                                                    Log.i("吊起支付", "" + msgApi.sendReq(request));

                                                } else {

                                                    toast(objectMain.getString("msg"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                })
                                .failure(new IFailure() {
                                    @Override
                                    public void onFailure() {
                                        toast("链接超时，请重试");
                                    }
                                })
                                .error(new IError() {
                                    @Override
                                    public void OnError(int code, String msg) {
                                        toast("访问失败");
                                    }
                                })
                                .build()
                                .post();

                    }
                } else {
                    toast("请选择收货地址");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1000 is acted on, whatever the request code; the extras carry the whole
        // address list as JSON in "data" and the chosen position in "i".
        if (resultCode == 1000) {
            String addressListJson = data.getStringExtra("data");
            int index = data.getIntExtra("i", -1);
            // Example: an "i" of 2 selects the third entry of the returned list; a missing list or
            // an index of -1 clears the choice, which puts addresId back to -1 and shows the
            // prompt view again.
            if (addressListJson != null && index >= 0) {
                Gson gson = new Gson();
                AddressListBean bean = gson.fromJson(addressListJson, AddressListBean.class);
                chosenAddress = bean.getData().get(index);
                refushAddress();
            } else {
                chosenAddress = null;
                refushAddress();
            }
        }
    }

    /**
     * Set from the default address in initData or from the address screen's result; refushAddress
     * derives addresId and the address views from it.
     */
    private AddressListBean.DataEntity chosenAddress;
    /**
     * Set by an accepted confirm call and reused by later submits.
     */
    private OrderXia2 orderXia2;

    /**
     * Keeps addresId and the two address views in step with chosenAddress: one address view is
     * shown and the other hidden.
     */
    private void refushAddress() {
        if (chosenAddress != null) {
            addresId = chosenAddress.getId();
            orderMassageAddressName.setText(chosenAddress.getAccept_name());
            orderMassageAddressPhone.setText(chosenAddress.getMobile());
            // The two address parts are joined with no separator.
            orderMassageAddressMassage.setText(chosenAddress.getAddress_name() + chosenAddress.getAddress());
            orderMassageAddressXz.setVisibility(View.GONE);
            orderMassageAddress.setVisibility(View.VISIBLE);
        } else {
            addresId = -1;
            orderMassageAddressXz.setVisibility(View.VISIBLE);
            orderMassageAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * even though messages are sent from the Alipay thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultStatus = (String) msg.obj;
            // Only the status "9000" counts as success, which opens MyOrderActivity and closes
            // this screen; any other status shows the failure toast and keeps the stored order for
            // another try.
            if (resultStatus.equals("9000")){
                toast("支付成功");
                Intent intent=new Intent(getActivity(),MyOrderActivity.class);
                startActivity(intent);
                getActivity().finish();
            }else{
                toast("支付失败");
            }
        }
    };
    /**
     * Bound by the binder like the fields above, although declared here; initData fills it from
     * the checkout's cart conditions.
     */
    @Bind(R.id.youhuihuodong_list)
    ListView youhuihuodongList;

    /**
     * Sets the list's layout height to the sum of all row heights plus dividers, so the ListView
     * is tall enough to show every row at once.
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
            // Each row is built fresh with no recycled view and measured with unspecified width
            // and height, so the row's own preferred size is what gets added.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 80, 120 and 100 pixels with a 2 pixel divider give 300 + 2 × 2 =
        // 304, since dividers sit only between rows.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}
