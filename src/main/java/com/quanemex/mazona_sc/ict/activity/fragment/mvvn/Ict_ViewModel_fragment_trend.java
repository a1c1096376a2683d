/*
 * Turns blood-pressure and pulse history responses into a ModelTrendListData holding a headline
 * value, chart points and detail rows, and sends it to a Handler as a Message. The argument form
 * of getTrendData first stores its inputs in fields. When both lists have data, it builds the
 * result at once through one of three per-type builders; otherwise it posts an empty placeholder
 * from the thread pool. The no-argument getTrendData and getTrendData_list run on the pool and
 * read those fields, so they need that earlier call, and they see the field values at run time,
 * not at queue time.
 */
package com.quanemex.mazona_sc.ict.activity.fragment.mvvn;

import android.os.Handler;
import android.os.Message;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsNumber;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.fragment.Ict_FragmentTrend;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataDetailsResponse_Ict;
import com.quanemex.mazona_sc.scale.model.his.ModelTrendListData;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

import java.util.ArrayList;
import java.util.List;

public class Ict_ViewModel_fragment_trend {
    private static final String TAG = "Ict_ViewModel_fragment_trend";
    private UtilUnit utilUnit = new UtilUnit();

    private UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();

    private UtilsNumber utilsNumber = new UtilsNumber();

    /**
     * Receives every Message built here except the placeholder; only the argument form of
     * getTrendData sets it, so the other entry points need that call first or sendMessage fails on
     * null.
     */
    private Handler mHandler_help;
    //        取出data
    private List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> dataBeans_help;
    //                取出details中的list
    List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> detailsList_help;

    /**
     * Caller's time text, split on "-" for week and month labels; it needs at least two parts, and
     * for week labels the second part must parse as an int.
     */
    private String time_format_help;
    /**
     * 1, 2 or 3 picks systolic, diastolic or pulse readings; with any other value and both lists
     * filled, the argument form of getTrendData sends no message at all.
     */
    private int selectorDataType_help;
    /**
     * 1, 2 or 3 picks day, week or month wording for updateTime; any other value leaves each row's
     * time and the updateTime unset.
     */
    private int selectorTimeType_help;


    /**
     * All inputs are saved to fields before anything else, because the builders and the later pool
     * tasks read them from there rather than from parameters.
     */
    public void getTrendData(Handler mHandler, String time, List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> list, List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> list1, int selectorDataType, int selectorTimeType) {

        mHandler_help = mHandler;
//        取出時間
        time_format_help = time;

//        取出data
        dataBeans_help = list;
//        取出details中的list
        detailsList_help = list1;


        //數據類型
        selectorDataType_help = selectorDataType;
        //趨勢圖日周月
        selectorTimeType_help = selectorTimeType;

//        有詳細数据
        if (dataBeans_help != null && dataBeans_help.size() != 0 && detailsList_help != null && detailsList_help.size() != 0) {

            //創建對象,儲存各數據
            ModelTrendListData dataBean = new ModelTrendListData();

            // Both lists are non-null and non-empty on this branch, so get(0) is in range.
            HistoryDataAvgResponse_Ict.ResultDataBean.DataBean dataBean_avg_yesterday = dataBeans_help.get(0);
            // Unit text stored under app_ict_unit; it is appended after a space to pressure values
            // and decides between the plain and Kpa detail getters.
            String weightUnit = UtilsAuxiliary.getInstant().getString("app_ict_unit");

            // Each builder runs on the calling thread and sends its own Message, unlike the
            // empty-data path, which posts its work to the thread pool.
            switch (selectorDataType_help) {
                //心電
                case 3:
                    hear_Data(dataBean, dataBean_avg_yesterday, weightUnit);
                    break;
                //舒張壓
                case 2:
                    szy_Data(dataBean, dataBean_avg_yesterday, weightUnit);
                    break;
                //收縮壓
                case 1:
                    ssy_Data(dataBean, dataBean_avg_yesterday, weightUnit);
                    break;
                // An unknown data type ends here with nothing sent, even though data was present.
                default:
                    break;
            }


        } else {
            //沒有详细数据
            getTrendData_normal(mHandler_help, dataBeans_help, selectorDataType_help, selectorTimeType_help);
        }
    }

