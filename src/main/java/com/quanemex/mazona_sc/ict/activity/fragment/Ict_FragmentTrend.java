/*
 * Shows blood-pressure and pulse trends as a line chart plus a list of readings, for one measure
 * (systolic, diastolic, pulse) and one period (day, week, month) picked in two radio groups.
 * Average data comes in through trend_Ict, and getDetailDataList picks the first entry with a
 * positive average for the chosen measure. It then asks Ict_ViewModel_main for up to 100 detail
 * records of that entry's days and passes both lists, with mHandler, to the fragment view model.
 * The handler binds the result, fills the adapter and draws the chart, and tapping a chart point
 * repeats the detail request for that point's x label. The shared initData flag decides whether a
 * drawn result replaces the chart or is appended to it.
 */
package com.quanemex.mazona_sc.ict.activity.fragment;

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
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.fragment.mvvn.Ict_ViewModel_fragment_trend;
import com.quanemex.mazona_sc.ict.activity.history.Ict_ActivityHistory;
import com.quanemex.mazona_sc.ict.activity.main.mvvn.Ict_ViewModel_main;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataDetailsResponse_Ict;
import com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment;
import com.quanemex.mazona_sc.scale.adapter.his.HisTrendDataAdapter;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryDetailsData;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataDetailsResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.utils.UToast;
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
 * The initViewN, initDataN and initBindN groups override BaseSecondFragment hooks for three UI
 * variants; variants 2 and 3 reuse the first group, and variant 2 only recolors the title.
 */
public class Ict_FragmentTrend extends BaseSecondFragment {
    private static final String TAG = "Tmm_FragmentTrend";

    // 趋势类型选项：1收缩压；2舒张压；3心率
    public static final int TREND_ICT_SSY = 1;
    public static final int TREND_ICT_SZY = 2;
    public static final int TREND_ICT_HEAR = 3;

    // 日/周/月：1、2、3
    public static final int TREND_DAY = 1;
    public static final int TREND_WEEK = 2;
    public static final int TREND_MONTH = 3;

    /**
     * What codes for mHandler: 100 carries a full ModelTrendListData that updates the binding, the
     * list and the chart, and 101 updates only the time label and the list.
     */
    public static final int KEY_WHAT_TREND_AND_HIS = 100;
    public static final int KEY_WHAT_HIS = 101;

    private RelativeLayout rl_title_left_bar;
    private RelativeLayout rl_title_right_bar;
    private ImageView iv_title_right_bar;
    private TextView tv_title_middle_bar;

    private RadioGroup rg_trend_value_groud;
    private RadioGroup rg_trend_time_groud;
    private RadioButton rb_trend_day;

    private ListView his_data_list;
    /**
     * One chart per period, and only the one matching selectorTimeType is visible; mTrendLineChart
     * points at it, so every chart call below goes to the current period's chart.
     */
    private LineChart mTrendLineChart;
    private LineChart mTrendLineChart1;
    private LineChart mTrendLineChart2;
    private LineChart mTrendLineChart3;

    private RelativeLayout rl_his_his_no_data;
    private TextView tv_his_trend_no_data;

    private TextView tv_his_data_text;
    private TextView tv_trend_avg_data;
    private TextView tv_trend_avg_unit;
    private TextView tv_trend_avg_data_time;

    private HisTrendDataAdapter hisTrendDataAdapter;

    /**
     * True when the next result should rebuild the chart and replace the x labels, false when it
     * should append a data set; trend_Ict sets it and a measure switch forces it to true.
     */
    private boolean initData;
    private int selectorDataType = TREND_ICT_SSY;
    private int selectorTimeType = TREND_DAY;
    private List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> list_his_help;//初始化数据用-----日历史趋势
    private List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> list_new_his_help;//最新的一组历史数据
    private List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> list_details_help;//详细的数据列表

    /**
     * The last list put in the adapter, taken from a handler message.
     */
    private List<ModelTrendListData> listData_help;
    /**
     * The days value of the entry chosen by getDetailDataList; it keeps its old value when no
     * entry qualifies, so trend_clear_view and later requests reuse the previous day.
     */
    private String time_format_help;

    private UtilsLineChart utilsLineChart = new UtilsLineChart();
    private Ict_ViewModel_fragment_trend viewModel_fragment_trend = new Ict_ViewModel_fragment_trend();

