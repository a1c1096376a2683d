/*
 * Builds a birthday picker dialog anchored to the bottom of the screen, using three number pickers
 * for year, month and day. setNomeraBirthday must run before create(). It records today's date,
 * which caps the pickers so no future date can be chosen, and it records the preselected date from
 * a year-month-day string. Inside create() the picker listeners keep the Builder's year, month and
 * day fields current and recompute the day picker's maximum from month length and leap year. The
 * confirm button reads the three pickers, formats them back into the same dash-separated form and
 * passes the string to the static OnSelectorResult callback.
 */
package com.quanemex.mazona_sc.scale.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsDate;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.weight.QNumberPicker;

/**
 * 使用时间选择控件
 */

public class MyBirthdayPickerDialog extends Dialog {
    private static final String TAG = "MyBirthdayPickerDialog";

    public MyBirthdayPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the preselected date and today's date as ints. All six stay 0 until setNomeraBirthday
     * parses them, and create() reads them when it sets up the pickers and their listeners.
     */
    public static class Builder {
        private Context context;

        /**
         * Current selection, updated by the picker listeners after create(); the confirm button
         * reads the pickers directly rather than these fields.
         */
        private int year = 0;
        private int month = 0;
        private int day = 0;
        /**
         * Today's date, used only as an upper bound: when the chosen year equals now_year the
         * month picker stops at now_month, and within that month the day picker stops at now_day.
         */
        private int now_year = 0;
        private int now_month = 0;
        private int now_day = 0;
        private UtilsDate utilsDate = new UtilsDate();
        private String nowTime;

        private String normalTime_select;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Receives the confirmed date as a zero-padded year-month-day string such as 1990-05-07.
         */
        public interface OnSelectorResult {
            public void OnSelectorResult(String text);
        }

        /**
         * Static, so every Builder and every dialog share one callback; whichever was set last is
         * the one the confirm button calls.
         */
        public static MyBirthdayPickerDialog.Builder.OnSelectorResult onSelectorResult;

        public void setOnSelectorResult(MyBirthdayPickerDialog.Builder.OnSelectorResult onSelectorResult) {
            MyBirthdayPickerDialog.Builder.onSelectorResult = onSelectorResult;
        }

        /**
         * Expects at least three dash-separated integer parts, year first. A non-numeric part
         * makes Integer.parseInt throw NumberFormatException, and fewer than three parts throw
         * ArrayIndexOutOfBoundsException. For example, 1990-05-07 gives year 1990, month 5 and day
         * 7, since parseInt drops the leading zero.
         */
        public void setNomeraBirthday(String normalTime_select) {

            //1. 首先获取当前日期，进行年限的限制
            //拿到当前时间，设置 时需要截止到现在
            nowTime = new UtilsDate().getCurrentDate();
            // Today's date is split the same way, so getCurrentDate's result is read as year,
            // month and day at indexes 0, 1 and 2.
            String[] nowTime_array = nowTime.split("-");

            now_year = Integer.parseInt(nowTime_array[0]);

            now_month = Integer.parseInt(nowTime_array[1]);

            now_day = Integer.parseInt(nowTime_array[2]);

            ULog.i(TAG, "111111111111 nowTime = " + nowTime + "  now_year = " + now_year + "  now_month = " + now_month + "  now_day = " + now_day);

            //2. 接着获取传进来的日期，进行显示
            this.normalTime_select = normalTime_select;

            String[] normalTime_select_array = normalTime_select.split("-");

            year = Integer.parseInt(normalTime_select_array[0]);

            month = Integer.parseInt(normalTime_select_array[1]);

            day = Integer.parseInt(normalTime_select_array[2]);

            ULog.i(TAG, "111111111111 normalTime_select = " + normalTime_select + "  year = " + year + "  month = " + month + "  day = " + day);
        }

        /**
         * Inflates the layout for the current UI style, wires the pickers and buttons, and returns
         * the dialog without showing it. A UiMenu value other than UI_1, UI_2 or UI_3 leaves
         * layout null, and the dialog comes back with no content.
         */
        public MyBirthdayPickerDialog create() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final MyBirthdayPickerDialog myCustomDialog = new MyBirthdayPickerDialog(context, R.style.Dialog);

