/*
 * Shows a trend screen for body measurements. It has a line chart of period averages for one
 * chosen measurement, and a list of the detailed records behind one average. Averages arrive
 * through trend(), either as a fresh load that replaces the cache or as a page to append.
 * getDetailDataList picks the first average with a positive value for the selected measurement,
 * requests that period's details, and passes both lists with mHandler to the view model; mHandler
 * then receives ModelTrendListData results that fill the list and either draw the chart or extend
 * it. The initData flag, the cached lists and xList are shared across these steps, and together
 * they decide whether the chart is rebuilt or appended to. Two radio groups choose the measurement
 * and the day, week or month period, and each period has its own chart view.
 */
package com.quanemex.mazona_sc.scale.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsNumber;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataDetailsResponse_Ict;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment;
import com.quanemex.mazona_sc.scale.activity.fragment.mvvn.ViewModel_fragment_trend;
import com.quanemex.mazona_sc.scale.activity.history.ActivityHistory;
import com.quanemex.mazona_sc.scale.activity.main.mvvn.ViewModel_main;
import com.quanemex.mazona_sc.scale.adapter.his.HisTrendDataAdapter;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryDetailsData;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataAvgResponse;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataDetailsResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.trend.UtilsLineChart;
import com.quanemex.mazona_sc.scale.weight.ui.MyMarkerView;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataDetailsResponse_Tmm;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Three UI variants share one implementation: the initView2/3, initData2/3 and initBind2/3 methods
 * delegate to the *1 methods, and only the layouts, the marker layouts and one title colour
 * differ.
 */
public class FragmentTrend extends BaseSecondFragment {

    private static final String TAG = "FragmentTrend";

    /**
     * Measurement codes kept in selectorDataType and passed to the view model. getDetailDataList
     * maps each one to the average getter it tests. The numbers do not follow the order of the
     * buttons, and TREND_FAT and TREND_FAT_kg read different fields (getAvgAR versus
     * getFatWeight).
     */
    public static final int TREND_WEIGHT = 1;
    public static final int TREND_HEAR = 3;
    public static final int TREND_BMI = 2;
    public static final int TREND_BMR = 9;
    public static final int TREND_MOUSIC = 5;
    public static final int TREND_NZZF = 4;
    public static final int TREND_MV = 6;
    public static final int TREND_BONE = 8;
    public static final int TREND_WATER = 7;
    public static final int TREND_FAT = 10;
    public static final int TREND_FAT_kg = 11;//脂肪kg
    public static final int TREND_PROTEIN = 12;
    public static final int TREND_PROTEIN_kg = 13;// 蛋白质含量 kg
    public static final int TREND_DEGREASING_WEIGHT = 14;//去脂体重Fat-free body weight

    /**
     * Period codes kept in selectorTimeType and sent as ModelHistory.queryType in every detail
     * request.
     */
    public static final int TREND_DAY = 1;//日
    public static final int TREND_WEEK = 2;//周
    public static final int TREND_MONTH = 3;//月


    private RelativeLayout rl_title_left_bar;
    private RelativeLayout rl_title_right_bar;//历史轨迹
    private ImageView iv_title_right_bar;//历史轨迹
    private TextView tv_title_middle_bar;//标题
    private RadioGroup rg_trend_value_groud;//参数选择
    private RadioGroup rg_trend_time_groud;//时间选择
    private RadioButton rb_trend_day;
    private RadioButton rb_trend_hear;
    private ListView his_data_list;
    private HisTrendDataAdapter hisTrendDataAdapter;

    /**
     * Points at whichever of the three period charts is visible. initTrendViewNormal,
     * initTrendViewData and the tap listener all work through this reference, so it must be set
     * before any of them runs.
     */
    private LineChart mTrendLineChart;// 当前显示的趋势图
    private LineChart mTrendLineChart1;
    private LineChart mTrendLineChart2;
    private LineChart mTrendLineChart3;
    private RelativeLayout rl_his_his_no_data;
    private TextView tv_his_trend_no_data;//没有数据
    private TextView tv_his_data_text;//数据
    private TextView tv_trend_avg_data;//平均数据
    private TextView tv_trend_avg_unit;//数据单位
    private TextView tv_trend_avg_data_time;//平均数据时间

    /**
     * Starts at TREND_WEIGHT and is changed only by the measurement radio group.
     */
    private int selectorDataType = TREND_WEIGHT;// 获取所选的数据类型

