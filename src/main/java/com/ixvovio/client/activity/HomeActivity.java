/*
 * Hosts the bottom-tab screen. initView inflates the layout, binds views, adds the home fragment,
 * asks for two permissions and sends two requests: one sums the cart quantities into the badge and
 * one checks for a newer app version. Tab taps reach onViewClicked, which adds or shows the chosen
 * fragment and hides the rest in one transaction, then sets one selection flag and lets setState
 * recolour the tab bar from those flags. The update path runs from the dialog click to preDownLoad
 * for the storage permission and then to download, with onRequestPermissionsResult resuming it
 * after a permission prompt.
 */
package com.ixvovio.client.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.belvabex.core.util.permisions.PermissionListener;
import com.belvabex.core.util.permisions.Permissions;
import com.belvabex.core.util.permisions.permissionenum.PermissionEnumUtil;
import com.belvabex.core.util.permisions.permissionenum.PermissionResultEnum;
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.GouWuCheBean;
import com.ixvovio.client.bean.UpdateResponse;
import com.ixvovio.client.dailog.UpdateDialog;
import com.ixvovio.client.fragment.HomeFragment;
import com.ixvovio.client.fragment.MassageFragment;
import com.ixvovio.client.fragment.MyFragment;
import com.ixvovio.client.fragment.ShoppingFramgent;

import customview.ConfirmDialog;

import java.util.HashMap;
import java.util.List;

import util.DownloadAppUtils;
import util.UpdateAppService;

/**
 * Fragments are kept in fields and reused through show and hide, except the shopping fragment,
 * which gouwuche recreates. A null fragment field means that tab has not been opened yet.
 */
public class HomeActivity extends BaseActivity {
    @Bind(R.id.act_home_frame)
    FrameLayout actHomeFrame;
    @Bind(R.id.act_home_sy_img)
    ImageView actHomeSyImg;
    @Bind(R.id.act_home_sy_tv)
    TextView actHomeSyTv;
    @Bind(R.id.act_home_sy_lin)
    LinearLayout actHomeSyLin;
    @Bind(R.id.act_home_dz_img)
    ImageView actHomeDzImg;
    @Bind(R.id.act_home_dz_tv)
    TextView actHomeDzTv;
    @Bind(R.id.act_home_dz_lin)
    LinearLayout actHomeDzLin;
    @Bind(R.id.act_home_gwc_img)
    ImageView actHomeGwcImg;
    @Bind(R.id.act_home_gwc_tv)
    TextView actHomeGwcTv;
    @Bind(R.id.act_home_gwc_lin)
    FrameLayout actHomeGwcLin;
    @Bind(R.id.act_home_xx_img)
    ImageView actHomeXxImg;
    @Bind(R.id.act_home_xx_tv)
    TextView actHomeXxTv;
    @Bind(R.id.act_home_xx_lin)
    LinearLayout actHomeXxLin;
    @Bind(R.id.act_home_wd_img)
    ImageView actHomeWdImg;
    @Bind(R.id.act_home_wd_tv)
    TextView actHomeWdTv;
    @Bind(R.id.act_home_wd_lin)
    LinearLayout actHomeWdLin;

    /**
     * Each tab switch sets one of these five flags true and the other four false, and setState
     * reads them in the order home, dz, shopping, massage, my. No shown path sets the dz flag
     * true, because the dz tab opens GoodsTypeActivity instead.
     */
    private boolean mHomeBoolean;

    private HomeFragment mHomeFragment;

    private boolean mDuanziBoolean;
    private ShoppingFramgent mShoppingFragment;
    private boolean mShoppingBoolean;
    private MassageFragment mMassageFragment;
    private boolean mMassageBoolean;
    private MyFragment mMyFragment;
    private boolean mMyBoolean;


    @Bind(R.id.act_home_gwc_num_tv)
    TextView actHomeGwcNumTv;

    /**
     * initView sets this to the latest instance. The cart callback writes the badge through it,
     * and, being public and static, it is reachable from other classes.
     */
    public static HomeActivity activity;

    /**
     * num + "" turns the int into its decimal text, e.g. 3 shows "3". Nothing here hides the badge
     * when the count is zero.
     */
    public void setNum(int num) {
        actHomeGwcNumTv.setText(num + "");
    }

    @Override