            //获取UI
            UiMenu uiMenu = MyBase.app.getUiMenu();

            View layout = null;
            switch (uiMenu) {
                case UI_1:
                    layout = inflater.inflate(R.layout.widget_dialog_birthday_1_layout, null);
                    break;
                case UI_2:
                    layout = inflater.inflate(R.layout.widget_dialog_birthday_2_layout, null);
                    break;
                case UI_3:
                    layout = inflater.inflate(R.layout.widget_dialog_birthday_3_layout, null);
                    break;
            }

            if (null != layout) {

                // These ids must exist in all three layouts; the root group is later given a
                // height of one third of the screen, e.g. 800 on a screen 2400 high.
                RelativeLayout rl_dialog_groud = (RelativeLayout) layout.findViewById(R.id.rl_dialog_groud);
                TextView tv_address_cancel = (TextView) layout.findViewById(R.id.tv_address_cancel);
                TextView tv_address_ok = (TextView) layout.findViewById(R.id.tv_address_ok);

                QNumberPicker nb_birthday_1 = (QNumberPicker) layout.findViewById(R.id.nb_birthday_1);
                QNumberPicker nb_birthday_2 = (QNumberPicker) layout.findViewById(R.id.nb_birthday_2);
                QNumberPicker nb_birthday_3 = (QNumberPicker) layout.findViewById(R.id.nb_birthday_3);

                myCustomDialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                //当前年份，获取失败时使用默认值
                long currentTimeMillis = System.currentTimeMillis();

                // Fallback year used when the timestamp conversion below throws; otherwise the
                // year range follows the clock.
                int currentDate_year = 2021;

                try {
                    // The result of stampToDate with mode 1 is parsed as a whole year number. Any
                    // exception, including a non-numeric result, is swallowed and leaves the
                    // fallback.
                    String stampToDate = new UtilsDate().stampToDate(currentTimeMillis + "", 1);
                    currentDate_year = Integer.parseInt(stampToDate);
                } catch (Exception e) {

                }

                nb_birthday_1.setNumberPickerDividerColor(nb_birthday_1);
                // The year picker spans the last 120 years up to this year, e.g. 1901 to 2021 with
                // the fallback.
                nb_birthday_1.setMinValue(currentDate_year - 120);

                nb_birthday_1.setMaxValue(currentDate_year);//设置最大值
                //设置当前值
                nb_birthday_1.setValue(year);
                // A new year can change February's length and whether today's caps apply. This
                // listener therefore recomputes the day maximum from the month picker and then
                // resets the month maximum. Leap years follow the Gregorian rule: 2000 and 2024
                // give February 29 days, while 1900 gives 28.
                nb_birthday_1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                        year = nb_birthday_1.getValue();
                        month = nb_birthday_2.getValue();

                        switch (month) {
                            case 1:
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 10:
                            case 12:
                                nb_birthday_3.setMaxValue(31);
                                break;
                            case 2:
                                nb_birthday_3.setMaxValue(28);
                                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                                    nb_birthday_3.setMaxValue(29);
                                }
                                break;
                            case 4:
                            case 6:
                            case 9:
                            case 11:
                                nb_birthday_3.setMaxValue(30);
                                break;
                        }
                        // The month maximum goes back to 12 first, so leaving the current year
                        // lifts the now_month cap set earlier.
                        nb_birthday_2.setMaxValue(12);
                        //不能超过当前时间
                        if (now_year == year) {
                            // In the current year, months after now_month are cut off. The check
                            // just below reads the month picker after this cap, not the month
                            // field captured at the start of the listener.
                            nb_birthday_2.setMaxValue(now_month);
                            if (nb_birthday_2.getValue() == now_month)
                                nb_birthday_3.setMaxValue(now_day);
                        }