    @Override
    protected int layoutResID() {
        return R.layout.ict_fragment_trend_1_layout;
    }

    @Override
    protected void initView1() {
        // Every lookup reads mLayout, so this relies on mLayout already holding the layout from
        // layoutResID.
        rl_title_left_bar = mLayout.findViewById(R.id.rl_title_left_bar);
        rl_title_right_bar = mLayout.findViewById(R.id.rl_title_right_bar);
        iv_title_right_bar = mLayout.findViewById(R.id.iv_title_right_bar);
        tv_title_middle_bar = mLayout.findViewById(R.id.tv_title_middle_bar);

        rg_trend_value_groud = mLayout.findViewById(R.id.rg_trend_value_groud);
        rg_trend_time_groud = mLayout.findViewById(R.id.rg_trend_time_groud);
        rb_trend_day = mLayout.findViewById(R.id.rb_trend_day);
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

        // The day chart is the first target, matching the default selectorTimeType.
        mTrendLineChart = mTrendLineChart1;

        //矫正UI显示
        initTrendViewNormal();
    }

    @Override
    protected void initData1() {
        rl_title_left_bar.setVisibility(View.GONE);
        tv_title_middle_bar.setText(R.string.his_title_trend);
        iv_title_right_bar.setImageResource(R.drawable.title_trend_his_1);

        // The adapter is built before any data arrives; getDetailDataList and mHandler both call
        // it, so this must run before them.
        hisTrendDataAdapter = new HisTrendDataAdapter(mActivity);
    }