    public void initView() {
        super.initView();
        // setContentView must come before ButterKnife.bind, because binding requires every view to
        // be present in the inflated layout.
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // The home fragment is added without going through onViewClicked. Its flag therefore stays
        // false and setState is not called, so the tab bar keeps its layout look until the first
        // tab tap.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mHomeFragment = new HomeFragment();
        transaction.add(R.id.act_home_frame, mHomeFragment);
        transaction.commit();
        activity = this;
        // The permission result does not gate anything below, so both requests run whether or not
        // the permissions are granted.
        touXiang();




        // Cart request with an empty parameter map. On code 0 it adds up each product's quantity
        // for the badge, e.g. quantities 2, 1 and 3 give 6.
        RestClient.sBuilder()
                .url("api/cart/list")
                .params(new HashMap<String, Object>())
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            GouWuCheBean bean = new Gson().fromJson(response, GouWuCheBean.class);
                            // Code 9000 is treated as an expired login:
                            // MyApplication.finishActivity is called and the login screen opens.
                            // Any other non-zero code shows the server's message.
                            if (bean.getCode() == 0) {
                                List<GouWuCheBean.DataEntity.Product_listEntity> products = bean.getData().getProduct_list();
                                int totle = 0;
                                // An empty product list leaves the total at 0.
                                for (int i = 0; i < products.size(); i++) {
                                    totle += products.get(i).getQuantity();
                                }
                                // Goes through the static field rather than this instance. Both
                                // are the same object unless another HomeActivity has run initView
                                // since.
                                activity.setNum(totle);
                            } else if (bean.getCode() == 9000) {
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

        // Update check. The current time in milliseconds is appended as a query value, so each
        // request URL differs. Errors and failures are ignored silently, unlike in the cart
        // request.
        RestClient.sBuilder()
                .url("update?time="+System.currentTimeMillis())
                .params(new HashMap<String, Object>())
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {

                            Gson gson = new Gson();
                            // Stored in a field, not a local, because download later reads the url
                            // and version name from it, possibly after a permission prompt.
                            HomeActivity.this.response = gson.fromJson(response, UpdateResponse.class);
                            if (HomeActivity.this.response.isSuccess() && HomeActivity.this.response.data != null) {
                                // ver_code arrives as a string and is parsed to an int. The dialog
                                // shows only when it is strictly greater than the installed
                                // version code, e.g. 12 against an installed 11 shows it, but 11
                                // against 11 does not.
                                if (Integer.valueOf(HomeActivity.this.response.data.ver_code) > AppUtils.getAppVersionCode()) {
                                    updateDialog = new UpdateDialog(HomeActivity.this, HomeActivity.this.response.data, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The dialog is closed before preDownLoad either
                                            // starts the download or asks for the storage
                                            // permission.
                                            updateDialog.dismiss();
                                            preDownLoad();
                                        }
                                    });
                                    updateDialog.show();
                                }

                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                })
                .build()
                .get();

    }

    /**
     * Shared between the update callback and the download path. updateDialog is read inside its
     * own click listener, and response must be set before download runs.
     */
    UpdateDialog updateDialog;
    UpdateResponse response;

    public void touXiang() {
        // Looks up two permission names by the codes "6" and "5" in PermissionResultEnum and asks
        // for both. A denial shows a toast; success does nothing.
        Permissions.Houlder.permissions//权限
                .getPermissions(new String[]{PermissionEnumUtil.getByCode("6", PermissionResultEnum.class).getMsg(),
                        PermissionEnumUtil.getByCode("5", PermissionResultEnum.class).getMsg()}, getActivity(), new PermissionListener() {
                    @Override
                    public void permissionFail() {
                        toast("请打开权限！");
                    }

                    @Override
                    public void permissionSuccess() {

                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }


    /**
     * A transaction is begun for each tap and committed at the end, even for dz and gwc, which
     * change no fragment here. gwc commits its own transaction inside gouwuche, so this one stays
     * empty for it.
     */
    @OnClick({R.id.act_home_sy_lin, R.id.act_home_dz_lin, R.id.act_home_gwc_lin, R.id.act_home_xx_lin, R.id.act_home_wd_lin})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {            //首页
            case R.id.act_home_sy_lin:
                // A null field means the fragment was never added. Otherwise another tab hid it,
                // and show brings back the same instance.
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    transaction.add(R.id.act_home_frame, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }
                if (mShoppingFragment != null) {
                    transaction.hide(mShoppingFragment);
                }
                if (mMassageFragment != null) {
                    transaction.hide(mMassageFragment);
                }
                if (mMyFragment != null) {
                    transaction.hide(mMyFragment);
                }

                mHomeBoolean = true;
                mDuanziBoolean = false;
                mShoppingBoolean = false;
                mMassageBoolean = false;
                mMyBoolean = false;
                setState();
                break;

//分类中心
            case R.id.act_home_dz_lin:
                startActivity(GoodsTypeActivity.class);
                break;
//购物车
            case R.id.act_home_gwc_lin:
                gouwuche();
                break;
//答疑解惑
            case R.id.act_home_xx_lin:
                // Login check on the TOKEN_DOCTOR preference. A null or empty token opens login,
                // and the break leaves the switch, so the transaction commits with no changes and
                // the current tab stays selected.
                String token = SharedPreferencesUtils.getInstance(getActivity())
                        .getString("TOKEN_DOCTOR");
                if (token == null || token.equals("")) {
                    startActivity(LoginActivity.class);
                    break;
                }

                if (mMassageFragment == null) {
                    mMassageFragment = new MassageFragment();
                    transaction.add(R.id.act_home_frame, mMassageFragment);
                } else {
                    transaction.show(mMassageFragment);

                }
                if (mHomeFragment != null) {
                    transaction.hide(mHomeFragment);
                }
                if (mShoppingFragment != null) {
                    transaction.hide(mShoppingFragment);
                }
                if (mMyFragment != null) {
                    transaction.hide(mMyFragment);
                }
                mHomeBoolean = false;
                mDuanziBoolean = false;
                mShoppingBoolean = false;
                mMassageBoolean = true;
                mMyBoolean = false;
                setState();
                break;
//个人中心
            case R.id.act_home_wd_lin:
                //判断登录状态
                token = SharedPreferencesUtils.getInstance(getActivity())
                        .getString("TOKEN_DOCTOR");
                // This is the same login check as the xx tab. The token variable declared there is
                // reused here because all cases of a switch share one scope.
                if (token == null || token.equals("")) {
                    startActivity(LoginActivity.class);
                    break;
                }

                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    transaction.add(R.id.act_home_frame, mMyFragment);
                } else {
                    transaction.show(mMyFragment);
                }
                if (mHomeFragment != null) {
                    transaction.hide(mHomeFragment);
                }
                if (mShoppingFragment != null) {
                    transaction.hide(mShoppingFragment);
                }
                if (mMassageFragment != null) {
                    transaction.hide(mMassageFragment);
                }
                mHomeBoolean = false;
                mDuanziBoolean = false;
                mShoppingBoolean = false;
                mMassageBoolean = false;
                mMyBoolean = true;
                setState();
                break;
            default:
                break;
        }
        transaction.commit();
    }


    /**
     * Shows the shopping tab, or opens login when there is no token. Unlike the other tabs, it
     * creates a new ShoppingFramgent on every call, in place of the earlier one.
     */
    public void gouwuche() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //判断登录状态

        String token = SharedPreferencesUtils.getInstance(getActivity())
                .getString("TOKEN_DOCTOR");
        // Without a token, the transaction is committed empty and nothing changes on screen.
        if (token == null || token.equals("")) {
            startActivity(LoginActivity.class);
            transaction.commitAllowingStateLoss();
            return;
        }
        // Removing rather than hiding drops the earlier instance along with any state it held.
        if (mShoppingFragment != null) {
            transaction.remove(mShoppingFragment);
        }
        mShoppingFragment = new ShoppingFramgent();
        transaction.add(R.id.act_home_frame, mShoppingFragment);
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mMassageFragment != null) {
            transaction.hide(mMassageFragment);
        }
        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }
        mHomeBoolean = false;
        mDuanziBoolean = false;
        mShoppingBoolean = true;
        mMassageBoolean = false;
        mMyBoolean = false;
        setState();

        // commitAllowingStateLoss goes through even after the activity has saved its state, where
        // commit would throw. The change may then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    //设置底部导航选中状态
    private void setState() {
        // Branches are checked in order, so if several flags were true the first would win. Each
        // branch gives the chosen tab the text colour #6334E6 and its icon variant ending in "b",
        // and resets the other four to #777777 and their plain icons.
        if (mHomeBoolean) {
            actHomeSyTv.setTextColor(Color.parseColor("#6334E6"));
            actHomeDzTv.setTextColor(Color.parseColor("#777777"));
            actHomeGwcTv.setTextColor(Color.parseColor("#777777"));
            actHomeXxTv.setTextColor(Color.parseColor("#777777"));
            actHomeWdTv.setTextColor(Color.parseColor("#777777"));

            actHomeSyImg.setImageResource(R.drawable.syb);
            actHomeDzImg.setImageResource(R.drawable.bdtz);
            actHomeGwcImg.setImageResource(R.drawable.gwc);
            actHomeXxImg.setImageResource(R.drawable.xx);
            actHomeWdImg.setImageResource(R.drawable.wd);

        } else if (mDuanziBoolean) {
            actHomeSyTv.setTextColor(Color.parseColor("#777777"));
            actHomeDzTv.setTextColor(Color.parseColor("#6334E6"));
            actHomeGwcTv.setTextColor(Color.parseColor("#777777"));
            actHomeXxTv.setTextColor(Color.parseColor("#777777"));
            actHomeWdTv.setTextColor(Color.parseColor("#777777"));

            actHomeSyImg.setImageResource(R.drawable.sy);
            actHomeDzImg.setImageResource(R.drawable.bdtzb);
            actHomeGwcImg.setImageResource(R.drawable.gwc);
            actHomeXxImg.setImageResource(R.drawable.xx);
            actHomeWdImg.setImageResource(R.drawable.wd);

        } else if (mShoppingBoolean) {
            actHomeSyTv.setTextColor(Color.parseColor("#777777"));
            actHomeDzTv.setTextColor(Color.parseColor("#777777"));
            actHomeGwcTv.setTextColor(Color.parseColor("#6334E6"));
            actHomeXxTv.setTextColor(Color.parseColor("#777777"));
            actHomeWdTv.setTextColor(Color.parseColor("#777777"));

            actHomeSyImg.setImageResource(R.drawable.sy);
            actHomeDzImg.setImageResource(R.drawable.bdtz);
            actHomeGwcImg.setImageResource(R.drawable.gwcb);
            actHomeXxImg.setImageResource(R.drawable.xx);
            actHomeWdImg.setImageResource(R.drawable.wd);

        } else if (mMassageBoolean) {
            actHomeSyTv.setTextColor(Color.parseColor("#777777"));
            actHomeDzTv.setTextColor(Color.parseColor("#777777"));
            actHomeGwcTv.setTextColor(Color.parseColor("#777777"));
            actHomeXxTv.setTextColor(Color.parseColor("#6334E6"));
            actHomeWdTv.setTextColor(Color.parseColor("#777777"));

            actHomeSyImg.setImageResource(R.drawable.sy);
            actHomeDzImg.setImageResource(R.drawable.bdtz);
            actHomeGwcImg.setImageResource(R.drawable.gwc);
            actHomeXxImg.setImageResource(R.drawable.xxb);
            actHomeWdImg.setImageResource(R.drawable.wd);

        } else if (mMyBoolean) {
            actHomeSyTv.setTextColor(Color.parseColor("#777777"));
            actHomeDzTv.setTextColor(Color.parseColor("#777777"));
            actHomeGwcTv.setTextColor(Color.parseColor("#777777"));
            actHomeXxTv.setTextColor(Color.parseColor("#777777"));
            actHomeWdTv.setTextColor(Color.parseColor("#6334E6"));

            actHomeSyImg.setImageResource(R.drawable.sy);
            actHomeDzImg.setImageResource(R.drawable.bdtz);
            actHomeGwcImg.setImageResource(R.drawable.gwc);
            actHomeXxImg.setImageResource(R.drawable.xx);
            actHomeWdImg.setImageResource(R.drawable.wdb);

        }
    }


    /**
     * Request code that ties the storage prompt from preDownLoad to its result in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_CODE = 1001;

    /**
     * 权限检测
     */
    private void preDownLoad() {
        // Below API 23, permissions are granted at install, so the download starts at once. From
        // API 23 the runtime grant is checked; if it is missing, it is requested, and
        // onRequestPermissionsResult resumes the download.
        if (Build.VERSION.SDK_INT < 23) {
            download();
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                download();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CODE);
            }
        }
    }

    /**
     * 开始下载
     */
    private void download() {
        // Starts UpdateAppService, then passes the url and version name from the stored update
        // response to DownloadAppUtils. response must already be set by the update callback.
        Intent intent = new Intent(this, UpdateAppService.class);
        startService(intent);
        DownloadAppUtils.download(this, response.data.url, this.response.data.ver_name);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE) {
            // An empty grantResults array, which Android passes when the prompt is cancelled,
            // counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                download();
            } else {
                ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.Callback() {
                    @Override
                    public void callback(int status) {
                        // Status 1 opens this app's system settings page, addressed by the package
                        // name, so the user can grant storage there. Any other status does
                        // nothing.
                        if (status == 1) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }
                    }
                });
                dialog.setContent("暂无读写SD卡权限\n是否前往设置？").show();
            }
        }
    }
}
