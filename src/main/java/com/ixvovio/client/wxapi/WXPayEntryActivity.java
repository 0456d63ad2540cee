/*
 * Receives the WeChat Pay result handed back to the app. initView creates the SDK handle and
 * passes it the launching intent, and the SDK calls onResp with the outcome. Success opens
 * ChouJiangActivity and closes the order screen, while cancel or error only shows a toast and
 * closes this activity.
 */
package com.ixvovio.client.wxapi;

import android.content.Intent;
import android.util.Log;

import com.ixvovio.client.activity.ChouJiangActivity;
import com.ixvovio.client.activity.OrderMassageActivity;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void initView() {
        super.initView();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The handle must exist before this call, which dispatches the result carried in the
        // launching intent to onReq or onResp on this object.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Codes other than cancel, communication error and success fall to default, which leaves
        // this activity open with no message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                toast("支付失败");
                Log.i("TAG", "onResp: 支付取消");
                getActivity().finish();
                break;
            case BaseResp.ErrCode.ERR_COMM://支付错误
                toast("支付失败");
                Log.i("TAG", "onResp: 支付失败");

                getActivity().finish();
                break;
            case BaseResp.ErrCode.ERR_OK://支付成功
                toast("支付成功");
                Log.i("TAG", "onResp: 支付成功");

                // The next screen starts first, then this activity finishes, and the order screen
                // is closed by class through the application.
                startActivity(new Intent(this, ChouJiangActivity.class));
                getActivity().finish();
                MyApplication.finishSingleActivityByClass(OrderMassageActivity.class);
                break;
            default:
                break;
        }
    }
}
