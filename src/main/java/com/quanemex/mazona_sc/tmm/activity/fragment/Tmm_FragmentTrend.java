/*
 * Android fragment that shows a blood-pressure or pulse trend chart for a day, week or month
 * period, plus the measurement list behind it. Averaged history arrives through trend_Tmm, and
 * getDetailDataList finds the first date with a positive average for the selected measure. It then
 * requests that date's details and hands both lists to the view model together with mHandler,
 * whose messages fill the header, the list and the chart. Tapping a chart point requests details
 * for that point's label instead. State shared across these steps is the cached lists, the
 * initData flag, xList and the mTrendLineChart reference, which always points at the visible
 * chart.
 */
package com.quanemex.mazona_sc.tmm.activity.fragment;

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
import com.quanemex.mazona_sc.tmm.activity.fragment.mvvn.Tmm_ViewModel_fragment_trend;
import com.quanemex.mazona_sc.tmm.activity.history.Tmm_ActivityHistory;
import com.quanemex.mazona_sc.tmm.activity.main.mvvn.Tmm_ViewModel_main;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataDetailsResponse_Tmm;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 历史 -- 趋势/数据界面
 */
public class Tmm_FragmentTrend extends BaseSecondFragment {
    /**
     * Log tag used for every ULog call in this fragment.
     */
    private static final String TAG = "Tmm_FragmentTrend";

    /*******************
     * View
     *******************/
    private RelativeLayout rl_title_left_bar;// 左侧菜单按钮
    private RelativeLayout rl_title_right_bar;// 右侧打卡历史按钮
    private ImageView iv_title_right_bar;// 右侧打卡历史按钮
    private TextView tv_title_middle_bar;// 标题
    private RadioGroup rg_trend_value_groud;// 具体数据类型按钮
    private RadioGroup rg_trend_time_groud;// 时间按钮
    private RadioButton rb_trend_day;// 天（默认）
    private ListView his_data_list;// 测量记录

    /**
     * One chart per period; the time radio group shows exactly one of them, and mTrendLineChart
     * refers to that one.
     */
    private LineChart mTrendLineChart1, mTrendLineChart2, mTrendLineChart3;// 趋势图(天、周、月)
    private RelativeLayout rl_his_his_no_data;// 暂无历史
    private TextView tv_his_trend_no_data;// 暂无历史数据文字

    private TextView tv_his_data_text;// 测量记录/测量统计


    private TextView tv_trend_avg_data;// 某天的均值数据
    private TextView tv_trend_avg_unit;// 均值数据单位
    private TextView tv_trend_avg_data_time;// 某天的均值数据时间


    /*******************
     * Data
     *******************/
    private int selectorDataType = TREND_ICT_SSY;// 根据脉搏、收缩压、舒张压选择显示不同趋势图&要查看的趋势图类型,默认收缩压
    private int selectorTimeType = TREND_DAY;// 时间选择（默认为：日）
    /**
     * All marker setup, clearing and drawing targets this reference, so it must be switched before
     * initTrendViewNormal or initTrendViewData runs.
     */
    private LineChart mTrendLineChart;// 最终显示的趋势图
    private UtilsLineChart utilsLineChart = new UtilsLineChart();
    private Tmm_ViewModel_fragment_trend viewModel_fragment_trend = new Tmm_ViewModel_fragment_trend();

    /**
     * Filled in init mode by trend_Tmm and reused when the data type changes; in append mode
     * initTrendViewData merges list_new_his_help into it, so it holds every loaded chunk.
     */
    private List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> list_his_help;// 帮我们保存历史团体总数据（用于切换数据类型）
    private List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> list_new_his_help;// 帮我们保存历史团体总数据（刷新数据时替换）
    private List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> list_details_help;// 帮我们保存详情帮列表
    /**
     * Date of the first entry with a positive average for the current type; it is sent as the
     * details query date and reused by trend_clear_view.
     */
    private String time_format_help;// 帮我们保存当前的有效日期（用于切换数据类型时重新刷新数据）
    private List<ModelTrendListData> listData_help;// 帮我们保存当前的趋势列表

    /**
     * Set true by trend_Tmm in init mode and by every data-type change; initTrendViewData then
     * rebuilds the chart, while false only appends a data set.
     */
    private boolean initData;// 是否是切换数据，则重新初始化画图；如果是刷新数据就只需要添加画线即可

    /*******************
     * Data
     *******************/
    private HisTrendDataAdapter hisTrendDataAdapter;


