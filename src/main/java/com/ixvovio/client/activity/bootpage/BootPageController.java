/*
 * Shows a full-screen guide of two images in a ViewPager, then hands over to HomeActivity.
 * initEvent reads the "BOOT" preference. When it is "1", the activity finishes and starts the home
 * screen at once; otherwise it builds the pages. Tapping the last page stores "BOOT" = "1" and
 * leaves the same way, so the guide appears only until it has been tapped through once.
 * initViewPager uses the pager bound in initView, so initView must run first, and every key press,
 * Back included, is swallowed.
 */
package com.ixvovio.client.activity.bootpage;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.R;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.bootpage.adapter.GuidePageAdapter;
import com.ixvovio.client.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */

public class BootPageController extends BaseActivity implements ViewPager.OnPageChangeListener{
    /**
     * Drawable ids, one page per entry in this order; filled in initViewPager.
     */
    private int[] imageIdArray;//图片资源的数组
    /**
     * One ImageView per id, handed to GuidePageAdapter; the last one acts as the way out of the
     * guide.
     */
    private List<View> viewList;//图片资源的集合

    /**
     * Null until ButterKnife.bind runs in initView.
     */
    @Bind(R.id.controller_bootpage_vp)
    ViewPager controllerBootpageVp;

    @Override
    public void initView() {
        super.initView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideBottomUIMenu();
        setContentView(R.layout.controller_bootpage);
        // Must come after setContentView, because the pager is looked up in the layout that call
        // inflates.
        ButterKnife.bind(BootPageController.this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Once the guide has been left, later launches go straight on to the home screen.
        if ("1".equals(SharedPreferencesUtils.getInstance(getActivity()).getString("BOOT"))) {
            getActivity().finish();
            startActivity(HomeActivity.class);
            return;
        }
        initViewPager();
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {

        imageIdArray = new int[] {
                R.mipmap.boot_1,
                R.mipmap.boot_2
        };
        viewList = new ArrayList<>();// 将要分页显示的View装入数组中

        LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for(int i=0;i<imageIdArray.length;i++){
            ImageView img = new ImageView(this);
            img.setLayoutParams(pageParams);
            img.setImageResource(imageIdArray[i]);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewList.add(img);
        }
        controllerBootpageVp.setAdapter(new GuidePageAdapter(viewList));// 设置适配器
        // Page-change callbacks arrive here, but the three methods below are empty.
        controllerBootpageVp.setOnPageChangeListener(this);

        // Only the last page reacts to taps; with two ids this is index 1, the boot_2 image.
        viewList.get(viewList.size()-1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before leaving, so the check in initEvent skips the guide on later
                // starts.
                SharedPreferencesUtils.getInstance(getActivity()).saveString("BOOT","1");

                getActivity().finish();
                startActivity(HomeActivity.class);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 隐藏虚拟按键
     */
    protected void hideBottomUIMenu() {
        // On Lollipop and later the bars turn fully transparent with content laid out behind them;
        // on KitKat they turn translucent; older versions keep the bars unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear translucent status and navigation bars
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Complete transparency
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Setting the color of the bar has become transparent
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Translucent navigation bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }


    /**
     * Returning true marks every key as handled, so Back cannot close the guide; tapping the last
     * page is the way out.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽所有按键，包括返回键

        return true;
    }
}
