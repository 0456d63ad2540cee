/*
 * Shows the user's notice list. Each time the fragment resumes, it posts to api/my/notice, parses
 * the reply with Gson into MassageListBean and installs a fresh ItemMassageListAdapter on a
 * swipe-menu list. A row's swipe action posts that row's id to api/my/notice/delete and, on
 * success, drops the row locally. A row tap parses the row's link and may open one of two detail
 * activities. The load, tap and delete paths all share the response held in bean and index it by
 * row position; reply code 0 means success, 9000 leads to login, and any other code is toasted.
 */
package com.ixvovio.client.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.hankkin.library.RefreshSwipeMenuListView;
import com.hankkin.library.SwipeMenu;
import com.hankkin.library.SwipeMenuCreator;
import com.hankkin.library.SwipeMenuItem;
import com.belvabex.core.network.RestClient;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.PingGouMassageActivity;
import com.ixvovio.client.activity.PingTuanMassageActivity;
import com.ixvovio.client.adapter.ItemMassageListAdapter;
import com.ixvovio.client.app.MyApplication;
import com.ixvovio.client.base.BaseFragment;
import com.ixvovio.client.bean.BaseResponseBean;
import com.ixvovio.client.bean.MassageListBean;

import java.util.HashMap;

public class MassageFragment extends BaseFragment {

    @Bind(R.id.frag_massage_img)
    ImageView fragMassageImg;
    @Bind(R.id.frag_massage_list)
    RefreshSwipeMenuListView fragMassageList;
    private ItemMassageListAdapter itemMassageListAdapter;
    /**
     * Holds the last shown response. The click and delete handlers index its inner list by row
     * position, so it must stay in the same order as the rows shown.
     */
    private MassageListBean bean;


    public MassageFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_massage, container, false);
        // ButterKnife.bind fills the @Bind fields from this view, so any later use of
        // fragMassageList depends on this call having run first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        super.initView();

        // Both refresh features are switched off, so the list only changes through onResume
        // reloads and swipe deletions.
        fragMassageList.setLoading(false);
        fragMassageList.setPullRefreshEnable(false);

        // The creator adds exactly one red item, 80dp wide, with a white title of size 16. Because
        // it is the only item, the click listener ignores menu and index.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item = new SwipeMenuItem(getActivity());
                item.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                item.setWidth(ConvertUtils.dp2px(80));
                item.setTitle("删除");
                item.setTitleSize(16);
                item.setTitleColor(Color.WHITE);
                menu.addMenuItem(item);
            }
        };
        fragMassageList.setMenuCreator(creator);
        // position is the swiped row, and delItem looks up that same index in bean's inner list.
        fragMassageList.setOnMenuItemClickListener(new RefreshSwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(final int position, SwipeMenu menu, int index) {
                delItem(position);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onResume() {
        // Loading here rather than in initData fetches the list again every time the fragment
        // returns to the foreground, for example after coming back from a detail screen.
        super.onResume();

        // The map stays empty, so the request carries no parameters.
        HashMap<String, Object> param = new HashMap<>();
        RestClient.sBuilder()
                .params(param)
                .url("api/my/notice")
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            final MassageListBean bean = gson.fromJson(response, MassageListBean.class);
                            // Only a code-0 reply replaces bean and the adapter. On any other
                            // code, the previous bean and rows stay as they were.
                            if (bean.getCode() == 0) {
                                MassageFragment.this.bean = bean;
                                itemMassageListAdapter = new ItemMassageListAdapter(getActivity(),
                                        bean.getData().getData());
                                fragMassageList.setAdapter(itemMassageListAdapter);
                            }else if (bean.getCode() == 9000) {
                                toast("登录失效，请重新登录");
                                // A 9000 reply calls MyApplication.finishActivity and then starts
                                // LoginActivity after the toast.
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            }else {
                                toast(bean.getMsg());
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        toast("访问失败");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        toast("链接超时，请重试");
                    }
                })
                .build()
                .post();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        fragMassageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row whose link is null or empty does nothing when tapped.
                if (bean.getData().getData().get(position).getLink()==null
                        ||bean.getData().getData().get(position).getLink().equals("")){
                    return;
                }
                // The link is split on '_'. For example, '3_41_900' gives ['3','41','900'] and
                // opens PingGouMassageActivity with id '41' and orderid '900', while a '2' prefix
                // opens PingTuanMassageActivity with the same extras. Fewer than three parts, or
                // any other prefix, leaves the tap without effect, and parts after the third are
                // ignored.
                String[] link = bean.getData().getData().get(position).getLink().split("_");
                if (link!=null&&link.length>2){
                    if (link[0].equals("3")){
                        Intent intent = new Intent(getActivity(), PingGouMassageActivity.class);
                        intent.putExtra("id",link[1]);
                        intent.putExtra("orderid",link[2]);
                        startActivity(intent);
                    }else if (link[0].equals("2")){
                        Intent intent = new Intent(getActivity(), PingTuanMassageActivity.class);
                        intent.putExtra("id",link[1]);
                        intent.putExtra("orderid",link[2]);
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Sends the row's id as a string under "id". On code 0, it removes the entry at the same
     * position from bean's inner list and calls notifyDataSetChanged instead of reloading from the
     * server. On any other outcome, the row stays in place.
     */
    private void delItem(final int position) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", "" + bean.getData().getData().get(position).getId());
        RestClient.sBuilder()
                .params(param)
                .url("api/my/notice/delete")
                .loader(getActivity())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        if (response!=null){
                            Gson gson = new Gson();
                            // Only code and msg are read from the delete reply, so
                            // BaseResponseBean is enough here.
                            BaseResponseBean bean1 = gson.fromJson(response, BaseResponseBean.class);
                            if (bean1.getCode()==0){
                                bean.getData().getData().remove(position);
                                itemMassageListAdapter.notifyDataSetChanged();
                            }else if (bean1.getCode() == 9000) {
                                toast("登录失效，请重新登录");
                                MyApplication.finishActivity();
                                startActivity(LoginActivity.class);
                            }else {
                                toast(bean1.getMsg());
                            }
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        toast("访问失败");
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        toast("链接超时，请重试");
                    }
                })
                .build()
                .post();
    }
}
