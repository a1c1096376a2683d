/*
 * A custom Android View that plots a series of readings as a smoothed curve, with a ring marker
 * and value label at each reading, max and min labels on the left, and two horizontal reference
 * lines. Callers pass data through updateTime, which sizes the view to one fixed-width slot per
 * time label and asks for a redraw. onDraw then runs measure to find the value range and vertical
 * scale, toGetXy to turn each value into a screen point, and toDrawLine to draw the path, labels
 * and markers. toDrawLine records each label's position in data_x and data_y, and onTouchEvent
 * matches a press against those positions, stores the touch point and redraws with an extra text
 * there.
 */
package com.quanemex.mazona_sc.scale.weight.trend;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:        趋势图控件
 */
public class TrendLine extends View {

    private static final String TAG = "TrendLine";


    /**
     * Shared paints built in initPaint; clearView resets them and then initPaint replaces every
     * one with a new object.
     */
    private Paint mPaint, scorePaint, textPaint,
            valuePaint, shadowPaint, circlePaint, circlePaint2,
            linePaint, baseShadow;
    /**
     * Reused on every draw; toDrawLine resets it before rebuilding the curve.
     */
    private Path baseLinePath = null;
    private float maxValue;
    private float minValue;
    private ArrayList<Object> dataList;         // 控件数据集合
    private ArrayList<String> timeList;         // 控件时间集合
    /**
     * Screen points with the same index as dataList; null until the first draw, which onTouchEvent
     * checks before using it.
     */
    private ArrayList<PointF> xyList;

    private float stopX;
    /**
     * sumWidth is set by updateTime and is 0 before it runs; sumHeight is taken from the parent's
     * measurement in onMeasure.
     */
    private int sumWidth, sumHeight;
    private float margLeft = dp2px(30); // 预留边空
    private float oneHeight, // 一单位的高度
            oneWidth = dp2px(135);  // 一个点的横向距离
    /**
     * Set to the canvas handed to each onDraw call so the drawing helpers can reach it without a
     * parameter.
     */
    private Canvas canvas_help;
    private float buttomHeiht;
    /**
     * 104 makes measure and toGetXy read elements as Integer; every other value reads them as
     * Float.
     */
    private int typeSelector;
    /**
     * Scales the Bezier control-point offset; at 0 the control points sit on the endpoints and
     * each segment is straight.
     */
    private float smoothness = 0.36f; // 范围在0-1之间 曲线的平滑指数

    /**
     * Left x and baseline y of each value label, filled by toDrawLine and read by onTouchEvent for
     * hit testing.
     */
    private List<Float> data_x = new ArrayList<>();
    private List<Float> data_y = new ArrayList<>();
    /**
     * Touch-driven extra text: set in onTouchEvent, cleared by updateTime and clearView.
     */
    private boolean showValue;
    private float valueX, valueY;




    public TrendLine(Context context) {
        super(context);
        initPaint();
    }

