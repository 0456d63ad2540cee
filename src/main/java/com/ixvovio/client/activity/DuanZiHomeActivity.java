/*
 * Displays the 段子 home layout with a back arrow and an image, and pressing the arrow finishes the
 * activity. initData and initEvent only defer to BaseActivity.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;

/**
 * 段子首页
 */
public class DuanZiHomeActivity extends BaseActivity {

    @Bind(R.id.duanzi_home_img)
    ImageView duanziHomeImg;
    @Bind(R.id.duanzi_home_back)
    ImageView duanziHomeBack;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_duanzi_home);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.duanzi_home_back, R.id.duanzi_home_img})
    public void onViewClicked(View view) {
        // Only the back arrow has an action; the duanzi_home_img case is empty, so tapping the
        // image does nothing.
        switch (view.getId()) {
            case R.id.duanzi_home_back:
                getActivity().finish();
                break;
            case R.id.duanzi_home_img:
                break;
        }
    }
}
