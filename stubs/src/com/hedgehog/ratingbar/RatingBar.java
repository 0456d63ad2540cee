package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the hedgehog RatingBar library, written for this app and doing only what it calls: a row
 * of five stars; a tap on star n fills stars 1..n and reports rating n.
 */
public class RatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= 5; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(24);
            star.setPadding(4, 0, 4, 0);
            star.setTag(i);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating((Integer) v.getTag());
                }
            });
            addView(star);
        }
        showRating(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener l) {
        listener = l;
    }

    private void setRating(int n) {
        showRating(n);
        if (listener != null) {
            listener.onRatingChange(n);
        }
    }

    private void showRating(int n) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < n ? Color.parseColor("#FFB400") : Color.LTGRAY);
        }
    }
}
