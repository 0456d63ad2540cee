/*
 * About screen with a back button and three rows, each opening TextStringActivity with a different
 * integer "type" extra. initView sets the layout and then binds the annotated views, which also
 * wires their clicks to onViewClicked. initData and initEvent add nothing beyond the base class.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;

public class AboutActivity extends BaseActivity {


    @Bind(R.id.about_back)
    ImageView aboutBack;
    @Bind(R.id.about_sm)
    LinearLayout aboutSm;
    @Bind(R.id.about_bz)
    LinearLayout aboutBz;
    @Bind(R.id.about_ys)
    LinearLayout aboutYs;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_about);


        // Binding must follow setContentView, because the required views are looked up in the
        // layout just set and a missing one makes binding fail.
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

    @OnClick({R.id.about_back, R.id.about_sm, R.id.about_bz, R.id.about_ys})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes this screen without starting anything.
            case R.id.about_back:
                getActivity().finish();
                break;
            case R.id.about_sm: {
                Intent intent = new Intent(getActivity(), TextStringActivity.class);
                // The rows sm, bz and ys pass types 3, 4 and 5 under the key "type", so changing a
                // value changes what the receiving screen is given.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            }
            case R.id.about_bz: {
                Intent intent = new Intent(getActivity(), TextStringActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            }
            case R.id.about_ys: {
                Intent intent = new Intent(getActivity(), TextStringActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            }
        }
    }
}