    public TrendLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    // 初始化画笔
    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.back_1));
        linePaint.setAntiAlias(true);// 抗锯齿
        linePaint.setTextSize(dp2px(getContext(), 22));
        linePaint.setStrokeWidth(dp2px(getContext(), 1));

        valuePaint = new Paint();
        valuePaint.setColor(getResources().getColor(R.color.blue_1));
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(dp2px(getContext(), 24));
        valuePaint.setStrokeWidth(dp2px(getContext(), 1));

        shadowPaint = new Paint();
        shadowPaint.setColor(getResources().getColor(R.color.blue_1));
        shadowPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.gray));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dp2px(getContext(), 11));

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(getResources().getColor(R.color.blue_1));
        circlePaint.setStrokeWidth(dp2px(getContext(), 2));
        circlePaint.setStyle(Paint.Style.STROKE);

        circlePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint2.setColor(Color.WHITE);
        circlePaint2.setStyle(Paint.Style.FILL);

        baseShadow = new Paint();
        baseShadow.setAntiAlias(true);
        baseShadow.setColor(0x50FFFFFF);
        baseShadow.setStyle(Paint.Style.FILL);

        // Bottom margin used in measure's scale and, multiplied by 4, as the y of the upper
        // reference line.
        buttomHeiht = dp2px(20);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  // 画笔
        mPaint.setColor(getResources().getColor(R.color.main_top_progress_one));
        mPaint.setStrokeWidth(dp2px(getContext(), 3));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);//圆角

        scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);  // 画分数线
        scorePaint.setStyle(Paint.Style.STROKE);        // 设置非填充
        scorePaint.setStrokeCap(Paint.Cap.ROUND);       //圆角
        scorePaint.setColor(Color.parseColor("#DDDDDD"));
        // This second setColor overrides the one above, so scorePaint ends up with the back_1
        // colour.
        scorePaint.setColor(getResources().getColor(R.color.back_1));
        scorePaint.setStrokeWidth(dp2px(2));            // 线宽

        baseLinePath = new Path();              // 创建多线段路径
    }


    // 测量控件宽高
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read from the parent's measurement before the final size is set, so the drawing code
        // sees the height the parent offered.
        sumHeight = getMeasuredHeight() * 1;//控件总高度
        setMeasuredDimension(getMySize(sumWidth, widthMeasureSpec), getMySize(sumWidth, heightMeasureSpec));
    }


    /**
     * Uses the spec size for AT_MOST and EXACTLY and falls back to defaultSize only for
     * UNSPECIFIED; for example an AT_MOST spec of 800 gives 800.
     */
    private int getMySize(int defaultSize, int measureSpec) {
        int mySize = defaultSize;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {//如果没有指定大小，就设置为默认大小
                mySize = defaultSize;
                break;
            }
            case MeasureSpec.AT_MOST: {//如果测量模式是最大取值为size
                mySize = size;
                break;
            }
            case MeasureSpec.EXACTLY: {//如果是固定的大小，那就不要去改变它
                mySize = size;
                break;
            }
        }
        return mySize;
    }


    /**
     * 刷新控件的方法
     *
     * @param typeSelector
     * @param dataList
     * @param timeList
     */
    public void updateTime(int typeSelector, ArrayList<Object> dataList, ArrayList<String> timeList) {
        this.dataList = dataList;
        this.timeList = timeList;
        this.typeSelector = typeSelector;
        showValue = false;
        // One oneWidth slot per time label plus margLeft; at density 2 with three labels this is 3
        // * 270 + 60 = 870 px. timeList must be non-null here.
        sumWidth = (int) (timeList.size() * oneWidth + margLeft);
        // Replaces the layout params so the new width takes effect; the height reuses the last
        // measured sumHeight.
        RelativeLayout.LayoutParams linear = new RelativeLayout.LayoutParams(sumWidth, sumHeight);
        setLayoutParams(linear);

        // A redraw is requested only when both lists are non-empty; otherwise the method ends
        // after the layout change.
        if (dataList != null && dataList.size() > 0) {
            if (timeList != null && timeList.size() > 0) {
                invalidate();
            } else {
                return;
            }
        } else {
            return;
        }
    }


    /**
     * 重置画笔并清空数据
     */
    public void clearView() {
        mPaint.reset();
        linePaint.reset();
        valuePaint.reset();
        shadowPaint.reset();
        circlePaint.reset();
        circlePaint2.reset();
        scorePaint.reset();
        textPaint.reset();
        baseLinePath.reset();
        baseShadow.reset();
        showValue = false;

        // updateTime stores the caller's lists by reference, so this empties the caller's own
        // lists as well.
        if (this.dataList != null) {
            this.dataList.clear();
            this.timeList.clear();
        }

        invalidate();
        // The paints reset above are discarded here, because initPaint assigns new Paint and Path
        // objects to every field.
        initPaint();    // 重新创建画笔
    }

    /**
     * 重置数值画笔
     */
    public void clearValueView() {
        // After the reset, valuePaint is replaced by a fresh Paint with the same settings
        // initPaint gives it.
        valuePaint.reset();

        invalidate();

        valuePaint = new Paint();
        valuePaint.setColor(getResources().getColor(R.color.blue_1));
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(dp2px(getContext(), 24));
        valuePaint.setStrokeWidth(dp2px(getContext(), 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until updateTime has set both lists. measure must run before toGetXy,
        // which needs oneHeight, and toGetXy before toDrawLine, which reads xyList.
        if (dataList != null && timeList != null) {
            this.canvas_help = canvas;
            measure();
            toGetXy();//评估x,y的坐标点
            toDrawLine();
            if (showValue) {
                // Drawn after the curve so it sits on top, at the point stored by the last
                // matching touch.
                canvas.drawText("111111", valueX, valueY, valuePaint);
            }
            ULog.i(TAG, "canvas  width = " + canvas_help.getWidth() + "  height = " + dp2px(canvas_help.getHeight()));
        }

    }

    // 测量
    private void measure() {
        maxValue = 0f;
        // The default branch and cases 101, 102, 103 and 105 read elements as Float; 104 reads
        // Integer. An element of the other boxed type fails the cast with ClassCastException.
        switch (this.typeSelector) {
            default:
                //获取一组数据中的最大数和最小数来确定刻度的范围
                if (dataList.size() >= 1) {
                    minValue = (float) dataList.get(0);
                }

                for (int i = 0; i < dataList.size(); i++) {
                    // maxValue starts from 0 on each pass and is only raised here, so it holds the
                    // largest value of the current data.
                    maxValue = Math.max(maxValue, ((Float) dataList.get(i)).floatValue());
                    minValue = Math.min(minValue, ((Float) dataList.get(i)).floatValue());
                }
                break;
            case 101:
            case 102:
            case 103:
            case 105:
                //获取一组数据中的最大数和最小数来确定刻度的范围
                if (dataList.size() >= 1) {
                    minValue = (float) dataList.get(0);
                }

                for (int i = 0; i < dataList.size(); i++) {
                    maxValue = Math.max(maxValue, ((Float) dataList.get(i)).floatValue());
                    minValue = Math.min(minValue, ((Float) dataList.get(i)).floatValue());
                }
                break;
            case 104:
                // 整数类型的数据
                if (dataList.size() >= 1) {
                    minValue = (int) dataList.get(0);
                }

                for (int i = 0; i < dataList.size(); i++) {
                    maxValue = Math.max(maxValue, ((Integer) dataList.get(i)).intValue());
                    minValue = Math.min(minValue, ((Integer) dataList.get(i)).intValue());
                }
                break;
        }

        // A negative minimum is clamped to 0; this changes only the min label, since the scale
        // below depends on maxValue alone.
        if (minValue < 0.0f) {
            minValue = 0.0f;
        }
        // Computed only for the log; for min 60 and max 70 it is 65.
        int middleMum = (int) (minValue + (maxValue - minValue) / 2f);
        ULog.i(TAG, "最大值 = " + maxValue);
        ULog.i(TAG, "最小值 = " + minValue);
        ULog.i(TAG, "中间值 = " + middleMum);
        ULog.i(TAG, "总控件高度 = " + sumHeight);

        Rect rect = new Rect();
        textPaint.getTextBounds("分", 0, 1, rect);
        //为最大值文字预留两倍文字高度
        oneHeight = (sumHeight - buttomHeiht - rect.height() * 2) / maxValue;
    }

    /**
     * 根据自己计算得到XY坐标集合
     */
    private void toGetXy() {
        // Every point is shifted right by this 60dp offset plus margLeft; at density 2, index 1
        // lands at 270 + 120 + 60 = 450.
        int offset = ((int) dp2px(60));
        xyList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            float x = i * oneWidth;
            float value;
            // Only typeSelector 104 reads elements as Integer here. Every other value reads them as
            // Float.
            if (typeSelector != 104) {
                value = (float) dataList.get(i);
            } else {
                value = (int) dataList.get(i);
            }
            // Measured up from the bottom edge, so a value of 0 sits at sumHeight and maxValue
            // sits at the top of the scaled range.
            float y = sumHeight - oneHeight * value;
            // 修补y轴的值使其不能超出自定义控件的高度
            if (Math.abs((sumHeight - y)) < -dp2px(10)) {
                y = sumHeight - (-dp2px(10));
            }
            xyList.add(new PointF(x + offset + margLeft, y));
        }


    }

    // 画图
    private void toDrawLine() {
        if (xyList == null || xyList.size() == 0) {
            return;
        }

        List<PointF> lineList = new ArrayList<>();
        lineList.addAll(xyList);
        //画线的公式逻辑

        baseLinePath.reset();
        baseLinePath.moveTo(lineList.get(0).x, lineList.get(0).y);
        // wt and ht carry the previous segment's end offset, so each segment's first control point
        // continues the tangent the prior segment ended on; they start at 0 so the first segment
        // leaves its start point with no offset.
        float wt = 0, ht = 0;
        for (int i = 1; i < lineList.size(); i++) {
            PointF ip = lineList.get(i);
            PointF op = lineList.get(i - 1);
            float x0 = op.x + wt;
            float y0 = op.y + ht;

            float x3 = ip.x;
            float y3 = ip.y;
            // Index of the point after the current end point; on the last segment it is clamped to
            // the end point itself.
            int two3 = i + 1;

            if (i + 1 >= lineList.size()) {
                two3 = i;
            }

            PointF p3 = lineList.get(two3);

            float x = p3.x;
            float y = p3.y;

            // The tangent at the current point follows the line from its previous to its next
            // neighbour; with op.x 100 and next x 640, wt = 540 / 2 * 0.36 = 97.2.
            wt = (x - op.x) / 2 * smoothness;
            ht = (y - op.y) / 2 * smoothness;

            float x2 = x3 - wt;
            float y2 = y3 - ht;

            // When both ends of a segment share a height, the second control point is moved to
            // that height so the curve arrives level.
            if (y0 == y3) {
                y2 = y0;
            }

            baseLinePath.cubicTo(x0, y0, x2, y2, x3, y3);
        }

        canvas_help.drawPath(baseLinePath, mPaint);//画曲线
        // The max label sits at the height maxValue maps to, and the unit label goes 30dp above
        // it.
        float y_0 = sumHeight - oneHeight * maxValue;
        canvas_help.drawText("" + maxValue, 10, y_0, linePaint);

        float y_1 = sumHeight - oneHeight * minValue;
        // If the min label would fall within 10 px of the bottom edge it is raised to 10 px above
        // it.
        if (Math.abs(sumHeight - y_1) < 10) {
            y_1 = sumHeight - 10;
        }

        canvas_help.drawText("" + minValue, 10, y_1, linePaint);

        float y_2 = sumHeight - oneHeight * maxValue - dp2px(30);
        canvas_help.drawText("kg", 10, y_2, linePaint);

        data_x.clear();
        data_y.clear();
        for (int i = 0; i < lineList.size(); i++) {
            //画值
            float x = lineList.get(i).x;
            float y = lineList.get(i).y;
            // The label is the element's own string form, such as "72.5" for a Float, centred on
            // the point and drawn 6dp above it.
            String v = dataList.get(i) + "";
            Rect rectValue = new Rect();
            linePaint.getTextBounds(v, 0, v.length(), rectValue);
            canvas_help.drawText(v, x - rectValue.width() / 2, y - dp2px(6), linePaint);

            String xName = dataList.get(i) + "  " + timeList.get(i);
            Rect rectTime = new Rect();
            linePaint.getTextBounds(xName, 0, xName.length(), rectTime);

            // Stored in the same order as xyList, so onTouchEvent can index data_x and data_y with
            // the same loop bound.
            data_x.add(x - rectValue.width() / 2);
            data_y.add(y - dp2px(6));

            // A 5dp stroked ring with a 4dp white fill inside it gives each point a hollow marker.
            canvas_help.drawCircle(x, y, dp2px(5), circlePaint);
            canvas_help.drawCircle(x, y, dp2px(4), circlePaint2);

            Rect rect = new Rect();
            textPaint.getTextBounds(timeList.get(i), 0, timeList.get(i).length(), rect);
        }
        drawDottedLine(canvas_help);//画上下两条参考线
    }

    // 满分和六十分线
    private void drawLine(Canvas canvas) {
        Rect rect = new Rect();
        scorePaint.getTextBounds("0", 0, 1, rect);
        canvas.drawText("0", 0, sumHeight - buttomHeiht - rect.height() / 2, textPaint);

        // The 60 and 100 lines use the same oneHeight scale as the curve, raised by buttomHeiht,
        // with their labels 4dp above each line.
        float y60 = (sumHeight - (oneHeight * 60.0f));
        canvas.drawText("60", 0, y60 - buttomHeiht - rect.height() / 2 - dp2px(4), textPaint);
        canvas.drawLine(0, y60 - buttomHeiht, sumWidth, y60 - buttomHeiht, scorePaint);

        float y100 = (sumHeight - (oneHeight * 100.0f));
        canvas.drawText("100(分)", 0, y100 - buttomHeiht - rect.height() / 2 - dp2px(4), textPaint);
        canvas.drawLine(0, y100 - buttomHeiht, sumWidth, y100 - buttomHeiht, scorePaint);
    }

    // 画上下两条参考线
    private void drawDottedLine(Canvas canvas) {
        Rect rect = new Rect();
        scorePaint.getTextBounds("0", 0, 1, rect);

        stopX = sumWidth;
        canvas.drawLine(margLeft, sumHeight - dp2px(10), stopX - margLeft, sumHeight - dp2px(10), scorePaint);
        canvas.drawLine(margLeft, buttomHeiht * 4, stopX - margLeft, buttomHeiht * 4, scorePaint);
    }

    // 背景颜色填充
    private void drawArea(Canvas canvas, List<PointF> lineList) {

        //第一种颜色是最上方的颜色，第二种是中间的颜色，第三种是最下方的颜色
        LinearGradient lg = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                new int[]{Color.parseColor("#BAEFE6"), Color.parseColor("#D7F5F0"), Color.parseColor("#F9FEFD")},
                new float[]{0.5f, 0.65f, 0.85f},
                Shader.TileMode.REPEAT);
        // The vertical gradient spans the view's measured height.
        baseShadow.setShader(lg);
        if (lineList.size() > 0) {
            if (xyList != null && xyList.size() > 0) {
                // Appends to the curve path, so it has to run after the path is built: drops from
                // the last point to the bottom margin, runs back under the first point and closes,
                // filling the area under the curve.
                baseLinePath.lineTo(xyList.get(lineList.size() - 1).x, sumHeight - buttomHeiht);
                baseLinePath.lineTo(xyList.get(0).x, sumHeight - buttomHeiht);
                baseLinePath.close();
                canvas.drawPath(baseLinePath, baseShadow);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (xyList == null || xyList.size() == 0) {
            return super.onTouchEvent(event);
        }

        // Only ACTION_DOWN is handled; other actions go straight to the default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {//按下：做出反应
                List<PointF> lineList = new ArrayList<>();
                lineList.addAll(xyList);
                //坐标位置
                float x = event.getX();
                float y = event.getY();
                ULog.i(TAG, "按下的 x = " + x);
                ULog.i(TAG, "按下的 y = " + y);

                boolean match = false;

                // Bounded by xyList's size while reading data_x and data_y; both are filled by the
                // same draw, so their sizes match.
                for (int i = 0; i < lineList.size(); i++) {
                    float x_y = data_x.get(i);
                    float y_y = data_y.get(i);

                    ULog.i(TAG, "待匹配的 x = " + x_y);
                    ULog.i(TAG, "待匹配的 y = " + y_y);
                    // Hit box of 50 px either side and 30 px above or below a label anchor; a
                    // label at (400, 200) matches a touch at (430, 220). The first match ends the
                    // search.
                    if(Math.abs(x - x_y) < 50 && Math.abs(y - y_y) < 30){
                        match = true;
                        break;
                    }
                }

                if(match){
                    //去开始画值
                    ULog.i(TAG, "找到了相应的点 开始画值 ");
                    clearValueView();
                    Rect rectValue = new Rect();
                    valuePaint.getTextBounds("111111", 0, 6, rectValue);
                    // The text is placed at the touch point itself, not at the matched label.
                    valueX = x;
                    valueY = y;
                    showValue = true;
                    invalidate();
                }

            }
        }

        return super.onTouchEvent(event);
    }



    //dp转换成px (int)
    public int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; 135dp at
        // density 1.5 gives 202.5 + 0.5 = 203.
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    public int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //dp转换成px (float)
    public float dp2px(Resources resources, float dpValue) {
        // Unlike the int versions there is no cast, so the result stays 0.5 px above the exact
        // product.
        return (dpValue * resources.getDisplayMetrics().density + 0.5f);
    }

    //sp转换成px
    public float sp2px(Resources resources, float spValue) {
        // Uses scaledDensity, which follows the user's font size setting, and applies no rounding.
        final float scaledDensity = resources.getDisplayMetrics().scaledDensity;
        return spValue * scaledDensity;
    }

}
