/*
 * Shows the current user's downline team and lets the user narrow it by partner level and by name.
 * initView loads the layout, binds the views and reads "userId" from the intent. initData builds
 * the level options, attaches the adapter and posts a request for the team. A successful reply is
 * kept in mGroupEntity, and its title and full member list are shown. The level picker and the
 * search icon both go through refushList, which refills the adapter's shared userBeans list in
 * place. The picker stores mLevel and clears the keyword, and the search reuses mLevel.
 */
package com.ixvovio.client.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.adapter.ItemXiaxianAdapter;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.GroupEntity;
import com.ixvovio.client.bean.GroupResponse;
import com.ixvovio.client.bean.LevelEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 我的下线
public class MyXiaXianActivity extends BaseActivity {
    @Bind(R.id.my_xiaxian_back)
    ImageView myXiaxianBack;
    @Bind(R.id.my_xiaxian_team_name)
    TextView myXiaxianTeamName;
    @Bind(R.id.my_xiaxian_hhr_dj_name)
    TextView myXiaxianHhrDjName;
    @Bind(R.id.my_xiaxian_hhr_dj_lin)
    LinearLayout myXiaxianHhrDjLin;
    @Bind(R.id.my_xiaxian_hhr_name_edit)
    EditText myXiaxianHhrNameEdit;
    @Bind(R.id.my_xiaxian_hhr_name_img)
    ImageView myXiaxianHhrNameImg;
    @Bind(R.id.xiaxian_list)
    ListView xiaxianList;
    @Bind(R.id.my_xiaxian_shame)
    TextView myXiaxianShame;
    private ItemXiaxianAdapter itemXiaxianAdapter;
    /**
     * The adapter receives this exact instance, so refushList only clears and refills it and must
     * never replace it.
     */
    private List<GroupEntity.UserBean> userBeans = new ArrayList<>();

    /**
     * A new picker is built on each open of the level row.
     */
    private OptionsPickerView<LevelEntity> levelView; // 条件选择器
    private List<LevelEntity> levelEntities = new ArrayList<>();

    /**
     * -1 means no level filter, matching the first picker entry "全部".
     */
    private int mLevel = -1;
    private String userId;

    /**
     * Stays null until the team request succeeds; refushList returns early while it is null.
     */
    private GroupEntity mGroupEntity;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_my_xiaxian);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");

    }

    @Override
    public void initData() {
        // xiaxianList is used here, so ButterKnife.bind in initView must already have run.
        super.initData();

        // The list order is the picker's row order. The level values pick the lists in refushList:
        // 3, 2 and 1 give l3_list, l2_list and l1_list, and -1 gives all_list.
        levelEntities.add(new LevelEntity(-1, "全部"));
        levelEntities.add(new LevelEntity(3, "初级合伙人"));
        levelEntities.add(new LevelEntity(2, "中级合伙人"));
        levelEntities.add(new LevelEntity(1, "高级合伙人"));

        itemXiaxianAdapter = new ItemXiaxianAdapter(this, userBeans);
        xiaxianList.setAdapter(itemXiaxianAdapter);

        // The request is sent only after the adapter is attached, so a reply always has somewhere
        // to show its data.
        getInitData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.my_xiaxian_back, R.id.my_xiaxian_hhr_dj_lin, R.id.my_xiaxian_hhr_name_img, R.id.my_xiaxian_shame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_xiaxian_back:
                getActivity().finish();
                break;
            case R.id.my_xiaxian_hhr_dj_lin:

                //级别弹出框
                // 合伙人级别选择器
                initHangyePickerViewOptionPickerView();

                break;
            case R.id.my_xiaxian_hhr_name_img:
                // Searches within the level last chosen in the picker, using the trimmed text.
                // With mLevel 2 and "  li ", members of l2_list whose username contains "li" are
                // shown.
                refushList(mLevel, myXiaxianHhrNameEdit.getText().toString().trim());
                break;
            case R.id.my_xiaxian_shame:
                startActivity(FengXiangActivity.class);
                break;
        }
    }


    private void getInitData() {
        HashMap<String, Object> params = new HashMap<>();
        // The user id travels in the path and the params map is empty.
        RestClient.sBuilder()
                .params(params)
                .url("api/my/child/view/" + userId)
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        log("" + response);
                        if (response != null) {
                            GroupResponse groupResponse = new Gson().fromJson(response, GroupResponse.class);
                            // A reply that reports failure, or has no data, leaves the screen and
                            // mGroupEntity unchanged.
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


    private void initDataView() {
        myXiaxianTeamName.setText(mGroupEntity.title);
        // The first fill shows every user unfiltered; mLevel is left as it is.
        refushList(-1,null);

    }


    /**
     * Builds a fresh copy of one level list, then filters it by name. Level 1, 2 and 3 pick
     * l1_list, l2_list and l3_list; -1 or any other value falls to all_list. A null or empty
     * keyword skips the filter.
     */
    private void refushList(int level, String keyword) {
        // Nothing to show before the team has arrived.
        if (mGroupEntity == null) {
            return;
        }
        // Members are gathered in a separate list first, so userBeans can be cleared and refilled
        // without reading from itself.
        List<GroupEntity.UserBean> levelUsers = new ArrayList<>();
        switch (level) {
            case 1:
                levelUsers.addAll(mGroupEntity.l1_list);
                break;
            case 2:
                levelUsers.addAll(mGroupEntity.l2_list);
                break;
            case 3:
                levelUsers.addAll(mGroupEntity.l3_list);
                break;
            default:
                levelUsers.addAll(mGroupEntity.all_list);
                break;
        }
        userBeans.clear();
        // Matching is a case-sensitive substring test. Members with a null or empty username are
        // dropped when a keyword is given, but kept when it is not.
        if(!TextUtils.isEmpty(keyword)){
            for (GroupEntity.UserBean userBean : levelUsers) {
                if (!TextUtils.isEmpty(userBean.username) && userBean.username.contains(keyword)){
                    userBeans.add(userBean);
                }
            }

        }else {
            userBeans.addAll(levelUsers);
        }

        // Needed because the adapter's list was changed in place.
        itemXiaxianAdapter.notifyDataSetChanged();
    }


    /**
     * 设置条件选择器
     */

    public void initHangyePickerViewOptionPickerView() {
        //条件选择器
        levelView =
                new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        //返回的分别是三个级别的选中位置
                        myXiaxianHhrDjName.setText(levelEntities.get(options1).levelName);
                        mLevel = levelEntities.get(options1).level;
                        // Choosing a level clears the search text and passes "", which skips the
                        // name filter, so the field and the list stay consistent.
                        myXiaxianHhrNameEdit.setText("");
                        refushList(mLevel, "");
                    }
                }).setSubCalSize(13)        //确定和取消文字大小
                        .setSubmitColor(Color.parseColor("#6334E6"))            //确定按钮文字颜色
                        .setCancelColor(Color.parseColor("#707070"))//取消按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#FFFFFF"))       //标题背景颜色
                        .setContentTextSize(13)                //设置滚轮文字大小
                        .setLineSpacingMultiplier(3)
                        .build();


        //设置一级列表数据
        levelView.setNPicker(levelEntities, null, null);

        //显示条件对话框
        levelView.show();
    }

}
