/*
 * Builds and updates an MPAndroidChart line chart from a list of x labels and a parallel list of
 * float values, and reports when the user scrolls it to either end. initLineChart pairs each label
 * with its value, turns the values into entries whose x is the list index, styles the chart and
 * data set for the app's current UiMenu, attaches the gesture listener and limits the visible span
 * to 5 x units. addLineDataSet appends more values to data set 0, with x continuing after the
 * existing entries, and clearChart drops the data and resets zoom. The label field, set by
 * initLineChart, is read by both styling methods. The canLoad flag is shared by the gesture
 * callbacks: while it is true, scrolling to the left edge posts MessageEvent "200" and to the
 * right edge "201" on the default EventBus.
 */
package com.quanemex.mazona_sc.scale.utils.trend;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UtilsLineChart {

    /**
     * Set by the public initLineChart before the styling methods run; a label containing "bpm" or
     * "kcal" makes the left y axis use whole-number steps.
     */
    String label = "";

    /**
     * False from each gesture start and after an edge event has been posted; set true only when a
     * drag ends with neither edge of the data visible, and onChartTranslate posts edge events only
     * while it is true.
     */
    private boolean canLoad;//是否可加载新数据

    /**
     * 初始化LineChart
     * xList x轴数据
     * yList y轴数据
     * label 折线的信息
     */
    public void initLineChart(LineChart lineChart, ArrayList<String> xList, ArrayList<Float> yList, String label, int labelNumMax, int labelNumMin) {
        // Assigned before the styling calls below because initLineChart(…) and initLineChart2 read
        // this field to choose the y-axis granularity.
        this.label = label;

        //x轴数据
        List<MyBean> testBean = new ArrayList<MyBean>();
        // Pairs by index, so yList must have at least xList.size() elements: extra values are
        // ignored and a shorter list throws IndexOutOfBoundsException; a null value fails when
        // unboxed into MyBean's float.
        for (int i = 0; i < xList.size(); i++) {
            MyBean itemBean = new MyBean(xList.get(i), yList.get(i));
            testBean.add(itemBean);
        }
        //y轴数据
        List<Float> testNumber = new ArrayList<>();
        for (int i = 0; i < testBean.size(); i++) {
            testNumber.add(testBean.get(i).getF());
        }
        // 图表数据点
        List<Entry> entries = new ArrayList<>();
        // The entry's x is its position, not the label: for xList ["a","b","c"] the entries sit at
        // x 0, 1 and 2, and the x-axis formatter maps each index back to its label.
        for (int i = 0; i < testNumber.size(); i++) {
            //简单一个实体类
            Entry entry = new Entry(i, testNumber.get(i));
            entries.add(entry);
        }

        LineDataSet dataSet = new LineDataSet(entries, label); // 第二个是折线的信息，第一个是list

        //先初始化图表工具类
        Utils.init(MyBase.app.context);
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // Only UI_2 gets the second style; every other menu value, UI_3 included, takes the
        // default path, which then branches on UI_3 for axis and line colours.
        switch (uiMenu) {
            case UI_2:
                initLineChart2(lineChart, true, xList, labelNumMax, labelNumMin);
                initLineDataSet2(dataSet);
                break;
            default:
                initLineChart(lineChart, true, xList, labelNumMax, labelNumMin);
                initLineDataSet(dataSet);
                break;
        }

        initOnChartGestureListener(lineChart);

        // The data is set before the visible range is limited, so the limit applies to the new x
        // range.
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        lineChart.animateXY(1000, 1000);
        // At most 5 x units show at once, so entries 0 through 5 fit on screen and a longer series
        // has to be dragged, which is what triggers the edge events below.
        lineChart.setVisibleXRangeMaximum(5f);
    }

    /**
     * 新增加载到Chart中间的数据
     */
    public void addLineDataSet(LineChart lineChart, ArrayList<String> xList, ArrayList<Float> yList) {
        //把数据从外界整理好，直接传到这里
        LineData data = lineChart.getLineData();
        // Without data or a first data set (before initLineChart, or after clearChart) the new
        // values are dropped silently.
        if (data == null) {
            return;
        }
        ILineDataSet lineSet = data.getDataSetByIndex(0);
        if (lineSet == null) {
            return;
        }
        LineDataSet dataSet = (LineDataSet) data.getDataSetByIndex(0);

        //x轴数据
        List<MyBean> testBean = new ArrayList<MyBean>();
        for (int i = 0; i < xList.size(); i++) {
            MyBean itemBean = new MyBean(xList.get(i), yList.get(i));
            testBean.add(itemBean);
        }
        //y轴数据
        List<Float> testNumber = new ArrayList<>();
        for (int i = 0; i < testBean.size(); i++) {
            testNumber.add(testBean.get(i).getF());
        }

        //接在已有数据之后追加
        int count = dataSet.getEntryCount();
        for (int i = 0; i < testNumber.size(); i++) {
            Entry entry = new Entry((count + i), testNumber.get(i));
            data.addEntry(entry, 0);
        }
        lineChart.setData(data); // 必须要设置好数据，不然无法刷新
    }


    /**
     * Default style, used for every menu except UI_2; only UI_3 enables the x axis and draws the y
     * axis line, and x labels are never drawn here.
     */
    private void initLineChart(LineChart lineChart, boolean showLegend, ArrayList<String> xList, int labelNumMax, int labelNumMin) {
        lineChart.setNoDataText("");
        lineChart.getPaint(Chart.PAINT_INFO).setTextSize(Utils.convertDpToPixel(28f));
        lineChart.setNoDataTextColor(MyBase.app.context.getResources().getColor(R.color.gray_3));
        lineChart.setDrawGridBackground(false);//不绘制绘图区后面的背景矩形
        lineChart.setDrawBorders(false); //禁止绘制图表边框的线
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(false);//禁止双击缩放
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);// 设置x轴和y轴能否同时缩放。默认是否
        lineChart.getDescription().setEnabled(false);//描述
        lineChart.setExtraRightOffset(52);
        lineChart.setExtraLeftOffset(16);

        Legend legend = lineChart.getLegend(); // 图列
        legend.setEnabled(showLegend);//是否对其进行绘制
        legend.setForm(Legend.LegendForm.LINE);// 图例的形状
        legend.setTextSize(20f);
        legend.setYOffset(8);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false); // 不将该图例绘制到图表的内容里面

        //布局选择菜单
        UiMenu uiMenu = MyBase.app.getUiMenu();

        //x轴
        XAxis xAxis = lineChart.getXAxis();
        // Casts the axis value to int, which truncates toward zero, so 2.7 shows xList.get(2); any
        // index outside the list gives an empty label instead of throwing.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (index < 0 || index >= xList.size()) {
                    return "";
                }
                return xList.get(index);
            }
        });
        xAxis.setGranularity(1f);//xAxis.setGranularity(int d): 当一个页面上所有的点都能完全显示的话，将显示所有的点;当页面上的点滑动时，若此时页面上的点 distance < d , 横坐标的数据点将不重绘，x轴的 Label最小间隔为 1,小于1无效
        // On menus other than UI_3 the whole x axis is hidden, so the settings below take effect
        // only on UI_3.
        xAxis.setEnabled(uiMenu == UiMenu.UI_3 ? true : false);
        xAxis.setDrawAxisLine(true);//X轴线
        xAxis.setDrawGridLines(false);//X轴内的分隔虚线
        xAxis.setDrawLabels(false); //X轴描述
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);//字体大小
        xAxis.setAvoidFirstLastClipping(true); //这样保证没有被裁剪：可以用来 无缝的制造 滚动效果，当X轴可以滚动时
        //标签旋转角度
        xAxis.setLabelRotationAngle(-10);//意思是标签逆时针旋转多少度

        lineChart.getAxisRight().setEnabled(false);// 不启用y右轴

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setDrawZeroLine(false);
        yAxis.setTextSize(Utils.convertDpToPixel(20f)); //设置Y轴标签文字大小。
        // Whole-number steps for heart rate and calorie labels keep a range such as 70 to 72 from
        // showing 70.5; for any other or null label the granularity limit is switched off and
        // fractional steps may appear.
        if (label != null && (label.contains("bpm") || label.contains("kcal"))) {
            yAxis.setGranularity(1f);
        } else {
            yAxis.setGranularityEnabled(false);
        }
        yAxis.setDrawAxisLine(uiMenu == UiMenu.UI_3 ? true : false); //Y轴线
        // 设置一次进入/退出屏幕动画 duration （单位：毫秒）
        lineChart.animateXY(1000, 1000);
    }

    /**
     * UI_2 样式的图表初始化
     */
    private void initLineChart2(LineChart lineChart, boolean showLegend, ArrayList<String> xList, int labelNumMax, int labelNumMin) {
        lineChart.setNoDataText("");
        lineChart.getPaint(Chart.PAINT_INFO).setTextSize(Utils.convertDpToPixel(28f));
        lineChart.setNoDataTextColor(MyBase.app.context.getResources().getColor(R.color.text_color_3));
        lineChart.setDrawGridBackground(false);//不绘制绘图区后面的背景矩形
        lineChart.setDrawBorders(false); //禁止绘制图表边框的线
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(false);//禁止双击缩放
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);// 设置x轴和y轴能否同时缩放。默认是否
        lineChart.getDescription().setEnabled(false);//描述
        lineChart.setExtraRightOffset(52);
        lineChart.setExtraLeftOffset(16);
        lineChart.setExtraBottomOffset(16);

        Legend legend = lineChart.getLegend(); // 图列
        legend.setEnabled(showLegend);//是否对其进行绘制
        legend.setForm(Legend.LegendForm.LINE);// 图例的形状
        legend.setTextSize(20f);
        legend.setTextColor(MyBase.app.context.getResources().getColor(R.color.text_color_3));
        legend.setYOffset(8);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false); // 不将该图例绘制到图表的内容里面

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setGranularity(1f);//xAxis.setGranularity(int d): 当一个页面上所有的点都能完全显示的话，将显示所有的点;当页面上的点滑动时，若此时页面上的点 distance < d , 横坐标的数据点将不重绘，x轴的 Label最小间隔为 1,小于1无效
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);//X轴线
        xAxis.setDrawGridLines(true);//X轴内的分隔虚线
        xAxis.setDrawLabels(false); //X轴描述
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(Utils.convertDpToPixel(20f));//字体大小
        xAxis.setTextColor(MyBase.app.context.getResources().getColor(R.color.text_color_3));
        xAxis.setGridColor(MyBase.app.context.getResources().getColor(R.color.text_color_4));
        xAxis.setAvoidFirstLastClipping(true); //这样保证没有被裁剪：可以用来 无缝的制造 滚动效果，当X轴可以滚动时
        xAxis.setAxisLineColor(MyBase.app.context.getResources().getColor(R.color.text_color_4));

        lineChart.getAxisRight().setEnabled(false);// 不启用y右轴

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setDrawZeroLine(false);
        yAxis.setTextSize(Utils.convertDpToPixel(20f)); //设置Y轴标签文字大小。
        yAxis.setTextColor(MyBase.app.context.getResources().getColor(R.color.text_color_3));
        yAxis.setDrawAxisLine(true); //Y轴线
        yAxis.setGridColor(MyBase.app.context.getResources().getColor(R.color.text_color_4));

        if (label != null && (label.contains("bpm") || label.contains("kcal"))) {
            yAxis.setGranularity(1f);
        } else {
            yAxis.setGranularityEnabled(false);
        }
        // 设置一次进入/退出屏幕动画 duration （单位：毫秒）
        lineChart.animateXY(1000, 1000);
    }

    /**
     * Default line style: red on UI_3 and blue otherwise, a horizontal Bezier curve through hollow
     * circles, with no fill and no value labels.
     */
    private void initLineDataSet(LineDataSet dataSet) {
        if (MyBase.app.getUiMenu() == UiMenu.UI_3) {
            dataSet.setColor(MyBase.app.getResources().getColor(R.color.red_3)); //线条颜色
            dataSet.setCircleColor(MyBase.app.getResources().getColor(R.color.red_3)); //圆点颜色
            dataSet.setHighLightColor(MyBase.app.getResources().getColor(R.color.red_3)); //toch线条颜色及半径圆颜色
        } else {
            dataSet.setColor(MyBase.app.getResources().getColor(R.color.blue_1)); //线条颜色
            dataSet.setCircleColor(MyBase.app.getResources().getColor(R.color.blue_1)); //圆点颜色
            dataSet.setHighLightColor(MyBase.app.getResources().getColor(R.color.blue_1)); //toch线条颜色及半径圆颜色
        }
        dataSet.setDrawCircleHole(true); //圆点是否为空心
        dataSet.setValueTextSize(9f); //原点值字体大小
        dataSet.setFormSize(15f); // 格式大小
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setHighlightEnabled(true); //选中高亮线串
        dataSet.setLineWidth(2f);// 线宽
        dataSet.setCircleRadius(5f);// 显示的圆形大小

        dataSet.enableDashedHighlightLine(8f, 5f, 0f);// 是否启用虚线高光
        dataSet.setDrawFilled(false);// 不填充折线下方区域
        dataSet.setDrawValues(false);//是否绘制data点的值
    }

    /**
     * UI_2 line style: straight segments through solid circles, with the area under the line
     * filled by a drawable instead of a flat colour.
     */
    private void initLineDataSet2(LineDataSet dataSet) {
        dataSet.setColor(MyBase.app.getResources().getColor(R.color.text_color_3)); //线条颜色
        dataSet.setCircleColor(MyBase.app.getResources().getColor(R.color.text_color_3)); //圆点颜色

        dataSet.setDrawCircleHole(false); //圆点是否为空心
        dataSet.setValueTextSize(9f); //原点值字体大小
        dataSet.setFormSize(15f); // 格式大小
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setHighLightColor(MyBase.app.getResources().getColor(R.color.text_color_3)); //toch线条颜色及半径圆颜色
        dataSet.setHighlightEnabled(true); //选中高亮线串
        dataSet.setLineWidth(2f);// 线宽
        dataSet.setCircleRadius(5f);// 显示的圆形大小

        dataSet.enableDashedHighlightLine(8f, 5f, 0f);// 是否启用虚线高光
        dataSet.setDrawFilled(true);// 将折线1条的阴影都完全填充
        dataSet.setDrawValues(false);//是否绘制data点的值
        // setDrawFilled(true) above is what makes the library paint this fill drawable under the
        // line.
        Drawable drawable = MyBase.app.getResources().getDrawable(R.drawable.shap_chart_trend_background_2, null);
        dataSet.setFillDrawable(drawable);
    }

    /**
     * 清空图表
     */
    public void clearChart(LineChart lineChart) {
        // Clearing the data alone leaves any zoom or scroll in place, so the steps below also
        // reset the viewport: fitScreen undoes zoom, the scale minima of 1 let the chart zoom
        // fully out, and refreshing with an identity matrix clears the remaining transform.
        // Afterwards addLineDataSet does nothing until initLineChart sets new data.
        lineChart.clear();
        lineChart.setData(null);
        lineChart.setNoDataText("");
        lineChart.invalidate();
        lineChart.fitScreen();
        lineChart.setScaleMinima(1.0f, 1.0f);//设置了图表的X坐标的行为（相对的百分比）
        lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);//重绘和刷新图表

    }


    /**
     * 手指触摸图表时监听回调
     */
    private void initOnChartGestureListener(LineChart lineChart) {
        // Without a chart there is nothing to attach to, so no listener is set and canLoad keeps
        // its last value.
        if (lineChart == null) {
            return;
        }
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
                // ChartGesture是一个枚举，通过它可以先到当前是是滑动还是缩放
                // 同时在上一次手势的情形---event
                Log.e("LineChart", "---onChartGestureStart(手指触摸图表时监听回调)---");
                // Turning loading off at each touch means onChartTranslate ignores movement during
                // the drag itself; the edge check is left to onChartGestureEnd.
                canLoad = false;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
                Log.e("LineChart", "---onChartGestureEnd(手指离开图表时监听回调)---   " + lastPerformedGesture);
                // Only a finished drag checks the edges; other gestures leave canLoad false from
                // the start callback. The checks use exact float equality and test the left edge
                // first, so when both ends are visible at once only "200" is posted.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    float lowestVisibleX = lineChart.getLowestVisibleX();
                    float highestVisibleX = lineChart.getHighestVisibleX();
                    if (lowestVisibleX == lineChart.getXChartMin()) { //最左端
                        canLoad = false;
                        Log.e("LineChart", "-onChartGestureEnd滑到最左端--");
                        EventBus.getDefault().post(new MessageEvent("200"));
                    } else if (highestVisibleX == lineChart.getXChartMax()) { //最右端
                        canLoad = false;
                        Log.e("LineChart", "-onChartGestureEnd滑到最右端--");
                        EventBus.getDefault().post(new MessageEvent("201"));
                    } else {
                        // Neither end is visible, so translate callbacks that arrive after this
                        // drag and before the next gesture start may post an edge event once the
                        // view reaches an end.
                        canLoad = true;
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("LineChart", "---onChartLongPressed(长按监听事件回调)---");

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("LineChart", "---onChartDoubleTapped(双击监听事件回调)---");
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("LineChart", "---onChartSingleTapped(单击监听事件回调)---");
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float
                    velocityY) {
                Log.e("LineChart", "---onChartFling(滚动监听事件回调)---");
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("LineChart", "---onChartScale(通过按压缩放手势缩放/放大时回调)---");
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Each edge event clears canLoad, so at most one "200" or "201" is posted from
                // here until a later drag ends away from both edges.
                if (!canLoad) {
                    return;
                }
                float lowestVisibleX = lineChart.getLowestVisibleX();
                float highestVisibleX = lineChart.getHighestVisibleX();
                if (lowestVisibleX == lineChart.getXChartMin()) { //最左端
                    canLoad = false;
                    Log.e("LineChart", "-onChartTranslate滑到最左端--");
                    EventBus.getDefault().post(new MessageEvent("200"));
                } else if (highestVisibleX == lineChart.getXChartMax()) { //最右端
                    canLoad = false;
                    Log.e("LineChart", "-onChartTranslate滑到最右端--");
                    EventBus.getDefault().post(new MessageEvent("201"));
                }
            }
        });
    }

    /**
     * Pairs one x label with its value while the input lists are converted; the conversion loops
     * read only the value back.
     */
    private static class MyBean {

        private String s;
        private float f;

        public String getS() {
            return this.s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public float getF() {
            return this.f;
        }

        public void setF(float f) {
            this.f = f;
        }

        public MyBean(String s, float f) {
            this.s = s;
            this.f = f;
        }
    }
}
