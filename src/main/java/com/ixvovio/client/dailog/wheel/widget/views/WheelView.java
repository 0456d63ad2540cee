/*
 * Draws a vertical picker by laying out seven item views around the current index in an off-screen
 * LinearLayout and painting it shifted so the current item sits between two lines in the middle.
 * Drags, flings from the GestureDetector and taps all become pixel deltas for doScroll, which
 * moves the index one item height at a time and keeps the remainder in scrollingOffset. When a
 * drag or fling ends, justify starts a short Scroller run to the nearest item, and computeScroll
 * feeds both fling and snap through doScroll. Listeners hear every index change made through
 * setCurrentItem, but a new adapter resets silently.
 */
package com.ixvovio.client.dailog.wheel.widget.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.ixvovio.client.dailog.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：中间一行是当前项，上下各显示几项；可拖动、快速滑动或点击上下项来选择
 */
public class WheelView extends View {

    /**
     * Rows shown at once; the measured height is five item heights.
     */
    private final int visibleItems = 5;
    private int currentItem = 0;
    private WheelViewAdapter viewAdapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    //绘制用的条目容器，不加入界面，只在 onDraw 里画出
    private final LinearLayout itemsLayout;
    private int itemHeight = 0;
    //内容相对当前项的偏移，正数表示内容向下移
    private int scrollingOffset = 0;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private final Paint linePaint = new Paint();
    /**
     * Scroller Y already turned into deltas; reset to 0 whenever a fling or snap starts from Y 0.
     */
    private int lastScrollY;
    /**
     * Touch-down Y, used to tell when movement passes touchSlop.
     */
    private float downY;
    /**
     * Y already handed to doScroll; it advances by the integer delta, so the dropped fraction
     * carries into the next move.
     */
    private float lastY;
    private boolean dragging;
    /**
     * True while the snap from justify runs, so its end does not start another snap.
     */
    private boolean justifying;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                justifying = false;
                // The fling starts at Y 0 with bounds far beyond any list, so it ends by friction
                // or when doScroll stops it at an end.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x3FFFFFFF, 0x3FFFFFFF);
                invalidate();
                return true;
            }
        });
    }

    /**
     * 换数据：当前项回到第一项（不通知监听）
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        // setCurrentItem is bypassed, so no listener hears the reset to item 0.
        currentItem = 0;
        scrollingOffset = 0;
        scroller.forceFinished(true);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Clamps into range, e.g. 9 with four items becomes 3; the offset is zeroed either way,
        // and only a real change calls every listener with the old and new index.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    //把当前项上下各 visibleItems/2+1 项放进容器并按宽度量好
    private void buildItems(int width) {
        // half is 3 for five visible rows, so seven views cover currentItem-3 to currentItem+3;
        // the extra one on each side fills the gap while the content is offset by part of an item.
        // With currentItem 0 the first three are empty items.
        int half = visibleItems / 2 + 1;
        int count = half * 2 + 1;
        for (int i = 0; i < count; i++) {
            int index = currentItem - half + i;
            View convert = i < itemsLayout.getChildCount() ? itemsLayout.getChildAt(i) : null;
            View item = index >= 0 && index < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(index, convert, itemsLayout)
                    : viewAdapter.getEmptyItem(convert, itemsLayout);
            // A view the adapter returned in place of the old child replaces it at the same slot,
            // keeping child order equal to index order.
            if (item != convert) {
                if (convert != null) {
                    itemsLayout.removeViewAt(i);
                }
                itemsLayout.addView(item, i);
            }
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
        // Every row is taken to be as tall as the first, which holds while the adapter styles all
        // rows alike.
        itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a width limit the wheel takes 100 dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (100 * getResources().getDisplayMetrics().density)
                : MeasureSpec.getSize(widthMeasureSpec);
        if (viewAdapter != null) {
            buildItems(width);
        }
        // Before any item is measured the height falls back to 200 dp; resolveSize still lets the
        // parent's spec cap or fix it.
        int height = itemHeight > 0 ? itemHeight * visibleItems : (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Rebuilt on every frame because currentItem may have changed since the last layout.
        buildItems(getWidth());
        int centerTop = (getHeight() - itemHeight) / 2;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // Child 3 is the current item and starts at three item heights, so this shift puts it at
        // centerTop plus the offset; e.g. height 250 and itemHeight 50 give centerTop 100 and a
        // shift of -50 at rest.
        canvas.translate(0, centerTop - (visibleItems / 2 + 1) * itemHeight + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
    }

    //内容移动 delta 像素，越过整项时换当前项
    private void doScroll(int delta) {
        if (itemHeight == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero, so only whole items move the index and the
        // remainder keeps its sign. Example: itemHeight 50, currentItem 4, offset 0 and delta +120
        // give count 2, target 2 and a remainder of 20.
        int count = scrollingOffset / itemHeight;
        int last = viewAdapter.getItemsCount() - 1;
        int target = currentItem - count;
        if (target < 0) {
            target = 0;
        } else if (target > last) {
            target = last;
        }
        int offset = scrollingOffset - (currentItem - target) * itemHeight;
        // setCurrentItem zeroes scrollingOffset, so the remainder is stored after it.
        setCurrentItem(target);
        scrollingOffset = offset;
        // Content cannot move further down at the first item or further up at the last; the offset
        // is dropped and a fling stops, after which computeScroll's justify finds nothing to do.
        if ((currentItem == 0 && scrollingOffset > 0) || (currentItem == last && scrollingOffset < 0)) {
            scrollingOffset = 0;
            scroller.forceFinished(true);
        }
        invalidate();
    }

    //滑动停下后对齐到最近的一项
    private void justify() {
        int delta = -scrollingOffset;
        // Past half an item the snap goes on to the next whole item, otherwise back to 0; e.g.
        // with itemHeight 50, an offset of 30 scrolls 20 more and doScroll moves to the previous
        // item, while 20 scrolls back by 20.
        if (scrollingOffset > itemHeight / 2) {
            delta = itemHeight - scrollingOffset;
        } else if (scrollingOffset < -itemHeight / 2) {
            delta = -itemHeight - scrollingOffset;
        }
        if (delta != 0) {
            lastScrollY = 0;
            justifying = true;
            scroller.startScroll(0, 0, 0, delta, 200);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Scroller positions are totals from 0, so the difference from lastScrollY is this
            // frame's step.
            doScroll(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                // After a snap ends nothing follows; after a fling ends, or is stopped at an end
                // by doScroll, the snap starts.
                if (justifying) {
                    justifying = false;
                } else {
                    justify();
                }
            }
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed but ignored until the wheel has an adapter and a measured item
        // height.
        if (!isEnabled() || viewAdapter == null || itemHeight == 0) {
            return true;
        }
        // An up that ended in a fling skips the code below, so justify is not called now;
        // computeScroll calls it once the fling is over.
        if (gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            dragging = false;
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching stops a fling or snap in place; the partial offset is snapped on
                // release.
                scroller.forceFinished(true);
                justifying = false;
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the gesture while the wheel is in use.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement within touchSlop is not a drag, so a small wobble still counts as a tap
                // on release.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int delta = (int) (event.getY() - lastY);
                    lastY += delta;
                    doScroll(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging && event.getAction() == MotionEvent.ACTION_UP) {
                    //点击上下的项：选中被点的那一项
                    float distance = event.getY() - getHeight() / 2f;
                    // Rows from the centre, rounded: with height 250 and itemHeight 50, a tap at y
                    // 210 is 85 px below the centre, 1.7 rounds to 2, and the index moves two
                    // down, clamped by setCurrentItem.
                    int items = Math.round(distance / itemHeight);
                    if (items != 0) {
                        setCurrentItem(currentItem + items);
                    }
                }
                dragging = false;
                // Snaps to a whole item after a drag, a tap or a cancel.
                justify();
                break;
        }
        return true;
    }
}
