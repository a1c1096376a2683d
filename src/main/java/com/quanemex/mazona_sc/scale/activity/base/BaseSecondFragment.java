/*
 * Fragment base that inflates a data-binding layout and then runs one of three view, data and bind
 * sequences, chosen by the app's current UiMenu. It also supplies static formatters that write
 * numbers into TextViews, converting units according to stored preferences and showing a blank or
 * "--" for zero and negative values. Every FragmentCallback method has an empty default for
 * subclasses to override.
 */
package com.quanemex.mazona_sc.scale.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.ict.utils.Ict_UtilsUnit;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.callback.FragmentCallback;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataAvgResponse;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;
import com.quanemex.mazona_sc.tmm.utils.Tmm_UtilsUnit;

import java.util.List;

public abstract class BaseSecondFragment extends BaseFragment implements FragmentCallback {

    /**
     * Root of the binding, set in onCreateView and returned to the framework.
     */
    public View mLayout;

    /**
     * Captured in onCreateView; it is null before that.
     */
    protected Activity mActivity;

    public ViewDataBinding viewDataBinding;


    /**
     * Subclasses return the id of a data-binding layout, which DataBindingUtil.inflate needs.
     */
    protected abstract int layoutResID();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager attaches the returned view itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutResID(), container, false);
        mLayout = viewDataBinding.getRoot();
        mActivity=getActivity();

        // 按当前UI风格初始化界面
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // Each branch calls view, data, then bind in that order; any UiMenu value other than these
        // three runs none of them.
        switch (uiMenu) {
            case UI_1:
                initView1();
                initData1();
                initBind1();
                break;
            case UI_2:
                initView2();
                initData2();
                initBind2();
                break;
            case UI_3:
                initView3();
                initData3();
                initBind3();
                break;
        }

        return mLayout;
    }


    protected abstract void initView1();

    protected abstract void initData1();

    protected abstract void initBind1();

    protected abstract void initView2();

    protected abstract void initData2();

    protected abstract void initBind2();

    protected abstract void initView3();

    protected abstract void initData3();

    protected abstract void initBind3();


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void setText(TextView tv, String s) {
        // Cleared first, so null or "" leaves the view blank; otherwise only the text before the
        // first space is kept, e.g. "72.5 kg" shows "72.5".
        tv.setText("");
        if (s != null && !s.equals("")) {
            String[] ss = s.split(" ");
            tv.setText(ss[0]);
        }

    }

    public static void setText(TextView tv, int s) {
        // The value is written first and then blanked if it is not positive, e.g. 0 shows "".
        tv.setText(s + "");

        if (s <= 0) {
            tv.setText("");
        }
    }

    public static void setText(TextView tv, float s) {
        // Float version: 3.5 shows "3.5", and -1.0 shows blank.
        tv.setText(s + "");

        if (s <= 0) {
            tv.setText("");
        }
    }

    /**
     * Same as the int setText, but with a "--" placeholder instead of a blank.
     */
    public static void setText_line(TextView tv, int s) {
        tv.setText(s + "");

        if (s <= 0) {
            tv.setText("--");
        }
    }

    public static void text_int_hear_line(TextView tv, ModelMeasureData data) {


        // The selected device is read from UtilsAuxiliary under "selector_device" and cast to
        // DeviceMenu.
        DeviceMenu deviceMenu =
                (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        UiMenu uiMenu = MyBase.app.getUiMenu();

        // Shows bmi for SCALE_2 or SCALE_3 under UI_2, and rate otherwise, each with its "--"
        // placeholder.
        if ((deviceMenu == DeviceMenu.SCALE_2 || deviceMenu == DeviceMenu.SCALE_3) &&
                uiMenu == UiMenu.UI_2) {
            tv.setText(data.bmi + "");
            if (data.bmi <= 0) {
                tv.setText("--");
            }
        } else {
            tv.setText(data.rate + "");
            if (data.rate <= 0) {
                tv.setText("--");
            }
        }


    }

    /**
     * Float version of the "--" placeholder formatter.
     */
    public static void setText_line(TextView tv, float s) {
        tv.setText(s + "");

        if (s <= 0) {
            tv.setText("--");
        }
    }

    public static void setText_normal(TextView tv, float s) {

        // No placeholder, so 0 shows "0.0".
        tv.setText(s + "");
    }

    public static void setText_kg(TextView tv, float s) {
        // Conversion happens before the sign check, so the blank test applies to the converted
        // value.
        if (UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")) {//英制
            s = new UtilUnit().kgToLb(s);
        } else {//公制直接显示
        }

        tv.setText(s + "");
        if (s <= 0) {
            tv.setText("");
        }
    }

    public static void setText_kg_line(TextView tv, float s) {
        // When the user's identity is 1 and the unit is "lb", the value is shown unconverted; for
        // any other user, "lb" converts it.
        if (MyBase.app.getModelUser().identity == 1 && UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")) {

        } else if (UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")) {//英制
            s = new UtilUnit().kgToLb(s);
        } else {//公制直接显示
        }
        tv.setText(s + "");
        if (s <= 0) {
            tv.setText("--");
        }
    }

    /**
     * Double version of setText: non-positive values are blank.
     */
    public static void setText(TextView tv, double s) {
        tv.setText(s + "");

        if (s <= 0) {
            tv.setText("");
        }
    }


    public static void setText_mmkg(TextView tv, int s) {

        // Non-positive readings show "--" before any unit lookup; a preference of "mmhg" shows the
        // raw value, and any other preference converts it with mmhgToKpa.
        if (s <= 0) {
            tv.setText("--");
        } else {
            if (UtilsAuxiliary.getInstant().getString("app_ict_unit").equals("mmhg")) {
                tv.setText(s + "");
            } else {
                Ict_UtilsUnit ict_utilsUnit = new Ict_UtilsUnit();
                tv.setText(ict_utilsUnit.mmhgToKpa(s) + "");
            }

        }
    }

    public static void setText_tmm(TextView tv, float s) {
        if (s <= 0) {
            tv.setText("--");
        } else {
            // A "℃" preference shows the raw value; any other preference shows the getDisTemF
            // result.
            if (UtilsAuxiliary.getInstant().getString("app_tmm_unit").equals("℃")) {
                tv.setText(s + "");
            } else {
                Tmm_UtilsUnit tmm_utilsUnit = new Tmm_UtilsUnit();
                tv.setText(tmm_utilsUnit.getDisTemF((float) s) + "");
            }

        }
    }

    /**
     * An instance method because it reads string resources; values above 4 leave the text
     * unchanged.
     */
    public void setText_tmmType(TextView tv, int s) {
        if (s <= 0) {
            tv.setText("--");
        } else {
            switch (s) {
                case 1:
                    // Each type is shown as the tmm_type label, ": ", and the type's own string.
                    tv.setText(getResources().getString(R.string.tmm_type) + ": " + getResources().getString(R.string.tmm_type_1));
                    break;
                case 2:
                    tv.setText(getResources().getString(R.string.tmm_type) + ": " + getResources().getString(R.string.tmm_type_2));
                    break;
                case 3:
                    tv.setText(getResources().getString(R.string.tmm_type) + ": " + getResources().getString(R.string.tmm_type_3));
                    break;
                case 4:
                    tv.setText(getResources().getString(R.string.tmm_type) + ": " + getResources().getString(R.string.tmm_type_4));
                    break;
            }
        }
    }


    /**
     * This and every FragmentCallback method below is empty, so a subclass overrides only the ones
     * it needs.
     */
    @Override
    public void home_update_unit() {

    }

    @Override
    public void home_update_icon() {

    }

    @Override
    public void home_noUser() {

    }

    @Override
    public void home_query_user() {
        //查询用户
    }

    @Override
    public void home_query_user_baby() {
        //查询婴儿用户
    }

    @Override
    public void home() {

    }

    @Override
    public void home_login_is_bind_device() {

    }

    @Override
    public void home_bind_device() {

    }

    @Override
    public void home_un_bind_device() {

    }

    @Override
    public void home_clear_view() {

    }
    @Override
    public void measure() {

    }

    @Override
    public void measure_leave() {

    }

    @Override
    public void measure_user_connect() {

    }

    @Override
    public void measure_user_disconnect() {

    }

    @Override
    public void home_connect() {

    }

    @Override
    public void home_measure_user_result() {

    }

    @Override
    public void home_measure_baby_result() {

    }

    @Override
    public void home_measure_dynamic_result(int weight) {

    }

    @Override
    public void checkSingData() {

    }

    @Override
    public void measure_woman_weight() {

    }

    @Override
    public void measure_update_unit() {

    }

    @Override
    public void measure_update_icon() {

    }

    /**
     * The list and the connection flag are ignored here.
     */
    @Override
    public void trend(List<HistoryDataAvgResponse.ResultDataBean.DataBean> datas, boolean isConnect) {

    }

    @Override
    public void trend_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> datas, boolean isConnect) {

    }

    @Override
    public void trend_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> datas, boolean isConnect) {

    }

    @Override
    public void trend_clear_view() {

    }

    @Override
    public void trend_update_unit() {

    }

    @Override
    public void trend_update_data() {

    }

    @Override
    public void setting_onScaleState(int bat) {

    }

    @Override
    public void setting() {

    }

    @Override
    public void setting_otaNomera() {

    }

    @Override
    public void setting_otaUpdate() {

    }
}