    //收縮壓
    private void ssy_Data(ModelTrendListData dataBean, HistoryDataAvgResponse_Ict.ResultDataBean.DataBean dataBean_avg_yesterday, String weightUnit) {

        //趨勢
        ArrayList<String> xList = new ArrayList<>();
        // xList gets the getDays label and yList the value in the same step, so index i in one
        // always pairs with index i in the other.
        ArrayList<Float> yList = new ArrayList<>();
        //详情
        List<ModelTrendListData> list = new ArrayList<>();


        dataBean.dataText = MyBase.app.getResources().getString(R.string.his_ict_ssy_data);
        int         identity        = MyBase.app.getModelUser().identity;
        // data stays 0 until the first positive average, so only that one, in list order, sets the
        // headline; averages 0, 118, 121 give a headline of "118.0" and chart points 118 and 121.
        float data=0;

//                  趨勢圖對應的趨勢平均值！
        for (int i = 0; i < dataBeans_help.size(); i++) {
            HistoryDataAvgResponse_Ict.ResultDataBean.DataBean data_avg_index = dataBeans_help.get(i);



            float num = data_avg_index.getAvgSystolic();
            // Averages of zero or below add no chart point and no x label.
            if (num>0) {
                if (data<=0) {
                    dataBean.unit = " " + weightUnit;
                    dataBean.dataValue = "" + num;
                    data=num;
                }
                yList.add(num);
                xList.add(data_avg_index.getDays());
            }
        }


        // 詳細列表！
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean index = detailsList_help.get(i);
            // strs depends only on the stored time text, so it is the same on every pass.
            String[] strs = time_format_help.split("-");
            ModelTrendListData obj1 = new ModelTrendListData();
            float num = 0;

            // Any unit other than exactly "mmhg" selects the Kpa reading; equals is called on
            // weightUnit, so it must not be null here.
            if (weightUnit.equals("mmhg")) {
                num = index.getSystolic();
            } else {    //kpa
                num = index.getSystolicKpa();
            }

            // num is a float, so a reading of 120 is stored as "120.0".
            obj1.avgData = num + "";
            obj1.unit = " " + weightUnit;

            String time = UtilsDate_app.getInstance().internationalDateMedium(index.getTestDate());

            // updateTime is overwritten on every row, including rows dropped below, so the value
            // that stays comes from the last row for day, or from the stored time for week and
            // month.
            switch (selectorTimeType_help) {
                case 1:
//                            日
                    obj1.time = time;
                    // Keeps only the text before the first space of the formatted test date.
                    dataBean.updateTime = time.split(" ")[0];
                    break;
                case 2:
//                            周
                    obj1.time = time;
                    // With a stored time such as "YYYY-05", parseInt turns "05" into 5, giving
                    // his_week, " 5", of, then "YYYY"; a non-numeric second part throws
                    // NumberFormatException.
                    dataBean.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " +
                            Integer.parseInt(strs[1]) + MyBase.app.getResources().getString(R.string.of) + strs[0];
                    break;
                case 3:
//                            月
                    obj1.time = time;
                    // Swaps the first two parts: "YYYY-05" becomes "05,YYYY".
                    dataBean.updateTime = strs[1] + "," + strs[0];
                    break;
            }

            // Rows with a zero or negative reading are formatted but never added to the list.
            if (num > 0) {
                list.add(obj1);
            }

        }


//            詳細列表
        dataBean.list = list;

        //趨勢
        dataBean.trend_xList = xList;
        dataBean.trend_yList = yList;

