/*
 * Shows a list of notices in which every row opens the same promotions list screen, and closes
 * when the back button is tapped. Views are bound in initView, so initData can rely on tongzhiList
 * being set.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.adapter.ItemTongZhiAdapter;
import com.ixvovio.client.base.BaseActivity;

public class TongZhiActivity extends BaseActivity {

    @Bind(R.id.tongzhi_back)
    ImageView tongzhiBack;
    @Bind(R.id.tongzhi_list)
    ListView tongzhiList;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_tongzhi);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is built with no data passed in, so the rows it shows come from the adapter
        // itself.
        tongzhiList.setAdapter(new ItemTongZhiAdapter());
        tongzhiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position and id are ignored, so every row leads to the same screen.
                startActivity(YouHuiChuXiaoList.class);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick(R.id.tongzhi_back)
    public void onViewClicked() {
        getActivity().finish();
    }
}
