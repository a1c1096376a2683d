/*
 * Turns history responses for one body measurement into the model the trend screen shows, then
 * hands that model to a Handler as a Message. The argument-taking getTrendData stores the handler,
 * period text, averaged beans, detail beans and both selectors in fields. It then either posts an
 * empty, title-only model through getTrendData_normal or calls one private builder chosen by data
 * type 1 to 14. Each builder turns the averaged beans into chart points and a headline value,
 * turns the detail beans into history rows, and sends the result on the caller's thread.
 * getTrendData() and getTrendData_list run on a shared fixed thread pool and read the stored
 * fields, so the argument-taking getTrendData must run first; getTrendData_list posts only history
 * rows, under KEY_WHAT_HIS.
 */
package com.quanemex.mazona_sc.scale.activity.fragment.mvvn;

import android.os.Handler;
import android.os.Message;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsNumber;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentTrend;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataAvgResponse;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataDetailsResponse;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance keeps the last request's inputs in the *_help fields and reuses them across calls.
 * Every path ends by sending one Message, with one exception: in the argument-taking getTrendData,
 * a data type outside 1 to 14 matches no case, and no Message is sent at all.
 */
public class ViewModel_fragment_trend {
    /**
     * Log tag for the ULog calls in bmiData, heartData and the pooled getTrendData().
     */
    private final static String TAG = "ViewModel_fragment_trend";

    /**
     * Receives every Message built from stored state; set only by the argument-taking
     * getTrendData, so getTrendData() and getTrendData_list need that call first or they have no
     * handler to send to.
     */
    private Handler mHandler_help;
    /**
     * Period text split on '-' for the summary updateTime under time types 2 and 3. The second
     * piece must exist, and for type 2 it must parse as an integer; getTrendData_list uses its own
     * parameter instead of this field.
     */
    private String time_format_help;
    /**
     * Averaged beans: each one whose chosen value passes the builder's test becomes one chart
     * point, and in getTrendData() index 0 alone supplies the headline.
     */
    private List<HistoryDataAvgResponse.ResultDataBean.DataBean> dataBeans_help;
    /**
     * Per-measurement beans that become history rows; written both by getTrendData and by
     * getTrendData_list, and read by the builders and by getTrendData().
     */
    List<HistoryDataDetailsResponse.ResultDataBean.DataBean> detailsList_help;
    /**
     * Measurement selector, following the case labels in getTrendData: 1 weight, 2 BMI, 3 heart
     * rate, 4 visceral fat, 5 muscle, 6 skeletal muscle, 7 water, 8 bone mass, 9 basal metabolism,
     * 10 fat percentage, 11 fat mass, 12 protein percentage, 13 protein mass, 14 fat-free weight.
     */
    private int selectorDataType_help;
    /**
     * Chooses how the summary updateTime is worded: 1 takes a record's formatted date up to its
     * first space, 2 builds a week label, 3 joins the period pieces as 'second,first'. Any other
     * value leaves both row time and updateTime unset.
     */
    private int selectorTimeType_help;

    /**
     * Unit helper for kg-to-lb and lb-to-kg conversion and for the two-decimal rounding applied to
     * fat-free weight.
     */
    private UtilUnit utilUnit = new UtilUnit();
    private UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();
    /**
     * Parses a number's text into an integer-typed result; the basal metabolism and heart rate
     * builders use it so their headlines show no decimal point.
     */
    private UtilsNumber utilsNumber = new UtilsNumber();


    /**
     * Must run before getTrendData() or getTrendData_list, since those read the fields set here.
     * With data present, the chosen builder runs synchronously on the calling thread, so its
     * Message is sent before this returns; the empty-data path instead queues work on the thread
     * pool and returns at once.
     */
    public void getTrendData(Handler mHandler, String time_format,
                             List<HistoryDataAvgResponse.ResultDataBean.DataBean> dataBeans,
                             List<HistoryDataDetailsResponse.ResultDataBean.DataBean> detailsList,
                             int selectorDataType, int selectorTimeType) {

        // All inputs are stored before anything else, because the builders read these fields
        // rather than the parameters, and later pooled calls reuse them.
        this.mHandler_help = mHandler;
        this.time_format_help = time_format;
        this.dataBeans_help = dataBeans;
        this.detailsList_help = detailsList;
        this.selectorDataType_help = selectorDataType;
        this.selectorTimeType_help = selectorTimeType;


        // Either list being null or empty counts as no data, so averages without any detail rows
        // still give the empty model. Each null test comes before its size() call, so size() is
        // never called on null.
        if (((dataBeans_help == null) || (dataBeans_help.size() == 0)) || (detailsList_help == null || detailsList_help.size() == 0)) {
            //没有历史数据时，发送空的趋势数据
            getTrendData_normal(mHandler_help, dataBeans_help, selectorDataType_help, selectorTimeType_help);
            // Without this return, get(0) below would throw on an empty average list and a builder
            // would run with no rows.
            return;
        }


        // One summary object per call; the chosen builder fills its headline, unit, update time,
        // chart lists and history rows before sending it.
        ModelTrendListData modelTrendListData = new ModelTrendListData();
        // The emptiness check above guarantees at least one bean, so get(0) stays in range here.
        HistoryDataAvgResponse.ResultDataBean.DataBean dataBean = dataBeans_help.get(0);

        //获取单位
        String sp_weightUnit = UtilsAuxiliary.getInstant().getString("app_weight_unit");

        // Each case's builder sends its own Message; because a value outside 1 to 14 matches no
        // case and there is no default, that request produces no update at all.
        switch (selectorDataType_help) {
            case 1://体重
                weightData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 2://bmi

                bmiData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 3://心率
                heartData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 4://内脏脂肪
                visFatData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 5://肌肉
                mousicData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 6://骨骼肌
                skeleData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 7://水分
                waterData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 8://骨量
                boneData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 9://基础代谢
                bmrData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 10://脂肪百分比
                fatData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 11://脂肪
                fatKgData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 12://蛋白质百分比
                proteinData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 13://蛋白质
                proteinKgData(modelTrendListData, dataBean, sp_weightUnit);
                break;
            case 14://去脂体重
                fatFreeWeightData(modelTrendListData, dataBean, sp_weightUnit);
                break;

        }

    }

