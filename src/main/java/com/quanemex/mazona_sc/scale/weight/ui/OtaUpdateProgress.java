package com.quanemex.mazona_sc.scale.weight.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Firmware update progress: a ring filled clockwise with the percent in its middle. In continue
 * mode (beginContinue(true)) each setmValue adds to the progress, as the OTA screen passes only
 * the increase; otherwise it sets the progress. Changes animate with the given interpolator.
 */
public class OtaUpdateProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private boolean isContinue;
    private Interpolator interpolator = new LinearInterpolator();
    private ValueAnimator animator;
    /** Percent drawn now, and the percent it is moving to. */
    private float shownValue, targetValue;

    public OtaUpdateProgress(Context context) {
        super(context);
    }

    public OtaUpdateProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void beginContinue(boolean isContinue) {
        this.isContinue = isContinue;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** Percent (0 to 100), or in continue mode the percent to add. */
    public void setmValue(float value) {
        targetValue = Math.max(0f, Math.min(100f, isContinue ? targetValue + value : value));
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(shownValue, targetValue);
        animator.setDuration(300);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            shownValue = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        ring.set((getWidth() - size) / 2f + stroke, (getHeight() - size) / 2f + stroke,
                (getWidth() + size) / 2f - stroke, (getHeight() + size) / 2f - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFDDDDDD);
        canvas.drawArc(ring, 0f, 360f, false, paint);
        paint.setColor(0xFF3F8EF7);
        canvas.drawArc(ring, -90f, 360f * shownValue / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setTextSize(size / 5f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText((int) shownValue + "%", getWidth() / 2f, getHeight() / 2f + size / 14f, paint);
    }
}
