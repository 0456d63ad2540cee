/*
 * Shows shipment tracking. The waybill number and carrier name come from the launching Intent. The
 * LogisticsEntity entries, if passed under entities, are shown through a LogisticAdapter in a
 * NoScrollListView.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.adapter.LogisticAdapter;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.LogisticsEntity;
import com.ixvovio.client.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：物流信息
 */

public class LogisticsActivity extends BaseActivity {


    @Bind(R.id.tv_no)
    TextView tvNo;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.nlv_list)
    NoScrollListView nlvList;

    private String logisticNo,logisticName;

    private List<LogisticsEntity> logisticsEntities;
    private LogisticAdapter logisticAdapter;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        logisticNo = intent.getStringExtra("logisticNo");
        logisticName = intent.getStringExtra("logisticName");
        // A missing logisticNo or logisticName extra is null, and string concatenation then shows
        // the text null after the label.
        tvNo.setText("运单号：" + logisticNo);
        tvCompany.setText("物流公司：" + logisticName);

        // Without an entities extra an empty list is used, so the adapter always receives a
        // non-null list. When the extra is present, it must be a Serializable list of
        // LogisticsEntity for the cast to hold.
        if (intent.hasExtra("entities"))
            logisticsEntities = (List<LogisticsEntity>) intent.getSerializableExtra("entities");
        else
            logisticsEntities = new ArrayList<>();

        logisticAdapter = new LogisticAdapter(this, logisticsEntities);
        nlvList.setAdapter(logisticAdapter);


    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
