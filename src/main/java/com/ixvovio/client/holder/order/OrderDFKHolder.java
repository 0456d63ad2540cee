/*
 * Binds an unpaid order row and runs its payment flow. onBindViewHolder fills the same fields as
 * the other order holders, and its pay button opens a bottom popup whose two choices call zhifu
 * with payment id 1 or 2. zhifu posts the order to api/checkout/pay. For id 2 the reply's pay
 * string goes to the Alipay PayTask on a worker thread, and the status returns through the handler
 * field. For id 1 the reply fields build a WeChat PayReq. All activity work goes through the
 * static MyOrderActivity.activity reference, so that field must be set whenever a button is
 * tapped.
 */
package com.ixvovio.client.holder.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.MyOrderActivity;
import com.ixvovio.client.activity.WaitComentList;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.bean.AlPayBean;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.MyOrderBean;
import com.ixvovio.client.recycler.BaseViewHolder;
import com.ixvovio.client.util.ReleasePicturePopWindow;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：待付款 我的订单
 **/
public class OrderDFKHolder extends BaseViewHolder<ItemData> {
    private ImageView itemOrderMyDfkImg;
    private ImageView itemOrderMyDfkDelete;
    private TextView itemOrderMyDfkTitle;
    private TextView itemOrderMyDfkType;
    private TextView itemOrderMyDfkNum;
    private TextView itemOrderMyDfkMoney;

    private TextView itemOrderMyDfkTime;
    private TextView itemOrderMyDfkQfk;
    public OrderDFKHolder(ViewGroup root, View item) {
        super(root, item);
    }

    @Override
    public void findViews() {
        itemOrderMyDfkTime=itemView.findViewById(R.id.item_order_my_dfk_time);
        itemOrderMyDfkDelete=itemView.findViewById(R.id.item_order_my_dfk_delete);
        itemOrderMyDfkImg=itemView.findViewById(R.id.item_order_my_dfk_img);
        itemOrderMyDfkTitle=itemView.findViewById(R.id.item_order_my_dfk_title);
        itemOrderMyDfkType=itemView.findViewById(R.id.item_order_my_dfk_type);
        itemOrderMyDfkNum=itemView.findViewById(R.id.item_order_my_dfk_num);
        itemOrderMyDfkMoney=itemView.findViewById(R.id.item_order_my_dfk_money);
        itemOrderMyDfkQfk=itemView.findViewById(R.id.item_order_my_dfk_qfk);
    }

    @Override
    public boolean enable() {
        return true;
    }

    @Override
    public void onBindViewHolder(ItemData bean, final int position) {
       // The cast expects a MyOrderBean.DataEntity.DataBean in ItemData.data; any other object
       // throws ClassCastException.
       final MyOrderBean.DataEntity.DataBean dataBean=(MyOrderBean.DataEntity.DataBean) bean.data;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds are turned into milliseconds with a long multiply, so 2 becomes 2000 ms, then
        // formatted in the default time zone.
        String create_at = simpleDateFormat.format(new Date(dataBean.getCreated_at()*1000L));
        itemOrderMyDfkTime.setText(create_at);
        if(dataBean.getImages()!=null && dataBean.getImages().size()>0){
            // The path is appended directly to API_HOST.
            Picasso.get().load(YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name())+dataBean.getImages().get(0)).resize(226,226).centerCrop().into(itemOrderMyDfkImg);
        }
        //商品标题
        itemOrderMyDfkTitle.setText(dataBean.getProduct_name());
        //商品数量
        itemOrderMyDfkNum.setText("共"+dataBean.getProduct_list().size()+"件商品");
        //商品总价
        itemOrderMyDfkMoney.setText(dataBean.getTotal()+"");
        //去付款
        itemOrderMyDfkQfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap. Its PZ and XC buttons are relabelled 微信 and
                // 支付宝 and act as the two payment choices, and QX only dismisses it.
                final ReleasePicturePopWindow pic_Pop = new ReleasePicturePopWindow(MyOrderActivity.activity);
                pic_Pop.getRelesePic_PZ().setText("微信");
                pic_Pop.getRelesePic_XC().setText("支付宝");
                pic_Pop.getRelesePic_PZ().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Payment id 1 selects the WeChat branch in zhifu. The popup closes at
                        // once while the request keeps running.
                        zhifu(dataBean.getOrders_id(), 1);


