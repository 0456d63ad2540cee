/*
 * A screen that binds a back view, a year row, a money text, a RelativeLayout, two status texts
 * and a list. initData fills the list with a new ItemFengHongAdapter. The generated binder sets
 * the fields and click routing when ButterKnife.bind runs in initView.
 */
package com.ixvovio.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.adapter.ItemFengHongAdapter;
import com.ixvovio.client.base.BaseActivity;

public class FengHongActivity extends BaseActivity {

    @Bind(R.id.fenhong_back)
    ImageView fenhongBack;
    @Bind(R.id.fenhong_year)
    TextView fenhongYear;
    @Bind(R.id.fenhong_year_lin)
    LinearLayout fenhongYearLin;
    @Bind(R.id.fenhong_year_money)
    TextView fenhongYearMoney;
    @Bind(R.id.relat_1)
    RelativeLayout relat1;
    @Bind(R.id.fenhong_list)
    ListView fenhongList;
    @Bind(R.id.fenhong_year_daijiesuan)
    TextView fenhongYearDaijiesuan;
    @Bind(R.id.fenhong_year_yijiesuan)
    TextView fenhongYearYijiesuan;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_fenghong);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // fenhongList is non-null here only if ButterKnife.bind in initView has already run. The
        // adapter gets no arguments, so its rows come from the adapter alone.
        fenhongList.setAdapter(new ItemFengHongAdapter());
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }


    @OnClick({R.id.fenhong_back, R.id.fenhong_year_lin, R.id.fenhong_year_daijiesuan,
            R.id.fenhong_year_yijiesuan})
    public void onViewClicked(View view) {
        // Only the back id has a case in this switch: it finishes the activity.
        switch (view.getId()) {
            case R.id.fenhong_back:
                getActivity().finish();
                break;
        }
    }
}