    /**
     * 去脂体重
     */
    private void fatFreeWeightData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // x labels (the bean's days text) and y values are appended together inside the same
        // positive test, so index i of one list always matches index i of the other.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        // History rows for this request; only rows with a positive value are kept.
        List<ModelTrendListData> list = new ArrayList<>();
        // Zero means no headline yet. The first positive value sets headline and unit, and later
        // values only add chart points. For example, averages 0, 48.26 and 47.9 give headline
        // 48.26 and two chart points.
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            float avg = data.getToFatWeight();
            // Rounding happens before both the positive test and the lb conversion, so a tiny
            // value that rounds to zero is dropped, and lb values are converted from the rounded
            // kilograms.
            avg = utilUnit.saveTopNumTwo(avg);
            if (avg > 0) {

                // Conversion comes after the positive test, so the test is always on kilograms.
                if (sp_weightUnit.equals("lb")) {
                    avg = utilUnit.kgToLb(avg);
                }
                // This guard keeps only the first qualifying value as headline; without it the
                // last value would win.
                if (dataValue <= 0) {
                    modelTrendListData.unit = " " + sp_weightUnit;
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Every detail record is turned into a row and given a time, but a row is added only if
        // its value is positive after any conversion.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            // The split depends only on the stored period text, so every pass yields the same
            // pieces; only time types 2 and 3 read them.
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            float avg = data.getToFatWeight();
            // In kg the row shows the rounded value; in lb this text is replaced below by the
            // conversion of the raw, unrounded value.
            modelTrendListData_his.avgData = utilUnit.saveTopNumTwo(avg) + "";
            modelTrendListData_his.unit = " " + sp_weightUnit;
            if (sp_weightUnit.equals("lb")) {
                avg = utilUnit.kgToLb(avg);
                modelTrendListData_his.avgData = "" + avg;
            }

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // updateTime is written on every pass, so for type 1 the last detail record decides
            // it; types 2 and 3 write the same text each time.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    // Keeps the formatted date up to its first space; if the text has no space the
                    // whole string is kept.
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    // Week label: his_week text, a space, the second period piece as an integer,
                    // the 'of' text, then the first piece. A second piece "05" becomes 5. A
                    // missing '-' or a non-numeric piece throws here.
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    // Joins the pieces in reverse order with a comma, so pieces A and 07 give
                    // "07,A".
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Tested after conversion; a zero or negative reading is dropped from the rows, even
            // though updateTime above was already taken from it.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        // Rows, then chart lists, are attached only after both loops finish, so the Message always
        // carries complete lists.
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // what is FragmentTrend.KEY_WHAT_TREND_AND_HIS here, as in every builder and
        // getTrendData(); only getTrendData_list uses KEY_WHAT_HIS.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        // Sent from the calling thread; the Handler delivers it on its own Looper thread, and this
        // method does not touch the model afterwards.
        mHandler_help.sendMessage(message);

    }

    /**
     * 蛋白质
     */
    private void proteinKgData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Same layout as the other mass builders: aligned chart lists, a headline from the first
        // qualifying value, then the history rows.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // Protein mass is not rounded here, unlike fat-free weight, so the headline keeps
            // whatever precision the average carries.
            float avg = data.getProteinWeight();
            // Converted before the positive test, so in lb mode the test is on pounds; the
            // conversion runs even for zero averages.
            if (sp_weightUnit.equals("lb")) {
                avg = utilUnit.kgToLb(avg);
            }
            if (avg > 0) {
                // The first positive value sets the headline; its unit is the chosen weight unit
                // with a leading space, such as " lb".
                if (dataValue <= 0) {
                    modelTrendListData.unit = " " + sp_weightUnit;
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Detail loop for protein mass; the row value comes from each record's stored protein
        // weight.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // In kg the row text is the raw stored value with no rounding.
            float avg = data.getProteinWeight();
            modelTrendListData_his.avgData = avg + "";
            modelTrendListData_his.unit = " " + sp_weightUnit;
            // The row text is rewritten with the converted value, so the later positive test and
            // the displayed text agree.
            if (sp_weightUnit.equals("lb")) {
                avg = utilUnit.kgToLb(avg);
                modelTrendListData_his.avgData = "" + avg;
            }

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // The same three time wordings as every builder; without a match, time and updateTime
            // stay at their defaults.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Only positive rows are kept, while updateTime above already reflects every record,
            // including dropped ones.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Full-result code, so the receiver gets both chart and history from this one Message.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 蛋白质百分比
     */
    private void proteinData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Percentage builder: no weight conversion happens, and the unit is the scale_fat_unit
        // resource for both headline and rows.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // Chart values come from getAvgProtein, while the rows use the per-record getProtein.
            float avg = data.getAvgProtein();
            if (avg > 0) {
                // The resource string is looked up only once, when the headline is first set.
                if (dataValue <= 0) {
                    modelTrendListData.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Every record produces a row object, but only rows with a positive protein percentage are
        // kept.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // Raw float text, for example "18.4"; nothing is rounded.
            float avg = data.getProtein();
            modelTrendListData_his.avgData = avg + "";
            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // updateTime is overwritten for each record, so with time type 1 it ends as the last
            // record's date, kept or not.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // The test is on the stored value, since percentages skip conversion.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Posted under the full-result code like the other builders.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 基础代谢
     */
    private void bmrData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Chart lists for basal metabolism, filled with integer-valued floats.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        // The headline is an int here, so its text never shows a decimal point.
        int dataValue = 0;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            float avg_ = data.getAvgBmr();
            // The positive test is on the raw float, before giveNum.
            if (avg_ > 0) {
                // The chart gets giveNum's integer result, so every point is a whole number.
                float avg = utilsNumber.giveNum("" + avg_);
                // If giveNum turns the first positive average into 0, dataValue stays 0, and the
                // next positive average becomes the headline.
                if (dataValue <= 0) {
                    modelTrendListData.unit = " " + MyBase.app.getResources().getString(R.string.scale_bmr_unit);
                    dataValue = (int) avg;
                    // Text comes from the int, so a value like 1450 shows as "1450".
                    modelTrendListData.dataValue = "" + dataValue;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Detail loop for basal metabolism rows.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // The record value is already an int, so row text has no decimal part and the zero
            // test below is exact.
            int avg = data.getBmr();
            modelTrendListData_his.avgData = avg + "";
            // The unit is the scale_bmr_unit resource with a leading space, matching the headline.
            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_bmr_unit);

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // The same time wording as the other builders, driven by the stored time selector.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Rows with zero or negative values are dropped after their time was used for
            // updateTime.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Sent under the full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 骨量
     */
    private void boneData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Bone mass builder: the same mass handling as protein mass, with no rounding.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // Read in kilograms from the averaged bean.
            float avg = data.getAvgBM();
            // Converted before the positive test, so in lb mode both the test and the headline are
            // in pounds.
            if (sp_weightUnit.equals("lb")) {
                avg = utilUnit.kgToLb(avg);
            }
            if (avg > 0) {
                // Only the first positive value sets headline text and unit.
                if (dataValue <= 0) {
                    modelTrendListData.unit = " " + sp_weightUnit;
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Each detail record gives one row; the stored bone mass is shown as is in kg, or
        // converted in lb.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // The kg text is set first and replaced only in lb mode.
            float avg = data.getBoneMass();
            modelTrendListData_his.avgData = avg + "";
            modelTrendListData_his.unit = " " + sp_weightUnit;
            if (sp_weightUnit.equals("lb")) {
                avg = utilUnit.kgToLb(avg);
                modelTrendListData_his.avgData = "" + avg;
            }

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // updateTime wording, overwritten every pass.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // The keep test runs after conversion, on the same value the row shows.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Posted once both lists are complete.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 内脏脂肪
     */
    private void visFatData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Visceral fat builder: no unit is set anywhere, so the headline and rows show bare
        // numbers.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // No conversion; visceral fat is used as stored.
            float avg = data.getAvgVF();
            if (avg > 0) {
                // Only dataValue is set for the headline; the unit keeps the model's default.
                if (dataValue <= 0) {
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Rows for visceral fat, each without a unit.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // Float text such as "9.0"; a zero record still gets a time before it is dropped
            // below.
            float avg = data.getVisceralFat();
            modelTrendListData_his.avgData = avg + "";

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // The same time handling as the other builders.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Only positive readings become rows.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 水分
     */
    private void waterData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Water builder: a percentage like protein percentage, with no weight conversion.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // Chart and headline use getAvgMoisture.
            float avg = data.getAvgMoisture();
            if (avg > 0) {
                if (dataValue <= 0) {
                    // Shares the scale_fat_unit resource with the other percentage values.
                    modelTrendListData.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Detail rows read getMoisture.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            float avg = data.getMoisture();
            modelTrendListData_his.avgData = avg + "";
            // The row unit also has a leading space, matching the headline.
            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // updateTime ends as the last record's wording for type 1.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Zero or negative water readings are not listed.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Posted under the full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 骨骼肌
     */
    private void skeleData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {


        // Skeletal muscle builder: the chart reads getAvgBMC while rows read
        // getBoneMineralContent.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // Averaged kilograms, not rounded.
            float avg = data.getAvgBMC();
            // Converted before the positive test, like bone mass.
            if (sp_weightUnit.equals("lb")) {
                avg = utilUnit.kgToLb(avg);
            }
            if (avg > 0) {
                // The first qualifying value becomes the headline with the chosen weight unit.
                if (dataValue <= 0) {
                    modelTrendListData.unit = " " + sp_weightUnit;
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Detail loop for skeletal muscle rows.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // Kg text first; in lb mode the text is rewritten after conversion.
            float avg = data.getBoneMineralContent();
            modelTrendListData_his.avgData = avg + "";
            modelTrendListData_his.unit = " " + sp_weightUnit;
            if (sp_weightUnit.equals("lb")) {
                avg = utilUnit.kgToLb(avg);
                modelTrendListData_his.avgData = "" + avg;
            }

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // Time wording as in the other builders.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Kept only if positive after conversion.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 肌肉数据
     */
    private void mousicData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Muscle builder: converts only values that already passed the positive test.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // Averaged muscle quantity in kilograms.
            float avg = data.getAvgMQ();
            if (avg > 0) {
                // Inside the positive branch, so zero or negative averages are never converted and
                // the test is always on kilograms.
                if (sp_weightUnit.equals("lb")) {
                    avg = utilUnit.kgToLb(avg);
                }
                if (dataValue <= 0) {
                    // The headline unit follows the chosen weight unit.
                    modelTrendListData.unit = " " + sp_weightUnit;
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Detail loop for muscle rows.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // The stored muscle quantity; rows for zero values are built and then dropped.
            float avg = data.getMuscleQuantity();
            modelTrendListData_his.avgData = avg + "";
            modelTrendListData_his.unit = " " + sp_weightUnit;
            // Lb mode rewrites the row text with the converted value.
            if (sp_weightUnit.equals("lb")) {
                avg = utilUnit.kgToLb(avg);
                modelTrendListData_his.avgData = "" + avg;
            }

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // updateTime is overwritten for every record.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // The test is after conversion, on the shown value.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 脂肪百分比
     */
    private void fatData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Fat percentage builder: no conversion, and units from scale_fat_unit.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // Chart values come from getAvgAR.
            float avg = data.getAvgAR();
            if (avg > 0) {
                if (dataValue <= 0) {
                    // The headline unit has a leading space.
                    modelTrendListData.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Detail loop for fat percentage rows.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // The row value comes from getAdiposeRate.
            float avg = data.getAdiposeRate();
            modelTrendListData_his.avgData = avg + "";
            // This row unit is assigned without the leading space that the headline unit has.
            modelTrendListData_his.unit = MyBase.app.getResources().getString(R.string.scale_fat_unit);

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // The same time wording as elsewhere.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Only positive percentages become rows.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 脂肪数据
     */
    private void fatKgData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Fat mass builder: reads stored fat weight for both chart and rows, while
        // getTrendData_list instead computes fat mass from rate and weight.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // Averaged fat weight in kilograms.
            float avg = data.getFatWeight();
            if (avg > 0) {
                // Converted only after the positive test, like muscle.
                if (sp_weightUnit.equals("lb")) {
                    avg = utilUnit.kgToLb(avg);
                }
                // The first qualifying value sets the headline.
                if (dataValue <= 0) {
                    modelTrendListData.unit = " " + sp_weightUnit;
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Detail rows for fat mass.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // The stored per-record fat weight in kg.
            float avg = data.getFatWeight();
            modelTrendListData_his.avgData = avg + "";
            modelTrendListData_his.unit = " " + sp_weightUnit;
            // Lb mode replaces the row text after conversion.
            if (sp_weightUnit.equals("lb")) {
                avg = utilUnit.kgToLb(avg);
                modelTrendListData_his.avgData = "" + avg;
            }


            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // Time wording per the stored selector.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Zero or negative readings are dropped after conversion.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * 体重数据
     */
    private void weightData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Weight builder: the only builder that also fills dataText, and the only one whose source
        // field depends on the user's identity.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        // Heading text for the weight view, taken from a resource.
        modelTrendListData.dataText = MyBase.app.getResources().getString(R.string.his_weight_data);
        float dataValue = 0f;
        // Read once per request from the app's user model and used for both loops.
        int idenity = MyBase.app.getModelUser().identity;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            float avg = 0f;

            // With identity 1, the field stored in the display unit is preferred and the other one
            // converted as a fallback. For example, in lb mode with getAvgWeightLB 0 and
            // getAvgWeight 70, the value is kgToLb(70). Other identities always start from
            // kilograms.
            if (idenity == 1) {
                if (sp_weightUnit.equals("lb")) {
                    avg = data.getAvgWeightLB();
                    if (avg <= 0) {
                        avg = utilUnit.kgToLb(data.getAvgWeight());
                    }
                } else {
                    avg = data.getAvgWeight();
                    if (avg <= 0) {
                        // The fallback from pounds uses lbToKgTwo rather than a plain conversion.
                        avg = utilUnit.lbToKgTwo(data.getAvgWeightLB());
                    }
                }
            } else {
                // Non-identity-1 users: kilograms only, converted when lb is shown.
                avg = data.getAvgWeight();
                if (sp_weightUnit.equals("lb")) {
                    avg = utilUnit.kgToLb(avg);
                }

            }


            // A value that stays 0 after both fields are tried is left off the chart.
            if (avg > 0) {
                if (dataValue <= 0) {
                    // The first positive weight sets the headline, with the chosen unit.
                    modelTrendListData.unit = " " + sp_weightUnit;
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }
        }
        // Detail rows use the same identity rules as the chart.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");


            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            float avg = 0f;

            // The identity-1 path picks the field matching the display unit, falling back to
            // converting the other.
            if (idenity == 1) {
                if (sp_weightUnit.equals("lb")) {
                    avg = data.getWeightLB();
                    if (avg <= 0) {
                        avg = utilUnit.kgToLb(data.getWeight());
                    }
                } else {
                    avg = data.getWeight();
                    if (avg <= 0) {
                        avg = utilUnit.lbToKgTwo(data.getWeightLB());
                    }
                }
                // Text and unit are set once, after the chosen value is final.
                modelTrendListData_his.avgData = avg + "";
                modelTrendListData_his.unit = " " + sp_weightUnit;
            } else {
                // Other identities show kg text first, then overwrite it in lb mode.
                avg = data.getWeight();
                modelTrendListData_his.avgData = avg + "";
                modelTrendListData_his.unit = " " + sp_weightUnit;
                if (sp_weightUnit.equals("lb")) {
                    avg = utilUnit.kgToLb(avg);
                    modelTrendListData_his.avgData = avg + "";
                }
            }


            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());


            // Time wording, overwritten for each record.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Rows for zero or negative weights are dropped.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }
        }

        modelTrendListData.list = list;

        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * bmi 数据
     */
    private void bmiData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // BMI builder: unitless values and no conversion, like visceral fat.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        float dataValue = 0f;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // Averaged BMI used as is.
            float avg = data.getAvgBmi();
            if (avg > 0) {
                // Only the headline value is set; the unit keeps its default.
                if (dataValue <= 0) {
                    dataValue = avg;
                    modelTrendListData.dataValue = "" + avg;
                }
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }
            // Logs every average, including zeros that were skipped.
            ULog.i(TAG, "111111  bmi 均值 = " + avg);

        }
        // Detail rows for BMI.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // The stored per-record BMI.
            float avg = data.getBmi();
            modelTrendListData_his.avgData = avg + "";

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // The same time wording as elsewhere.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }
            // Logged for every record before the keep test.
            ULog.i(TAG, "111111  bmi 均值對應的詳情 = " + avg);

            // Only positive BMI values are listed.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }
        }

        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);
    }

    /**
     * 心率
     */
    private void heartData(ModelTrendListData modelTrendListData, HistoryDataAvgResponse.ResultDataBean.DataBean dataBean, String sp_weightUnit) {

        // Heart rate builder: the headline is an integer with a fixed " bpm" unit.
        ArrayList<String> trend_xList = new ArrayList<>();
        ArrayList<Float> trend_yList = new ArrayList<>();

        List<ModelTrendListData> list = new ArrayList<>();
        // Int headline, so its text has no decimal part.
        int dataValue = 0;
        for (int i = 0; i < dataBeans_help.size(); i++) {

            HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
            // The averaged heart rate is widened to float for the test and the chart.
            float avg = (float) data.getAvgHR();
            if (avg > 0) {

                if (dataValue <= 0) {
                    modelTrendListData.unit = " bpm";
                    // giveNum parses the float's text; if it yields 0, the next positive average
                    // is tried as headline.
                    dataValue = utilsNumber.giveNum("" + avg);
                    modelTrendListData.dataValue = "" + dataValue;
                }
                // The chart gets the unparsed float, so points can have decimals while the
                // headline does not.
                trend_yList.add(avg);
                trend_xList.add(data.getDays());

            }

        }
        // Detail rows for heart rate.
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
            String[] time_split = time_format_help.split("-");

            ModelTrendListData modelTrendListData_his = new ModelTrendListData();

            // An int reading, so row text such as "72" has no decimal point.
            int avg = data.getHeartRate();
            ULog.i(TAG, "11111111111111 均值列表 = " + avg);
            modelTrendListData_his.avgData = avg + "";
            modelTrendListData_his.unit = " bpm";

            //转换时间格式
            String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

            // Time wording per the stored selector.
            switch (selectorTimeType_help) {
                case 1:
                    modelTrendListData_his.time = internationalDate;
                    String updata_time = internationalDate.split(" ")[0];
                    modelTrendListData.updateTime = updata_time;
                    break;
                case 2:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                    break;
                case 3:
                    modelTrendListData_his.time = internationalDate;
                    modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                    break;
            }

            // Zero readings are dropped here.
            if (avg > 0) {
                list.add(modelTrendListData_his);
            }

        }
        modelTrendListData.list = list;


        modelTrendListData.trend_xList = trend_xList;
        modelTrendListData.trend_yList = trend_yList;
        // Full-result code.
        Message message = new Message();
        message.obj = modelTrendListData;
        message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(message);

    }

    /**
     * Rebuilds the full model on the thread pool from the stored fields. Unlike the builders, it
     * fills dataText and dataType for every type, reads the headline only from the first averaged
     * bean, and plots negative values. There is no emptiness check, so dataBeans_help must hold at
     * least one bean or get(0) throws inside the task.
     */
    public void getTrendData() {


        // The task reads the fields when it runs, not when it is queued, so a later
        // getTrendData(...) call before it starts changes its input.
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {


                ModelTrendListData modelTrendListData = new ModelTrendListData();
                // The headline comes only from index 0; if that bean's value is zero, the headline
                // is blanked below even when later beans have data.
                HistoryDataAvgResponse.ResultDataBean.DataBean dataBean = dataBeans_help.get(0);


                // Locals start from the model's defaults, so a type outside 1 to 14 keeps them.
                String dataText = modelTrendListData.dataText;
                String dataType = modelTrendListData.dataType;
                float dataValue = 0f;
                // A non-empty dataValue_text replaces the float text at the end; only heart rate
                // and basal metabolism set it, so their headlines show integers.
                String dataValue_text = "";
                int dataValue_int = 0;
                String unit = modelTrendListData.unit;

                //获取单位
                String sp_weightUnit = UtilsAuxiliary.getInstant().getString("app_weight_unit");

                // Each case picks heading texts, unit and the headline value from the first
                // averaged bean.
                switch (selectorDataType_help) {
                    case 1://体重
                        dataText = MyBase.app.getResources().getString(R.string.his_weight_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_weight);
                        unit = " " + sp_weightUnit;
                        // Weight ignores the user's identity here and always converts from
                        // kilograms.
                        dataValue = dataBean.getAvgWeight();
                        if (sp_weightUnit.equals("lb")) {
                            dataValue = utilUnit.kgToLb(dataValue);
                        }
                        break;
                    case 2://bmi
                        dataText = MyBase.app.getResources().getString(R.string.his_bmi_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_bmi);
                        dataValue = dataBean.getAvgBmi();
                        break;
                    case 3://心率
                        dataText = MyBase.app.getResources().getString(R.string.his_hear_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_hr);
                        unit = " bpm";
                        // dataValue stays 0f for heart rate; only the integer text is used.
                        dataValue_int = new UtilsNumber().giveNum(dataBean.getAvgHR() + "");
                        dataValue_text = dataValue_int + "";
                        break;
                    case 4://内脏脂肪
                        dataText = MyBase.app.getResources().getString(R.string.his_nzzf_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_nzzf);
                        dataValue = dataBean.getAvgVF();
                        break;
                    case 5://肌肉
                        dataText = MyBase.app.getResources().getString(R.string.his_mousic_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_mousic);
                        unit = " " + sp_weightUnit;
                        dataValue = dataBean.getAvgMQ();
                        if (sp_weightUnit.equals("lb")) {
                            dataValue = utilUnit.kgToLb(dataValue);
                        }
                        break;
                    case 6://骨骼肌
                        dataText = MyBase.app.getResources().getString(R.string.his_mv_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_mv);
                        unit = " " + sp_weightUnit;
                        dataValue = dataBean.getAvgBMC();
                        if (sp_weightUnit.equals("lb")) {
                            dataValue = utilUnit.kgToLb(dataValue);
                        }
                        break;
                    case 7://水分
                        dataText = MyBase.app.getResources().getString(R.string.his_water_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_water);
                        dataValue = dataBean.getAvgMoisture();
                        unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                        break;
                    case 8://骨量
                        dataText = MyBase.app.getResources().getString(R.string.his_bone_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_bone);
                        unit = " " + sp_weightUnit;
                        dataValue = dataBean.getAvgBM();
                        if (sp_weightUnit.equals("lb")) {
                            dataValue = utilUnit.kgToLb(dataValue);
                        }
                        break;
                    case 9://基础代谢
                        dataText = MyBase.app.getResources().getString(R.string.his_bmr_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_bmr);
                        dataValue = dataBean.getAvgBmr();
                        // The float is kept in dataValue, but the integer text wins below.
                        dataValue_text = new UtilsNumber().giveNum(dataBean.getAvgBmr() + "") + "";
                        unit = " " + MyBase.app.getResources().getString(R.string.scale_bmr_unit);
                        break;
                    case 10://脂肪百分比
                        dataText = MyBase.app.getResources().getString(R.string.his_fat_b_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_fat_b);
                        dataValue = dataBean.getAvgAR();
                        unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                        break;
                    case 11://脂肪
                        dataText = MyBase.app.getResources().getString(R.string.his_fat_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_fat_l);
                        dataValue = dataBean.getFatWeight();
                        // This early text is overwritten at the end, because dataValue_text stays
                        // empty for this case; the same holds for case 13.
                        modelTrendListData.dataValue = dataValue + "";
                        unit = " " + sp_weightUnit;
                        if (sp_weightUnit.equals("lb")) {
                            dataValue = utilUnit.kgToLb(dataValue);
                        }
                        break;
                    case 12://蛋白质百分比
                        dataText = MyBase.app.getResources().getString(R.string.his_protein_b_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_protein_b);
                        dataValue = dataBean.getAvgProtein();
                        unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                        break;
                    case 13://蛋白质
                        dataText = MyBase.app.getResources().getString(R.string.his_protein_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_protein_l);
                        dataValue = dataBean.getProteinWeight();
                        modelTrendListData.dataValue = dataValue + "";
                        unit = " " + sp_weightUnit;
                        if (sp_weightUnit.equals("lb")) {
                            dataValue = utilUnit.kgToLb(dataValue);
                        }
                        break;
                    case 14://去脂体重
                        dataText = MyBase.app.getResources().getString(R.string.his_to_fat_weight_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_degreasing_weight);
                        dataValue = dataBean.getToFatWeight();
                        unit = " " + sp_weightUnit;
                        if (sp_weightUnit.equals("lb")) {
                            dataValue = utilUnit.kgToLb(dataValue);
                        }
                        break;

                }


                modelTrendListData.dataText = dataText;
                modelTrendListData.unit = unit;
                modelTrendListData.dataType = dataType;
                // Chooses the integer text when one was set, otherwise the float's text, such as
                // "62.5".
                if (dataValue_text == null || dataValue_text.equals("")) {
                    modelTrendListData.dataValue = dataValue + "";
                } else {
                    modelTrendListData.dataValue = dataValue_text;
                }

                //如果检测到为0，参数为空
                if (modelTrendListData.dataValue.equals("0.0") || modelTrendListData.dataValue.equals("0")) {
                    modelTrendListData.dataValue = "";
                    modelTrendListData.dataType = "";
                    modelTrendListData.unit = "";
                }


                //以下都是图表需要的参数
                ArrayList<String> trend_xList = new ArrayList<>();
                ArrayList<Float> trend_yList = new ArrayList<>();
                // Chart loop over all averaged beans, using the same per-type unit conversion as
                // the headline.
                for (int i = 0; i < dataBeans_help.size(); i++) {

                    HistoryDataAvgResponse.ResultDataBean.DataBean data = dataBeans_help.get(i);
                    ModelTrendListData data_ult = new ModelTrendListData();
                    float avg = 0f;

                    // The same field per type as the headline switch.
                    switch (selectorDataType_help) {
                        case 1://体重
                            avg = data.getAvgWeight();
                            data_ult.unit = " " + sp_weightUnit;
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                            }
                            break;
                        case 2://bmi
                            avg = data.getAvgBmi();
                            break;
                        case 3://心率
                            data_ult.unit = " bpm";
                            ULog.i(TAG, "EEEEEEEE  avg = " + data.getAvgHR());
                            avg = (float) data.getAvgHR();
                            ULog.i(TAG, "EEEEEEEE  avg = " + avg);
                            break;
                        case 4://内脏脂肪
                            avg = data.getAvgVF();
                            break;
                        case 5://肌肉
                            avg = data.getAvgMQ();
                            data_ult.unit = " " + sp_weightUnit;
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                            }
                            break;
                        case 6://骨骼肌
                            avg = data.getAvgBMC();
                            data_ult.unit = " " + sp_weightUnit;
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                            }
                            break;
                        case 7://水分
                            data_ult.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                            avg = data.getAvgMoisture();
                            break;
                        case 8://骨量
                            avg = data.getAvgBM();
                            data_ult.unit = " " + sp_weightUnit;
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                            }
                            break;
                        case 9://基础代谢
                            avg = data.getAvgBmr();
                            data_ult.unit = " " + MyBase.app.getResources().getString(R.string.scale_bmr_unit);
                            break;
                        case 10://脂肪百分比
                            avg = data.getAvgAR();
                            data_ult.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                            break;
                        case 11://脂肪
                            avg = data.getFatWeight();
                            data_ult.unit = " " + sp_weightUnit;
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                            }
                            break;
                        case 12://蛋白质百分比
                            avg = data.getAvgProtein();
                            data_ult.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                            break;
                        case 13://蛋白质
                            avg = data.getProteinWeight();
                            data_ult.unit = " " + sp_weightUnit;
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                            }
                            break;
                        case 14://去脂体重
                            avg = data.getToFatWeight();
                            data_ult.unit = " " + sp_weightUnit;
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                            }
                            break;
                    }

                    // Any nonzero value is plotted, negatives included, unlike the builders, which
                    // keep only positives.
                    if (avg != 0) {
                        trend_yList.add(avg);
                        trend_xList.add(data.getDays());

                    }


                }
                // History rows, filled after the chart.
                List<ModelTrendListData> list = new ArrayList<>();

                //以下都是历史记录需要的参数
                for (int i = 0; i < detailsList_help.size(); i++) {

                    HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList_help.get(i);
                    String[] time_split = time_format_help.split("-");

                    ModelTrendListData modelTrendListData_his = new ModelTrendListData();
                    float avg = 0f;

                    // Per-type row value and unit; some cases skip zero records early.
                    switch (selectorDataType_help) {
                        case 1://体重
                            avg = data.getWeight();
                            modelTrendListData_his.avgData = avg + "";
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 2://bmi
                            avg = data.getBmi();
                            modelTrendListData_his.avgData = avg + "";
                            break;
                        case 3://心率
                            // Heart rate is read as an int, and a zero record is skipped here,
                            // before any time field is filled.
                            int int_avg = data.getHeartRate();
                            modelTrendListData_his.unit = " bpm";
                            if (int_avg == 0) {
                                continue;
                            }
                            modelTrendListData_his.avgData = int_avg + "";
                            break;
                        case 4://内脏脂肪
                            avg = data.getVisceralFat();
                            modelTrendListData_his.avgData = avg + "";
                            break;
                        case 5://肌肉
                            avg = data.getMuscleQuantity();
                            // Zero muscle readings are skipped before conversion.
                            if (avg == 0) {
                                continue;
                            }
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 6://骨骼肌
                            avg = data.getBoneMineralContent();
                            // The same early skip for skeletal muscle.
                            if (avg == 0) {
                                continue;
                            }
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 7://水分
                            avg = data.getMoisture();
                            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                            modelTrendListData_his.avgData = avg + "";
                            break;
                        case 8://骨量
                            avg = data.getBoneMass();
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 9://基础代谢
                            avg = data.getBmr();
                            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_bmr_unit);
                            // Row text is giveNum's integer, so a zero prints as "0" and is caught
                            // below.
                            modelTrendListData_his.avgData = new UtilsNumber().giveNum(avg + "") + "";
                            break;
                        case 10://脂肪百分比
                            avg = data.getAdiposeRate();
                            modelTrendListData_his.avgData = avg + "";
                            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                            break;
                        case 11://脂肪
                            avg = data.getFatWeight();
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 12://蛋白质百分比
                            avg = data.getProtein();
                            modelTrendListData_his.avgData = avg + "";
                            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                            break;
                        case 13://蛋白质
                            avg = data.getProteinWeight();
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 14://去脂体重
                            avg = data.getToFatWeight();
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                    }
                    //如果检测到为0，这一条数据就不要
                    if (modelTrendListData_his.avgData.equals("0") || modelTrendListData_his.avgData.equals("0.0")) {
                        continue;
                    }

                    //转换时间格式
                    String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());

                    // Time fields are filled only for rows that passed the zero test, so with type
                    // 1 updateTime comes from the last kept row.
                    switch (selectorTimeType_help) {
                        case 1:
                            modelTrendListData_his.time = internationalDate;
                            String updata_time = internationalDate.split(" ")[0];
                            modelTrendListData.updateTime = updata_time;
                            break;
                        case 2:
                            modelTrendListData_his.time = internationalDate;
                            modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                            break;
                        case 3:
                            modelTrendListData_his.time = internationalDate;
                            modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                            break;
                    }

                    // Every row reaching this point is kept; there is no separate positive test
                    // here.
                    list.add(modelTrendListData_his);
                }

                modelTrendListData.list = list;


                modelTrendListData.trend_xList = trend_xList;
                modelTrendListData.trend_yList = trend_yList;
                // Full-result code, the same as the builders use.
                Message message = new Message();
                message.obj = modelTrendListData;
                message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
                mHandler_help.sendMessage(message);


            }
        });


    }


    /**
     * 根据新的详情列表刷新历史记录
     */
    public void getTrendData_list(String time_format,
                                  List<HistoryDataDetailsResponse.ResultDataBean.DataBean> detailsList) {
        // The field is replaced before the task is queued; the task itself reads only the list
        // passed in.
        this.detailsList_help = detailsList;

        // Rebuilds only the history rows for a new detail list on the pool, posting them under
        // KEY_WHAT_HIS and leaving chart and headline alone. The stored handler and both selectors
        // must already be set by getTrendData; the period text here is the parameter.
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {


                // Only updateTime and list of this model are filled.
                ModelTrendListData modelTrendListData = new ModelTrendListData();

                //获取单位
                String sp_weightUnit = UtilsAuxiliary.getInstant().getString("app_weight_unit");

                // This model supplies the identity used for weight and the formulas for fat and
                // protein mass.
                ModelMeasureData modelMeasureData = MyBase.app.getModelMeasureData();


                float avg;
                int avg_int;
                // Rows kept for this list.
                List<ModelTrendListData> list = new ArrayList<>();

                //以下都是历史记录需要的参数
                for (int i = 0; i < detailsList.size(); i++) {

                    HistoryDataDetailsResponse.ResultDataBean.DataBean data = detailsList.get(i);
                    data.getTestDate().split("-");

                    ModelTrendListData modelTrendListData_his = new ModelTrendListData();

                    //转换时间格式
                    String internationalDate = UtilsDate_app.getInstance().internationalDateMedium(data.getTestDate());
                    // Split per row from the parameter, not the stored period text.
                    String[] time_split = time_format.split("-");

                    // Time is set before the value here, so, unlike getTrendData(), records later
                    // dropped for zero still update updateTime; with type 1 the last record
                    // decides it.
                    switch (selectorTimeType_help) {
                        case 1:
                            modelTrendListData_his.time = internationalDate;
                            String updata_time = internationalDate.split(" ")[0];
                            modelTrendListData.updateTime = updata_time;
                            break;
                        case 2:
                            modelTrendListData_his.time = internationalDate;
                            modelTrendListData.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " + Integer.valueOf(time_split[1]).intValue() + MyBase.app.getResources().getString(R.string.of) + time_split[0];
                            break;
                        case 3:
                            modelTrendListData_his.time = internationalDate;
                            modelTrendListData.updateTime = time_split[1] + "," + time_split[0];
                            break;
                    }

                    // Per-type row value; a type outside 1 to 14 leaves avgData at its default.
                    switch (selectorDataType_help) {
                        case 1://体重
                            // Identity comes from the measure model here, not the user model the
                            // weight builder reads.
                            if (modelMeasureData.identity == 1) {
                                if (sp_weightUnit.equals("lb")) {
                                    avg = data.getWeightLB();
                                    if (avg <= 0) {
                                        avg = utilUnit.kgToLb(data.getWeight());
                                    }
                                } else {
                                    avg = data.getWeight();
                                    if (avg <= 0) {
                                        avg = utilUnit.lbToKgTwo(data.getWeightLB());
                                    }
                                }
                            } else {
                                avg = data.getWeight();
                                if (sp_weightUnit.equals("lb")) {
                                    avg = utilUnit.kgToLb(avg);
                                    modelTrendListData_his.avgData = avg + "";
                                }

                            }
                            modelTrendListData_his.avgData = avg + "";
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            break;
                        case 2://bmi
                            avg = data.getBmi();
                            modelTrendListData_his.avgData = avg + "";
                            break;
                        case 3://心率
                            // Heart rate goes only into avg_int, and its text is tested by the
                            // zero filter below.
                            avg_int = data.getHeartRate();
                            modelTrendListData_his.avgData = avg_int + "";
                            modelTrendListData_his.unit = " bpm";
                            break;
                        case 4://内脏脂肪
                            avg = data.getVisceralFat();
                            modelTrendListData_his.avgData = avg + "";
                            break;
                        case 5://肌肉
                            avg = data.getMuscleQuantity();
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 6://骨骼肌
                            avg = data.getBoneMineralContent();
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 7://水分
                            avg = data.getMoisture();
                            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                            modelTrendListData_his.avgData = avg + "";
                            break;
                        case 8://骨量
                            avg = data.getBoneMass();
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 9://基础代谢
                            avg = data.getBmr();
                            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_bmr_unit);
                            modelTrendListData_his.avgData = new UtilsNumber().giveNum(avg + "") + "";
                            break;
                        case 10://脂肪百分比
                            avg = data.getAdiposeRate();
                            modelTrendListData_his.avgData = avg + "";
                            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                            break;
                        case 11://脂肪
                            // Fat mass is computed by getFat_L from the record's fat rate and
                            // weight, not read from a stored field as in fatKgData.
                            avg = modelMeasureData.getFat_L(data.getAdiposeRate(), data.getWeight());
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 12://蛋白质百分比
                            avg = data.getProtein();
                            modelTrendListData_his.avgData = avg + "";
                            modelTrendListData_his.unit = " " + MyBase.app.getResources().getString(R.string.scale_fat_unit);
                            break;
                        case 13://蛋白质
                            // Protein mass is likewise computed by getprotein_kg from the protein
                            // rate and weight.
                            avg = modelMeasureData.getprotein_kg(data.getProtein(), data.getWeight());
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            modelTrendListData_his.avgData = avg + "";
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                        case 14://去脂体重
                            avg = data.getToFatWeight();
                            // The kg text is rounded to two places; the lb text is converted from
                            // the unrounded value.
                            modelTrendListData_his.avgData = utilUnit.saveTopNumTwo(avg) + "";
                            modelTrendListData_his.unit = " " + sp_weightUnit;
                            if (sp_weightUnit.equals("lb")) {
                                avg = utilUnit.kgToLb(avg);
                                modelTrendListData_his.avgData = avg + "";
                            }
                            break;
                    }

                    //如果检测到为0，数据就不要了
                    if (modelTrendListData_his.avgData.equals("0") || modelTrendListData_his.avgData.equals("0.0")) {
                        continue;
                    }
                    list.add(modelTrendListData_his);
                }

                modelTrendListData.list = list;


                // No chart lists are set, which matches the history-only KEY_WHAT_HIS code.
                Message message = new Message();
                message.obj = modelTrendListData;
                message.what = FragmentTrend.KEY_WHAT_HIS;
                mHandler_help.sendMessage(message);


            }
        });


    }


