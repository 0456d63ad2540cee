/*
 * Shows a screen whose ListView is filled by an ItemXZQImgAdapter created in initData. Three views
 * are routed to onViewClicked, but only the back button has a case. It finishes the activity, and
 * clicks on the other two fall through the switch with no effect.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.adapter.ItemXZQImgAdapter;
import com.ixvovio.client.base.BaseActivity;

public class XiangZhuanQianActivity extends BaseActivity {

    @Bind(R.id.xiangzhuanqian_back)
    ImageView xiangzhuanqianBack;
    @Bind(R.id.xiangzhuanqian_img_list)
    ListView xiangzhuanqianImgList;
    @Bind(R.id.xiangzhuanqian_zhuanqian)
    TextView xiangzhuanqianZhuanqian;
    @Bind(R.id.xiangzhuanqian_yaoqing)
    LinearLayout xiangzhuanqianYaoqing;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_xiangzhuanqian);
        // Binding follows setContentView because ButterKnife looks the @Bind ids up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the bound ListView, so initView must have run before this.
        xiangzhuanqianImgList.setAdapter(new ItemXZQImgAdapter());
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.xiangzhuanqian_back, R.id.xiangzhuanqian_yaoqing, R.id.xiangzhuanqian_zhuanqian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xiangzhuanqian_back:
                getActivity().finish();
                break;
        }
    }
}