    /**
     * Both radio listeners write the selector fields that getDetailDataList and the chart tap
     * listener read when they build queries.
     */
    @Override
    protected void initBind1() {
        //点击记录按钮（右上角排列按钮）
        rl_title_right_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent his_intent = new Intent(mActivity, Ict_ActivityHistory.class);
                startActivity(his_intent);
            }
        });
        //数值选项切换
        rg_trend_value_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                /*取消选定，改成默认日的情况*/
                rb_trend_day.setChecked(true);

                // Checking the day button fires the time group's listener when day was not already
                // checked, which makes the day chart current, resets it and posts its event before
                // the redraw below. Each measure then reuses list_his_help, the last full average
                // list, with initData true so the chart is rebuilt rather than appended.
                switch (checkedId) {
                    case R.id.rb_trend_ssy:
                        selectorDataType = TREND_ICT_SSY;
                        tv_his_data_text.setText(getResources().getString(R.string.his_ict_ssy_data));
                        initData = true;
                        getDetailDataList(list_his_help);
                        break;
                    case R.id.rb_trend_szy:
                        selectorDataType = TREND_ICT_SZY;
                        tv_his_data_text.setText(getResources().getString(R.string.his_ict_szy_data));
                        initData = true;
                        getDetailDataList(list_his_help);
                        break;
                    case R.id.rb_trend_hear:
                        selectorDataType = TREND_ICT_HEAR;
                        tv_his_data_text.setText(getResources().getString(R.string.his_ict_hear_data));
                        initData = true;
                        getDetailDataList(list_his_help);
                        break;
                    default:
                        break;
                }
            }
        });
        //时间选项切换
        rg_trend_time_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each period swaps which chart is visible and current, resets its marker and
                // data, then posts a MessageEvent with a different string code per period; no data
                // request is made here.
                switch (checkedId) {
                    case R.id.rb_trend_day://日
                        selectorTimeType = TREND_DAY;
                        mTrendLineChart = mTrendLineChart1;
                        mTrendLineChart1.setVisibility(View.VISIBLE);
                        mTrendLineChart2.setVisibility(View.GONE);
                        mTrendLineChart3.setVisibility(View.GONE);
                        initTrendViewNormal();
                        EventBus.getDefault().post(new MessageEvent("28"));
                        break;
                    case R.id.rb_trend_week://周
                        selectorTimeType = TREND_WEEK;
                        mTrendLineChart = mTrendLineChart2;
                        mTrendLineChart1.setVisibility(View.GONE);
                        mTrendLineChart2.setVisibility(View.VISIBLE);
                        mTrendLineChart3.setVisibility(View.GONE);
                        initTrendViewNormal();
                        EventBus.getDefault().post(new MessageEvent("29"));
                        break;
                    case R.id.rb_trend_month://月
                        selectorTimeType = TREND_MONTH;
                        mTrendLineChart = mTrendLineChart3;
                        mTrendLineChart1.setVisibility(View.GONE);
                        mTrendLineChart2.setVisibility(View.GONE);
                        mTrendLineChart3.setVisibility(View.VISIBLE);
                        initTrendViewNormal();
                        EventBus.getDefault().post(new MessageEvent("30"));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initView2() {
        // Same views as variant 1, with only the title text color changed.
        initView1();
        tv_title_middle_bar.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color_2));
    }

    @Override
    protected void initData2() {
        initData1();
    }

    @Override
    protected void initBind2() {
        initBind1();
    }

    @Override
    protected void initView3() {
        initView1();
    }

    @Override
    protected void initData3() {
        initData1();
    }

    @Override
    protected void initBind3() {
        initBind1();
    }

    /**
     * Resets the current chart. The marker layout follows the app's UiMenu (UI_1, UI_2, and any
     * other value uses the third layout) with an empty unit, and then the chart data is cleared.
     */
    private void initTrendViewNormal() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        MyMarkerView myMarkerView = null;
        switch (uiMenu) {
            case UI_1:
                myMarkerView = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_1_layout, "");
                break;
            case UI_2:
                myMarkerView = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_2_layout, "");
                break;
            default:
                myMarkerView = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_3_layout, "");
                break;
        }
        //折线图
        myMarkerView.setChartView(mTrendLineChart); // For bounds control
        mTrendLineChart.setMarker(myMarkerView); // Set the marker to the chart
        utilsLineChart.clearChart(mTrendLineChart);
    }

    /**
     * Draws a handler result on the current chart and picks the marker layout the same way as
     * initTrendViewNormal, but with the unit. With initData true the chart is cleared and rebuilt
     * with the given unit and y bounds, and xList replaces the stored labels. With false only a
     * data set is appended, so unit and bounds are not used, list_new_his_help is merged into
     * list_his_help and the labels are appended.
     */
    private void initTrendViewData(String unit, int maxY, int minY,
                                   ArrayList<String> xList, ArrayList<Float> yList) {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        MyMarkerView myMarkerView = null;
        switch (uiMenu) {
            case UI_1:
                myMarkerView = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_1_layout, unit);
                break;
            case UI_2:
                myMarkerView = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_2_layout, unit);
                break;
            default:
                myMarkerView = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_3_layout, unit);
                break;
        }

        //折线图
        myMarkerView.setChartView(mTrendLineChart); // For bounds control
        mTrendLineChart.setMarker(myMarkerView); // Set the marker to the chart
        if (initData) {
            this.xList = xList;
            utilsLineChart.clearChart(mTrendLineChart);
            utilsLineChart.initLineChart(mTrendLineChart, xList, yList, unit, maxY, minY);
        } else {
            utilsLineChart.addLineDataSet(mTrendLineChart, xList, yList);
            list_his_help.addAll(list_new_his_help);
            this.xList.addAll(xList);
        }

        // The entry count is only logged.
        if (mTrendLineChart.getLineData() != null) {
            int ss = mTrendLineChart.getLineData().getEntryCount();
            ULog.e("LineChart", "趋势折线总共有：" + ss + "条数据");
        }

        // Set again on every draw; the chart keeps one selection listener, so this replaces the
        // previous one.
        mTrendLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                float y = e.getY();
                float x = e.getX();
                // x is used as an index into the stored labels: a tap on the third point gives x
                // 2.0 and reads xList.get(2) as the days value for the request.
                String avgData_time = Ict_FragmentTrend.this.xList.get((int) x);
                ModelHistory modelHistory = new ModelHistory();
                // Same query shape as getDetailDataList: first page, up to 100 records, for the
                // tapped label and the current period.
                modelHistory.startPage = 1;
                modelHistory.pageSize = 100;
                modelHistory.days = avgData_time;
                modelHistory.queryType = selectorTimeType;
                Ict_ViewModel_main.getInstance().getHostoryDetailsListDatas(modelHistory, new CallbackHistoryDetailsData() {
                    @Override
                    public void netError() {
                        UToast.ShowTask(MyBase.app, MyBase.app.getString(R.string.login_net_error));
                    }

                    @Override
                    public void getHistorySouck(List<HistoryDataDetailsResponse.ResultDataBean.DataBean> list) {

                    }

                    @Override
                    public void getHistorySouck_Tmm(List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> list) {

                    }

                    @Override
                    public void getHistorySouck_Ict(List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> list) {
                        ULog.i(TAG, "22222 = " + y);

                        // The tapped y is shown only after the details arrive, so a failed request
                        // leaves the label as it was.
                        tv_trend_avg_data.setText("" + y);
                        list_details_help = list;
                        // Passes the tapped label and its details to the view model; unlike
                        // getTrendData, no handler is given in this call.
                        viewModel_fragment_trend.getTrendData_list(avgData_time, list_details_help);
                    }
                });
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Entry point for average data. With initData true the list becomes the cached full list, and
     * an empty list returns early with the old chart and list still shown, although the flag has
     * already changed. With false the list is kept for initTrendViewData to merge, and a null or
     * empty list is ignored.
     */
    @Override
    public void trend_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> listDatas, boolean initData) {
        this.initData = initData;
        if (initData) {
            this.list_his_help = listDatas;
            if (list_his_help.size() <= 0) {
                return;
            }

            getDetailDataList(list_his_help);
        } else {
            //单个数据通知，更新列表，更新趋势图
            this.list_new_his_help = listDatas;
            if (list_new_his_help != null && list_new_his_help.size() != 0) {
                getDetailDataList(list_new_his_help);
            }
        }
    }

    @Override
    public void trend_clear_view() {
        super.trend_clear_view();
        if(null != getActivity()){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //表示没数据了，清空数据
                    ULog.i(TAG, "没有数据，清空趋势");
                    // The lists are cleared in place, so every holder of these same list objects
                    // also sees them empty.
                    if (list_his_help != null) {
                        list_his_help.clear();
                    }
                    if (list_details_help != null) {
                        list_details_help.clear();
                    }
                    rl_his_his_no_data.setVisibility(View.VISIBLE);
                    tv_his_trend_no_data.setVisibility(View.VISIBLE);
                    // The view model still gets the cleared (or null) lists, the last
                    // time_format_help and mHandler after the chart is reset.
                    initTrendViewNormal();
                    //如果没有数据，以最新时间处理，清空所有历史
                    viewModel_fragment_trend.getTrendData(mHandler, time_format_help, list_his_help, list_details_help, selectorDataType, selectorTimeType);
                }
            });
        }
    }

    /**
     * Data and unit updates do nothing beyond BaseSecondFragment's handling.
     */
    @Override
    public void trend_update_data() {
        super.trend_update_data();
    }

    @Override
    public void trend_update_unit() {
        super.trend_update_unit();
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the fragment; getDetailDataList and trend_clear_view pass it to the view model's
     * getTrendData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case KEY_WHAT_TREND_AND_HIS:
                    // msg.obj must be a ModelTrendListData; any other object fails the cast.
                    ModelTrendListData modelTrendListData = (ModelTrendListData) msg.obj;
                    ULog.i(TAG, "1111111111  均值历史 = " + modelTrendListData.toString());

                    // 7 是布局绑定中趋势数据变量的编号
                    viewDataBinding.setVariable(7, modelTrendListData);

                    // The adapter gets the same list as both list and data and is set on the
                    // ListView again for each result.
                    listData_help = modelTrendListData.list;
                    //历史列表
                    hisTrendDataAdapter.setList(listData_help);
                    hisTrendDataAdapter.setData(listData_help);
                    his_data_list.setAdapter(hisTrendDataAdapter);

                    // An empty list shows the no-data views and leaves the chart as it was. A
                    // non-empty list with a null trend_xList updates the list but skips the chart.
                    if (listData_help.size() == 0) {
                        //没数据
                        rl_his_his_no_data.setVisibility(View.VISIBLE);
                        tv_his_trend_no_data.setVisibility(View.VISIBLE);
                    } else {
                        rl_his_his_no_data.setVisibility(View.GONE);
                        tv_his_trend_no_data.setVisibility(View.GONE);
                        //趋势
                        if (modelTrendListData.trend_xList != null) {
                            initTrendViewData(modelTrendListData.unit,
                                    modelTrendListData.max_value,
                                    modelTrendListData.min_value,
                                    modelTrendListData.trend_xList,
                                    modelTrendListData.trend_yList);
                        }
                    }
                    break;
                case KEY_WHAT_HIS:
                    // Only the time label and the list change here; the binding and the chart stay
                    // as they were.
                    ModelTrendListData modelHisListData = (ModelTrendListData) msg.obj;
                    //时间
                    tv_trend_avg_data_time.setText(modelHisListData.updateTime);
                    listData_help = modelHisListData.list;
                    //历史列表
                    hisTrendDataAdapter.setList(listData_help);
                    hisTrendDataAdapter.setData(listData_help);
                    his_data_list.setAdapter(hisTrendDataAdapter);
                    break;
            }
        }
    };

    /*趋势图X轴的时间列表*/
    private ArrayList<String> xList = new ArrayList<>();

    /*获取请求列表的均值时间项最新的值去请求列表及历史*/
    private void getDetailDataList(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> dataBeans) {
        // A null list returns before anything is reset, unlike the no-match case below.
        if (dataBeans == null) {
            return;
        }
        //均值
        HistoryDataAvgResponse_Ict.ResultDataBean.DataBean newDataBean = null;
        String time_str = null;
        // Scans in list order and stops at the first entry whose average for the chosen measure is
        // above zero, so zero averages count as no reading. Example: with systolic chosen and
        // entries averaging 0 and then 118.5, the second entry is chosen and its days go into
        // time_format_help and time_str.
        for (int i = 0; i < dataBeans.size(); i++) {
            HistoryDataAvgResponse_Ict.ResultDataBean.DataBean dataBean = dataBeans.get(i);
            ULog.i(TAG, "11111111111111 11 selectorDataType = " + selectorDataType);


            if (selectorDataType == TREND_ICT_SSY) {
                if (dataBean.getAvgSystolic() > 0.00f) {
                    time_format_help = dataBean.getDays();
                    newDataBean = dataBean;
                    time_str = newDataBean.getDays();
                    break;
                }
            } else if (selectorDataType == TREND_ICT_SZY) {
                if (dataBean.getAvgDiastolic() > 0.00f) {
                    time_format_help = dataBean.getDays();
                    newDataBean = dataBean;
                    time_str = newDataBean.getDays();
                    break;
                }
            } else if (selectorDataType == TREND_ICT_HEAR) {
                if (dataBean.getAvgPulse() > 0.00f) {
                    time_format_help = dataBean.getDays();
                    newDataBean = dataBean;
                    time_str = newDataBean.getDays();
                    break;
                }
            }
        }
        //归零
        tv_trend_avg_data.setText("");
        tv_trend_avg_unit.setText("");
        tv_trend_avg_data_time.setText("");
        hisTrendDataAdapter.clearData();
        ULog.i(TAG, "1111 请求详情列表的 均值时间 = " + time_str);
        // Value labels and adapter are emptied before this branch, so they stay blank on no match
        // or on a network error. With no qualifying entry only the no-data views are shown and no
        // request is made.
        if (time_str == null) {
            rl_his_his_no_data.setVisibility(View.VISIBLE);
            tv_his_trend_no_data.setVisibility(View.VISIBLE);
        } else {
            //历史记录
            ModelHistory modelHistory = new ModelHistory();
            modelHistory.startPage = 1;
            modelHistory.pageSize = 100;
            modelHistory.days = time_format_help;
            modelHistory.queryType = selectorTimeType;
            Ict_ViewModel_main.getInstance().getHostoryDetailsListDatas(modelHistory, new CallbackHistoryDetailsData() {
                @Override
                public void netError() {
                    UToast.ShowTask(MyBase.app, MyBase.app.getString(R.string.login_net_error));
                }

                @Override
                public void getHistorySouck(List<HistoryDataDetailsResponse.ResultDataBean.DataBean> list) {

                }

                @Override
                public void getHistorySouck_Tmm(List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> list) {

                }

                @Override
                public void getHistorySouck_Ict(List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> list) {
                    // Success hides the no-data views even when the detail list is empty.
                    // getTrendData then gets dataBeans, the list this method was called with,
                    // which in append mode holds only the new entries and not the full cache.
                    ULog.i(TAG, "1111 所有详情 = " + list.toString());
                    rl_his_his_no_data.setVisibility(View.GONE);
                    tv_his_trend_no_data.setVisibility(View.GONE);
                    list_details_help = list;
                    //如果有数据，以历史趋势最后有值的时间，显示该时间详情数据
                    viewModel_fragment_trend.getTrendData(mHandler, time_format_help, dataBeans, list_details_help, selectorDataType, selectorTimeType);
                }
            });
        }
    }
}