    /**
     * 没有数据时，发送只带标题的空趋势数据
     */
    public void getTrendData_normal(Handler mHandler,
                                    List<HistoryDataAvgResponse.ResultDataBean.DataBean> dataBeans,
                                    int selectorDataType, int selectorTimeType) {


        // Builds a title-only model on the pool: per-type heading texts, blank value, unit and
        // update time, and an empty row list. Chart lists are not set. It reads only its
        // parameters and resources, so it works before any field is stored.
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {


                ModelTrendListData modelTrendListData = new ModelTrendListData();

                // BMI text is blanked for the empty state.
                modelTrendListData.bmi = "";
                // Model defaults are kept when the type matches no case.
                String dataText = modelTrendListData.dataText;
                String dataType = modelTrendListData.dataType;

                switch (selectorDataType) {
                    case 1://体重
                        dataText = MyBase.app.getResources().getString(R.string.his_weight_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_weight);
                        break;
                    case 2://bmi
                        dataText = MyBase.app.getResources().getString(R.string.his_bmi_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_bmi);
                        break;
                    case 3://心率
                        dataText = MyBase.app.getResources().getString(R.string.his_hear_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_hr);
                        break;
                    case 4://内脏脂肪
                        dataText = MyBase.app.getResources().getString(R.string.his_nzzf_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_nzzf);
                        break;
                    case 5://肌肉
                        dataText = MyBase.app.getResources().getString(R.string.his_mousic_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_mousic);
                        break;
                    case 6://骨骼肌
                        dataText = MyBase.app.getResources().getString(R.string.his_mv_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_mv);
                        break;
                    case 7://水分
                        dataText = MyBase.app.getResources().getString(R.string.his_water_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_water);
                        break;
                    case 8://骨量
                        dataText = MyBase.app.getResources().getString(R.string.his_bone_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_bone);
                        break;
                    case 9://基础代谢
                        dataText = MyBase.app.getResources().getString(R.string.his_bmr_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_bmr);
                        break;
                    case 10://脂肪百分比
                        dataText = MyBase.app.getResources().getString(R.string.his_fat_b_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_fat_b);
                        break;
                    case 11://脂肪
                        dataText = MyBase.app.getResources().getString(R.string.his_fat_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_fat_l);
                        break;
                    case 12://蛋白质百分比
                        dataText = MyBase.app.getResources().getString(R.string.his_protein_b_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_protein_b);
                        break;
                    case 13://蛋白质
                        dataText = MyBase.app.getResources().getString(R.string.his_protein_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_protein_l);
                        break;
                    case 14://去脂体重
                        dataText = MyBase.app.getResources().getString(R.string.his_to_fat_weight_data);
                        dataType = MyBase.app.getResources().getString(R.string.scale_degreasing_weight);
                        break;

                }


                modelTrendListData.dataText = dataText;
                modelTrendListData.dataType = dataType;


                // All value fields are blanked, so no stale numbers are shown.
                modelTrendListData.dataValue = "";
                modelTrendListData.unit = "";
                modelTrendListData.updateTime = "";


                // An empty row list is attached, not left unset.
                List<ModelTrendListData> list = new ArrayList<>();


                modelTrendListData.list = list;


                Message message = new Message();
                message.obj = modelTrendListData;
                message.what = FragmentTrend.KEY_WHAT_TREND_AND_HIS;
                // Sent to the handler passed in, under the full-result code.
                mHandler.sendMessage(message);


            }
        });


    }


}
