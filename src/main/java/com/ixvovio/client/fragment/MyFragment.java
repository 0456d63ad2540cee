/*
 * Shows the user's profile page and sends taps on its entries to other screens. onCreateView
 * inflates the layout and binds the view fields through ButterKnife. onResume then switches
 * between the logged-in block and the login entry based on the stored token, and requests
 * api/my/profile, filling the avatar, names and counters when the response code is 0. A response
 * code of 9000 sends the user to LoginActivity. onViewClicked receives every bound click, picks
 * the destination by view id, and reads the stored token again where the action depends on login.
 */
package com.ixvovio.client.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belvabex.core.ui.CircleTransformation;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.AboutActivity;
import com.ixvovio.client.activity.AddressListActivity;
import com.ixvovio.client.activity.ChouJiangActivity;
import com.ixvovio.client.activity.LingQuanZhongXianActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.MyFanLiActivity;
import com.ixvovio.client.activity.MyFengXiaoActivity;
import com.ixvovio.client.activity.MyJiFengActivity;
import com.ixvovio.client.activity.MyOrderActivity;
import com.ixvovio.client.activity.MyShouChang;
import com.ixvovio.client.activity.MyXiaXianHomeActivity;
import com.ixvovio.client.activity.QianDaoActivity;
import com.ixvovio.client.activity.TextStringActivity;
import com.ixvovio.client.activity.TongZhiActivity;
import com.ixvovio.client.activity.UserMassageActivity;
import com.ixvovio.client.activity.WaitComentList;
import com.ixvovio.client.activity.YouHuiJuanActivity;
import com.ixvovio.client.activity.YuanGouActivity;
import com.ixvovio.client.activity.YueXiangHongBaoActivity;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseFragment;
import com.ixvovio.client.bean.UserMassageBean;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

