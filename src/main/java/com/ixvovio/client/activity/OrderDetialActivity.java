/*
 * Shows one order's details and lets the user act on it. initView reads the order id from the
 * launching intent, and initData posts it to the order detail endpoint. The parsed entity is
 * cached in mDetailEntity and rendered by refushView, which chooses the blue button's label from
 * the order status. The button's click handler reads the same status to pay, share, or open
 * logistics. Payment posts the order id and the method chosen through the two selector rows. It
 * then runs the Alipay SDK on a worker thread, whose result returns through handler, or sends a
 * WeChat pay request.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.adapter.OrderDetailDiscountAdapter;
import com.ixvovio.client.adapter.OrderDetailProductAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.AlPayBean;
import com.ixvovio.client.bean.OrderDetailEntity;
import com.ixvovio.client.bean.OrderDetailResponse;
import com.ixvovio.client.view.NoScrollListView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetialActivity extends BaseActivity {


    /**
     * These views are filled by ButterKnife.bind in initView and stay null until then.
     */
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    RelativeLayout llAddress;
    @Bind(R.id.nlv_list)
    NoScrollListView nlvList;
    @Bind(R.id.nlv_money)
    NoScrollListView nlvMoney;
    @Bind(R.id.tv_jf)
    TextView tvJf;
    @Bind(R.id.tv_fl)
    TextView tvFl;
    @Bind(R.id.iv_orderno)
    TextView ivOrderno;
    @Bind(R.id.iv_ordertime)
    TextView ivOrdertime;
    @Bind(R.id.iv_order_paystyle)
    TextView ivOrderPaystyle;
    @Bind(R.id.iv_order_pay_time)
    TextView ivOrderPayTime;
    @Bind(R.id.tv_pay_money)
    TextView tvPayMoney;
    @Bind(R.id.tv_kefu)
    TextView tvKefu;
    @Bind(R.id.tv_grad_btn)
    TextView tvGradBtn;
    @Bind(R.id.tv_blue_btn)
    TextView tvBlueBtn;
    /**
     * Both adapters are rebuilt on every refushView from the current entity's lists.
     */
    private OrderDetailDiscountAdapter mDetailDiscountAdapter;
    private OrderDetailProductAdapter mProductAdapter;
    /**
     * Comes from the launching intent's "orderId" extra and is sent as orders_id to fetch the
     * details.
     */
    private String orderId;
    /**
     * Null until the first successful detail response. refushView is the only reader that checks
     * it for null.
     */
    private OrderDetailEntity mDetailEntity;

    @Override
    public void initView() {
        super.initView();
        // The content view must be set before ButterKnife.bind, otherwise the required view
        // lookups find nothing.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    /**
     * Posts the order id. Only when the parsed response reports success is the nested data.data
     * entity stored and the screen re-rendered. The failure and error callbacks leave the screen
     * as it was.
     */
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("orders_id", orderId);
        RestClient.sBuilder()
                .url("api/my/orders/detail")
                .params(param)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        OrderDetailResponse detailResponse = new Gson().fromJson(response, OrderDetailResponse.class);
                        if (detailResponse.isSuccess()) {
                            mDetailEntity = detailResponse.data.data;
                            refushView();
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
    /**
     * Called after the detail fetch and again after a successful Alipay payment. Each call
     * re-applies all text, adapters and visibility from mDetailEntity, so it is safe to repeat.
     */
    private void refushView() {
        if (mDetailEntity==null)return;
        tvStatus.setText(mDetailEntity.status_txt);
        // The product adapter and its row-click routing are set up only when the product list is
        // present.
        if (mDetailEntity.product_list != null) {
            mProductAdapter = new OrderDetailProductAdapter(this, mDetailEntity.product_list);
            nlvList.setAdapter(mProductAdapter);
            nlvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // For order types 2 and 3 a click opens PingTuanMassageActivity or
                    // PingGouMassageActivity with the order's item_id and orders_id, whatever row
                    // was tapped. Other types open ShopWebActivity for the tapped row's
                    // product_id.
                    if (mDetailEntity.order_type == 2){
                        Intent intent = new Intent(getActivity(), PingTuanMassageActivity.class);
                        intent.putExtra("id", mDetailEntity.item_id + "");
                        intent.putExtra("orderid", mDetailEntity.orders_id + "");
                        startActivity(intent);
                    }else if (mDetailEntity.order_type == 3){
                        Intent intent = new Intent(getActivity(), PingGouMassageActivity.class);
                        intent.putExtra("id", mDetailEntity.item_id + "");
                        intent.putExtra("orderid", mDetailEntity.orders_id + "");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), ShopWebActivity.class);
                        intent.putExtra("id", mDetailEntity.product_list.get(position).product_id +"");
                        startActivity(intent);
                    }
                }
            });

        }
        ivOrderno.setText(mDetailEntity.orders_id);
        // created_at and pay_time are seconds. The 1000L factor keeps the product in long
        // arithmetic, so 1500000000 becomes 1500000000000 milliseconds instead of overflowing an
        // int.
        ivOrdertime.setText(TimeUtils.millis2String(mDetailEntity.created_at * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        if (mDetailEntity.discount_info != null){
            mDetailDiscountAdapter = new OrderDetailDiscountAdapter(this,mDetailEntity.discount_info);
            nlvMoney.setAdapter(mDetailDiscountAdapter);
        }

        // Pay time and method name are shown only when payment info exists.
        if (mDetailEntity.payment != null){
            ivOrderPayTime.setText(TimeUtils.millis2String(mDetailEntity.pay_time * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
            ivOrderPaystyle.setText(mDetailEntity.payment.name);
        }

        tvName.setText("收货人：" + mDetailEntity.address_info.accept_name);
        tvPhone.setText("联系方式：" + mDetailEntity.address_info.mobile);
        tvAddress.setText("收货地址 : " + mDetailEntity.address_info.address_name + " " +mDetailEntity.address_info.address );
        // The subtotal is shown as-is after a yuan sign; no rounding or formatting is applied.
        tvPayMoney.setText("￥" + mDetailEntity.subtotal);

        //判断设置现实类型
        if (mDetailEntity.status == 1){//待付款
            // Status 1 shows a pay button with the method selector. Statuses 3 to 8 show a
            // tracking button. Status 2 shows an invite button only for order types 2 and 3.
            // Anything else, such as status 2 with type 1 or status 9, hides the button. These
            // labels must stay consistent with onTvBlueBtnClicked, which chooses its action by
            // status alone.
            tvBlueBtn.setVisibility(View.VISIBLE);
            tvBlueBtn.setText("去付款");
            llSelectPay.setVisibility(View.VISIBLE);
            llPayTyle.setVisibility(View.GONE);
        }else if (mDetailEntity.status >2 && mDetailEntity.status <9){
            // The range covers 3 through 8 inclusive; the payment selector is swapped for the
            // paid-order layout.
            tvBlueBtn.setVisibility(View.VISIBLE);
            tvBlueBtn.setText("查看物流");
            llSelectPay.setVisibility(View.GONE);
            llPayTyle.setVisibility(View.VISIBLE);
        }else if (mDetailEntity.status ==2 && (mDetailEntity.order_type == 2 || mDetailEntity.order_type == 3)){
            tvBlueBtn.setVisibility(View.VISIBLE);
            tvBlueBtn.setText("邀请参与");
            llSelectPay.setVisibility(View.GONE);
            llPayTyle.setVisibility(View.VISIBLE);
        }else {
            // With the button gone it cannot be clicked, so onTvBlueBtnClicked is never reached
            // for these orders.
            tvBlueBtn.setVisibility(View.GONE);
            llSelectPay.setVisibility(View.GONE);
            llPayTyle.setVisibility(View.VISIBLE);
        }


    }


    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }


    @OnClick(R.id.tv_kefu)
    public void onTvKefuClicked() {
        Intent intent = new Intent(getActivity(), TextStringActivity.class);
        intent.putExtra("type",10);
        startActivity(intent);
    }


    @OnClick(R.id.tv_grad_btn)
    public void onTvGradBtnClicked() {
    }

    /**
     * Builds a share sheet from the cached entity. Title and text are the product name, and the
     * image is the configured API host joined with the first image path, so images must not be
     * empty. Order types 2 and 3 link to different pages carrying item_id, the stored USERID as
     * code, and orders_id. Other types share an empty URL.
     */
    public void ShareOrder() {
        final OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        oks.setTitle(mDetailEntity.product_name);
        oks.setText(mDetailEntity.product_name);
        oks.setImageUrl(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name()) + mDetailEntity.images.get(0));//网络图片rul
        String userId = SharedPreferencesUtils.getInstance(getActivity()).getString("USERID");
        if (mDetailEntity.order_type==2){
            oks.setUrl("http://www.shop.example/app/h5/assemble1.html?id=" + mDetailEntity.item_id +"&code=" + userId+"&orders_id=" + mDetailEntity.orders_id);
        }else if(mDetailEntity.order_type==3){
            oks.setUrl("http://www.shop.example/app/h5/assemble.html?id=" + mDetailEntity.item_id +"&code=" + userId+"&orders_id=" + mDetailEntity.orders_id);
        }else{
            oks.setUrl("");
        }
        oks.show(OrderDetialActivity.this);
    }

    @OnClick(R.id.tv_blue_btn)
    public void onTvBlueBtnClicked() {
        // Status 1 pays with the currently selected method, and status 2 opens the share sheet.
        // Any other status opens LogisticsActivity with the tracking number and name.
        if (mDetailEntity.status == 1){//待付款
            getPay();
        }else if (mDetailEntity.status == 2){//分享
            ShareOrder();
        }else{//查看物流
            Intent intent = new Intent(this, LogisticsActivity.class);
            intent.putExtra("logisticNo", mDetailEntity.tracking_no);
            intent.putExtra("logisticName", mDetailEntity.tracking_name);
            // tracking_data is added only when present, and the cast requires the object to be
            // Serializable at runtime.
            if (mDetailEntity.tracking_data != null) {
                intent.putExtra("entities", (Serializable) mDetailEntity.tracking_data);
            }
            startActivity(intent);
        }
    }



    @Bind(R.id.ping_gou_pay_al_img)
    ImageView pingGouPayAlImg;
    @Bind(R.id.ping_gou_pay_al_lin)
    LinearLayout pingGouPayAlLin;
    @Bind(R.id.ping_gou_pay_wx_img)
    ImageView pingGouPayWxImg;
    @Bind(R.id.ping_gou_pay_wx_lin)
    LinearLayout pingGouPayWxLin;
    @Bind(R.id.ll_select_pay)
    LinearLayout llSelectPay;// 需要选择支付时候的布局
    @Bind(R.id.ll_pay_tyle)
    LinearLayout llPayTyle;//不需要支付进的布局

    /**
     * Sent as payment_id. The default 2 goes through Alipay's PayTask and 1 through the WeChat
     * API. Only the two selector rows change it.
     */
    private int zhifuType = 2;

    /**
     * Built during activity construction, so it uses the main thread's looper, and handleMessage
     * can update views even though the Alipay result is posted from a worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the Alipay resultStatus string, and "9000" is treated as success. Success
            // marks the cached entity as status 2 with its label and re-renders, switching away
            // from the payment selector without a new request.
            if (msg.obj.equals("9000")) {
                //支付成功
                toast("支付成功");
                mDetailEntity.status = 2;
                mDetailEntity.status_txt="待发货";
                refushView();
            } else {
                toast("支付失败");
            }
        }
    };

    @OnClick(R.id.ping_gou_pay_al_lin)
    public void onPingGouPayAlLinClicked() {
        // Swaps the two check images so only the Alipay row looks selected; the WeChat handler
        // below mirrors this with type 1.
        zhifuType = 2;
        pingGouPayAlImg.setImageResource(R.drawable.xuanzhong);
        pingGouPayWxImg.setImageResource(R.drawable.weixuan);
    }

    @OnClick(R.id.ping_gou_pay_wx_lin)
    public void onPingGouPayWxLinClicked() {
        zhifuType = 1;
        pingGouPayWxImg.setImageResource(R.drawable.xuanzhong);
        pingGouPayAlImg.setImageResource(R.drawable.weixuan);
    }


    /**
     * The response is parsed by the value of zhifuType when it arrives: an AlPayBean for Alipay, a
     * raw JSONObject for WeChat.
     */
    private void getPay() {
        Map<String, String> param = new HashMap<>();
        param.put("order_id", mDetailEntity.orders_id);//订单ID
        param.put("payment_id", zhifuType+"");//支付类型
        log(param.toString());
        RestClient.sBuilder()
                .url("api/checkout/pay")
                .params(param)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        if (zhifuType == 2) {//支付宝支付
                            final AlPayBean bean = new Gson().fromJson(response, AlPayBean.class);
                            // Code 0 starts payment. In this server response, code 9000 means the
                            // login expired, so all activities are finished and LoginActivity
                            // opens. Any other code shows the server message.
                            if (bean.getCode() == 0) {
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // 订单信息
                                        if (bean.getData().getPaydata() != null) {
                                            // payV2 blocks until the Alipay flow ends, which is
                                            // why it runs on payThread. The true argument asks it
                                            // to show its own loading indicator.
                                            PayTask alipay = new PayTask(getActivity());
                                            Map<String, String> result = alipay
                                                    .payV2(bean.getData().getPaydata(), true);

                                            log(result.toString());
                                            Message msg = new Message();
                                            // Only resultStatus is forwarded. When paydata is
                                            // null, nothing is sent, so no toast appears.
                                            msg.obj = result.get("resultStatus");
                                            handler.sendMessage(msg);
                                        }
                                    }
                                };
                                // 必须异步调用
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }else if(bean.getCode() == 9000){
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                toast(bean.getMsg());
                            }
                        } else {
                            try {
                                // Reads data.paydata and copies its seven fields into a PayReq.
                                // Any missing key throws JSONException, which is only printed.
                                JSONObject jsonObj = new JSONObject(response);
                                if (jsonObj.getInt("code") == 0) {
                                    JSONObject data = jsonObj.getJSONObject("data");
                                    JSONObject paydata = data.getJSONObject("paydata");
                                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
                                    PayReq req = new PayReq();
                                    req.appId = paydata.getString("appid");
                                    req.partnerId = paydata.getString("partnerid");
                                    req.prepayId = paydata.getString("prepayid");
                                    req.nonceStr = paydata.getString("noncestr");
                                    req.timeStamp = paydata.getString("timestamp");
                                    req.packageValue = paydata.getString("package");
                                    req.sign = paydata.getString("sign");
                                    // The logged boolean only says whether sendReq handed the
                                    // request to WeChat, not whether payment succeeded.
                                    Log.i("吊起支付", api.sendReq(req) + "");
                                } else {
                                    toast(jsonObj.getString("msg"));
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
                        // Failure means the request did not complete, hence the timeout toast.
                        // Error means the server answered with an error code, which gets a generic
                        // message.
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


    @OnClick(R.id.tv_address)
    public void onTvAddressClicked() {
    }
}