        // Handler delivers the message on its own looper thread, so the built object is handled
        // there, not on the thread that ran this builder.
        Message msg = new Message();
        msg.obj = dataBean;
        msg.what = Ict_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(msg);


    }


    //舒張壓
    private void szy_Data(ModelTrendListData dataBean, HistoryDataAvgResponse_Ict.ResultDataBean.DataBean dataBean_avg_yesterday, String weightUnit) {
        //趨勢
        ArrayList<String> xList = new ArrayList<>();
        ArrayList<Float> yList = new ArrayList<>();
        //详情
        List<ModelTrendListData> list = new ArrayList<>();


        dataBean.dataText = MyBase.app.getResources().getString(R.string.his_ict_szy_data);
        // Unlike the other builders, data is an int here: the first positive average goes through
        // utilsNumber.giveNum and the headline shows that int result, while the chart keeps the
        // raw float.
        int data=0;

//                  趨勢圖對應的趨勢平均值！
        for (int i = 0; i < dataBeans_help.size(); i++) {
            HistoryDataAvgResponse_Ict.ResultDataBean.DataBean data_avg_index = dataBeans_help.get(i);



            float num = data_avg_index.getAvgDiastolic();
            if (num>0) {
                if (data<=0) {
                    dataBean.unit = " " + weightUnit;
                    data = utilsNumber.giveNum("" + num);
                    dataBean.dataValue = "" + data;
                }
                yList.add(num);
                xList.add(data_avg_index.getDays());
            }
        }



        // 詳細列表！
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean index = detailsList_help.get(i);
            String[] strs = time_format_help.split("-");
            ModelTrendListData obj1 = new ModelTrendListData();
            float num = 0;

            // Same unit rule as the systolic builder: only "mmhg" picks getDiastolic, anything
            // else getDiastolicKpa.
            if (weightUnit.equals("mmhg")) {
                num = index.getDiastolic();
            } else {    //kpa
                num = index.getDiastolicKpa();
            }

            obj1.avgData = num + "";
            obj1.unit = " " + weightUnit;

            String time = UtilsDate_app.getInstance().internationalDateMedium(index.getTestDate());

            // Labels follow the systolic builder; the last detail row, kept or not, decides
            // updateTime.
            switch (selectorTimeType_help) {
                case 1:
//                            日
                    obj1.time = time;
                    dataBean.updateTime = time.split(" ")[0];
                    break;
                case 2:
//                            周
                    obj1.time = time;
                    dataBean.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " +
                            Integer.parseInt(strs[1]) + MyBase.app.getResources().getString(R.string.of) + strs[0];
                    break;
                case 3:
//                            月
                    obj1.time = time;
                    dataBean.updateTime = strs[1] + "," + strs[0];
                    break;
            }

            // Zero or negative diastolic readings stay out of the list.
            if (num > 0) {
                list.add(obj1);
            }

        }

