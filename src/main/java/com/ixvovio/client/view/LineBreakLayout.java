/*
 * Flow layout for text tags. setLables builds rounded TextView chips. onMeasure walks the visible
 * children from left to right and starts a new row whenever the next chip would pass the right
 * padding; onLayout repeats the same walk with the measured sizes to place them. Both passes must
 * keep the same wrapping rule, or children would land outside the measured height.
 */
package com.ixvovio.client.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 自动换行的标签布局：标签从左到右排列，一行放不下就换行
 */
public class LineBreakLayout extends ViewGroup {

    /**
     * Gap in pixels, 10dp, used both between chips in a row and between rows.
     */
    private final int space;
    private OnItemClickLisener onItemClickLisener;

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = dp(10);
    }

    /**
     * 设置标签；add 为 true 时追加在已有标签后，否则替换
     */
    public void setLables(List<String> lables, boolean add) {
        // Replacing clears every child, including any that were not added by this method.
        if (!add) {
            removeAllViews();
        }
        // A null list still clears the layout when add is false.
        if (lables == null) {
            return;
        }
        for (final String lable : lables) {
            TextView textView = new TextView(getContext());
            textView.setText(lable);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setPadding(dp(12), dp(5), dp(12), dp(5));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F2F2F2"));
            background.setCornerRadius(dp(14));
            textView.setBackground(background);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before any listener is set is ignored.
                    if (onItemClickLisener != null) {
                        onItemClickLisener.onClick(v, lable);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec size is used whatever its mode, so an UNSPECIFIED width of 0 puts every chip on
        // its own row.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > getPaddingLeft() test keeps the first chip of a row in place even when it is
            // wider than the row, so an oversize chip never produces an empty line.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                // The next row starts below the tallest chip of the previous row plus the gap.
                y += lineHeight + space;
                lineHeight = 0;
            }
            // x carries a trailing gap. Example with no padding, a width of 300 and a gap of 10:
            // chips of 140 and 140 take x to 150, then 300. A third chip of 140 tests 300 + 140 >
            // 300 and wraps.
            x += child.getMeasuredWidth() + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // No gap is added under the last row. With no visible children the height is just the
        // vertical padding.
        int height = y + lineHeight + getPaddingBottom();
        // resolveSize lets an EXACTLY spec override the computed height, and an AT_MOST spec cap
        // it.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is the width actually assigned. When it equals the width used in onMeasure, the
        // rows break at the same chips.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + space;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density and truncates; for example, 10dp at
        // density 2.0 gives 20 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnItemClickLisener {
        void onClick(View v, String text);
    }
}
