package com.android.tu.circlelibrary;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the CirclePercentBar library, written for this app and doing only what it calls: a grey
 * ring with an arc and the number for the percent, grown to it with the given interpolator.
 */
public class CirclePercentBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent, shown;

    public CirclePercentBar(Context context) {
        this(context, null);
    }

    public CirclePercentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.parseColor("#6334E6"));
    }

    public float getPercent() {
        return percent;
    }

    public void setPercentData(float data, TimeInterpolator interpolator) {
        percent = data;
        ValueAnimator animator = ValueAnimator.ofFloat(0, data);
        animator.setDuration(800);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                shown = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        ring.setStrokeWidth(stroke);
        RectF oval = new RectF(stroke, stroke, size - stroke, size - stroke);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(Color.parseColor("#6334E6"));
        canvas.drawArc(oval, -90, 3.6f * shown, false, ring);
        text.setTextSize(size / 5);
        canvas.drawText(Math.round(shown) + "%", getWidth() / 2f, getHeight() / 2f + text.getTextSize() / 3, text);
    }
}
