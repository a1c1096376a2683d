/*
 * Turns blood-pressure and pulse history into ModelTrendListData objects and posts each one to an
 * Android Handler as a Message. The history arrives as a list of per-period averages plus a list
 * of single readings. The six-argument getTrendData caches its inputs in the *_help fields, then
 * either posts an empty placeholder through getTrendData_normal or builds the chart and list at
 * once. The no-argument getTrendData and getTrendData_list later rebuild from those cached fields
 * on a pooled thread, so a six-argument call must come first. Data type 1 is systolic, 2 diastolic
 * and 3 pulse; time type 1, 2 or 3 picks how the update time is worded.
 */
package com.quanemex.mazona_sc.tmm.activity.fragment.mvvn;

import android.os.Handler;
import android.os.Message;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsNumber;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.tmm.activity.fragment.Tmm_FragmentTrend;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataDetailsResponse_Tmm;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the inputs of the last six-argument getTrendData call, so later calls can rebuild the same
 * view without being passed them again.
 */
public class Tmm_ViewModel_fragment_trend {
    private static final String TAG = "Tmm_ViewModel_fragment_trend";
    /**
     * Receives every posted result. Only the six-argument getTrendData sets it, and
     * getTrendData_list and the no-argument getTrendData read it, so they need that call first.
     */
    private Handler mHandler_help;
    private UtilUnit utilUnit = new UtilUnit();
    /**
     * Period key that is split on "-". Time types 2 and 3 read its second part, so it must hold a
     * dash. For type 2 that part must also parse as an int, or Integer.parseInt throws.
     */
    private String time_format_help;
    /**
     * Per-period averages. Each positive value, or each non-zero value in the no-argument
     * getTrendData, becomes one chart point paired with its getDays() label.
     */
    private List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> dataBeans_help;
    /**
     * Single readings shown as the history list. getTrendData_list also replaces this list, which
     * changes what a later no-argument getTrendData walks.
     */
    List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> detailsList_help;
    /**
     * Measurement type (1 systolic, 2 diastolic, 3 pulse) and update-time wording (1, 2 or 3).
     * Values outside 1 to 3 match no case in any switch.
     */
    private int selectorDataType_help, selectorTimeType_help;
    private UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();
    /**
     * Turns an average into the integer shown in the header for diastolic values, and for pulse in
     * the no-argument getTrendData.
     */
    private UtilsNumber utilsNumber = new UtilsNumber();


    /**
     * Caches every argument in the *_help fields, then builds and posts the trend result. When
     * data is present the builder runs on the caller's own thread; only the empty case is handed
     * to the thread pool.
     */
    public void getTrendData(
            final Handler mHandler,
            final String timeType,
            final List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> dataBeans,
            final List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> detailsList,
            final int selectorDataType, int selectorTimeType) {
        this.mHandler_help = mHandler;
        this.time_format_help = timeType;
        this.dataBeans_help = dataBeans;
        this.detailsList_help = detailsList;
        this.selectorDataType_help = selectorDataType;
        this.selectorTimeType_help = selectorTimeType;


        // If either list is null or empty there is nothing to chart, so a placeholder holding only
        // the type labels is posted instead. The early return keeps dataBeans.get(0) below from
        // running on an empty list.
        if (dataBeans == null || dataBeans.size() == 0 || this.detailsList_help == null || detailsList.size() == 0) {
            getTrendData_normal(mHandler_help, dataBeans, selectorDataType, selectorTimeType);
            return;
        }

        ModelTrendListData trendListData = new ModelTrendListData();
        HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean avgData = dataBeans.get(0);

        // The unit text is read from the stored setting under "app_weight_unit". The builders
        // compare it to exactly "mmhg" to pick mmHg readings, and any other value selects the kPa
        // getters.
        String unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");

        //1 收缩压    2  舒张压 3 心率
        switch (selectorDataType) {
            // A data type other than 1, 2 or 3 matches no case, so nothing is posted at all on
            // this path.
            case 1:
                ssy_Data(trendListData,avgData,unit);
                break;
            case 2:
                szy_Data(trendListData,avgData,unit);
                break;
            case 3:
                hear_Data(trendListData,avgData,unit);
                break;
        }


    }