//            詳細列表
        dataBean.list = list;

        //趨勢
        dataBean.trend_xList = xList;
        dataBean.trend_yList = yList;


        Message msg = new Message();
        msg.obj = dataBean;
        msg.what = Ict_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(msg);

    }

    //心電
    private void hear_Data(ModelTrendListData dataBean, HistoryDataAvgResponse_Ict.ResultDataBean.DataBean dataBean_avg_yesterday, String weightUnit) {
        dataBean.dataText = MyBase.app.getResources().getString(R.string.his_ict_hear_data);
        //趨勢
        ArrayList<String> xList = new ArrayList<>();
        ArrayList<Float> yList = new ArrayList<>();
        //详情
        List<ModelTrendListData> list = new ArrayList<>();


        // The first positive average pulse sets the headline; later ones only add chart points.
        float data=0;

//                  趨勢圖對應的趨勢平均值！
        for (int i = 0; i < dataBeans_help.size(); i++) {
            HistoryDataAvgResponse_Ict.ResultDataBean.DataBean data_avg_index = dataBeans_help.get(i);



            float num = data_avg_index.getAvgPulse();
            if (num>0) {
                if (data<=0) {
                    // The pulse headline is set in bpm, and its detail rows carry the same unit.
                    dataBean.unit = " bpm";
                    dataBean.dataValue = "" + num;
                    data = num;
                }
                yList.add(num);
                xList.add(data_avg_index.getDays());
            }
            ULog.i(TAG, "111111  bmi 均值 = " + num);
        }

        // 詳細列表！
        for (int i = 0; i < detailsList_help.size(); i++) {

            HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean index = detailsList_help.get(i);
            String[] strs = time_format_help.split("-");
            ModelTrendListData obj1 = new ModelTrendListData();

            // Pulse is read as an int, so rows show whole numbers such as "72", not "72.0".
            int num = index.getPulse();


            obj1.avgData = num + "";
            obj1.unit = " bpm";

            String time = UtilsDate_app.getInstance().internationalDateMedium(index.getTestDate());

            switch (selectorTimeType_help) {
                case 1:
//                            日
                    obj1.time = time;
                    dataBean.updateTime = time.split(" ")[0];
                    break;
                case 2:
//                            周
                    obj1.time = time;
                    dataBean.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " +
                            Integer.parseInt(strs[1]) + MyBase.app.getResources().getString(R.string.of) + strs[0];
                    break;
                case 3:
//                            月
                    obj1.time = time;
                    dataBean.updateTime = strs[1] + "," + strs[0];
                    break;
            }
            ULog.i(TAG, "111111  bmi 均值對應的詳情 = " + num);
            // A zero pulse row is dropped here, after it has already changed updateTime.
            if (num > 0) {
                list.add(obj1);
            }

        }

//            詳細列表
        dataBean.list = list;

        //趨勢
        dataBean.trend_xList = xList;
        dataBean.trend_yList = yList;


        Message msg = new Message();
        msg.obj = dataBean;
        msg.what = Ict_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
        mHandler_help.sendMessage(msg);

    }


    /**
     * Handles all three data types in one pool task, reading every input from the fields; the
     * stored average list must be non-empty, since get(0) fails otherwise.
     */
    public void getTrendData() {

        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                ModelTrendListData dataBean = new ModelTrendListData();

                // The headline always comes from the first average, even a zero one, with no
                // search for the first positive value as in the per-type builders.
                HistoryDataAvgResponse_Ict.ResultDataBean.DataBean dataBean_avg_yesterday = dataBeans_help.get(0);
                String weightUnit = UtilsAuxiliary.getInstant().getString("app_ict_unit");

                // data carries the float headline for types 1 and 2; avg carries the pulse
                // headline as text and stays empty otherwise, which decides the branch below.
                float data = 0; // avg的数值

                String avg = "";

                switch (selectorDataType_help) {
                    //收縮壓
                    case 1:
                        dataBean.dataText = MyBase.app.getResources().getString(R.string.his_ict_ssy_data);
                        dataBean.dataType = MyBase.app.getResources().getString(R.string.ict_ssy);
                        dataBean.unit = " " + weightUnit;
                        data = dataBean_avg_yesterday.getAvgSystolic();

                        break;
                    //舒張壓
                    case 2:
                        dataBean.dataText = MyBase.app.getResources().getString(R.string.his_ict_szy_data);
                        dataBean.dataType = MyBase.app.getResources().getString(R.string.ict_szy);
                        dataBean.unit = " " + weightUnit;
                        data = dataBean_avg_yesterday.getAvgDiastolic();
                        break;
                    //心電
                    case 3:
                        dataBean.dataText = MyBase.app.getResources().getString(R.string.his_ict_hear_data);
                        dataBean.dataType = MyBase.app.getResources().getString(R.string.ict_hear);
                        dataBean.unit = " bpm";
                        // The pulse headline is giveNum's result turned into text, so it keeps
                        // that number's form rather than a float's.
                        avg = new UtilsNumber().giveNum(dataBean_avg_yesterday.getAvgPulse() + "") + "";
                        break;
                    default:
                        break;
                }

                if (avg == null || avg.equals("")) {
                    dataBean.dataValue = "" + data;
                } else {
                    dataBean.dataValue = avg;
                }
                // A zero headline clears value, type and unit: a float 0 prints as "0.0", an int 0
                // as "0", and an unknown data type also lands here because data stays 0.
                if (dataBean.dataValue.equals("0.0") || dataBean.dataValue.equals("0")) {
                    dataBean.dataValue = "";
                    dataBean.dataType = "";
                    dataBean.unit = "";
                }

                ArrayList<String> xList = new ArrayList<>();
                ArrayList<Float> yList = new ArrayList<>();

//                  趨勢圖對應的趨勢平均值！
                for (int i = 0; i < dataBeans_help.size(); i++) {
                    HistoryDataAvgResponse_Ict.ResultDataBean.DataBean dataBean_index = dataBeans_help.get(i);
                    float num;

                    ModelTrendListData obj1 = new ModelTrendListData();

                    switch (selectorDataType_help) {
                        case 3:
                            obj1.unit = " bpm";
                            ULog.i(TAG, "EEEEEEEE  avg = " + dataBean_index.getAvgPulse());
                            num = dataBean_index.getAvgPulse();
                            ULog.i(TAG, "EEEEEEEE  avg = " + num);

                            break;
                        case 1:
                            num = dataBean_index.getAvgSystolic();
                            obj1.unit = " " + weightUnit;
                            break;
                        case 2:
                            num = dataBean_index.getAvgDiastolic();
                            break;

                        default:
                            num = 0;
                            break;
                    }


                    // Here any non-zero average, a negative one included, becomes a chart point,
                    // whereas the per-type builders keep only positive ones.
                    if (num != 0) {
                        yList.add(num);
                        xList.add(dataBean_index.getDays());
                    }

                }


//++++++详情list++++

                List<ModelTrendListData> list = new ArrayList<>();

                // Rows are filtered before any time label is set, so unlike the per-type builders
                // a dropped row leaves updateTime untouched.
                for (int i = 0; i < detailsList_help.size(); i++) {
                    HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean detailsDataBean =
                            detailsList_help.get(i);

                    String[] strs = time_format_help.split("-");
                    ModelTrendListData obj1 = new ModelTrendListData();

                    float num = 0;
                    switch (selectorDataType_help) {

                        case 1:
                            // The value is handled as a float, so 120 becomes "120.0"; the unit
                            // rule matches the per-type builders.
                            num = (float) ("mmhg".equals(weightUnit) ? detailsDataBean.getSystolic() : detailsDataBean.getSystolicKpa());
                            obj1.avgData = num + "";
                            obj1.unit = " " + weightUnit;
                            break;
                        case 2:
                            num = (float) ("mmhg".equals(weightUnit) ? detailsDataBean.getDiastolic() : detailsDataBean.getDiastolicKpa());
                            obj1.avgData = num + "";
                            obj1.unit = " " + weightUnit;
                            break;
                        case 3:

                            int pulse = detailsDataBean.getPulse();
                            obj1.unit = " bpm";
                            // A zero pulse skips the row before any time label is set.
                            if (pulse == 0) {
                                continue;
                            }

                            // Pulse is written as an int, so 72 shows as "72".
                            obj1.avgData = pulse + "";

                            break;

                        default:
                            break;
                    }

                    // Drops zero readings in either form, "0" from an int or "0.0" from a float;
                    // negative values pass.
                    if (obj1.avgData.equals("0") || obj1.avgData.equals("0.0")) {
                        continue;
                    }


                    String time = UtilsDate_app.getInstance().internationalDateMedium(detailsDataBean.getTestDate());


                    switch (selectorTimeType_help) {
                        case 1:
                            //                            日
                            obj1.time = time;
                            dataBean.updateTime = time.split(" ")[0];
                            break;

                        case 2:
                            //                            周
                            obj1.time = time;
                            dataBean.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " +
                                    Integer.parseInt(strs[1]) + MyBase.app.getResources().getString(R.string.of) + strs[0];
                            break;

                        case 3:
                            //                            月
                            obj1.time = time;
                            dataBean.updateTime = strs[1] + "," + strs[0];
                            break;

                    }

                    // Only rows that passed the zero checks reach the list, in the order of the
                    // stored details.
                    list.add(obj1);
                }

                dataBean.list = list;

                dataBean.trend_xList = xList;
                dataBean.trend_yList = yList;

                Message msg = new Message();
                msg.obj = dataBean;
                msg.what = Ict_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
                mHandler_help.sendMessage(msg);
            }
        });

    }


    /**
     * Rebuilds only the detail rows for the given list and sends them with KEY_WHAT_HIS; data
     * type, time type and handler come from the fields, the time label from avgData_time.
     */
    public void getTrendData_list(String avgData_time, List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> list) {
        // The field is replaced before the task runs, so a later no-argument getTrendData sees
        // these rows; the task itself walks the parameter.
        this.detailsList_help = list;
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {

                ModelTrendListData dataBean = new ModelTrendListData();

//                 detail数据
                String weightUnit = UtilsAuxiliary.getInstant().getString("app_ict_unit");
                MyBase.app.getModelMeasureData();

                List<ModelTrendListData> linkedList = new ArrayList<>();


                for (int i = 0; i < list.size(); i++) {
                    HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean index = list.get(i);
                    index.getTestDate().split("-");
                    ModelTrendListData obj1 = new ModelTrendListData();

                    String time = UtilsDate_app.getInstance().internationalDateMedium(index.getTestDate());
                    // avgData_time must follow the stored time text's rules: at least two "-"
                    // parts, and a numeric second part for week labels.
                    String[] strs1 = avgData_time.split("-");

                    // The label is set before the zero check below, so a dropped last row still
                    // decides updateTime.
                    switch (selectorTimeType_help) {
                        case 1:
//                            日
                            obj1.time = time;
                            dataBean.updateTime = time.split(" ")[0];
                            break;
                        case 2:
//                            周
                            obj1.time = time;
                            dataBean.updateTime = MyBase.app.getResources().getString(R.string.his_week) + " " +
                                    Integer.parseInt(strs1[1]) + MyBase.app.getResources().getString(R.string.of) + strs1[0];
                            break;
                        case 3:
//                            月
                            obj1.time = time;
                            dataBean.updateTime = strs1[1] + "," + strs1[0];
                            break;
                    }


                    switch (selectorDataType_help) {
                        case 1:
                            obj1.avgData = (float) ("mmhg".equals(weightUnit) ? index.getSystolic() : index.getSystolicKpa()) + "";

                            obj1.unit = " " + weightUnit;
                            break;
                        case 2:
                            obj1.avgData = (float) ("mmhg".equals(weightUnit) ? index.getDiastolic() : index.getDiastolicKpa()) + "";

                            obj1.unit = " " + weightUnit;
                            break;
                        case 3:

                            // The pulse is cast to float here, so it shows as "72.0", unlike the
                            // "72" of the other builders.
                            obj1.avgData = (float) index.getPulse() + "";

                            obj1.unit = " bpm";
                            break;
                        default:
                            break;
                    }

                    // Every value is formatted as a float, so a zero reading appears as "0.0" and
                    // is skipped; negative ones stay.
                    if (obj1.avgData.equals("0") || obj1.avgData.equals("0.0")) {
                        continue;
                    }

                    linkedList.add(obj1);
                }
                // The message carries only the rows and updateTime; no headline or chart data is
                // filled.
                dataBean.list = linkedList;
                Message msg = new Message();
                msg.obj = dataBean;
                msg.what = Ict_FragmentTrend.KEY_WHAT_HIS;
                mHandler_help.sendMessage(msg);
            }
        });
    }

    /**
     * Sends a placeholder for when no detail data exists, using its own handler and selector
     * parameters rather than the fields.
     */
    public void getTrendData_normal(Handler mHandler, List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> list, int selectorDataType, int selectorTimeType) {
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                ModelTrendListData dataBean = new ModelTrendListData();

                dataBean.bmi = "";
                // Only the two label texts depend on the data type; an unknown type leaves both
                // unset.
                switch (selectorDataType) {
                    case 1:
                        dataBean.dataText = MyBase.app.getResources().getString(R.string.his_ict_ssy_data);
                        dataBean.dataType = MyBase.app.getResources().getString(R.string.ict_ssy);
                        break;
                    case 2:
                        dataBean.dataText = MyBase.app.getResources().getString(R.string.his_ict_szy_data);
                        dataBean.dataType = MyBase.app.getResources().getString(R.string.ict_szy);
                        break;
                    case 3:
                        dataBean.dataText = MyBase.app.getResources().getString(R.string.his_ict_hear_data);
                        dataBean.dataType = MyBase.app.getResources().getString(R.string.ict_hear);

                        break;
                    default:
                        break;
                }

                // Headline and time become empty strings and the list an empty one; no trend lists
                // are assigned, so the chart gets none from this message.
                dataBean.dataValue = "";
                dataBean.unit = "";
                dataBean.updateTime = "";
                dataBean.list = new ArrayList<>();

                Message msg = new Message();
                msg.obj = dataBean;
                msg.what = Ict_FragmentTrend.KEY_WHAT_TREND_AND_HIS;
                mHandler.sendMessage(msg);
            }
        });
    }
}
