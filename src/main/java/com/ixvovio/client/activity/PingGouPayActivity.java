/*
 * Shows a checkout for one order and lets the user pick a delivery address, enter points and
 * choose a payment channel, then confirms and pays the order. initData parses the intent's data
 * JSON into one of two bean shapes chosen by the flag extra and fills the totals, the points and
 * two lists. It also fetches the address list to preselect the default entry. The first accepted
 * submit tap posts api/partn/confirm and then, from its success callback, api/checkout/pay; later
 * taps go straight to pay using the stored confirm reply. zhifuType picks the channel: 2 hands
 * paydata to PayTask on a new thread whose resultStatus reaches handler, and 1 builds a PayReq for
 * the WeChat SDK. Address changes flow through onActivityResult and refushAddress, which keep
 * addresId and chosenAddress in step.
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
import com.ixvovio.client.adapter.ItemOrderMassageAdapter2;
import com.ixvovio.client.adapter.OrderMassageyhAdapter;
import com.ixvovio.client.adapter.OrderMassageyhAdapter2;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.AddressListBean;
import com.ixvovio.client.bean.AlPayBean;
import com.ixvovio.client.bean.GouMai1;
import com.ixvovio.client.bean.OrderXia2;
import com.ixvovio.client.bean.PingGouXiaDan1Bean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state is held in the fields below. purchaseType selects which of checkout or
 * groupCheckout is used, addresId and chosenAddress track delivery, zhifuType tracks the payment
 * channel and orderXia2 holds the confirmed order.
 */