                        pic_Pop.dismiss();
                    }
                });
                pic_Pop.getRelesePic_QX().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pic_Pop.dismiss();
                    }
                });
                pic_Pop.getRelesePic_XC().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Payment id 2 selects the Alipay branch in zhifu.
                        zhifu(dataBean.getOrders_id(), 2);


                        pic_Pop.dismiss();
                    }
                });
                // The popup is anchored at bottom center. A newly inflated copy of its layout is
                // passed to showAtLocation as the parent view.
                LayoutInflater inflater = LayoutInflater.from(MyOrderActivity.activity);
                View rootview = inflater.inflate(R.layout.releasepicture_popwindow_layout, null);
                pic_Pop.showAtLocation(rootview,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        });
        itemOrderMyDfkDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete taps pass the bound position to the host activity. MyOrderActivity is
                // reached through its static field and WaitComentList through the view's context;
                // other contexts do nothing.
                if(view.getContext() instanceof  MyOrderActivity){
                    MyOrderActivity.activity.delOrder(position);
                }else if(view.getContext() instanceof  WaitComentList){
                    ((WaitComentList)view.getContext()).delOrder(position);
                }
            }
        });
    }

    /**
     * Sends the order id and payment id to api/checkout/pay with a loader on
     * MyOrderActivity.activity. The reply is parsed by paymentId alone, not by its content.
     * Because of the string concatenation, a null orders_id is sent as the text null.
     */
    private void zhifu(String orders_id, final int paymentId) {
        Map<String,String> map=new HashMap<>();
        //订单ID
        map.put("order_id",""+orders_id);
        //支付方式 1 微信  2  支付宝
        map.put("payment_id",""+paymentId);
        //地址
        RestClient.sBuilder().url("api/checkout/pay")
                .params(map)
                //菊花旋起来
                .loader(MyOrderActivity.activity)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // Only 2 takes the Alipay path; every other paymentId, including 1, is
                        // parsed as a WeChat reply below.
                        if (paymentId == 2) {
                            final AlPayBean alPayBean = new Gson().fromJson(response, AlPayBean.class);
                            // Code 0 starts payment. Code 9000 closes activities through
                            // MyApplication.finishActivity and opens LoginActivity. Any other code
                            // is ignored.
                            if(alPayBean.getCode()==0){
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // When paydata is null no message is sent, so neither
                                        // toast from the handler appears.
                                        if (alPayBean.getData().getPaydata() != null) {
                                            //支付宝支付
                                            PayTask alipay = new PayTask(MyOrderActivity.activity);

                                            // payV2 returns only after the Alipay flow ends, which
                                            // is why it runs on payThread. Its resultStatus entry
                                            // is the only value passed on.
                                            Map<String, String> result = alipay.payV2(alPayBean.getData().getPaydata(), true);
                                            //支付状态
                                            String resultStatus = result.get("resultStatus");

                                            // The status string travels in msg.obj, which
                                            // handleMessage compares with 9000.
                                            Message msg = new Message();
                                            msg.obj = resultStatus;
                                            handler.sendMessage(msg);
                                        }
                                    }
                                };
                                // 必须异步调用
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }else if (alPayBean.getCode() == 9000) {
                                MyApplication.finishActivity();
                                MyOrderActivity.activity.startActivity(LoginActivity.class);
                            }
                        }else{
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code=jsonObject.getInt("code");
                                // Only code 0 builds a request. Each paydata key is copied into
                                // the matching PayReq field. A missing key throws JSONException,
                                // which is caught below, so no request is sent.
                                if(code==0){
                                    JSONObject paydata = jsonObject.getJSONObject("data").getJSONObject("paydata");
                                    //微信支付
                                    final IWXAPI iwxapi = WXAPIFactory.createWXAPI(MyOrderActivity.activity, null); //初始化微信api
                                    PayReq payRequest = new PayReq();
                                    payRequest.appId = paydata.getString("appid");
                                    payRequest.partnerId = paydata.getString("partnerid");
                                    payRequest.prepayId = paydata.getString("prepayid");
                                    payRequest.nonceStr = paydata.getString("noncestr");
                                    payRequest.timeStamp = paydata.getString("timestamp");
                                    payRequest.packageValue = paydata.getString("package");
                                    payRequest.sign = paydata.getString("sign");
                                    // sendReq reports only whether the request was handed to
                                    // WeChat. The result is just logged, and the payment outcome
                                    // is not seen in this method.
                                    boolean result = iwxapi.sendReq(payRequest);
                                    Log.i("吊起支付",""+result);
                                }else{
                                    String msg = jsonObject.getString("msg");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                })
                .failure(new IFailure() {
                    // The failure and error callbacks are empty, so a failed request changes
                    // nothing in this row.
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
     * Handler() binds to the looper of the thread that constructs this holder. The message sent
     * from payThread is therefore handled on that thread, not on the worker.
     */
    private Handler handler = new Handler() {

        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the exact status string 9000 counts as success. It shows a toast, starts a new
            // MyOrderActivity and finishes the current one. Every other status shows the failure
            // toast.
            if (msg.obj.equals("9000")) {

                Toast.makeText(MyOrderActivity.activity, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(MyOrderActivity.activity, MyOrderActivity.class);
                MyOrderActivity.activity.startActivity(intent);
                MyOrderActivity.activity.finish();
            } else {
                Toast.makeText(MyOrderActivity.activity, "支付失败", Toast.LENGTH_SHORT).show();

            }
        }
    };
}