    /**
     * Builds the systolic result, with chart points taken from the averages and list rows taken
     * from the readings, then posts it with KEY_WHAT_TREND_AND_HIS.
     */
    private void ssy_Data(ModelTrendListData trendListData, HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean avgData, String unit) {
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();
        List<ModelTrendListData> list = new ArrayList<>();

        trendListData.dataText = MyBase.app.getResources().getString(R.string.his_ict_ssy_data);
        int user_sex = (int) MyBase.app.getModelUser().identity;

        // max_y only marks whether a header value has been taken yet. It ends up holding the first
        // positive average in list order, not the largest. For averages 0, 118, 125 the header
        // shows "118.0".
        float max_y = 0;
        for (int i = 0; i < dataBeans_help.size(); i++) {
            HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean dataBean2 = dataBeans_help.get(i);
            float avg = dataBean2.getAvgSystolic();

            // Zero or negative averages are dropped from both axes together, so trend_xList and
            // trend_yList keep the same length and stay index-aligned.
            if (avg > 0) {
                if (max_y <= 0) {
                    trendListData.unit = " " + unit;
                    trendListData.dataValue = "" + avg;
                    max_y = avg;
                }
                trend_yList.add(avg);
                trend_xList.add(dataBean2.getDays());
            }
        }

        // One pass per reading builds a row and rewrites the header's updateTime each time.
        for (int i = 0; i < detailsList_help.size(); i++) {
            HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean dataBean2 = detailsList_help.get(i);
            String timeType = time_format_help;

            // This splits the cached period key, not the reading's own date. For parts ["X",
            // "07"], time type 2 shows week 7 because parseInt drops the leading zero, and type 3
            // shows "07,X".
            String[] time_fromat = timeType.split("-");
            ModelTrendListData trend_list_model = new ModelTrendListData();

            float dataDetail = 0;
            // The match is exact and case-sensitive, so only "mmhg" selects the mmHg values and
            // every other unit text gets kPa.
            if (unit.equals("mmhg")) {
                dataDetail = dataBean2.getSystolic();
            } else {
                dataDetail = dataBean2.getSystolicKpa();
            }
            trend_list_model.avgData = "" + dataDetail;

            trend_list_model.unit = " " + unit;
            String format_time = UtilsDate_app.getInstance().internationalDateMedium(dataBean2.getTestDate());
            // updateTime is overwritten for every reading, including ones filtered out below. With
            // type 1 it ends as the text before the first space of the last reading's formatted
            // date. Types 2 and 3 give the same text on each pass.
            switch (selectorTimeType_help) {
                case 1:
                    trend_list_model.time = format_time;
                    trendListData.updateTime = format_time.split(" ")[0];
                    break;
                case 2:
                    trend_list_model.time = format_time;
                    trendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.parseInt(time_fromat[1]) + MyBase.app.getResources().getString(R.string.of) + time_fromat[0];
                    break;
                case 3:
                    trend_list_model.time = format_time;
                    trendListData.updateTime = time_fromat[1] + "," + time_fromat[0];
                    break;
            }

            // Readings of zero or less are left out of the list, but they still set updateTime
            // above.
            if (dataDetail > 0) {
                list.add(trend_list_model);
            }


        }

        trendListData.list = list;
        trendListData.trend_xList = trend_xList;
        trendListData.trend_yList = trend_yList;

        // The handler delivers the message on its own looper thread. The receiver reads the object
        // after this method has returned, and this method does not touch it again.
        Message message = new Message();
        message.obj = trendListData;
        message.what = Tmm_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * Diastolic counterpart of ssy_Data. The header value here is the integer from
     * utilsNumber.giveNum rather than the raw float, so it prints without a decimal part.
     */
    private void szy_Data(ModelTrendListData trendListData, HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean avgData, String unit) {
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();
        List<ModelTrendListData> list = new ArrayList<>();


        // An int because giveNum returns an integer. If giveNum gives 0 or less for the first
        // positive average, the flag stays unset and the next positive average is tried.
        int max_y = 0;
        for (int i = 0; i < dataBeans_help.size(); i++) {
            HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean dataBean2 = dataBeans_help.get(i);
            float avg = dataBean2.getAvgDiastolic();
            if (avg > 0) {
                if (max_y <= 0) {
                    trendListData.unit = " " + unit;
                    max_y = utilsNumber.giveNum(avg+"");
                    trendListData.dataValue = "" + max_y;
                }
                // Chart points still use the raw float average; only the header goes through
                // giveNum.
                trend_yList.add(avg);
                trend_xList.add(dataBean2.getDays());
            }
        }

        for (int i = 0; i < detailsList_help.size(); i++) {
            HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean dataBean2 = detailsList_help.get(i);
            String timeType = time_format_help;

            String[] time_fromat = timeType.split("-");
            ModelTrendListData trend_list_model = new ModelTrendListData();

            float dataDetail = 0;
            // The same exact "mmhg" test as in ssy_Data picks mmHg or kPa diastolic values.
            if (unit.equals("mmhg")) {
                dataDetail = dataBean2.getDiastolic();
            } else {
                dataDetail = dataBean2.getDiastolicKpa();
            }
            trend_list_model.avgData = "" + dataDetail;

            trend_list_model.unit = " " + unit;
            String format_time = UtilsDate_app.getInstance().internationalDateMedium(dataBean2.getTestDate());
            // This is the same update-time wording as in ssy_Data, so the same rule holds: the
            // last reading wins for type 1.
            switch (selectorTimeType_help) {
                case 1:
                    trend_list_model.time = format_time;
                    trendListData.updateTime = format_time.split(" ")[0];
                    break;
                case 2:
                    trend_list_model.time = format_time;
                    trendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.parseInt(time_fromat[1]) + MyBase.app.getResources().getString(R.string.of) + time_fromat[0];
                    break;
                case 3:
                    trend_list_model.time = format_time;
                    trendListData.updateTime = time_fromat[1] + "," + time_fromat[0];
                    break;
            }

            // Only readings above zero become rows.
            if (dataDetail > 0) {
                list.add(trend_list_model);
            }


        }

        trendListData.list = list;
        trendListData.trend_xList = trend_xList;
        trendListData.trend_yList = trend_yList;

        Message message = new Message();
        message.obj = trendListData;
        message.what = Tmm_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }


    /**
     * Pulse counterpart. The header value is the first positive average pulse as a float. Readings
     * use getPulse directly, with no choice of unit.
     */
    private void hear_Data(ModelTrendListData trendListData, HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean avgData, String unit) {
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();
        List<ModelTrendListData> list = new ArrayList<>();

        float max_y = 0;
        for (int i = 0; i < dataBeans_help.size(); i++) {
            HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean dataBean2 = dataBeans_help.get(i);
            float avg = dataBean2.getAvgPulse();

            if (avg > 0) {
                if (max_y <= 0) {
                    trendListData.dataValue = "" + avg;
                    max_y = avg;
                }
                trend_yList.add(avg);
                trend_xList.add(dataBean2.getDays());
            }

            // Logged for every average, zero ones included.
            ULog.i(TAG, "111111  bmi 均值 = " + avg);
        }
        for (int i = 0; i < detailsList_help.size(); i++) {
            HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean dataBean2 = detailsList_help.get(i);
            String timeType = time_format_help;
            String[] time_fromat = timeType.split("-");
            ModelTrendListData trend_list_model = new ModelTrendListData();

            // Pulse is an int here, so a row's text has no decimal part, for example "72".
            int dataDetail = dataBean2.getPulse();
            trend_list_model.avgData = "" + dataDetail;
            String format_time = UtilsDate_app.getInstance().internationalDateMedium(dataBean2.getTestDate());
            // As in the pressure builders, updateTime is written before the zero check.
            switch (selectorTimeType_help) {
                case 1:
                    trend_list_model.time = format_time;
                    trendListData.updateTime = format_time.split(" ")[0];
                    break;
                case 2:
                    trend_list_model.time = format_time;
                    trendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.parseInt(time_fromat[1]) + MyBase.app.getResources().getString(R.string.of) + time_fromat[0];
                    break;
                case 3:
                    trend_list_model.time = format_time;
                    trendListData.updateTime = time_fromat[1] + "," + time_fromat[0];
                    break;
            }

            ULog.i(TAG, "111111  bmi 均值對應的詳情 = " + dataDetail);
            // Zero pulses are skipped, but they have already set updateTime.
            if (dataDetail > 0) {
                list.add(trend_list_model);
            }
        }

        trendListData.list = list;
        trendListData.trend_xList = trend_xList;
        trendListData.trend_yList = trend_yList;

        Message message = new Message();
        message.obj = trendListData;
        message.what = Tmm_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);
    }


