/*
 * Search screen that shows saved search history and server-supplied hot words as labels, and opens
 * GoodsListActivity with the chosen or typed text as the "text" extra. History is stored in
 * preferences under FIND_LIST as comma-terminated entries and mirrored in findRecord. initData
 * loads findRecord, and onViewClicked appends to it or clears it. Hot words are fetched once in
 * initData and collected in rechi.
 */
package com.ixvovio.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseActivity;
import com.ixvovio.client.bean.ReCiBean;
import com.ixvovio.client.view.LineBreakLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindGoodsActivity extends BaseActivity {

    @Bind(R.id.find_goods_back)
    ImageView findGoodsBack;
    @Bind(R.id.find_goods_edit)
    EditText findGoodsEdit;
    @Bind(R.id.find_goods_qc)
    ImageView findGoodsQc;
    @Bind(R.id.find_goods_find)
    TextView findGoodsFind;
    @Bind(R.id.find_goods_line_1)
    LineBreakLayout findGoodsLine1;
    @Bind(R.id.find_goods_line_2)
    LineBreakLayout findGoodsLine2;
    @Bind(R.id.find_lishi_tv)
    TextView findLishiTv;
    @Bind(R.id.find_lishi_lin)
    LinearLayout findLishiLin;

    /**
     * Comma-terminated history, for example "shoes,bag,".
     */
    private String findRecord; //SharedPreferencesUtils中取出的值
    /**
     * Hot words gathered from the reply; they are added here and never removed.
     */
    private List<String> rechi = new ArrayList<>();
    private ReCiBean bean ; //热词的bean

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_find_goods);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        //搜索历史
        findRecord = SharedPreferencesUtils.getInstance(getActivity()).getString("FIND_LIST");
        // A null or empty history hides the history section.
        if (findRecord != null && !findRecord.equals("")) {
            findLishiLin.setVisibility(View.VISIBLE);
            // split drops the trailing empty piece, so "shoes,bag," yields the two labels shoes
            // and bag.
            String strs[] = findRecord.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < strs.length; i ++) {
                list.add(strs[i]);
            }
            findGoodsLine1.setLables(list, false);
        } else {
            findLishiLin.setVisibility(View.GONE);
        }
        Map<String, String> params = new HashMap<>();
        // GET with no parameters for the hot-word list; on success the reply is parsed into bean.
        RestClient.sBuilder().url("api/search_word").params(params).loader(getActivity()).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    bean = gson.fromJson(response, ReCiBean.class);
                    // Code 0 means success here. Code 9000 ends the session through finishActivity
                    // and opens LoginActivity, and any other code shows the server message.
                    if (bean.getCode() == 0) {
                        for(int i = 0; i < bean.getData().getList().size(); i ++) {
                            rechi.add(bean.getData().getList().get(i).getWord());
                            // Runs once per word with the growing list, so after the last word the
                            // layout holds every hot word in reply order.
                            findGoodsLine2.setLables(rechi, false);
                        }
                    } else if (bean.getCode() == 9000) {
                        toast("登录失效，请重新登录");
                        MyApplication.finishActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        toast(bean.getMsg());
                    }
                }
            }
        }).error(new IError() {
            @Override
            public void OnError(int code, String msg) {
                toast("访问失败");
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                toast("链接超时，请重试");
            }
        }).build().get();

        // Tapping a hot word or a history label opens the goods list with that label's text.
        findGoodsLine2.setOnItemClickLisener(new LineBreakLayout.OnItemClickLisener() {
            @Override
            public void onClick(View v, String text) {
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                intent.putExtra("text", text);
                startActivity(intent);
            }
        });

        findGoodsLine1.setOnItemClickLisener(new LineBreakLayout.OnItemClickLisener() {
            @Override
            public void onClick(View v, String text) {
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                intent.putExtra("text", text);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.find_goods_back, R.id.find_goods_qc, R.id.find_goods_find, R.id.find_lishi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_goods_back: //返回
                getActivity().finish();
                break;
            case R.id.find_goods_qc: //清除
                // Clears only the box; the history is untouched.
                findGoodsEdit.setText("");
                break;
            case R.id.find_goods_find: //查找
                // The text is trimmed, so input of only spaces counts as empty and shows the
                // prompt.
                String text = findGoodsEdit.getText().toString().trim();
                if (!text.equals("")) { //不为空
                    findLishiLin.setVisibility(View.VISIBLE);
                    findGoodsLine1.setVisibility(View.VISIBLE);
                    // After a clear, findRecord is empty rather than null, so this branch runs
                    // then too. It passes true to setLables for the new label, while the
                    // first-entry branch passes false.
                    if (findRecord != null) {
                        List<String> list = new ArrayList<>();
                        list.add(text);
                        findGoodsLine1.setLables(list, true);
                        // Appending keeps the comma-terminated form: "shoes," plus bag gives
                        // "shoes,bag,". The same text searched twice is stored twice.
                        findRecord += text + ",";
                        SharedPreferencesUtils.getInstance(getActivity()).saveString("FIND_LIST", findRecord);
                        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                        intent.putExtra("text", text);
                        startActivity(intent);
                    } else {
                        // A null history starts fresh with just this entry and its trailing comma.
                        findRecord = text + ",";
                        SharedPreferencesUtils.getInstance(getActivity()).saveString("FIND_LIST", findRecord);
                        List<String> list = new ArrayList<>();
                        list.add(text);
                        findGoodsLine1.setLables(list, false);
                        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                        intent.putExtra("text", text);
                        startActivity(intent);
                    }
                } else { //空
                    toast("请输入内容..");
                }
                break;
            case R.id.find_lishi_tv:
                toast("清除成功");
                // The field, the stored value and the labels are reset together, so the next
                // search starts from an empty history.
                findRecord = "";
                SharedPreferencesUtils.getInstance(getActivity()).saveString("FIND_LIST", "");
                List<String> list = new ArrayList<>();
                // The history layout is given an empty list, and both it and its container are
                // hidden.
                findGoodsLine1.setLables(list, false);
                findLishiLin.setVisibility(View.GONE);
                findGoodsLine1.setVisibility(View.GONE);
                break;
        }
    }
}
