package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the SimpleCropView library, written for this app and doing only what it calls: shows the
 * bitmap with a centred square frame of the initial frame scale (no dragging); getCroppedBitmap() cuts
 * that frame out of the bitmap, rotateImage() turns the bitmap.
 */
public class CropImageView extends ImageView {
    public enum CropMode { SQUARE }

    public enum RotateDegrees {
        ROTATE_90D(90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Bitmap bitmap;
    private float frameScale = 1f;
    private final Paint paint = new Paint();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    public void setInitialFrameScale(float scale) {
        frameScale = scale;
        invalidate();
    }

    /**
     * Empty: the frame here is always square, while SimpleCropView's setCropMode sets the frame's
     * shape, such as a fixed ratio or free.
     */
    public void setCropMode(CropMode mode) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    private RectF frame() {
        float side = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) * frameScale);
        float x = (bitmap.getWidth() - side) / 2, y = (bitmap.getHeight() - side) / 2;
        return new RectF(x, y, x + side, y + side);
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        RectF f = frame();
        return Bitmap.createBitmap(bitmap, (int) f.left, (int) f.top, (int) f.width(), (int) f.width());
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            RectF f = frame();
            getImageMatrix().mapRect(f);
            f.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(f, paint);
        }
    }
}
