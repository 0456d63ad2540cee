/*
 * A screen with two image views: the back view closes the activity and the other opens
 * DuanZiHomeActivity. ButterKnife.bind installs the views and click routing through the generated
 * view binder.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;

public class DuanZiMassageActivity extends BaseActivity {

    @Bind(R.id.duanzi_massage_img)
    ImageView duanziMassageImg;
    @Bind(R.id.duanzi_massage_back)
    ImageView duanziMassageBack;

    @Override
    public void initView() {
        super.initView();
        // The layout has to be set before ButterKnife.bind, because binding looks up the bound ids
        // in this layout and fails if any is missing.
        setContentView(R.layout.activity_duanzi_massage);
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


    @OnClick({R.id.duanzi_massage_back, R.id.duanzi_massage_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.duanzi_massage_back:
                getActivity().finish();
                break;
            case R.id.duanzi_massage_img:
                startActivity(DuanZiHomeActivity.class);
                break;
        }
    }
}
