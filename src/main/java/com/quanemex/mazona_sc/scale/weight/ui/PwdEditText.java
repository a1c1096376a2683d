/*
 * Each constructor ends in init, which sizes the eye, puts it in the right compound drawable slot
 * beside the other three drawables and starts with the text hidden. A tap in the right padding
 * reaches setPasswordVisible, which flips showPassword, swaps the transformation method and asks
 * the eye to redraw. The eye has no state of its own: it reads showPassword from the enclosing
 * view each time it draws, so the icon and the text always change together.
 */
package com.quanemex.mazona_sc.scale.weight.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Password input: the text is hidden, and the eye at the right end shows or hides it again when
 * tapped.
 */
public class PwdEditText extends EditText {
    private boolean showPassword;
    private final EyeDrawable eye = new EyeDrawable();

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The eye is 1.2 times the text size, e.g. 20 px text gives a 24x24 eye; bounds are set
        // here because setCompoundDrawables uses the bounds a drawable already has.
        int size = (int) (getTextSize() * 1.2f);
        eye.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], eye, drawables[3]);
        setPasswordVisible(false);
    }

    private void setPasswordVisible(boolean visible) {
        showPassword = visible;
        // Swapping the transformation method sets the text again, which moves the cursor, so the
        // selection end is kept and put back; a negative value means there is no selection and is
        // skipped.
        int selection = getSelectionEnd();
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            setSelection(selection);
        }
        eye.invalidateSelf();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap on the eye (the right padding) toggles the text instead of moving the cursor.
        if (event.getX() >= getWidth() - getTotalPaddingRight()) {
            // Only the finger lifting toggles, so one tap toggles once; the down and move events
            // are still consumed so the field neither moves its cursor nor starts a selection on
            // the eye.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setPasswordVisible(!showPassword);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** An eye outline; open (with pupil) while the text shows, crossed out while it is hidden. */
    private final class EyeDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // Every size follows the bounds: for a 24 px eye the stroke is 2 px, the oval spans
            // heights 6 to 18 and the pupil radius is 3.
            float stroke = b.height() / 12f;
            paint.setColor(0xFF888888);
            paint.setStrokeWidth(stroke);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawOval(b.left + stroke, b.top + b.height() / 4f, b.right - stroke, b.bottom - b.height() / 4f, paint);
            if (showPassword) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), b.height() / 8f, paint);
            } else {
                // The slash runs from the lower left to the upper right across the outline.
                canvas.drawLine(b.left + stroke, b.bottom - stroke, b.right - stroke, b.top + stroke, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the outline is painted and the rest stays see-through, so the drawable reports
            // itself as translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
