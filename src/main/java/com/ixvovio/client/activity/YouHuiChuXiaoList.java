/*
 * Shows a promotions list: initView inflates the layout and binds views, initData attaches an
 * ItemYouHuiChuXiaoAdapter to the ListView, and onViewClicked handles the back button and the
 * header image.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.adapter.ItemYouHuiChuXiaoAdapter;
import com.ixvovio.client.base.BaseActivity;

public class YouHuiChuXiaoList extends BaseActivity {
    @Bind(R.id.youhuichuxiao_back)
    ImageView youhuichuxiaoBack;
    @Bind(R.id.youhuichuxiao_img)
    ImageView youhuichuxiaoImg;
    @Bind(R.id.youhuichuxiao_list)
    ListView youhuichuxiaoList;
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_youhuichuxiao_list);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();
        // The ListView must already be bound by initView when this runs, otherwise
        // youhuichuxiaoList is null here.
        youhuichuxiaoList.setAdapter(new ItemYouHuiChuXiaoAdapter());
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.youhuichuxiao_back, R.id.youhuichuxiao_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.youhuichuxiao_back:
                getActivity().finish();
                break;
            // Clicks on the image reach this case but take no action.
            case R.id.youhuichuxiao_img:
                break;
        }
    }
}
