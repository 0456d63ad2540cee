package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for the XRecyclerView library, written for this app and doing only what it calls. No header
 * or footer rows are added, so adapter positions stay data indexes. When the last row is in view (linear
 * or grid managers) onLoadMore is called once, until loadMoreComplete(); after a layout it is called only
 * if the row count changed since the last call, so an empty next page does not repeat it. A downward drag
 * that starts at the top calls onRefresh when pull refresh is enabled.
 */
public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener listener;
    private boolean pullRefreshEnabled = true, refreshing, loadingMore, scrolled;
    private int loadCount = -1;
    private float downY;
    private boolean downAtTop;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            boolean byScroll = scrolled;
            scrolled = false;
            LayoutManager lm = getLayoutManager();
            if (listener == null || loadingMore || refreshing || !(lm instanceof LinearLayoutManager)) {
                return;
            }
            int count = lm.getItemCount();
            int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
            if (count > 0 && last >= count - 1 && (byScroll || count != loadCount)) {
                loadingMore = true;
                loadCount = count;
                listener.onLoadMore();
            }
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener l) {
        listener = l;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void refreshComplete() {
        refreshing = false;
        loadCount = -1;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    private void postCheck() {
        removeCallbacks(check);
        post(check);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        postCheck();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            scrolled = true;
        }
        postCheck();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                if (pullRefreshEnabled && downAtTop && listener != null && !refreshing
                        && ev.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
                    refreshing = true;
                    listener.onRefresh();
                }
                downAtTop = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
