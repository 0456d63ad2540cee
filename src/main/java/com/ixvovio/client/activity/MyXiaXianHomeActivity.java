/*
 * Shows the logged-in user's downline in three levels, with a total count, a count per level and a
 * list for the selected level. After initView sets the layout and binds the views, initData
 * attaches an adapter over the shared userBeans list and posts a request to api/my/child/list. On
 * a successful reply the parsed GroupEntity is kept, the counts are written, and level 1 is
 * listed. Tapping a level tab moves the indicator and refills userBeans from that level's list.
 * Taps made before data arrives only move the indicator. Other taps close the screen, open
 * MyXiaXianActivity with the stored user id, or open FengXiangActivity.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.view.View;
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
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.adapter.ItemXiaxianAdapter;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.GroupEntity;
import com.ixvovio.client.bean.GroupResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件描述：下线页面
 */
public class MyXiaXianHomeActivity extends BaseActivity {

    @Bind(R.id.my_xiaxian_home_back)
    ImageView myXiaxianHomeBack;
    @Bind(R.id.my_xiaxian_team_name)
    TextView myXiaxianTeamName;
    @Bind(R.id.my_xiaxian_home_peppo)
    TextView myXiaxianHomePeppo;
    @Bind(R.id.my_xiaxian_home_look)
    TextView myXiaxianHomeLook;
    @Bind(R.id.my_xiaxian_home_yiji_v)
    View myXiaxianHomeYijiV;
    @Bind(R.id.my_xiaxian_home_yiji_lin)
    LinearLayout myXiaxianHomeYijiLin;
    @Bind(R.id.my_xiaxian_home_erji_v)
    View myXiaxianHomeErjiV;
    @Bind(R.id.my_xiaxian_home_erji_lin)
    LinearLayout myXiaxianHomeErjiLin;
    @Bind(R.id.my_xiaxian_home_sanji_v)
    View myXiaxianHomeSanjiV;
    @Bind(R.id.my_xiaxian_home_sanji_lin)
    LinearLayout myXiaxianHomeSanjiLin;
    @Bind(R.id.my_xiaxian_home_list)
    ListView myXiaxianHomeList;
    @Bind(R.id.my_xiaxian_home_shame)
    TextView myXiaxianHomeShame;
    @Bind(R.id.my_xiaxian_home_yiji_num)
    TextView myXiaxianHomeYijiNum;
    @Bind(R.id.my_xiaxian_home_erji_num)
    TextView myXiaxianHomeErjiNum;
    @Bind(R.id.my_xiaxian_home_sanji_num)
    TextView myXiaxianHomeSanjiNum;
    /**
     * The adapter wraps userBeans itself, so the list is refilled in place and the adapter
     * notified rather than a new adapter being created.
     */
    private ItemXiaxianAdapter itemXiaxianAdapter;
    /**
     * Stays null until a reply passes both the isSuccess and the non-null data checks; refushList
     * relies on this to do nothing before then.
     */
    private GroupEntity mGroupEntity;
    //list数据集合
    private List<GroupEntity.UserBean> userBeans = new ArrayList<>();


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_xiaxian_home);
        // Binding must follow setContentView, because every bound view is looked up in the layout
        // that call installs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        itemXiaxianAdapter = new ItemXiaxianAdapter(MyXiaXianHomeActivity.this, userBeans);
        // myXiaxianHomeList must already be bound at this point, otherwise setAdapter is called on
        // null.
        myXiaxianHomeList.setAdapter(itemXiaxianAdapter);
        // The request is started only after the adapter is attached, so the success callback can
        // fill userBeans and notify an adapter that already exists.
        getInitData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.my_xiaxian_home_back, R.id.my_xiaxian_home_look, R.id.my_xiaxian_home_yiji_lin, R.id.my_xiaxian_home_erji_lin, R.id.my_xiaxian_home_sanji_lin, R.id.my_xiaxian_home_shame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_xiaxian_home_back:
                getActivity().finish();
                break;
            case R.id.my_xiaxian_home_look:
                Intent intent = new Intent(MyXiaXianHomeActivity.this, MyXiaXianActivity.class);
                // The value stored under the preference key "USERID" is passed on as the "userId"
                // extra for the next screen.
                intent.putExtra("userId", SharedPreferencesUtils.getInstance(getActivity()).getString("USERID"));
                startActivity(intent);
                break;
            case R.id.my_xiaxian_home_yiji_lin:
                // Exactly one of the three indicators is visible at a time. INVISIBLE keeps the
                // hidden ones' space in the layout, so the tabs do not shift.
                myXiaxianHomeYijiV.setVisibility(View.VISIBLE);
                myXiaxianHomeErjiV.setVisibility(View.INVISIBLE);
                myXiaxianHomeSanjiV.setVisibility(View.INVISIBLE);
                // If no data has loaded yet, this call returns at once, and only the indicator
                // changes.
                refushList(1);
                break;
            case R.id.my_xiaxian_home_erji_lin:
                myXiaxianHomeYijiV.setVisibility(View.INVISIBLE);
                myXiaxianHomeErjiV.setVisibility(View.VISIBLE);
                myXiaxianHomeSanjiV.setVisibility(View.INVISIBLE);
                refushList(2);

                break;
            case R.id.my_xiaxian_home_sanji_lin:
                myXiaxianHomeYijiV.setVisibility(View.INVISIBLE);
                myXiaxianHomeErjiV.setVisibility(View.INVISIBLE);
                myXiaxianHomeSanjiV.setVisibility(View.VISIBLE);
                refushList(3);
                break;
            case R.id.my_xiaxian_home_shame:
                startActivity(FengXiangActivity.class);
                break;
            default:
                break;
        }
    }

    //获取初始数据
    private void getInitData() {
        // No parameters are sent; the map stays empty.
        HashMap map = new HashMap();
        RestClient
                .sBuilder()
                .params(map)
                .url("api/my/child/list")
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        log("" + response);
                        if (response != null) {
                            // The reply is parsed into GroupResponse. Only when it reports success
                            // and carries data is state replaced; any other reply leaves the
                            // screen as it was and shows no message.
                            GroupResponse groupResponse = new Gson().fromJson(response, GroupResponse.class);
                            if (groupResponse.isSuccess()) {
                                if (groupResponse.data != null) {
                                    mGroupEntity = groupResponse.data;
                                    initDataView();
                                }
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        // A server error is logged and shown as a generic failure toast. A
                        // connection failure goes to the failure callback below instead.
                        log(msg);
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

    //设置数据返回后布局中的值填充
    private void initDataView() {
        // Concatenating with an empty string turns the count into text whatever its type; an int
        // passed directly to setText would be taken as a string resource id.
        myXiaxianHomePeppo.setText("" + mGroupEntity.all_num);
        // Each tab label joins its level name and count, e.g. l1_num of 5 gives "一级(5)".
        myXiaxianHomeYijiNum.setText("一级(" + mGroupEntity.l1_num + ")");
        myXiaxianHomeErjiNum.setText("二级(" + mGroupEntity.l2_num + ")");
        myXiaxianHomeSanjiNum.setText("三级(" + mGroupEntity.l3_num + ")");
        // Every successful load lists level 1 again, whatever tab was chosen before.
        refushList(1);
    }

    //刷新页列表数据
    private void refushList(int leave) {
        // 数据尚未加载成功时不刷新
        if (mGroupEntity == null) {
            return;
        }
        // Values 1 to 3 select l1_list to l3_list; any other value leaves the list as it is.
        // Example: tapping the second tab when l2_list holds 4 users clears userBeans, adds those
        // 4, and the adapter redraws with 4 rows.
        switch (leave) {
            case 1:
                userBeans.clear();
                userBeans.addAll(mGroupEntity.l1_list);
                itemXiaxianAdapter.notifyDataSetChanged();
                break;

            case 2:
                userBeans.clear();
                userBeans.addAll(mGroupEntity.l2_list);
                itemXiaxianAdapter.notifyDataSetChanged();
                break;

            case 3:
                userBeans.clear();
                userBeans.addAll(mGroupEntity.l3_list);
                itemXiaxianAdapter.notifyDataSetChanged();
                break;
        }
    }

}
