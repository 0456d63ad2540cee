/*
 * Edits a personal signature and hands it back to the screen that opened this one. initData
 * prefills the field from the "sign" extra, and initEvent adds a watcher that shows how many of 30
 * characters remain. The confirm button returns the trimmed text under "sign" with result code
 * 3000, while back finishes with no result. The caller receives the text only if it started this
 * screen for a result.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvovio.client.R;
import com.ixvovio.client.base.BaseActivity;

public class UserMassageQianMingActivity extends BaseActivity {


    @Bind(R.id.user_massage_qianming_back)
    ImageView userMassageQianmingBack;
    @Bind(R.id.user_massage_qianming_ok)
    TextView userMassageQianmingOk;
    @Bind(R.id.user_massage_qianming_edit)
    EditText userMassageQianmingEdit;
    @Bind(R.id.user_massage_qianming_num)
    TextView userMassageQianmingNum;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_qianming);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Null when the caller passes no "sign" extra, which leaves the field empty.
        String sign = getIntent().getStringExtra("sign");
        if (sign != null){
            // The counter changes only through the watcher added in initEvent, so it reflects this
            // prefilled text only if that watcher is registered before this call.
            userMassageQianmingEdit.setText(sign);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        userMassageQianmingEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Remaining is 30 minus the untrimmed length, e.g. 12 typed characters show "18";
                // concatenating "" makes a String so setText(CharSequence) is chosen instead of
                // setText(int), which would treat the number as a resource id.
                userMassageQianmingNum.setText(30 - text.length() +"");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.user_massage_qianming_back, R.id.user_massage_qianming_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_massage_qianming_back:
                getActivity().finish();
                break;
            case R.id.user_massage_qianming_ok:

                // The target class in this intent does not route the result; setResult delivers
                // the extras to whichever activity started this one.
                Intent intent = new Intent(getActivity(),UserMassageActivity.class);
                if (!userMassageQianmingEdit.getText().toString().trim().equals("")) {
                    intent.putExtra("sign", userMassageQianmingEdit.getText().toString().trim());
                    // 3000 is the result code the caller has to match to read "sign".
                    setResult(3000, intent);
                    getActivity().finish();
                } else {
                    // Whitespace-only input counts as empty, so nothing is returned and the screen
                    // stays open.
                    toast("请输入签名");
                }
                break;
        }
    }
}