    /******************* 1.初始化 View *******************/
    @Override
    protected void initView1() {
        // Lookups rely on mLayout already being inflated by the base fragment.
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

        // Keeps whichever chart a period selection already chose and defaults to the day chart
        // only when none is set yet.
        if (mTrendLineChart == null) {// 默认显示日趋势图
            mTrendLineChart = mTrendLineChart1;
        }
        // Gives the chart a marker with an empty unit and clears it, so it starts blank until data
        // arrives.
        initTrendViewNormal();
    }

    /******************* 2.初始化 Data *******************/
    @Override
    protected void initData1() {
        rl_title_left_bar.setVisibility(View.GONE);
        tv_title_middle_bar.setText(R.string.his_title_trend);
        iv_title_right_bar.setImageResource(R.drawable.title_trend_his_1);

        // The adapter is created here, so initData1 must run before trend_Tmm or a handler message
        // uses hisTrendDataAdapter.
        hisTrendDataAdapter = new HisTrendDataAdapter(mActivity);

    }

    /******************* 3.初始化 绑定控件 *******************/
    @Override
    protected void initBind1() {
        rl_title_right_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, Tmm_ActivityHistory.class));
            }
        });
        rg_trend_value_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching data type resets the period to day; if day was not already checked,
                // this fires the time-group listener, which shows and clears the day chart before
                // the reload below.
                rb_trend_day.setChecked(true);
                switch (checkedId) {
                    case R.id.rb_trend_ssy:// 收缩压
                        selectorDataType = TREND_ICT_SSY;
                        tv_his_data_text.setText(getResources().getString(R.string.his_ict_ssy_data));
                        // Forces a full chart rebuild from the cached list_his_help; when that
                        // list is still null, getDetailDataList returns without changing anything.
                        initData = true;
                        getDetailDataList(list_his_help);
                        break;
                    case R.id.rb_trend_szy:// 舒张压
                        selectorDataType = TREND_ICT_SZY;
                        tv_his_data_text.setText(getResources().getString(R.string.his_ict_szy_data));
                        initData = true;
                        getDetailDataList(list_his_help);
                        break;
                    case R.id.rb_trend_hear:// 心跳
                        selectorDataType = TREND_ICT_HEAR;
                        tv_his_data_text.setText(getResources().getString(R.string.his_ict_hear_data));
                        initData = true;
                        getDetailDataList(list_his_help);
                        break;
                }
            }
        });

        // Changing the period does not request data here; it only swaps the visible chart, resets
        // it and posts an EventBus MessageEvent whose string differs for each period.
        rg_trend_time_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_trend_day:// 日
                        selectorTimeType = TREND_DAY;
                        // The reference is reassigned before initTrendViewNormal so that the
                        // marker and the clear apply to the chart being shown.
                        mTrendLineChart = mTrendLineChart1;
                        mTrendLineChart1.setVisibility(View.VISIBLE);
                        mTrendLineChart2.setVisibility(View.GONE);
                        mTrendLineChart3.setVisibility(View.GONE);
                        initTrendViewNormal();

                        EventBus.getDefault().post(new MessageEvent("28"));
                        break;
                    case R.id.rb_trend_week:// 周
                        selectorTimeType = TREND_WEEK;
                        mTrendLineChart = mTrendLineChart2;
                        mTrendLineChart1.setVisibility(View.GONE);
                        mTrendLineChart2.setVisibility(View.VISIBLE);
                        mTrendLineChart3.setVisibility(View.GONE);
                        initTrendViewNormal();

                        EventBus.getDefault().post(new MessageEvent("29"));
                        break;
                    case R.id.rb_trend_month:// 月
                        selectorTimeType = TREND_MONTH;
                        mTrendLineChart = mTrendLineChart3;
                        mTrendLineChart1.setVisibility(View.GONE);
                        mTrendLineChart2.setVisibility(View.GONE);
                        mTrendLineChart3.setVisibility(View.VISIBLE);
                        initTrendViewNormal();

                        EventBus.getDefault().post(new MessageEvent("30"));
                        break;
                }
            }
        });
    }

    /**
     * Second setup variant: the same views as initView1, with the title text recolored.
     */
    @Override
    protected void initView2() {
        initView1();

        tv_title_middle_bar.setTextColor(ContextCompat.getColor(mActivity,R.color.text_color_2));
    }

    /**
     * Same data setup as the first variant.
     */
    @Override
    protected void initData2() {
        initData1();
    }

    /**
     * Same listeners as the first variant.
     */
    @Override
    protected void initBind2() {
        initBind1();
    }

    /**
     * Third setup variant: identical to initView1 without recoloring.
     */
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
     * 加载趋势图的样式（放置头帖）
     */
    private void initTrendViewNormal() {
        // The marker layout follows the app's UiMenu: UI_1 and UI_2 have their own layouts and any
        // other value uses the third; the unit is empty because no data is drawn yet.
        MyMarkerView mv_trend = null;
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                    mv_trend = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_1_layout,"");
                break;
            case UI_2:
                mv_trend = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_2_layout,"");
                break;

            default:
                mv_trend = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_3_layout,"");
                break;
        }
        mv_trend.setChartView(mTrendLineChart); // For bounds control
        mTrendLineChart.setMarker(mv_trend); // Set the marker to the chart

        // Cleared after the marker is attached, so the empty chart still carries the marker for
        // later data.
        utilsLineChart.clearChart(mTrendLineChart);
    }


    /******************* 本地共享变量数据、界面更新 *******************/
    private Handler mHandler = new Handler() {
        // Runs on the thread that created the handler, so view-model results posted here can touch
        // views directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_WHAT_TREND_AND_HIS:
                    ModelTrendListData modelTrendListData = (ModelTrendListData) msg.obj;
                    ULog.i(TAG, "1111111111  均值历史 = " + modelTrendListData.toString());
                    // Binds the whole model into the data-binding layout, which fills the trend
                    // header.
                    viewDataBinding.setVariable(7, modelTrendListData);// 绑定趋势头部数据
                    listData_help = modelTrendListData.list;
                    // The adapter is reattached on every message, so the list always redraws from
                    // listData_help.
                    hisTrendDataAdapter.setList(listData_help);
                    hisTrendDataAdapter.setData(listData_help);
                    his_data_list.setAdapter(hisTrendDataAdapter);
                    // With an empty list, only the no-data views are shown and the chart keeps
                    // whatever it last drew.
                    if (listData_help.size() == 0)// 详情列表数据为空的处理，title不显示任何数据
                    {
                        rl_his_his_no_data.setVisibility(View.VISIBLE);
                        tv_his_trend_no_data.setVisibility(View.VISIBLE);
                    } else// 详情列表数据不为空，则显示
                    {
                        rl_his_his_no_data.setVisibility(View.GONE);
                        tv_his_trend_no_data.setVisibility(View.GONE);
                        // The chart is drawn only when x labels exist; trend_yList, max_value and
                        // min_value are passed through unchecked.
                        if (modelTrendListData.trend_xList != null)// 如果趋势数据不为空
                        {
                            initTrendViewData(modelTrendListData.unit, modelTrendListData.max_value, modelTrendListData.min_value, modelTrendListData.trend_xList, modelTrendListData.trend_yList);
                        }
                    }
                    break;
                // Point-tap result: only the date label and the list change, while the chart and
                // header stay as they were.
                case KEY_WHAT_HIS:
                    ModelTrendListData hisListData = (ModelTrendListData) msg.obj;
                    tv_trend_avg_data_time.setText(hisListData.updateTime);
                    listData_help = hisListData.list;
                    hisTrendDataAdapter.setList(listData_help);
                    hisTrendDataAdapter.setData(listData_help);
                    his_data_list.setAdapter(hisTrendDataAdapter);
                    break;
            }
        }
    };


    /**
     * Maps a chart entry's x to its label: onValueSelected casts x to int and indexes this list,
     * so an entry at x = 2.0 reads xList.get(2). It is replaced on rebuild and extended on append.
     */
    private ArrayList<String> xList = new ArrayList<String>();
    /**
     * 加载趋势图的样式（放置数据）
     */
    private void initTrendViewData(String unit, int max_value, int min_value,
                                   ArrayList<String> trend_xList,
                                   ArrayList<Float> trend_yList) {
        // The marker is rebuilt with the real unit so that the value popup shows it; the layout
        // choice follows the same UiMenu rule as initTrendViewNormal.
        MyMarkerView mv_trend = null;
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                mv_trend = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_1_layout,unit);
                break;
            case UI_2:
                mv_trend = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_2_layout,unit);
                break;
            default:
                mv_trend = new MyMarkerView(mActivity, R.layout.widget_trend_custom_marker_view_3_layout,unit);
                break;
        }
        mv_trend.setChartView(mTrendLineChart); // For bounds control
        mTrendLineChart.setMarker(mv_trend); // Set the marker to the chart


        // initData decides between starting over and appending to the existing lines.
        if (initData) {// 进行初始化
            // 初始化趋势显示数据
            this.xList = trend_xList;
            // Cleared before initLineChart so no line from the previous type or period survives
            // the rebuild.
            utilsLineChart.clearChart(mTrendLineChart);
            utilsLineChart.initLineChart(mTrendLineChart, trend_xList, trend_yList, unit, max_value, min_value);
        } else {// 追加数据
            // Append mode adds a new data set, merges the new chunk into list_his_help so later
            // data-type switches see all loaded days, and extends the label list to match.
            utilsLineChart.addLineDataSet(mTrendLineChart, trend_xList, trend_yList);
            list_his_help.addAll(list_new_his_help);
            xList.addAll(trend_xList);
        }



        //趋势折线总共有多少条数据
        if (mTrendLineChart.getLineData() != null)
            ULog.e("LineChart", "趋势折线总共有：" + mTrendLineChart.getLineData().getEntryCount() + "条数据");

        // X轴触发监听
        mTrendLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The tapped y value becomes the header text through string concatenation, for
                // example 120.0f gives "120.0".
                String avgData = "" + e.getY();
                String avgData_time = xList.get((int) (e.getX())) + "";

                // 请求详情列表
                ModelHistory modelHistory = new ModelHistory();
                // Details query for the tapped point: first page of up to 100 records, date set to
                // the tapped label, queryType set to the current period constant.
                modelHistory.startPage = 1;
                modelHistory.pageSize = 100;
                modelHistory.days = avgData_time;
                modelHistory.queryType = selectorTimeType;
                // Only the Tmm callback acts; the plain and Ict variants are left empty in this
                // fragment.
                Tmm_ViewModel_main.getInstance().getHostoryDetailsListDatas(modelHistory, new CallbackHistoryDetailsData() {
                    @Override
                    public void getHistorySouck(List<HistoryDataDetailsResponse.ResultDataBean.DataBean> dataBeans) {

                    }

                    @Override
                    public void getHistorySouck_Tmm(List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> dataBeans) {
                        ULog.i(TAG, "22222 = " + avgData);
                        tv_trend_avg_data.setText(avgData);
                        list_details_help = dataBeans;
                        // Hands the tapped date and its details to the view model's list-only
                        // path, which is separate from the full getTrendData path.
                        viewModel_fragment_trend.getTrendData_list(avgData_time,
                                list_details_help);
                    }

                    @Override
                    public void getHistorySouck_Ict(List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> dataBeans) {

                    }

                    @Override
                    public void netError() {
                        // Network failure only shows a toast using the application context; the
                        // header and list are left unchanged.
                        UToast.ShowTask(MyBase.app, MyBase.app.getString(R.string.login_net_error));
                    }
                });

            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

























    /*************************************
     * 趋势接口
     **************************************/
    @Override
    public void trend_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> trendDataBeanList, boolean initData) {
        // Stored before branching because initTrendViewData reads it later, when the handler
        // message arrives.
        this.initData = initData;
        if (initData)// 进行初始化
        {
            list_his_help = trendDataBeanList;// 保存所有数据
            // An empty initial list returns early, leaving the previous chart and list on screen.
            if (list_his_help.size() <= 0) return;
            getDetailDataList(list_his_help);
        } else// 追加数据
        {
            list_new_his_help = trendDataBeanList;// 保存所有数据
            // An empty or missing appended chunk is ignored, and nothing is redrawn.
            if (list_new_his_help == null || list_new_his_help.size() == 0) return;
            getDetailDataList(list_new_his_help);
        }
    }

    @Override
    public void trend_clear_view() {
        // Runs the base class's handling before clearing this fragment's state.
        super.trend_clear_view();

        if(getActivity()!=null){
            // Posted to the UI thread because it touches views, and skipped entirely when the
            // fragment has no activity.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ULog.i(TAG, "没有数据，清空趋势");
                    // Cleared in place, so any other holder of the same list objects also sees
                    // them empty.
                    if (list_his_help != null)
                        list_his_help.clear();

                    if (list_details_help != null)
                        list_details_help.clear();

                    rl_his_his_no_data.setVisibility(View.VISIBLE);
                    tv_his_trend_no_data.setVisibility(View.VISIBLE);
                    initTrendViewNormal();

                    // Sends the emptied lists and the last valid date through the view model with
                    // mHandler, so any resulting update arrives through handleMessage.
                    viewModel_fragment_trend.getTrendData(mHandler, time_format_help, list_his_help,
                            list_details_help, selectorDataType, selectorTimeType);
                }
            });
        }


    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void trend_update_data() {
        super.trend_update_data();

    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void trend_update_unit() {
        super.trend_update_unit();

    }


    /**
     * 获取最新的日期，然后再请求相应日期的详情列表，用于初始化UI显示。
     */
    private void getDetailDataList(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> trendDataBeanList)
    {
        // A null list returns before the header and list are cleared.
        if(trendDataBeanList==null)
            return;
        // 找到第一个非0的值，取得他的日期。
        String timeHepl = null;
        // Scans in list order and stops at the first entry whose average for the selected type is
        // above zero. For example, systolic averages 0, 0, 118 select the third entry's days
        // value.
        for (int i = 0; i < trendDataBeanList.size(); i++) {
            HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean modelTrendDetailData = trendDataBeanList.get(i);
            ULog.i(TAG, "11111111111111 11 selectorDataType = " + selectorDataType);
            if (selectorDataType == TREND_ICT_SSY) {// 收缩压
                if (modelTrendDetailData.getAvgSystolic() > 0) {
                    timeHepl = modelTrendDetailData.getDays();
                    time_format_help = modelTrendDetailData.getDays();
                    break;
                }
            } else if (selectorDataType == TREND_ICT_SZY) {// 舒张压
                if (modelTrendDetailData.getAvgDiastolic() > 0) {
                    timeHepl = modelTrendDetailData.getDays();
                    time_format_help = modelTrendDetailData.getDays();
                    break;
                }
            } else if (selectorDataType == TREND_ICT_HEAR) {// 心率
                if (modelTrendDetailData.getAvgPulse() > 0) {
                    timeHepl = modelTrendDetailData.getDays();
                    time_format_help = modelTrendDetailData.getDays();
                    break;
                }
            }
        }

        // 清空上一次数据
        tv_trend_avg_data.setText("");
        tv_trend_avg_unit.setText("");
        tv_trend_avg_data_time.setText("");
        hisTrendDataAdapter.clearData();

        // 根据日期，请求详情列表
        ULog.i(TAG, "1111 请求详情列表的 均值时间 = " + timeHepl);

        // No positive average means no request is sent: the no-data views are shown, and the chart
        // is not cleared here.
        if(timeHepl==null){// 表示该用户最近没有测试数据，清空相关数据显示
            rl_his_his_no_data.setVisibility(View.VISIBLE);
            tv_his_trend_no_data.setVisibility(View.VISIBLE);
            return;
        }

        // Same paging as a point tap, but with the date found by the scan above and the current
        // period as queryType.
        ModelHistory modelHistory = new ModelHistory();
        modelHistory.startPage = 1;
        modelHistory.pageSize = 100;
        modelHistory.days = time_format_help;
        modelHistory.queryType = selectorTimeType;
        Tmm_ViewModel_main.getInstance().getHostoryDetailsListDatas(modelHistory, new CallbackHistoryDetailsData() {
            @Override
            public void getHistorySouck(List<HistoryDataDetailsResponse.ResultDataBean.DataBean> dataBeans) {

            }

            @Override
            public void getHistorySouck_Tmm(List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> dataBeans) {
                ULog.i(TAG, "1111 所有详情 = " + dataBeans.toString());

                // The no-data views are hidden as soon as details arrive, before the view model
                // has processed them.
                rl_his_his_no_data.setVisibility(View.GONE);
                tv_his_trend_no_data.setVisibility(View.GONE);
                list_details_help = dataBeans;
                // Passes the list this method was called with, which is the full cache in init
                // mode or only the new chunk in append mode, and mHandler as the route back to the
                // UI.
                viewModel_fragment_trend.getTrendData(mHandler, time_format_help, trendDataBeanList,
                        list_details_help, selectorDataType, selectorTimeType);
            }

            @Override
            public void getHistorySouck_Ict(List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> dataBeans) {

            }

            @Override
            public void netError() {
                // Network failure shows a toast, and the cleared header and list stay empty.
                UToast.ShowTask(MyBase.app, MyBase.app.getString(R.string.login_net_error));
            }
        });

    }





























/*************************************
 * 共享变量
 **************************************/

    public static final int KEY_WHAT_TREND_AND_HIS = 100;// 趋势数据和详情列表都更新
    public static final int KEY_WHAT_HIS = 101;// 仅履历数据更新（点击趋势点更新）

    /**
     * Period constants, assigned to selectorTimeType and sent as the details queryType.
     */
    public static final int TREND_DAY = 1;// 日
    public static final int TREND_WEEK = 2;// 周
    public static final int TREND_MONTH = 3;// 月

    /**
     * Data-type constants; they reuse the values 1 to 3 of the period constants, so the two
     * selectors must never be compared with each other.
     */
    public static final int TREND_ICT_SSY = 1;// 收缩压
    public static final int TREND_ICT_SZY = 2;// 舒张压
    public static final int TREND_ICT_HEAR = 3;// 心率







    @Override
    protected int layoutResID() {
        // Layout inflated by the base fragment into mLayout.
        return R.layout.tmm_fragment_trend_1_layout;
    }

}