public class MyFragment extends BaseFragment {
    @Bind(R.id.my_fragment_sz)
    ImageView myFragmentSz;
    @Bind(R.id.my_fragment_message)
    ImageView myFragmentMessage;
    @Bind(R.id.my_fragment_user_img)
    ImageView myFragmentUserImg;
    @Bind(R.id.my_fragment_user_name)
    TextView myFragmentUserName;
    @Bind(R.id.my_fragment_user_hhr)
    TextView myFragmentUserHhr;
    @Bind(R.id.my_fragment_user_tjr)
    TextView myFragmentUserTjr;
    /**
     * Shown only when a token is stored; onResume keeps it and myFragmentDl mutually exclusive.
     */
    @Bind(R.id.my_fragment_ydl)
    LinearLayout myFragmentYdl;
    @Bind(R.id.my_fragment_dl)
    TextView myFragmentDl;
    @Bind(R.id.my_fragment_qd)
    TextView myFragmentQd;
    /**
     * Each *Tv TextView holds a count written in onResume; the LinearLayout bound after it is the
     * tappable area for that count.
     */
    @Bind(R.id.my_fragment_xiaxian_tv)
    TextView myFragmentXiaxianTv;
    @Bind(R.id.my_fragment_xiaxian)
    LinearLayout myFragmentXiaxian;
    @Bind(R.id.my_fragment_haoyou_tv)
    TextView myFragmentHaoyouTv;
    @Bind(R.id.my_fragment_haoyou)
    LinearLayout myFragmentHaoyou;
    @Bind(R.id.my_fragment_fuquan_tv)
    TextView myFragmentFuquanTv;
    @Bind(R.id.my_fragment_fuquan)
    LinearLayout myFragmentFuquan;
    @Bind(R.id.my_fragment_jjifen_tv)
    TextView myFragmentJjifenTv;
    @Bind(R.id.my_fragment_jjifen)
    LinearLayout myFragmentJjifen;
    @Bind(R.id.my_fragment_yq)
    LinearLayout myFragmentYq;
    @Bind(R.id.my_fragment_xr)
    LinearLayout myFragmentXr;
    @Bind(R.id.my_fragment_order_all)
    LinearLayout myFragmentOrderAll;
    @Bind(R.id.my_fragment_order_afk)
    LinearLayout myFragmentOrderAfk;
    @Bind(R.id.my_fragment_order_sdx)
    LinearLayout myFragmentOrderSdx;
    @Bind(R.id.my_fragment_order_dfh)
    LinearLayout myFragmentOrderDfh;
    @Bind(R.id.my_fragment_order_dsh)
    LinearLayout myFragmentOrderDsh;
    @Bind(R.id.my_fragment_order_pj)
    LinearLayout myFragmentOrderPj;
    @Bind(R.id.my_fragment_order_my_fuwu)
    LinearLayout myFragmentOrderMyFuwu;
    @Bind(R.id.my_fragment_order_my_fx)
    LinearLayout myFragmentOrderMyFx;
    @Bind(R.id.my_fragment_order_my_yuanxiang)
    LinearLayout myFragmentOrderMyYuanxiang;
    @Bind(R.id.my_fragment_order_my_fl)
    LinearLayout myFragmentOrderMyFl;
    @Bind(R.id.my_fragment_order_my_hb)
    LinearLayout myFragmentOrderMyHb;
    @Bind(R.id.my_fragment_order_my_yg)
    LinearLayout myFragmentOrderMyYg;
    @Bind(R.id.my_fragment_order_my_lq)
    LinearLayout myFragmentOrderMyLq;
    @Bind(R.id.my_fragment_order_my_sc)
    LinearLayout myFragmentOrderMySc;
    @Bind(R.id.my_fragment_order_my_jl)
    LinearLayout myFragmentOrderMyJl;
    @Bind(R.id.my_fragment_gg)
    ImageView myFragmentGg;
    @Bind(R.id.my_fragment_cj)
    LinearLayout myFragmentCj;
    @Bind(R.id.my_fragment_address)
    LinearLayout myFragmentAddress;
    /**
     * Cached token string, refreshed from SharedPreferences in onResume and again in the click
     * cases that depend on login. Each decision uses the value read just before it.
     */
    private String token;
    @Bind(R.id.my_fragment_kefu)
    LinearLayout myFragmentKefu;
    @Bind(R.id.my_fragment_fk)
    LinearLayout myFragmentFk;
    @Bind(R.id.my_fragment_gy)
    LinearLayout myFragmentGy;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding must finish before onResume touches the fields. It fills every @Bind field and
        // attaches the listeners that forward to onViewClicked.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Adds nothing beyond BaseFragment's initData.
     */
    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Runs on every return to the foreground, so the page refreshes after LoginActivity, or
     * another screen opened from here, closes. The lint suppression covers setVisibility called
     * with VISIBLE and GONE reached through LinearLayout.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        // A token counts as present only when it is non-null and non-empty. The same test,
        // inverted, gates the my_fragment_dl and my_fragment_sz clicks.
        token = SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
        if (token != null && !token.equals("")) {
            myFragmentYdl.setVisibility(LinearLayout.VISIBLE);
            myFragmentDl.setVisibility(LinearLayout.GONE);
        } else {
            myFragmentYdl.setVisibility(LinearLayout.GONE);
            myFragmentDl.setVisibility(LinearLayout.VISIBLE);
        }

        /*
        获取用户个人信息接口
         */
        HashMap params = new HashMap();