    /**
     * Rebuilds the full result on a pooled thread from the fields cached by the last six-argument
     * getTrendData call. dataBeans_help must be non-null and non-empty, because get(0) supplies
     * the header value.
     */
    public void getTrendData() {
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                ModelTrendListData trendListData = new ModelTrendListData();


                HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean avgData = dataBeans_help.get(0);
                String unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
                float dataValue = 0;
                String oneDataValue = "";
                // This sets labels, unit and the header value from the first average. For types 1
                // and 2 the value stays a float in dataValue.
                switch (selectorDataType_help) {
                    case 1:
                        trendListData.dataText = MyBase.app.getResources().getString(R.string.his_ict_ssy_data);
                        trendListData.dataType = MyBase.app.getResources().getString(R.string.ict_ssy);
                        dataValue = avgData.getAvgSystolic();
                        trendListData.unit = " " + unit;
                        break;
                    case 2:
                        trendListData.dataText = MyBase.app.getResources().getString(R.string.his_ict_szy_data);
                        trendListData.dataType = MyBase.app.getResources().getString(R.string.ict_szy);
                        dataValue = avgData.getAvgDiastolic();
                        trendListData.unit = " " + unit;
                        break;
                    case 3:
                        trendListData.dataText = MyBase.app.getResources().getString(R.string.his_ict_hear_data);
                        trendListData.dataType = MyBase.app.getResources().getString(R.string.ict_hear);
                        trendListData.unit = " bpm";
                        // For pulse the header goes through giveNum, so oneDataValue is not empty
                        // and wins over dataValue below.
                        oneDataValue = "" + utilsNumber.giveNum(avgData.getAvgPulse() + "");
                        break;
                }

                // Types 1 and 2 leave oneDataValue empty, so the header shows the float average;
                // 120.0f becomes "120.0".
                if (oneDataValue == null || oneDataValue.equals("")) {
                    trendListData.dataValue = "" + dataValue;
                } else {
                    trendListData.dataValue = oneDataValue;
                }
                // A zero average prints as "0.0" on the float path or "0" on the giveNum path, and
                // either one blanks the header value, type and unit. An unknown type also lands
                // here, because dataValue stays 0.
                if (trendListData.dataValue.equals("0.0") || trendListData.dataValue.equals("0")) {
                    trendListData.dataValue = "";
                    trendListData.dataType = "";
                    trendListData.unit = "";
                }

                ArrayList<String> trend_xList = new ArrayList<>();
                ArrayList<Float> trend_yList = new ArrayList<>();

                // Builds the chart axes from every average, with the same type switch as the
                // header.
                for (int i = 0; i < dataBeans_help.size(); i++) {
                    HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean item = dataBeans_help.get(i);
                    ModelTrendListData trend_list_model = new ModelTrendListData();

                    float yValue = 0;
                    switch (selectorDataType_help) {
                        case 1:
                            yValue = item.getAvgSystolic();
                            trend_list_model.unit = " " + unit;
                            break;
                        case 2:
                            yValue = item.getAvgDiastolic();
                            break;
                        case 3:
                            trend_list_model.unit = " bpm";
                            ULog.i(TAG, "EEEEEEEE  avg = " + avgData.getAvgPulse());
                            yValue = item.getAvgPulse();

                            ULog.i(TAG, "EEEEEEEE  avg = " + yValue);

                            break;
                    }

                    // Unlike the helper builders, this keeps any non-zero value, negatives
                    // included. It adds x and y together so the two lists stay aligned.
                    if (yValue != 0) {
                        trend_yList.add(yValue);
                        trend_xList.add(item.getDays());
                    }

                }


                List<ModelTrendListData> list = new ArrayList<>();

                // The shared field is read into a local once, so the loop walks whichever list the
                // field held at this point.
                final List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> details = detailsList_help;
                for (int i = 0; i < details.size(); i++) {
                    HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean dataBean2 = details.get(i);
                    String timeType = time_format_help;

                    String[] time_fromat = timeType.split("-");
                    ModelTrendListData trend_list_model = new ModelTrendListData();

                    switch (selectorDataType_help) {
                        case 1:
                            // The float cast makes every value print with a decimal part, so a
                            // zero reading becomes "0.0" and is caught by the check below.
                            trend_list_model.avgData = "" + (float) (("mmhg".equals(unit) ? dataBean2.getSystolic() : dataBean2.getSystolicKpa()));
                            trend_list_model.unit = " " + unit;
                            break;
                        case 2:
                            trend_list_model.avgData = "" + (float) (("mmhg".equals(unit) ? dataBean2.getDiastolic() : dataBean2.getDiastolicKpa()));
                            trend_list_model.unit = " " + unit;
                            break;
                        case 3:
                            int detail = dataBean2.getPulse();
                            trend_list_model.unit = " bpm";
                            // This continue applies to the for loop, so a zero pulse is skipped
                            // before avgData is set.
                            if (detail == 0) continue;
                            trend_list_model.avgData = "" + detail;
                            break;
                    }
                    // Zero readings are skipped before the time code runs, so here, unlike in the
                    // helper builders, updateTime comes only from kept readings.
                    if (trend_list_model.avgData.equals("0") || trend_list_model.avgData.equals("0.0"))
                        continue;

                    String format_time = UtilsDate_app.getInstance().internationalDateMedium(dataBean2.getTestDate());
                    // Type 1 takes the date part of the last kept reading. Types 2 and 3 take
                    // their wording from the cached period key.
                    switch (selectorTimeType_help) {
                        case 1:
                            trend_list_model.time = format_time;
                            trendListData.updateTime = format_time.split(" ")[0];
                            break;
                        case 2:
                            trend_list_model.time = format_time;
                            trendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.parseInt(time_fromat[1]) + MyBase.app.getResources().getString(R.string.of) + time_fromat[0];
                            break;
                        case 3:
                            trend_list_model.time = format_time;
                            trendListData.updateTime = time_fromat[1] + "," + time_fromat[0];
                            break;
                    }

                    list.add(trend_list_model);
                }

                trendListData.list = list;
                trendListData.trend_xList = trend_xList;
                trendListData.trend_yList = trend_yList;


                // Posted with the same what code as the six-argument path, so the receiver handles
                // both results alike.
                Message message = new Message();
                message.obj = trendListData;
                message.what = Tmm_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
                mHandler_help.sendMessage(message);
            }
        });
    }


    /**
     * Rebuilds only the history list for a new set of readings and posts it under KEY_WHAT_HIS,
     * with no chart lists or header value. It reuses the handler and selectors cached by the
     * six-argument getTrendData, and it replaces detailsList_help for later calls.
     */
    public void getTrendData_list(final String avgData_time,
                                  final List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> detailsList) {
        this.detailsList_help = detailsList;
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {


                ModelTrendListData trendListData = new ModelTrendListData();

                // The unit comes from the same stored setting as in the other builders, with the
                // same exact "mmhg" test.
                String unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
                MyBase.app.getModelMeasureData();
                List<ModelTrendListData> list = new ArrayList<>();

                for (int i = 0; i < detailsList.size(); i++) {
                    HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean dataBean2 = detailsList.get(i);
                    String timeType = dataBean2.getTestDate();
                    String[] time_fromat = timeType.split("-");
                    ModelTrendListData trend_list_model = new ModelTrendListData();

                    String format_time = UtilsDate_app.getInstance().internationalDateMedium(dataBean2.getTestDate());
                    // Week and month wording come from avgData_time, not from the reading's date.
                    // avgData_time therefore needs a dash and, for type 2, a numeric second part.
                    String[] timeParts = avgData_time.split("-");
                    // The time is set before the zero check below, so with type 1 updateTime can
                    // come from a reading that is then skipped.
                    switch (selectorTimeType_help) {
                        case 1:
                            trend_list_model.time = format_time;
                            trendListData.updateTime = format_time.split(" ")[0];
                            break;
                        case 2:
                            trend_list_model.time = format_time;

                            int week = Integer.parseInt(timeParts[1]);

                            trendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + week + MyBase.app.getResources().getString(R.string.of) + timeParts[0];
                            break;
                        case 3:
                            trend_list_model.time = format_time;
                            trendListData.updateTime = timeParts[1] + "," + timeParts[0];
                            break;
                    }

                    switch (selectorDataType_help) {
                        case 1:
                            trend_list_model.avgData = "" + (float) (("mmhg".equals(unit) ? dataBean2.getSystolic() : dataBean2.getSystolicKpa()));
                            trend_list_model.unit = " " + unit;
                            break;
                        case 2:
                            trend_list_model.avgData = "" + (float) (("mmhg".equals(unit) ? dataBean2.getDiastolic() : dataBean2.getDiastolicKpa()));
                            trend_list_model.unit = " " + unit;
                            break;
                        case 3:
                            // Cast to float so a zero pulse reads "0.0" and is filtered the same
                            // way as the pressures.
                            trend_list_model.avgData = "" + (float) dataBean2.getPulse();
                            trend_list_model.unit = " bpm";
                            break;
                    }

                    // Both spellings of zero are checked, because each value is formatted from a
                    // float and so prints as "0.0".
                    if (trend_list_model.avgData.equals("0") || trend_list_model.avgData.equals("0.0"))
                        continue;

                    list.add(trend_list_model);
                }

                trendListData.list = list;

                Message message = new Message();
                message.obj = trendListData;
                // This what code tells the receiver that only the list changed.
                message.what = Tmm_FragmentTrend.KEY_WHAT_HIS;
                mHandler_help.sendMessage(message);
            }
        });
    }

    /**
     * Posts an empty result that keeps only the labels for the chosen type. It posts to the
     * handler argument rather than the cached field, and it sets no chart lists.
     */
    public void getTrendData_normal(final Handler mHandler, final List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> avgDataBeans, int selectorDataType, int selectorTimeType) {
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                ModelTrendListData trendListData = new ModelTrendListData();
                trendListData.bmi = "";


                switch (selectorDataType) {
                    case 1:
                        trendListData.dataText = MyBase.app.getResources().getString(R.string.his_ict_ssy_data);
                        trendListData.dataType = MyBase.app.getResources().getString(R.string.ict_ssy);
                        break;
                    case 2:
                        trendListData.dataText = MyBase.app.getResources().getString(R.string.his_ict_szy_data);
                        trendListData.dataType = MyBase.app.getResources().getString(R.string.ict_szy);
                        break;
                    case 3:
                        trendListData.dataText = MyBase.app.getResources().getString(R.string.his_ict_hear_data);
                        trendListData.dataType = MyBase.app.getResources().getString(R.string.ict_hear);
                        break;
                }

                // The value, unit and time are blank strings rather than null, and the list is
                // empty, so the result holds labels and nothing else.
                trendListData.dataValue = "";
                trendListData.unit = "";


                trendListData.updateTime = "";
                trendListData.list = new ArrayList<>();


                Message message = new Message();
                message.obj = trendListData;
                message.what = Tmm_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
                // Sent from the pooled thread; the handler hands the message to its own looper
                // thread.
                mHandler.sendMessage(message);
            }
        });

    }
}
