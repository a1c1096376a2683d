// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): a line chart view, drawn
// plainly. It keeps its data, shows at most the visible x range and scrolls sideways by dragging,
// selects the nearest value on a tap, and draws straight lines with points, the selected value's
// cross lines and marker, and the axes' lines, grid lines and labels. No animation, zoom, legend,
// fill, grid background or borders.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends Chart {
    private LineData mData;
    private YAxis mAxisLeft;
    private YAxis mAxisRight;
    private boolean mDragEnabled = true;

    private Highlight mHighlight;
    private Entry mHighlightEntry;

    private float mTouchStartX, mLastTouchX;
    private ChartGesture mLastGesture = ChartGesture.NONE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
    }

    /** Shows data (null: none). The scroll stays as it is. */
    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getLineData() {
        return mData;
    }

    /** Removes the data and the selection. */
    public void clear() {
        mData = null;
        mHighlight = null;
        mHighlightEntry = null;
        invalidate();
    }

    /** The y axis drawn at the left. */
    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /** The right y axis; the stand-in does not draw it. */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Not drawn by the stand-in. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** Not drawn by the stand-in. */
    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** The stand-in does not zoom; it only scrolls. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** At most maxXRange x units are visible at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mViewPortHandler.setMinimumScaleX((getXChartMax() - getXChartMin()) / maxXRange);
        invalidate();
    }

    /** Back to the whole x range visible, with no minimum scale. */
    public void fitScreen() {
        mViewPortHandler.fitScreen();
        invalidate();
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored here, while the library's setScaleMinima also sets the minimum y
        // scale.
        mViewPortHandler.setMinimumScaleX(scaleX);
        invalidate();
    }

    /** Smallest x of the axis: the data's, widened by 1 on each side when all x are equal. */
    public float getXChartMin() {
        // Here the range comes from the data alone, so limits set on the x axis have no effect;
        // the library reads the x axis's computed minimum and maximum.
        if (mData == null || mData.getEntryCount() == 0) {
            return 0f;
        }
        float min = mData.getXMin();
        return min == mData.getXMax() ? min - 1f : min;
    }

    public float getXChartMax() {
        if (mData == null || mData.getEntryCount() == 0) {
            return 0f;
        }
        float max = mData.getXMax();
        return max == mData.getXMin() ? max + 1f : max;
    }

    public float getLowestVisibleX() {
        calculateOffsets();
        if (mViewPortHandler.getContentRect().width() <= 0f) {
            return getXChartMin();
        }
        return Math.max(getXChartMin(), xValueAt(mViewPortHandler.getContentRect().left));
    }

    public float getHighestVisibleX() {
        calculateOffsets();
        if (mViewPortHandler.getContentRect().width() <= 0f || mViewPortHandler.isFullyScrolledRight()) {
            return getXChartMax();
        }
        return Math.min(getXChartMax(), xValueAt(mViewPortHandler.getContentRect().right));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    // ---- mapping between values and pixels

    private float pixelsPerX() {
        return mViewPortHandler.getContentRect().width() * mViewPortHandler.getScaleX()
                / (getXChartMax() - getXChartMin());
    }

    private float xPixel(float x) {
        return mViewPortHandler.getContentRect().left + mViewPortHandler.getTransX()
                + (x - getXChartMin()) * pixelsPerX();
    }

    private float xValueAt(float pixel) {
        return getXChartMin() + (pixel - mViewPortHandler.getContentRect().left
                - mViewPortHandler.getTransX()) / pixelsPerX();
    }

    private float yPixel(float y) {
        RectF content = mViewPortHandler.getContentRect();
        // Every point is placed on the left axis's scale, which is worked out from the y range of
        // all sets; the library maps each set through its own axis dependency.
        return content.bottom - (y - mAxisLeft.mAxisMinimum)
                / (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum) * content.height();
    }

    /** Places the content area inside the view, leaving room for the offsets and the axis labels. */
    private void calculateOffsets() {
        float pad = Utils.convertDpToPixel(10f);
        float left = mExtraLeftOffset + pad;
        float top = pad;
        float bottom = mExtraBottomOffset + pad;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            bottom += mXAxis.getTextSize() + pad / 2f;
        }
        if (mData != null && mData.getEntryCount() > 0) {
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax(), getHeight() - top - bottom);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
                mPaint.setTextSize(mAxisLeft.getTextSize());
                float width = 0f;
                for (float y : mAxisLeft.mEntries) {
                    width = Math.max(width, mPaint.measureText(mAxisLeft.getFormattedLabel(y)));
                }
                left += width + pad / 2f;
            }
        }
        mViewPortHandler.setContentRect(left, top, getWidth() - mExtraRightOffset - pad, getHeight() - bottom);
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        if (mData.getEntryCount() == 0) {
            return;
        }
        calculateOffsets();
        RectF content = mViewPortHandler.getContentRect();
        drawYAxis(canvas, content);
        drawXAxis(canvas, content);
        int saveId = canvas.save();
        canvas.clipRect(content);
        // Every set is drawn here, including one marked invisible, which the library skips.
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i));
        }
        ILineDataSet selected = mHighlight == null ? null : mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (selected != null) {
            // Both cross lines are always drawn, 1 dp wide; the library draws each one only when
            // the set's horizontal or vertical indicator is on, at the set's highlight line width.
            setLinePaint(selected.getHighLightColor());
            canvas.drawLine(xPixel(mHighlight.getX()), content.top, xPixel(mHighlight.getX()), content.bottom, mPaint);
            canvas.drawLine(content.left, yPixel(mHighlight.getY()), content.right, yPixel(mHighlight.getY()), mPaint);
        }
        canvas.restoreToCount(saveId);
        // The marker is drawn even when the selected point is scrolled out of the content area;
        // the library skips a marker whose point is out of bounds.
        if (mMarker != null && mHighlightEntry != null) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, xPixel(mHighlightEntry.getX()), yPixel(mHighlightEntry.getY()));
        }
    }

    private void setTextPaint(AxisBase axis, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setTextAlign(align);
    }

    private void setLinePaint(int color) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mPaint.setColor(color);
    }

    private void drawYAxis(Canvas canvas, RectF content) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        for (float y : mAxisLeft.mEntries) {
            float py = yPixel(y);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                setLinePaint(mAxisLeft.getGridColor());
                canvas.drawLine(content.left, py, content.right, py, mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                setTextPaint(mAxisLeft, Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getFormattedLabel(y), content.left - Utils.convertDpToPixel(5f),
                        py + mAxisLeft.getTextSize() / 3f, mPaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            setLinePaint(mAxisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
    }

    /** The x axis at the bottom: grid lines and labels every granularity step in view. */
    private void drawXAxis(Canvas canvas, RectF content) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        // Labels go on every multiple of the granularity in view; in the library, granularity is
        // only the smallest interval, and the label count (six by default) usually sets a wider
        // one.
        float step = mXAxis.getGranularity();
        for (float x = (float) Math.ceil(getLowestVisibleX() / step) * step; x <= getHighestVisibleX(); x += step) {
            if (mXAxis.isDrawGridLinesEnabled()) {
                setLinePaint(mXAxis.getGridColor());
                canvas.drawLine(xPixel(x), content.top, xPixel(x), content.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                setTextPaint(mXAxis, Paint.Align.CENTER);
                canvas.drawText(mXAxis.getFormattedLabel(x), xPixel(x), content.bottom + mXAxis.getTextSize(), mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            setLinePaint(mXAxis.getAxisLineColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mPaint);
        }
    }

    /** Straight segments between the points, and a dot on each point. */
    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        mPath.reset();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                mPath.moveTo(xPixel(e.getX()), yPixel(e.getY()));
            } else {
                mPath.lineTo(xPixel(e.getX()), yPixel(e.getY()));
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth());
        mPaint.setColor(set.getColor());
        canvas.drawPath(mPath, mPaint);
        // Dots are drawn for every set, filled and without a hole; the library draws them only
        // when the set's draw-circles setting is on, with a hole by default.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getCircleColor());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            canvas.drawCircle(xPixel(e.getX()), yPixel(e.getY()), set.getCircleRadius(), mPaint);
        }
    }

    // ---- touch: drag to scroll, tap to select

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = mLastTouchX = event.getX();
                mLastGesture = ChartGesture.NONE;
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event, mLastGesture);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // This drags even when the whole x range is in view; in that case the library does
                // not pan and, if highlight-per-drag is on, moves the selection instead.
                if (mLastGesture != ChartGesture.DRAG && mDragEnabled && mData != null
                        && Math.abs(event.getX() - mTouchStartX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mLastGesture = ChartGesture.DRAG;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mLastGesture == ChartGesture.DRAG) {
                    float dX = event.getX() - mLastTouchX;
                    mLastTouchX = event.getX();
                    calculateOffsets();
                    mViewPortHandler.translateX(dX);
                    invalidate();
                    if (mGestureListener != null) {
                        mGestureListener.onChartTranslate(event, dX, 0f);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mLastGesture == ChartGesture.NONE) {
                    mLastGesture = ChartGesture.SINGLE_TAP;
                    selectNearest(event.getX());
                    if (mGestureListener != null) {
                        mGestureListener.onChartSingleTapped(event);
                    }
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, mLastGesture);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, mLastGesture);
                }
                return true;
            default:
                return true;
        }
    }

    /** Selects the value nearest in x to the tapped pixel; tapping the selected one again clears it. */
    private void selectNearest(float pixelX) {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        calculateOffsets();
        float x = mViewPortHandler.getContentRect().width() > 0f ? xValueAt(pixelX) : getXChartMin();
        Entry nearest = null;
        int nearestSet = -1;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                // Only x distance counts, the first set wins ties, there is no distance limit, and
                // highlight-per-tap is not checked; the library takes the nearest x in each set,
                // then the closest on screen within the maximum highlight distance.
                if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        if (nearest == null || nearest == mHighlightEntry) {
            mHighlight = null;
            mHighlightEntry = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            mHighlightEntry = nearest;
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(nearest, mHighlight);
            }
        }
        invalidate();
    }
}