        // The profile request is sent whatever the token state, with an empty params map. The
        // result arrives through one of three callbacks: success with the body, error with a code
        // and message, or failure with no data.
        RestClient.sBuilder()
                .url("api/my/profile")
                .params(params)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // A null body is dropped without any message to the user.
                        if (null != response) {
                            UserMassageBean profile = new Gson().fromJson(response, UserMassageBean.class);
                            // Code 0 means getData() holds a profile to display. 9000 is handled
                            // as an expired login, and any other code shows the server's msg.
                            if (profile.getCode() == 0) {
                                // Each field is written only when the server sent a non-empty
                                // value, so a missing avatar or name leaves whatever the view
                                // already shows.
                                if (profile.getData().getAvatar() != null && !profile.getData().getAvatar().equals("")) {
                                    // Picasso loads asynchronously: the image is resized to 66 by
                                    // 66 pixels, cropped to a circle by CircleTransformation, then
                                    // set into the avatar ImageView.
                                    Picasso.get().load(profile.getData().getAvatar()).resize(66, 66).transform(new CircleTransformation()).into(myFragmentUserImg);
                                }
                                if (profile.getData().getUsername() != null && !profile.getData().getUsername().equals("")) {
                                    myFragmentUserName.setText(profile.getData().getUsername());
                                }
                                if (profile.getData().getLevel_txt() != null && !profile.getData().getLevel_txt().equals("")) {
                                    myFragmentUserHhr.setText(profile.getData().getLevel_txt());
                                }
                                // Prefixes a fixed label to the parent member's username. When the
                                // parent info is null, the label keeps its previous text.
                                if (profile.getData().getParent_member_info() != null) {
                                    myFragmentUserTjr.setText("推荐人：" + profile.getData().getParent_member_info().getUsername());
                                }

                                // Concatenating with an empty string makes the argument a String,
                                // so setText uses the text overload. If child_num is an int 3, the
                                // view shows "3" rather than treating 3 as a resource id.
                                myFragmentXiaxianTv.setText("" + profile.getData().getChild_num());
                                myFragmentHaoyouTv.setText(""+ profile.getData().getFriend_num());
                                myFragmentFuquanTv.setText(profile.getData().getCoupon_num());
                                myFragmentJjifenTv.setText(profile.getData().getIntegral());

                            } else if (profile.getCode() == 9000) {
                                // The expired-login branch shows a toast, calls
                                // MyApplication.finishActivity(), then opens LoginActivity through
                                // the inherited startActivity(Class) helper.
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                toast(profile.getMsg());
                            }
                        }
                    }
                })
                .error(new IError() {
                    // Both code and msg are ignored; the user sees a fixed toast.
                    @Override
                    public void OnError(int code, String msg) {
                        toast("访问失败");
                    }
                })
                .failure(new IFailure() {
                    // Called with no arguments, so the toast text is fixed and gives no detail
                    // about what went wrong.
                    @Override
                    public void onFailure() {
                        toast("链接超时，请重试");
                    }
                })
                .build()
                .get();


    }

    /**
     * These ids must match the views that MyFragment$$ViewBinder.bind wires to this method. The
     * binder passes the tapped view, and its id selects the case.
     */
    @OnClick({R.id.my_fragment_sz, R.id.my_fragment_message, R.id.my_fragment_user_img, R.id.my_fragment_dl, R.id.my_fragment_qd, R.id.my_fragment_xiaxian, R.id.my_fragment_haoyou, R.id.my_fragment_fuquan, R.id.my_fragment_jjifen, R.id.my_fragment_yq, R.id.my_fragment_xr, R.id.my_fragment_order_all, R.id.my_fragment_order_afk, R.id.my_fragment_order_sdx, R.id.my_fragment_order_dfh, R.id.my_fragment_order_dsh, R.id.my_fragment_order_pj, R.id.my_fragment_order_my_fuwu, R.id.my_fragment_order_my_fx, R.id.my_fragment_order_my_yuanxiang, R.id.my_fragment_order_my_fl, R.id.my_fragment_order_my_hb, R.id.my_fragment_order_my_yg, R.id.my_fragment_order_my_lq, R.id.my_fragment_order_my_sc, R.id.my_fragment_order_my_jl, R.id.my_fragment_gg, R.id.my_fragment_cj, R.id.my_fragment_address,R.id.my_fragment_kefu,R.id.my_fragment_fk,R.id.my_fragment_gy})
    public void onViewClicked(View view) {
        // Switching on R.id values compiles because the app module's R fields are compile-time
        // constants.
        switch (view.getId()) {
            case R.id.my_fragment_dl:
                /*
                登录页面
                 */
                token = SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
                // Reads the token again at tap time instead of trusting the field, so login opens
                // only if nothing is stored right now; with a token, this tap does nothing.
                if (token == null || token.equals("")) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.my_fragment_qd:
                /*
                签到页面
                 */
                startActivity(QianDaoActivity.class);
                break;
            case R.id.my_fragment_xiaxian:
                /*
                下线页面
                 */
                startActivity(MyXiaXianHomeActivity.class);
                break;
            case R.id.my_fragment_sz:
                /*
                设置
                 */
                token = SharedPreferencesUtils.getInstance(getActivity()).getString("TOKEN_DOCTOR");
                // Settings depends on login: no token opens LoginActivity, and a stored token
                // opens UserMassageActivity.
                if (token == null || token.equals("")) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(UserMassageActivity.class);
                }

                break;
            case R.id.my_fragment_message:
                /*
                消息
                 */
                startActivity(TongZhiActivity.class);
                break;
            // Same destination as the my_fragment_xiaxian case.
            case R.id.my_fragment_haoyou:
                /*
                下线页面
                 */
                startActivity(MyXiaXianHomeActivity.class);
                break;
            case R.id.my_fragment_fuquan:
                /*
                优惠券
                 */
                startActivity(YouHuiJuanActivity.class);
                break;
            case R.id.my_fragment_jjifen:
                /*
                我的积分
                 */
                startActivity(MyJiFengActivity.class);
                break;
            // The cases from order_all through order_dsh all start MyOrderActivity the same way,
            // with no extras.
            case R.id.my_fragment_order_all:
                /*
                我的订单
                 */
                startActivity(MyOrderActivity.class);
                break;
            case R.id.my_fragment_order_afk:
                /*
                我的订单
                 */
                startActivity(MyOrderActivity.class);
                break;
            case R.id.my_fragment_order_sdx:
                /*
                我的订单
                 */
                startActivity(MyOrderActivity.class);
                break;
            case R.id.my_fragment_order_dfh:
                /*
                我的订单
                 */
                startActivity(MyOrderActivity.class);
                break;
            case R.id.my_fragment_order_dsh:
                /*
                我的订单
                 */
                startActivity(MyOrderActivity.class);
                break;
            case R.id.my_fragment_order_pj:
                /*
                等待评价
                 */
                startActivity(WaitComentList.class);
                break;
            // my_fragment_order_my_yuanxiang and my_fragment_order_my_yg both open
            // YuanGouActivity.
            case R.id.my_fragment_order_my_yuanxiang:
                /*
                圆购
                 */
                startActivity(YuanGouActivity.class);
                break;
            case R.id.my_fragment_order_my_fx:
                /*
                我的分销
                 */
                startActivity(MyFengXiaoActivity.class);
                break;
            case R.id.my_fragment_order_my_fl:
                /*
                我的返利
                 */
                startActivity(MyFanLiActivity.class);
                break;
            case R.id.my_fragment_order_my_hb:
                /*
                红包
                 */
                startActivity(YueXiangHongBaoActivity.class);
                break;
            case R.id.my_fragment_order_my_yg:
                /*
                圆购
                 */
                startActivity(YuanGouActivity.class);
                break;
            case R.id.my_fragment_order_my_lq:
                /*
                领券中心
                 */
                startActivity(LingQuanZhongXianActivity.class);
                break;
            case R.id.my_fragment_order_my_sc:
                /*
                我的收藏
                 */
                startActivity(MyShouChang.class);
                break;
            case R.id.my_fragment_order_my_jl:
                /*
                交易记录
                 */
                Intent myJL=new Intent(getActivity(),TextStringActivity.class);
                myJL.putExtra("type",10);
                startActivity(myJL);
                break;
            case R.id.my_fragment_cj:
                /*
                抽奖
                 */
                startActivity(ChouJiangActivity.class);
                break;
            case R.id.my_fragment_address:
                /*
                收货地址
                 */
                startActivity(AddressListActivity.class);
                break;
            // AboutActivity opens with no login check, as in most cases here; only my_fragment_dl
            // and my_fragment_sz read the token.
            case R.id.my_fragment_gy:
                /*
                关于我们
                 */
                startActivity(AboutActivity.class);
                break;
        }
    }
}