    /**
     * Starts at TREND_DAY and is changed only by the period radio group.
     */
    private int selectorTimeType = TREND_DAY;// 获取所选的时间类型

    /**
     * True for a fresh load and false for an appended page. It is set by trend() and by each
     * measurement choice, captured when a detail request starts and restored in that request's
     * callback. initTrendViewData reads it to decide between rebuilding the chart and adding to
     * it.
     */
    private boolean initData;// 判断是不是初始化数据标志位

    /**
     * Date label of the average chosen by the last successful scan in getDetailDataList, used as
     * the detail query day and passed to the view model. A scan that finds nothing leaves it
     * unchanged.
     */
    private String time_format_help;// 请求详情用的均值时间

    /**
     * Averages from the last fresh load; appended pages are merged into it by initTrendViewData.
     * The measurement listener sets it to null briefly.
     */
    private List<HistoryDataAvgResponse.ResultDataBean.DataBean> list_his_help;//缓存的列表数据
    /**
     * The latest appended page of averages, held until initTrendViewData adds it to list_his_help.
     */
    private List<HistoryDataAvgResponse.ResultDataBean.DataBean> list_new_his_help;//添加缓存的列表数据
    /**
     * Detail records from the last successful detail request; trend_clear_view empties this list
     * in place.
     */
    private List<HistoryDataDetailsResponse.ResultDataBean.DataBean> list_details_help;//显示详情列表的数据

    /**
     * Rows last handed to the list adapter by mHandler.
     */
    private List<ModelTrendListData> listData_help;//缓存的显示的列表数据

    /**
     * Shared helper that clears, builds and extends whichever chart mTrendLineChart points at.
     */
    private UtilsLineChart utilsLineChart = new UtilsLineChart();

    private ViewModel_fragment_trend viewModel_fragment_trend = new ViewModel_fragment_trend();

    /**
     * Chooses the layout from the app-wide UiMenu; any value other than the three handled ones
     * falls back to the first layout.
     */
    @Override
    protected int layoutResID() {
        UiMenu ui = MyBase.app.getUiMenu();
        switch (ui) {
            case UI_1: {
                return R.layout.fragment_trend_1_layout;
            }
            case UI_2: {
                return R.layout.fragment_trend_2_layout;
            }
            case UI_3: {
                return R.layout.fragment_trend_3_layout;
            }
            default:
                break;
        }
        return R.layout.fragment_trend_1_layout;
    }

    /**
     * Looks up every view used later. All three chart views must be found before mTrendLineChart
     * is assigned, and that must happen before initTrendViewNormal, which dereferences it.
     */
    @Override
    protected void initView1() {// 初始化view

        rl_title_left_bar = mLayout.findViewById(R.id.rl_title_left_bar);

        rl_title_right_bar = mLayout.findViewById(R.id.rl_title_right_bar);

        iv_title_right_bar = mLayout.findViewById(R.id.iv_title_right_bar);

        tv_title_middle_bar = mLayout.findViewById(R.id.tv_title_middle_bar);

        rg_trend_value_groud = mLayout.findViewById(R.id.rg_trend_value_groud);

        rg_trend_time_groud = mLayout.findViewById(R.id.rg_trend_time_groud);
        rb_trend_day = mLayout.findViewById(R.id.rb_trend_day);
        rb_trend_hear = mLayout.findViewById(R.id.rb_trend_hear);

        his_data_list = mLayout.findViewById(R.id.his_data_list);

        mTrendLineChart1 = mLayout.findViewById(R.id.trend_lineChart1);
        mTrendLineChart2 = mLayout.findViewById(R.id.trend_lineChart2);
        mTrendLineChart3 = mLayout.findViewById(R.id.trend_lineChart3);
        rl_his_his_no_data = mLayout.findViewById(R.id.rl_his_his_no_data);
        tv_his_trend_no_data = mLayout.findViewById(R.id.tv_his_trend_no_data);
        tv_his_data_text = mLayout.findViewById(R.id.tv_his_data_text);
        tv_trend_avg_data = mLayout.findViewById(R.id.tv_trend_avg_data);
        tv_trend_avg_unit = mLayout.findViewById(R.id.tv_trend_avg_unit);
        tv_trend_avg_data_time = mLayout.findViewById(R.id.tv_trend_avg_data_time);

        // The day chart is the starting target, matching the default selectorTimeType;
        // initTrendViewNormal below needs this reference to be non-null.
        mTrendLineChart = mTrendLineChart1;

        initTrendViewNormal();// 初始化空数据的趋势页面显示
    }