                        // Keyed on the month field read at the start of this listener. With today
                        // at 2024-03-15, picking 2024 while month is 3 limits days to 15.
                        if (now_year == year && now_month == month) {
                            nb_birthday_3.setMaxValue(now_day);
                        }
                    }
                });

                nb_birthday_2.setNumberPickerDividerColor(nb_birthday_2);
                nb_birthday_2.setMinValue(1);
                nb_birthday_2.setMaxValue(12);

                //不能超过当前时间
                if (now_year == year) {
                    // When the preselected year is this year, later months are hidden from the
                    // start; this is set before setValue(month) so that call sees the final range.
                    nb_birthday_2.setMaxValue(now_month);
                }

                nb_birthday_2.setValue(month);
                // Uses the year field, which the year listener keeps in step, to size the day
                // picker for the new month; the month range itself is left to the year listener.
                nb_birthday_2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                        month = nb_birthday_2.getValue();

                        switch (month) {
                            case 1:
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 10:
                            case 12:
                                nb_birthday_3.setMaxValue(31);
                                break;
                            case 2:
                                nb_birthday_3.setMaxValue(28);
                                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                                    nb_birthday_3.setMaxValue(29);
                                }
                                break;
                            case 4:
                            case 6:
                            case 9:
                            case 11:
                                nb_birthday_3.setMaxValue(30);
                                break;
                        }

                        // Only the current month of the current year caps days at today; any other
                        // month keeps its full length.
                        if (now_year == year && now_month == month) {
                            nb_birthday_3.setMaxValue(now_day);
                        }
                    }
                });

                nb_birthday_3.setNumberPickerDividerColor(nb_birthday_3);
                nb_birthday_3.setMinValue(1);
                // The day maximum is set before setValue(day) below, so the preselected day lies
                // inside the range; for a preselected 2024-02-29 the maximum must already be 29.
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        nb_birthday_3.setMaxValue(31);
                        break;
                    case 2:
                        nb_birthday_3.setMaxValue(28);
                        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                            nb_birthday_3.setMaxValue(29);
                        }
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        nb_birthday_3.setMaxValue(30);
                        break;
                }

                //不能超过当前时间
                if (now_year == year && now_month == month) {
                    nb_birthday_3.setMaxValue(now_day);
                }
                nb_birthday_3.setValue(day);
                nb_birthday_3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                        // Only keeps the day field current; the confirm button reads the picker
                        // itself.
                        day = nb_birthday_3.getValue();
                    }
                });

                //① 确认
                tv_address_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myCustomDialog.dismiss();

                        //获取日期
                        int value1 = nb_birthday_1.getValue();
                        int value2 = nb_birthday_2.getValue();
                        int value3 = nb_birthday_3.getValue();
                        // Month and day are padded to two digits so the result matches the form
                        // setNomeraBirthday parses: 1990, 5 and 7 become 1990-05-07, and values of
                        // 10 or more are used as they are.
                        String value2_str = value2 + "";
                        if (value2 < 10) {
                            value2_str = "0" + value2;
                        }
                        String value3_str = value3 + "";
                        if (value3 < 10) {
                            value3_str = "0" + value3;
                        }
                        // onSelectorResult is read at click time, so a later setOnSelectorResult
                        // on any Builder redirects this dialog's result.
                        onSelectorResult.OnSelectorResult(value1 + "-" + value2_str + "-" + value3_str);
                    }
                });

                //② 取消
                tv_address_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myCustomDialog.dismiss();
                    }
                });

                //设置 Dialog 的布局
                rl_dialog_groud.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilUnit.getScreenHeight(context) / 3));

                //宽度铺满，底部显示
                WindowManager.LayoutParams lp = myCustomDialog.getWindow().getAttributes();
                // The window spans the full width, and the gravity set below places it at the
                // bottom edge.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                myCustomDialog.getWindow().setAttributes(lp);

                lp.gravity = Gravity.BOTTOM;

                myCustomDialog.setContentView(layout);
                // Outside touches do nothing, and the key listener below consumes the back key, so
                // only the cancel and confirm buttons close the dialog.
                myCustomDialog.setCanceledOnTouchOutside(false);

                //屏蔽物理键，回退键
                myCustomDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        // Returning true marks the back key as handled so the dialog stays open;
                        // every other key falls through to default handling.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // 这里由于break会退出，所以我们自己要处理掉 不然会退出
                            return true;
                        } else {
                            return false; // 默认返回 false
                        }
                    }
                });
            }
            return myCustomDialog;
        }
    }
}