public class PingGouPayActivity extends BaseActivity {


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
    @Bind(R.id.ping_gou_pay_tj)
    TextView pingGouPayTj;
    @Bind(R.id.ping_gou_pay_money_zong)
    TextView pingGouPayMoneyZong;
    /**
     * -1 means no address is chosen, and submit refuses to send anything while it stays -1. Only
     * refushAddress changes it.
     */
    private int addresId = -1;
    /**
     * Sent as payment_id. The value 2 selects the PayTask branch and 1 selects the PayReq branch.
     * It starts at 2, so without a tap on either channel the PayTask branch is used.
     */
    private int zhifuType = 2;
    /**
     * Set from the default entry of the fetched address list or from the picker result. null means
     * no address is shown.
     */
    private AddressListBean.DataEntity chosenAddress;
    /**
     * Reply of the first confirm accepted with code 0. Once it is non-null, submit goes straight
     * to payment.
     */
    private OrderXia2 orderXia2;
    /**
     * Parsed in initData when flag is non-empty and not "2".
     */
    private PingGouXiaDan1Bean groupCheckout;
    /**
     * A Handler built with no Looper argument is tied to the thread creating the activity, so
     * messages sent from the pay thread are handled where views and toasts can be used. msg.obj
     * carries the resultStatus string from payV2.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast holds because only the two pay runnables send to this handler, and each
            // sets obj to resultStatus.
            String resultInfo = (String) msg.obj;
            // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
            if (resultInfo.equals("9000")) {// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                toast("支付成功");
                // Finishing after starting MyOrderActivity takes this checkout off the back stack,
                // so back leads away from the paid order.
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                startActivity(intent);
                getActivity().finish();

            } else {
                toast("支付失败");
            }
        }
    };
    /**
     * Parsed in initData when flag is "2".
     */
    private GouMai1 checkout;
    /**
     * The "flag" extra. After initData, "2" means checkout is filled and any other non-empty value
     * means groupCheckout is.
     */
    private String purchaseType = "";

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_ping_gou_pay);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // data is the checkout JSON and flag picks its shape. Both come from the Intent that
        // started this screen.
        String data = getIntent().getStringExtra("data");
        purchaseType = getIntent().getStringExtra("flag");
        log(data);
        log(purchaseType);
        // A null or empty flag parses nothing and leaves both checkout and groupCheckout null. The
        // views then keep their layout defaults, and only the address request below runs.
        if (purchaseType != null && !purchaseType.equals("")) {
            if (purchaseType.equals("2")) {
                checkout = new Gson().fromJson(data, GouMai1.class);
                // Numbers are turned into text by appending an empty string.
                pingGouPayMoneyZong.setText(checkout.getData().getTotal() + "");
                pingGouPayMoney.setText(checkout.getData().getSubtotal() + "");
                pingGouPayJfTv.setText(checkout.getData().getMy_point() + "");
                // The discount list gets an adapter only when cart_condition is present. Without
                // one, setListViewHeightBasedOnChildren returns early for that list and leaves its
                // height alone.
                if (checkout.getData().getCart_condition() != null) {
                    youhuihuodongList.setAdapter(new OrderMassageyhAdapter(getActivity(), checkout.getData().getCart_condition()));
                }
                pingGouPayShopList.setAdapter(new ItemOrderMassageAdapter(checkout.getData().getProduct_list(), getActivity()));
                // Called after setAdapter because the height is measured from the adapter's rows,
                // so both lists are sized to show every row at once.
                setListViewHeightBasedOnChildren(pingGouPayShopList);
                setListViewHeightBasedOnChildren(youhuihuodongList);
            } else {
                // Same filling as the flag "2" branch, but with the second bean and the second
                // pair of adapters.
                groupCheckout = new Gson().fromJson(data, PingGouXiaDan1Bean.class);
                pingGouPayMoneyZong.setText(groupCheckout.getData().getTotal() + "");
                pingGouPayMoney.setText(groupCheckout.getData().getSubtotal() + "");
                pingGouPayJfTv.setText(groupCheckout.getData().getMy_point() + "");
                if (groupCheckout.getData().getCart_condition() != null) {
                    youhuihuodongList.setAdapter(new OrderMassageyhAdapter2(getActivity(), groupCheckout.getData().getCart_condition()));
                }
                pingGouPayShopList.setAdapter(new ItemOrderMassageAdapter2(groupCheckout.getData().getProduct_list(), getActivity()));
                setListViewHeightBasedOnChildren(pingGouPayShopList);
                setListViewHeightBasedOnChildren(youhuihuodongList);
            }


        }

        //地址列表
        Map<String, String> addressMap = new HashMap<>();
        // Runs whatever the flag was. It posts an empty parameter map to api/address/list and
        // shows a loader on this activity while the request is pending.
        RestClient.sBuilder()
                .url("api/address/list")
                .params(addressMap)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A null response does nothing, so the select-address prompt stays as the
                        // layout shows it.
                        if (response != null) {
                            AddressListBean bean = new Gson().fromJson(response, AddressListBean.class);

                            if (bean.getCode() == 0) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    // Every entry with is_default equal to 1 is applied in turn.
                                    // With several defaults the last one wins, and with none the
                                    // prompt stays visible.
                                    for (AddressListBean.DataEntity entity : bean.getData()) {
                                        if (entity.getIs_default() == 1) {
                                            chosenAddress = entity;
                                            refushAddress();
                                        }
                                    }
                                }
                            } else if (bean.getCode() == 9000) {
                                // Code 9000 calls MyApplication.finishActivity() and then opens
                                // LoginActivity. Any other nonzero code only shows the server's
                                // msg.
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
                        // The error and failure callbacks only show a toast and do not retry. The
                        // address stays unset, so submit will ask for one.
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

    /**
     * Links the points box to the shown total. The box's value is read again when submit sends the
     * confirm request.
     */
    @Override
    public void initEvent() {
        super.initEvent();

        pingGouPayJfEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Only the displayed total changes here; the points typed are read again at submit.
            // Example: total 100 and deduction limit 50. Typing 30 shows 70, while typing 60 shows
            // the limit toast and 100.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (purchaseType != null && !purchaseType.equals("")) {
                        // Each change first resets the shown total to the server total. Because of
                        // this, each early return below leaves the undiscounted amount on screen.
                        pingGouPayMoneyZong.setText((purchaseType.equals("2") ? checkout.getData().getTotal() : groupCheckout.getData().getTotal()) + "");
                        if (purchaseType.equals("2")) {
                            // A missing point block or a zero integral_deduction means points
                            // cannot be used on this order. The toast appears on every keystroke
                            // and the full total stays.
                            if (checkout.getData().getPoint() == null || checkout.getData().getPoint().getIntegral_deduction() == 0) {
                                toast("该商品不可使用积分");
                                return;
                            }
                            // Clearing the box makes parseInt throw, and the catch leaves the full
                            // total that was just set. One point lowers the shown total by exactly
                            // one.
                            if (Integer.parseInt(s.toString()) > checkout.getData().getPoint().getIntegral_deduction()) {
                                toast("该商品最多可使用" + checkout.getData().getPoint().getIntegral_deduction() + "积分");
                                return;
                            }
                            pingGouPayMoneyZong.setText((checkout.getData().getTotal() - Integer.parseInt(s.toString())) + "");
                        } else {
                            if (groupCheckout.getData().getPoint() == null || groupCheckout.getData().getPoint().getIntegral_deduction() == 0) {
                                toast("该商品不可使用积分");
                                return;
                            }
                            if (Integer.parseInt(s.toString()) > groupCheckout.getData().getPoint().getIntegral_deduction()) {
                                toast("该商品最多可使用" + groupCheckout.getData().getPoint().getIntegral_deduction() + "积分");
                                return;
                            }
                            pingGouPayMoneyZong.setText((groupCheckout.getData().getTotal() - Integer.parseInt(s.toString())) + "");
                        }
                    }
                } catch (Exception e) {
                    // input that is not a number shows the full total
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Receives the taps from the binder's debounced listeners. The view id chooses between going
     * back, picking an address, switching channel and submitting.
     */
    @OnClick({R.id.ping_gou_pay_back, R.id.ping_gou_pay_address, R.id.ping_gou_pay_address_xz, R.id.ping_gou_pay_al_lin, R.id.ping_gou_pay_wx_lin, R.id.ping_gou_pay_tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ping_gou_pay_back:
                getActivity().finish();
                break;
            // Both the address block and the prompt open AddressListActivity with request code 1.
            // onActivityResult reads the answer and checks only the result code.
            case R.id.ping_gou_pay_address://地址
                startActivityForResult(new Intent(getActivity(), AddressListActivity.class), 1);
                break;
            case R.id.ping_gou_pay_address_xz://请选择地址
                startActivityForResult(new Intent(getActivity(), AddressListActivity.class), 1);
                break;
            case R.id.ping_gou_pay_al_lin://支付宝支付
                // Only stores the channel and swaps the two check images. Nothing is sent until
                // submit.
                zhifuType = 2;
                pingGouPayAlImg.setImageResource(R.drawable.xuanzhong);
                pingGouPayWxImg.setImageResource(R.drawable.weixuan);
                break;
            case R.id.ping_gou_pay_wx_lin://微信支付
                zhifuType = 1;
                pingGouPayWxImg.setImageResource(R.drawable.xuanzhong);
                pingGouPayAlImg.setImageResource(R.drawable.weixuan);
                break;
            case R.id.ping_gou_pay_tj://提交
                // Nothing is sent, for confirm or for payment, until refushAddress has set a real
                // id.
                if (addresId != -1) {
                    // orderXia2 is filled from the first accepted confirm. While it is null, a tap
                    // confirms the order and then requests payment from that response's success
                    // callback. Once it is set, a tap skips confirm and asks for payment again
                    // with the stored orders_id.
                    if (orderXia2 == null) {
                        // Confirm parameters: the chosen address id and the order_id taken from
                        // the bean that matches purchaseType.
                        Map<String, String> map = new HashMap<>();
                        map.put("address_id", addresId + "");
                        map.put("order_id", purchaseType.equals("2") ? checkout.getData().getOrder_id() : groupCheckout.getData().getOrder_id());
                        // point and remark are sent only when their trimmed text is non-empty. The
                        // point value is the raw text of the box; the limit check in the text
                        // watcher changes only what is displayed.
                        if (!pingGouPayJfEd.getText().toString().trim().equals("")) {
                            map.put("point", pingGouPayJfEd.getText().toString().trim());
                        }
                        if (!pingGouPayBz.getText().toString().trim().equals("")) {
                            map.put("remark", pingGouPayBz.getText().toString().trim());
                        }
                        RestClient.sBuilder()
                                .url("api/partn/confirm")
                                .params(map)
                                .loader(getActivity())
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        if (response != null) {
                                            Gson gson = new Gson();
                                            // This local shadows the field of the same name. The
                                            // field is assigned only when the code is 0.
                                            final OrderXia2 orderXia2 = gson.fromJson(response, OrderXia2.class);
                                            // Code 0 means the order is confirmed and the reply is
                                            // kept. Payment is requested for the orders_id in this
                                            // response, not for the order_id sent to confirm.
                                            if (orderXia2.getCode() == 0) {
                                                PingGouPayActivity.this.orderXia2 = orderXia2;
                                                Map<String, String> payParams = new HashMap<>();
                                                payParams.put("order_id", orderXia2.getData().getOrders_id());
                                                // payment_id is the value of zhifuType at the moment
                                                // the confirm reply arrives.
                                                payParams.put("payment_id", zhifuType + "");
                                                log(payParams.toString());
                                                RestClient.sBuilder()
                                                        .url("api/checkout/pay")
                                                        .params(payParams)
                                                        .loader(getActivity())
                                                        .success(new ISuccess() {
                                                            @Override
                                                            public void onSuccess(String response) {
                                                                // The handling is chosen by zhifuType when the pay
                                                                // reply arrives. A channel tap made while the
                                                                // request was pending changes which parser reads the
                                                                // reply.
                                                                if (zhifuType == 2) {
                                                                    final AlPayBean bean = new Gson().fromJson(response, AlPayBean.class);

                                                                    if (bean.getCode() == 0) {

                                                                        // The resultStatus from payV2 is passed to handler,
                                                                        // whose handleMessage runs on the thread that
                                                                        // created the activity rather than this new one.
                                                                        Runnable payRunnable = new Runnable() {

                                                                            @Override
                                                                            public void run() {
                                                                                // A null paydata sends no message, so no toast
                                                                                // appears and the screen stays as it is.
                                                                                if (bean.getData().getPaydata() != null) {

                                                                                    PayTask alipay = new PayTask(getActivity());

                                                                                    // The second argument, true, asks PayTask to show
                                                                                    // its own loading UI. The returned map is read only
                                                                                    // for its resultStatus key.
                                                                                    Map<String, String> result = alipay.payV2(bean.getData().getPaydata(), true);
                                                                                    String resultStatus = result.get("resultStatus");
                                                                                    log(result.toString());
                                                                                    Message msg = new Message();
                                                                                    msg.obj = resultStatus;
                                                                                    handler.sendMessage(msg);
                                                                                }

                                                                            }
                                                                        };

                                                                        // 必须异步调用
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
                                                                    // For this channel the reply is read with JSONObject
                                                                    // rather than Gson. The code is checked first, then
                                                                    // data.paydata, whose seven string fields fill the
                                                                    // PayReq.
                                                                    try {
                                                                        JSONObject object = new JSONObject(response);
                                                                        if (object.getInt("code") == 0) {
                                                                            JSONObject paydata = object.getJSONObject("data").getJSONObject("paydata");

                                                                            // The SDK object is created with a null app id. The
                                                                            // appid from paydata travels inside the request
                                                                            // instead.
                                                                            IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
                                                                            //微信端的appid
                                                                            PayReq request = new PayReq();
                                                                            request.appId = paydata.getString("appid");
                                                                            request.partnerId = paydata.getString("partnerid");
                                                                            request.prepayId = paydata.getString("prepayid");//预支付交易会话ID
                                                                            request.nonceStr = paydata.getString("noncestr");
                                                                            request.timeStamp = paydata.getString("timestamp");
                                                                            request.packageValue = paydata.getString("package");
                                                                            request.sign = paydata.getString("sign");
                                                                            // sendReq's boolean is only logged. Nothing in this
                                                                            // class receives the payment outcome for this
                                                                            // channel, so no success toast or navigation follows
                                                                            // here.
                                                                            Log.i("吊起支付", ""+msgApi.sendReq(request));
                                                                        } else {
                                                                            toast(object.getString("msg"));
                                                                        }

                                                                    } catch (JSONException e) {
                                                                        // A missing key or a malformed reply is only
                                                                        // printed, and the user sees no message.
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
                                                // As in the address request, code 9000 leads to
                                                // LoginActivity and other codes show the server msg.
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
                        // The orders_id comes from the stored confirm reply and payment_id from
                        // the current zhifuType. Edits to the address, points or remark made after
                        // the first confirm are not sent.
                        Map<String, String> map = new HashMap<>();
                        map.put("order_id", orderXia2.getData().getOrders_id());
                        map.put("payment_id", zhifuType + "");
                        log(map.toString());
                        RestClient.sBuilder()
                                .url("api/checkout/pay")
                                .params(map)
                                .loader(getActivity())
                                .success(new ISuccess() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // Same handling as the pay reply inside the confirm
                                        // callback. A change to one of the two should be copied
                                        // into the other.
                                        if (zhifuType == 2) {
                                            final AlPayBean bean = new Gson().fromJson(response, AlPayBean.class);

                                            if (bean.getCode() == 0) {

                                                Runnable payRunnable = new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        if (bean.getData().getPaydata() != null) {
                                                            PayTask alipay = new PayTask(getActivity());
                                                            Map<String, String> result = alipay.payV2(bean.getData().getPaydata(), true);

                                                            log(result.toString());
                                                            String resultStatus = result.get("resultStatus");
                                                            Message msg = new Message();
                                                            msg.obj = resultStatus;
                                                            handler.sendMessage(msg);
                                                        }
                                                    }
                                                };

                                                // 必须异步调用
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
                                                JSONObject object = new JSONObject(response);
                                                if (object.getInt("code") == 0) {
                                                    JSONObject paydata = object.getJSONObject("data").getJSONObject("paydata");
                                                    // Same request building as the confirm path: the SDK
                                                    // object has a null app id and every PayReq field is
                                                    // copied as a string from paydata.
                                                    IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);

                                                    //微信端的appid
                                                    PayReq request = new PayReq();
                                                    request.appId = paydata.getString("appid");


                                                    request.partnerId = paydata.getString("partnerid");

                                                    request.prepayId = paydata.getString("prepayid");//预支付交易会话ID


                                                    request.nonceStr = paydata.getString("noncestr");

                                                    request.timeStamp = paydata.getString("timestamp");


                                                    request.packageValue = paydata.getString("package");

                                                    request.sign = paydata.getString("sign");
                                                    Log.i("吊起支付", ""+msgApi.sendReq(request));


                                                } else {
                                                    toast(object.getString("msg"));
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
                                        // Failure and error only show a toast. orderXia2 is kept,
                                        // so the next submit tap goes straight back to payment.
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
                    // Shown when addresId is still -1, before any request is made.
                    toast("请选择收货地址");
                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1000 is handled. The picker returns the whole address list as JSON
        // under data and the chosen position under i; for example, i = 2 selects the third entry.
        // A missing list, or an index below 0, clears the choice and brings back the prompt.
        if (resultCode == 1000) {
            String addressListJson = data.getStringExtra("data");
            int index = data.getIntExtra("i", -1);
            if (addressListJson != null && index >= 0) {
                AddressListBean bean = new Gson().fromJson(addressListJson, AddressListBean.class);
                chosenAddress = bean.getData().get(index);
                refushAddress();
            } else {
                chosenAddress = null;
                refushAddress();
            }

        }
    }

    /**
     * This keeps addresId in step with chosenAddress. An entry sets its id and shows the
     * address block. Null resets the id to -1 and shows the select prompt instead. The shown
     * address is address_name followed directly by address.
     */
    private void refushAddress() {
        // A non-null address copies its id into addresId. This is the only way submit becomes
        // possible.
        if (chosenAddress != null) {
            addresId = chosenAddress.getId();
            pingGouPayAddressName.setText(chosenAddress.getAccept_name());
            pingGouPayAddressPhone.setText(chosenAddress.getMobile());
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
        // Sums the measured height of every row plus the dividers between rows and sets the result
        // as the ListView's fixed height, so all rows are laid out at once. For example, 3 rows of
        // 80 px with a 2 px divider give 80 * 3 + 2 * 2 = 244.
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
            // A null convertView makes the adapter build a fresh row for each position, so no view
            // is reused while measuring.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports the size it wants
            // without any width limit.
            listItem.measure(0, 0); // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n - 1 dividers between them, which is why one divider is left out of the
        // sum.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

}
