/*
 * Banner carousel. A ViewPager added in the constructor shows one ImageView per banner, and a
 * Handler re-posts cycleTask every CYCLE_DELAY milliseconds to move to the next page and wrap
 * around. setImageResources rebuilds the pages and restarts the timer. Attaching and detaching
 * start and stop the timer, and the listener both loads each image and receives taps.
 */
package com.ixvovio.client.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvovio.client.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每张广告一页，自动循环翻页
 */
public class ImageCycleView extends FrameLayout {

    /**
     * Milliseconds between automatic page turns.
     */
    private static final long CYCLE_DELAY = 3000;

    private ViewPager viewPager;
    private final List<ImageView> imageViews = new ArrayList<>();
    private ImageCycleViewListener listener;
    private final Handler handler = new Handler();
    /**
     * Holds whether the view is in a window, so the timer only starts while it is.
     */
    private boolean attached;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 1) {
                // Wraps to the first page: with 3 images, item 2 goes to (2 + 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
                // The task re-posts itself, so the cycle runs until removeCallbacks. With one
                // image or none it stops posting.
                handler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置广告数据，每次调用都重新建页并从第一张开始轮播
     */
    public void setImageResources(List<BannerBean.DataEntity> list, ImageCycleViewListener cycleListener) {
        listener = cycleListener;
        // Cancels any pending turn so that the startCycle call at the end leaves only one post in
        // the queue.
        stopCycle();
        imageViews.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                final int position = i;
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the banner's index in the list that was passed in.
                        listener.onImageClick(position, v);
                    }
                });
                imageViews.add(imageView);
                // The listener must be non-null whenever the list is non-empty. Loading the
                // picture into the view is left to it.
                listener.displayImage(list.get(i).getImage(), imageView);
            }
        }
        // A fresh adapter is set on each call, so the pager shows the new pages from the first
        // one. Each ImageView is its own page object, which is why isViewFromObject compares
        // references.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are the prebuilt views. They are only added to and removed from the
                // container, never recreated.
                ImageView imageView = imageViews.get(position);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        startCycle();
    }

    private void startCycle() {
        // No timer runs before attachment or with a single page; onAttachedToWindow calls this
        // again later.
        if (attached && imageViews.size() > 1) {
            handler.postDelayed(cycleTask, CYCLE_DELAY);
        }
    }

    private void stopCycle() {
        handler.removeCallbacks(cycleTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Clearing first guarantees at most one queued cycleTask.
        stopCycle();
        startCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        // Removing the callback stops the timer, so no page turns are posted while the view is out
        // of the window.
        stopCycle();
        super.onDetachedFromWindow();
    }

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);

        void displayImage(String imageURL, ImageView imageView);
    }
}