    /**
     * Also creates the list adapter, which getDetailDataList and mHandler both use, so this method
     * must run before any averages arrive.
     */
    @Override
    protected void initData1() {// 初始化数据

        // 根据不同设备显示不同的图标
        final DeviceMenu selectorDevice = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        // The heart-rate option is hidden only for SCALE_2 and SCALE_3; every other device keeps
        // it visible.
        switch (selectorDevice) {
            case SCALE_2: {
                rb_trend_hear.setVisibility(View.GONE);
                break;
            }
            case SCALE_3: {
                rb_trend_hear.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }

        rl_title_left_bar.setVisibility(View.GONE);

        tv_title_middle_bar.setText(R.string.his_title_trend);// 设置标题

        iv_title_right_bar.setImageResource(R.drawable.title_trend_his_1);// 设置图

        hisTrendDataAdapter = new HisTrendDataAdapter(mActivity);

    }

    @Override
    protected void initBind1() {// 绑定事件


        // The title's right button opens the history screen.
        rl_title_right_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ActivityHistory.class));
            }
        });

        rg_trend_value_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Every data-type change resets the period to day first. If day was not already
                // checked, this fires the time-group listener, which swaps to the day chart and
                // clears it; the cached averages then belong to the previous period and are not
                // drawn below. If day was already checked,
                // RadioButton does not notify, and the current chart stays as is.
                final boolean periodReset = !rb_trend_day.isChecked();
                rb_trend_day.setChecked(true);
                // cachedHis keeps the list so it can be put back at the end. While list_his_help
                // is null, getDetailDataList returns at once, so no detail request is made for
                // averages of the old period.
                final List<HistoryDataAvgResponse.ResultDataBean.DataBean> cachedHis = list_his_help;
                if (periodReset) {
                    list_his_help = null;
                }

                // Each case sets the measurement, the heading text and a fresh load, then scans
                // the cached averages for the new measurement. Example: on the day period with
                // weight shown, choosing BMI finds the first entry with getAvgBmi() > 0 and
                // requests that day's details, which then rebuild the chart.
                switch (checkedId) {

                    case R.id.rb_trend_weight: {//体重
                        selectorDataType = TREND_WEIGHT;
                        tv_his_data_text.setText(getResources().getString(R.string.his_weight_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_hear: {//心率
                        selectorDataType = TREND_HEAR;
                        tv_his_data_text.setText(getResources().getString(R.string.his_hear_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_bmi: {//bmi数据
                        selectorDataType = TREND_BMI;
                        tv_his_data_text.setText(getResources().getString(R.string.his_bmi_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);

                        break;
                    }
                    case R.id.rb_trend_bmr: {//bmr
                        selectorDataType = TREND_BMR;
                        tv_his_data_text.setText(getResources().getString(R.string.his_bmr_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_mousic: {
                        // 肌肉值显示
                        selectorDataType = TREND_MOUSIC;
                        tv_his_data_text.setText(getResources().getString(R.string.his_mousic_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_nzzf: {
                        selectorDataType = TREND_NZZF;
                        tv_his_data_text.setText(getResources().getString(R.string.his_nzzf_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_mv: {
                        selectorDataType = TREND_MV;
                        tv_his_data_text.setText(getResources().getString(R.string.his_mv_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_bone: {
                        selectorDataType = TREND_BONE;
                        tv_his_data_text.setText(getResources().getString(R.string.his_bone_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_water: {
                        selectorDataType = TREND_WATER;
                        tv_his_data_text.setText(getResources().getString(R.string.his_water_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_fat: {
                        selectorDataType = TREND_FAT;
                        tv_his_data_text.setText(getResources().getString(R.string.his_fat_b_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_protein: {
                        selectorDataType = TREND_PROTEIN;
                        tv_his_data_text.setText(getResources().getString(R.string.his_protein_b_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_degreasing_weight: {
                        selectorDataType = TREND_DEGREASING_WEIGHT;
                        tv_his_data_text.setText(getResources().getString(R.string.his_to_fat_weight_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_fat_kg: {//脂肪kg
                        selectorDataType = TREND_FAT_kg;
                        tv_his_data_text.setText(getResources().getString(R.string.his_fat_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    case R.id.rb_trend_protein_kg: {//蛋白质kg
                        selectorDataType = TREND_PROTEIN_kg;
                        tv_his_data_text.setText(getResources().getString(R.string.his_protein_data));
                        initData = true;// 不管什么情况，默认不保存以前的数据
                        getDetailDataList(list_his_help);
                        break;
                    }
                    default:
                        break;
                }
                // Restores the cache whether or not it was nulled, so a later measurement change
                // on the day period can use it again.
                list_his_help = cachedHis;
            }
        });

        // Fires when the period changes, including when the measurement listener checks the day
        // button.
        rg_trend_time_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Each period case records the period and makes its own chart the only visible
                    // one and the current target. It then clears that chart with an empty marker
                    // and posts a MessageEvent carrying a string code specific to that period on
                    // the default EventBus.
                    case R.id.rb_trend_day: {
                        selectorTimeType = TREND_DAY;
                        mTrendLineChart = mTrendLineChart1;//日
                        mTrendLineChart1.setVisibility(View.VISIBLE);
                        mTrendLineChart2.setVisibility(View.GONE);
                        mTrendLineChart3.setVisibility(View.GONE);
                        // Must come after the reassignment so the newly shown chart is cleared,
                        // not the old one.
                        initTrendViewNormal();// 初始化空数据的趋势页面显示
                        EventBus.getDefault().post(new MessageEvent("28"));
                        break;
                    }
                    case R.id.rb_trend_week: {
                        selectorTimeType = TREND_WEEK;
                        mTrendLineChart=mTrendLineChart2;//周
                        mTrendLineChart1.setVisibility(View.GONE);
                        mTrendLineChart2.setVisibility(View.VISIBLE);
                        mTrendLineChart3.setVisibility(View.GONE);
                        initTrendViewNormal();// 初始化空数据的趋势页面显示
                        EventBus.getDefault().post(new MessageEvent("29"));
                        break;
                    }
                    case R.id.rb_trend_month: {
                        selectorTimeType = TREND_MONTH;
                        mTrendLineChart=mTrendLineChart3;//月
                        mTrendLineChart1.setVisibility(View.GONE);
                        mTrendLineChart2.setVisibility(View.GONE);
                        mTrendLineChart3.setVisibility(View.VISIBLE);
                        initTrendViewNormal();// 初始化空数据的趋势页面显示
                        EventBus.getDefault().post(new MessageEvent("30"));
                        break;


                    }
                    default:
                }
            }
        });
    }

    /**
     * Same as initView1, plus a different title colour for the second UI.
     */
    @Override
    protected void initView2() {// 初始化view
        initView1();
        tv_title_middle_bar.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color_2));// 改变颜色
    }

    /**
     * The second and third UI variants reuse the first variant's data and binding setup unchanged.
     */
    @Override
    protected void initData2() {// 初始化数据
        initData1();
    }

    @Override
    protected void initBind2() {// 绑定事件
        initBind1();
    }

    @Override
    protected void initView3() {// 初始化view
        initView1();
    }

    @Override
    protected void initData3() {// 初始化数据
        initData1();
    }

    @Override
    protected void initBind3() {// 绑定事件
        initBind1();
    }

    /**
     * Gives the current chart a marker with an empty unit, picked by UiMenu with unknown values
     * using the third layout, then empties the chart. It is used at start-up, after a period
     * switch and when data is cleared.
     */
    private void initTrendViewNormal() {
        MyMarkerView mv;
        final UiMenu ui = MyBase.app.getUiMenu();
        switch (ui) {
            case UI_1: {
                mv = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_1_layout, "");
                break;
            }
            case UI_2: {
                mv = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_2_layout, "");
                break;
            }
            case UI_3: {
                mv = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_3_layout, "");
                break;
            }
            default:
                mv = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_3_layout, "");
                break;
        }
        mv.setChartView(mTrendLineChart);//绑定
        mTrendLineChart.setMarker(mv);
        utilsLineChart.clearChart(mTrendLineChart);// 先清空视图
    }

    //初始化
    private void initTrendViewData(String unit, int max_value, int min_value, ArrayList<String> xList_trend, ArrayList<Float> yList_trend) {
        // Rebuilds the marker with the measurement unit, using the same UiMenu choice as
        // initTrendViewNormal, then replaces or extends the chart's data according to initData.
        MyMarkerView mv;
        final UiMenu ui = MyBase.app.getUiMenu();
        switch (ui) {
            case UI_1: {
                mv = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_1_layout, unit);
                break;
            }
            case UI_2: {
                mv = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_2_layout, unit);
                break;
            }
            case UI_3: {
                mv = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_3_layout, unit);
                break;
            }
            default:
                mv = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_3_layout, unit);
                break;
        }
        mv.setChartView(mTrendLineChart);//绑定
        mTrendLineChart.setMarker(mv);

        // Fresh load: xList now refers to the same list object as the caller's trend_xList, so
        // later appends to xList also grow that list. The chart is then cleared and rebuilt with
        // the given unit and value range.
        if (initData) {//判断是不是初始化数据
            xList=xList_trend;
            //每次清空
            utilsLineChart.clearChart(mTrendLineChart);
            // 刷新数据
            utilsLineChart.initLineChart(mTrendLineChart, xList_trend, yList_trend, unit, max_value, min_value);
        } else {
            // Append: adds the new points as another data set and merges the appended averages
            // into the cache and their labels into xList. list_his_help must be non-null here,
            // which holds after a fresh load through trend().
            utilsLineChart.addLineDataSet(mTrendLineChart, xList_trend, yList_trend);
            list_his_help.addAll(list_new_his_help);
            xList.addAll(xList_trend);
        }

        // getLineData can be null on an empty chart, so the entry count is only logged when data
        // exists.
        if (mTrendLineChart.getLineData() != null) {
            ULog.e("LineChart", "趋势折线总共有：" + mTrendLineChart.getLineData().getEntryCount() + "条数据");//总共有多少条数据
        }

        // A new listener replaces the previous one each time data is drawn, so taps always see the
        // current selections.
        mTrendLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            //点击
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Heart-rate and BMR values pass through UtilsNumber.giveNum before display; every
                // other measurement shows the raw float text.
                final float future = e.getY();
                String avgData_Value;

                if (selectorDataType == TREND_HEAR) {// 如果是心率，要转整数
                    avgData_Value = "" + new UtilsNumber().giveNum("" + future);
                } else if (selectorDataType == TREND_BMR) {
                    avgData_Value = "" + new UtilsNumber().giveNum("" + future);
                } else {
                    avgData_Value = "" + future;
                }

                // The entry's x value is used as an index into xList, so chart x positions must
                // line up with xList entries; this is why xList is replaced on a fresh load and
                // extended on an append. Example: tapping the point at x = 2 uses xList.get(2) as
                // the query day.
                final String avgData_time = "" + xList.get((int) e.getX());


                // Requests the first page of up to 100 detail records for that day within the
                // current period.
                ModelHistory bean = new ModelHistory();
                bean.startPage = 1;
                bean.pageSize = 100;
                bean.queryType = selectorTimeType;
                bean.days = avgData_time;
                ViewModel_main.getInstance().getHostoryDetailsListDatas(bean, new CallbackHistoryDetailsData() {
                    @Override
                    public void getHistorySouck(List<HistoryDataDetailsResponse.ResultDataBean.DataBean> listDetails) {

                        ULog.i(TAG, "22222 = " + avgData_Value);

                        // The average text changes only after the details arrive; on a network
                        // error only a toast is shown and the text keeps its old value.
                        tv_trend_avg_data.setText(avgData_Value);
                        list_details_help = listDetails;
                        // Passes the tapped day and its records to the view model's list builder.
                        viewModel_fragment_trend.getTrendData_list(avgData_time, list_details_help);
                    }

                    @Override
                    public void netError() {
                        UToast.ShowTask(MyBase.app, MyBase.app.getString(R.string.login_net_error));
                    }

                    // Ict and Tmm detail variants are ignored on this screen.
                    @Override
                    public void getHistorySouck_Ict(List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> list_his_ict) {

                    }

                    @Override
                    public void getHistorySouck_Tmm(List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> list_his_tmm) {

                    }
                });
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Touches views, so the work runs on the UI thread, and nothing happens if the fragment is no
     * longer attached. The lists are cleared in place rather than replaced, so any other holder of
     * the same list objects sees them empty. The view model is then asked again with the emptied
     * or null lists and the current selections.
     */
    @Override
    public void trend_clear_view() {
        super.trend_clear_view();
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ULog.i(TAG, "没有数据，清空趋势");
                    //这里清空数据，照样显示暂无数据
                    if (null != list_his_help) {
                        list_his_help.clear();
                    }
                    if (null != list_details_help) {
                        list_details_help.clear();
                    }
                    rl_his_his_no_data.setVisibility(View.VISIBLE);
                    tv_his_trend_no_data.setVisibility(View.VISIBLE);
                    initTrendViewNormal();// 初始化空数据的趋势页面显示
                    //界面上显示暂无数据，而且返回数据成员均为初始化数据
                    viewModel_fragment_trend.getTrendData(mHandler, time_format_help, list_his_help, list_details_help,selectorDataType, selectorTimeType);
                }
            });
        }
    }

    /**
     * Adds nothing to the base class behaviour; unit changes are likewise left to the base class.
     */
    @Override
    public void trend_update_data() {
        super.trend_update_data();
    }

    @Override
    public void trend_update_unit() {//单位更新
        super.trend_update_unit();
    }

    /**
     * Message codes handled by mHandler, which is passed to the view model's getTrendData: 100
     * carries chart and list data, 101 carries list data only.
     */
    public static final int KEY_WHAT_TREND_AND_HIS = 100;
    public static final int KEY_WHAT_HIS = 101;


    /**
     * Date labels for the chart's x positions, read when a point is tapped.
     */
    private ArrayList<String> xList = new ArrayList<>();

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sets the binding variable and the list rows, then shows the no-data views for an
                // empty list or draws the chart when x labels are present. An empty list leaves
                // the chart as it was.
                case KEY_WHAT_TREND_AND_HIS: {
                    final ModelTrendListData bean = (ModelTrendListData) msg.obj;
                    ULog.i(TAG, "1111111111  均值历史 = " + bean.toString());
                    viewDataBinding.setVariable(7, bean);
                    listData_help = bean.list;
                    hisTrendDataAdapter.setList(listData_help);
                    hisTrendDataAdapter.setData(listData_help);
                    his_data_list.setAdapter(hisTrendDataAdapter);
                    // 数据为空时显示暂无数据
                    final List<ModelTrendListData> listData = bean.list;
                    // bean.list must be non-null here; a size of zero switches the no-data views
                    // on.
                    if (listData.size() == 0) {
                        rl_his_his_no_data.setVisibility(View.VISIBLE);
                        tv_his_trend_no_data.setVisibility(View.VISIBLE);
                    } else {
                        rl_his_his_no_data.setVisibility(View.GONE);
                        tv_his_trend_no_data.setVisibility(View.GONE);
                        if (null != bean.trend_xList) {
                            initTrendViewData(bean.unit, bean.max_value, bean.min_value, bean.trend_xList, bean.trend_yList);
                        }
                    }
                    break;
                }
                // Updates only the time label and the list rows; the chart is not touched.
                case KEY_WHAT_HIS: {
                    final ModelTrendListData bean = (ModelTrendListData) msg.obj;
                    tv_trend_avg_data_time.setText(bean.updateTime);
                    listData_help = bean.list;
                    hisTrendDataAdapter.setList(listData_help);
                    hisTrendDataAdapter.setData(listData_help);
                    his_data_list.setAdapter(hisTrendDataAdapter);
                    break;
                }
            }
        }
    };


    //核心是请求出来的数据
    private void getDetailDataList(List<HistoryDataAvgResponse.ResultDataBean.DataBean> listHis) {

        // Null input, as set by the measurement listener, skips everything, including clearing the
        // average views.
        if (null == listHis) {
            return;
        }
        // The scan stops at the first entry whose average for the selected measurement is above
        // zero; zero or negative averages are skipped. Example: with BMI selected and entries
        // whose BMI averages are 0, 22.5 and 23.1, the second entry's day becomes the query day.
        String avgDays = null;//最终的均值时间，以日期为标准的均值
        ModelHistory bean;
        HistoryDataAvgResponse.ResultDataBean.DataBean databean;
        for (int i = 0; i < listHis.size(); i++) {

            databean = listHis.get(i);

            // Weight counts if either getAvgWeight() or getAvgWeightLB() is positive.
            if (selectorDataType == TREND_WEIGHT) {//体重
                if (databean.getAvgWeight() > 0f) {
                    time_format_help = databean.getDays();
                    avgDays = databean.getDays();
                    break;
                } else {
                    if (databean.getAvgWeightLB() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                }
            } else {
                if (selectorDataType == TREND_BMI) {//bmi
                    if (databean.getAvgBmi() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_HEAR) {//心率
                    if (databean.getAvgHR() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_MOUSIC) {//肌肉量
                    if (databean.getAvgMQ() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_NZZF) {//内脏脂肪指数
                    if (databean.getAvgVF() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_MV) {//骨质量
                    if (databean.getAvgBMC() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_WATER) {//水分
                    if (databean.getAvgMoisture() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_BONE) {//骨量
                    if (databean.getAvgBM() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_BMR) {
                    if (databean.getAvgBmr() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_FAT) {
                    if (databean.getAvgAR() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_FAT_kg) {
                    if (databean.getFatWeight() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_PROTEIN) {
                    if (databean.getAvgProtein() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_PROTEIN_kg) {
                    if (databean.getProteinWeight() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                } else if (selectorDataType == TREND_DEGREASING_WEIGHT) {
                    if (databean.getToFatWeight() > 0f) {
                        time_format_help = databean.getDays();
                        avgDays = databean.getDays();
                        break;
                    }
                }
            }
        }

        // The average views and the list rows are cleared before any request, whether or not a day
        // was found, so stale values do not stay on screen.
        tv_trend_avg_data.setText("");//平均数据
        tv_trend_avg_unit.setText("");//单位
        tv_trend_avg_data_time.setText("");//标签
        hisTrendDataAdapter.clearData();//清空数据
        ULog.i(TAG, "1111 请求详情列表的 均值时间 = " + avgDays);
        if (null != avgDays) {
            bean = new ModelHistory();
            bean.startPage = 1;
            bean.pageSize = 100;
            bean.queryType = selectorTimeType;
            bean.days = time_format_help;
            // Captured now because another trend() call may change initData before this callback
            // runs.
            final boolean requestInitData = initData;

            ViewModel_main.getInstance().getHostoryDetailsListDatas(bean, new CallbackHistoryDetailsData() {
                @Override
                public void getHistorySouck(List<HistoryDataDetailsResponse.ResultDataBean.DataBean> listDetails) {
                    ULog.i(TAG, "1111 所有详情 = " + listDetails.toString());
                    rl_his_his_no_data.setVisibility(View.GONE);
                    tv_his_trend_no_data.setVisibility(View.GONE);
                    list_details_help = listDetails;
                    // On a fresh load the full list goes to the view model. On an append only the
                    // new page goes, and initTrendViewData merges it afterwards. initData is
                    // restored to its value when the request was made.
                    initData = requestInitData;
                    if (initData) {
                        viewModel_fragment_trend.getTrendData(mHandler, time_format_help, listHis, list_details_help,selectorDataType, selectorTimeType);
                    } else {
                        viewModel_fragment_trend.getTrendData(mHandler, time_format_help, list_new_his_help, list_details_help, selectorDataType, selectorTimeType);
                    }
                }

                // On failure the cleared views stay empty and only a toast is shown.
                @Override
                public void netError() {
                    UToast.ShowTask(MyBase.app, MyBase.app.getString(R.string.login_net_error));
                }

                @Override
                public void getHistorySouck_Ict(List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> list_his_ict) {

                }

                @Override
                public void getHistorySouck_Tmm(List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> list_his_tmm) {

                }
            });
        } else {
            // No entry had a positive value for this measurement, so only the no-data views
            // change.
            rl_his_his_no_data.setVisibility(View.VISIBLE);
            tv_his_trend_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry point for averages. A fresh load replaces the cache and scans it; an empty fresh list
     * stops after caching and leaves the previous chart in place. An append keeps the page
     * separately until initTrendViewData merges it, and an empty or null page changes nothing
     * except initData.
     */
    @Override
    public void trend(List<HistoryDataAvgResponse.ResultDataBean.DataBean> listHis, boolean isInitData) {
        initData = isInitData;
        if (isInitData) {//判断是不是初始化数据
            list_his_help = listHis;//缓存当前已经请求的数据
            if (list_his_help.size() <= 0) {
                return;
            }
            getDetailDataList(list_his_help);
        } else {
            list_new_his_help = listHis;
            if (null == listHis || listHis.size() == 0) {
                return;//没有数据追加的，那就不刷新
            }
            getDetailDataList(list_new_his_help);
        }
    }
}
