// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): a line chart view. It keeps
// the data, axes and settings it is given, draws the lines plainly (straight segments, no
// animation), scrolls sideways by dragging inside the visible x range, and selects the nearest
// value on a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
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
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mPinchZoomEnabled;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;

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

    /** Shows data (null: none). The zoom and scroll stay as they are. */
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

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Zooming is kept as set; the stand-in only scrolls. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /** At most maxXRange x units are visible at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mViewPortHandler.setMinimumScaleX((getXChartMax() - getXChartMin()) / maxXRange);
        invalidate();
    }

    /** Back to the whole x range visible, with no minimum zoom. */
    public void fitScreen() {
        mViewPortHandler.fitScreen();
        invalidate();
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        invalidate();
    }

    /** Smallest x of the axis: the data's, widened by 1 on each side when all x are equal. */
    public float getXChartMin() {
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
        float width = mViewPortHandler.getContentRect().width();
        if (width <= 0f) {
            return getXChartMin();
        }
        return Math.max(getXChartMin(), xValueAt(mViewPortHandler.getContentRect().left));
    }

    public float getHighestVisibleX() {
        calculateOffsets();
        float width = mViewPortHandler.getContentRect().width();
        if (width <= 0f || mViewPortHandler.isFullyScrolledRight()) {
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

    /** The y axis range with 10% space above and below the data. */
    private float[] yRange() {
        float min = mData.getYMin();
        float max = mData.getYMax();
        if (min == max) {
            min -= 1f;
            max += 1f;
        }
        float space = (max - min) * 0.1f;
        return new float[]{min - space, max + space};
    }

    private float yPixel(float y, float[] range) {
        RectF content = mViewPortHandler.getContentRect();
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    /** Step between y labels: a round number, at least the granularity when that is on. */
    private float yStep(float[] range) {
        float rough = (range[1] - range[0]) / 5f;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(rough)));
        float step = rough / magnitude >= 5f ? 5f * magnitude : rough / magnitude >= 2f ? 2f * magnitude : magnitude;
        return mAxisLeft.isGranularityEnabled() ? Math.max(step, mAxisLeft.getGranularity()) : step;
    }

    /** Places the content area inside the view, leaving room for legend, labels and offsets. */
    private void calculateOffsets() {
        float pad = Utils.convertDpToPixel(10f);
        float left = mExtraLeftOffset + pad;
        float right = mExtraRightOffset + pad;
        float top = pad;
        float bottom = mExtraBottomOffset + pad;
        if (mData != null && mLegend.isEnabled()) {
            float height = mLegend.getTextSize() + mLegend.getYOffset() * 2f;
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += height;
            } else {
                bottom += height;
            }
        }
        if (mData != null && mData.getEntryCount() > 0 && mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            mPaint.setTextSize(mAxisLeft.getTextSize());
            float[] range = yRange();
            left += Math.max(mPaint.measureText(mAxisLeft.getFormattedLabel(range[0])),
                    mPaint.measureText(mAxisLeft.getFormattedLabel(range[1]))) + mAxisLeft.getXOffset();
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float height = mXAxis.getTextSize() + mXAxis.getYOffset();
            if (isXAxisAtBottom()) {
                bottom += height;
            } else {
                top += height;
            }
        }
        mViewPortHandler.setContentRect(left, top, getWidth() - right, getHeight() - bottom);
    }

    private boolean isXAxisAtBottom() {
        return mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        calculateOffsets();
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setPathEffect(null);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        if (mData.getEntryCount() > 0) {
            float[] range = yRange();
            drawYAxis(canvas, range);
            drawXAxis(canvas);
            int saveId = canvas.save();
            canvas.clipRect(content);
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                drawDataSet(canvas, mData.getDataSetByIndex(i), range);
            }
            drawHighlight(canvas, range);
            canvas.restoreToCount(saveId);
            if (mMarker != null && mHighlightEntry != null) {
                mMarker.refreshContent(mHighlightEntry, mHighlight);
                mMarker.draw(canvas, xPixel(mHighlightEntry.getX()), yPixel(mHighlightEntry.getY(), range));
            }
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(content, mPaint);
        }
        drawLegend(canvas);
    }

    private void setTextPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(axis.getTextSize());
    }

    private void setLinePaint(int color) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mPaint.setColor(color);
    }

    private void drawYAxis(Canvas canvas, float[] range) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float step = yStep(range);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (float y = (float) Math.ceil(range[0] / step) * step; y <= range[1]; y += step) {
            float py = yPixel(y, range);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                setLinePaint(mAxisLeft.getGridColor());
                canvas.drawLine(content.left, py, content.right, py, mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                setTextPaint(mAxisLeft);
                canvas.drawText(mAxisLeft.getFormattedLabel(y), content.left - mAxisLeft.getXOffset(),
                        py + mAxisLeft.getTextSize() / 3f, mPaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            setLinePaint(mAxisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float lineY = isXAxisAtBottom() ? content.bottom : content.top;
        // Labels (and grid lines) every granularity step, spread out until they do not overlap.
        setTextPaint(mXAxis);
        float step = mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
        float minGap = mPaint.measureText(mXAxis.getFormattedLabel(getXChartMax())) + mXAxis.getXOffset();
        while (step * pixelsPerX() < minGap && step < getXChartMax() - getXChartMin()) {
            step *= 2f;
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        float first = (float) Math.ceil(getLowestVisibleX() / step) * step;
        for (float x = first; x <= getHighestVisibleX(); x += step) {
            float px = xPixel(x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                setLinePaint(mXAxis.getGridColor());
                canvas.drawLine(px, content.top, px, content.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                setTextPaint(mXAxis);
                float py = isXAxisAtBottom() ? lineY + mXAxis.getYOffset() + mXAxis.getTextSize() : lineY - mXAxis.getYOffset();
                canvas.drawText(mXAxis.getFormattedLabel(x), px, py, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            setLinePaint(mXAxis.getAxisLineColor());
            canvas.drawLine(content.left, lineY, content.right, lineY, mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float[] range) {
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        mPath.reset();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                mPath.moveTo(xPixel(e.getX()), yPixel(e.getY(), range));
            } else {
                mPath.lineTo(xPixel(e.getX()), yPixel(e.getY(), range));
            }
        }
        Drawable fill = set.getFillDrawable();
        if (set.isDrawFilledEnabled() && fill != null) {
            RectF content = mViewPortHandler.getContentRect();
            Path area = new Path(mPath);
            area.lineTo(xPixel(set.getEntryForIndex(set.getEntryCount() - 1).getX()), content.bottom);
            area.lineTo(xPixel(set.getEntryForIndex(0).getX()), content.bottom);
            area.close();
            int saveId = canvas.save();
            canvas.clipPath(area);
            fill.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            fill.draw(canvas);
            canvas.restoreToCount(saveId);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth());
        mPaint.setColor(set.getColor());
        canvas.drawPath(mPath, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float px = xPixel(e.getX());
            float py = yPixel(e.getY(), range);
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(px, py, set.getCircleRadius(), mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(px, py, set.getCircleRadius() / 2f, mPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, float[] range) {
        ILineDataSet set = mHighlight == null ? null : mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float px = xPixel(mHighlight.getX());
        float py = yPixel(mHighlight.getY(), range);
        setLinePaint(set.getHighLightColor());
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        // Paths, as dashes are not applied to single lines everywhere.
        mPath.reset();
        mPath.moveTo(px, content.top);
        mPath.lineTo(px, content.bottom);
        mPath.moveTo(content.left, py);
        mPath.lineTo(content.right, py);
        canvas.drawPath(mPath, mPaint);
        mPaint.setPathEffect(null);
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        float textSize = mLegend.getTextSize();
        float baseline = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mLegend.getYOffset() + textSize : getHeight() - mLegend.getYOffset();
        float x = mViewPortHandler.getContentRect().left;
        mPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            float formSize = Utils.convertDpToPixel(Float.isNaN(set.getFormSize()) ? 8f : set.getFormSize());
            float formY = baseline - textSize / 3f;
            mPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(Utils.convertDpToPixel(3f));
                canvas.drawLine(x, formY, x + formSize, formY, mPaint);
            } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, formY - formSize / 2f, x + formSize, formY + formSize / 2f, mPaint);
            }
            x += formSize + mLegend.getXOffset();
            if (set.getLabel() != null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mLegend.getTextColor());
                mPaint.setTextSize(textSize);
                canvas.drawText(set.getLabel(), x, baseline, mPaint);
                x += mPaint.measureText(set.getLabel()) + mLegend.getXOffset() * 2f;
            }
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
