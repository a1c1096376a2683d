/*
 * Backs a RecyclerView of measurement history records, showing either one placeholder row or one
 * expandable card per DataBean, with an optional delete-selection mode. Layouts and icons are
 * chosen from the app-wide UiMenu when rows are created and bound. Values are rounded by UtilUnit,
 * converted to pounds when the unit string is "lb", and turned into level text and backgrounds
 * through UtilsMeasureLeve. Selection state lives in two maps that are shared by the bulk setters
 * and by each row's checkbox listener, and every checkbox change reports the selected count to the
 * registered SelectorStatus. The date prefixes of neighbouring records decide each card's top
 * view, divider and rounded background.
 */
package com.quanemex.mazona_sc.scale.adapter.his;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse.ResultDataBean.DataBean;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.utils.user.UtilsMeasureLeve;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于历史数据轻体的适配器
 */
public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag passed to ULog by the checkbox listener and the weight-control logging in
     * onBindViewHolder.
     */
    private static final String TAG = "RecyclerView";
    /**
     * Backing records, null until setNewData is called; addData loops over this list without a
     * null check, so setNewData must first supply a non-null list.
     */
    private List<DataBean> data;
    /**
     * Appended as a suffix to every mass value shown; when it equals "lb", masses are converted
     * from kg. equals is called on it during binding, so it must not be null.
     */
    private String unit;
    private Context mContext;
    private UtilUnit utilUnit = new UtilUnit();
    private UtilsMeasureLeve measureLeve = new UtilsMeasureLeve();

    /**
     * When true, bound rows show their delete checkbox; otherwise the checkbox is GONE.
     */
    private boolean isVisiDelSelect;
    /**
     * Receives the all-selected flag and the count after every checkbox change; it is called
     * without a null check, so it must be set before a checkbox can change.
     */
    private SelectorStatus selectorStatus;

    // 是否全选
    private boolean isDelSelectAll;

    private List<MyHolder> myHolders = new ArrayList<>();

    // 控制辅助
    public static final int TYPE_CONTENT = 0;
    /**
     * View type of the single placeholder row used when data is null or empty; its value is 1.
     */
    public static final int TYPE_EMPRY = TYPE_CONTENT + 1;

    /**
     * Used as a set of selected record ids, with each id stored as both key and value, so a
     * duplicate id counts once; its size is compared with data.size() to detect an all-selected
     * state.
     */
    private Map<String, String> delId_list_all = new HashMap<>();
    /**
     * Last checked state per adapter position. It takes priority over isDelSelectAll when a row is
     * bound, so a rebound row keeps the state the user gave it.
     */
    private Map<Integer, Boolean> map_help = new HashMap<>();


    /**
     * The context is only used to read string resources; the unit stays fixed for the adapter's
     * lifetime.
     */
    public HistoryListAdapter(Context context, String unit) {
        mContext = context;
        this.unit = unit;
    }

    public void setSelectorStatus(SelectorStatus selectorStatus) {
        this.selectorStatus = selectorStatus;
    }

    public List<DataBean> getData() {
        // Returns the same list object the adapter reads, so changes made by a caller affect the
        // rows shown.
        return data;
    }

    /**
     * 设置新数据
     * @param list
     */
    public void setNewData(List<DataBean> list) {
        // In both branches data ends up as the caller's list object, which may be null. No notify
        // is issued here, so the caller must refresh the view.
        if (data != null) {
            data = new ArrayList<>();
        }
        this.data = list;
    }

    /**
     * 向集合中添加新的数据
     * @param newDatas
     */
    public void addData(List<DataBean> newDatas) {
        // A null batch is ignored. Each new record is kept only if no existing record has an equal
        // id, and TextUtils.equals treats two null ids as equal.
        if (newDatas == null) return;
        List<DataBean> newAddDatas = new ArrayList<>();
        // Records are checked only against the existing list and not against each other. For
        // example, existing ids {a, b} and new ids {b, c, c} add c twice.
        for (DataBean dataBean : newDatas) {
            boolean isHastAdd = false;
            // 遍历原数据，如果有相同的就不添加
            for (DataBean dataBean1 : data) {
                if (TextUtils.equals(dataBean.getId(), dataBean1.getId())) {
                    isHastAdd = true;
                    break;
                }
            }

            if (!isHastAdd) {
                newAddDatas.add(dataBean);
            }
        }

        // No notify call follows, so the caller must refresh the RecyclerView after appending.
        data.addAll(newAddDatas);

    }

    /**
     * 是否显示删除选择框
     * @param isVisiDelSelect
     */
    public void setIsVisiDelSelect(boolean isVisiDelSelect) {
        // Each toggle clears the selected ids. map_help is kept, so rows bound afterwards restore
        // their per-position checkbox state.
        this.isVisiDelSelect = isVisiDelSelect;

        delId_list_all.clear();

        notifyDataSetChanged();
    }

    /**
     * 是否选中全部
     * @param isDelSelectAll
     */
    public void setIsDelSelectAllStatus(boolean isDelSelectAll) {
        // Only sets the default flag, without touching either map or notifying; it affects only
        // rows bound later.
        this.isDelSelectAll = isDelSelectAll;
    }

    public void setIsDelSelectAll(boolean isDelSelectAll) {
        // Both maps are cleared first, so after the rebind every row falls back to the new flag.
        // When the flag is true, every current record id is put in the selected set.
        this.isDelSelectAll = isDelSelectAll;

        delId_list_all.clear();
        map_help.clear();

        if (isDelSelectAll) {
            for (DataBean dataBean : data) {
                delId_list_all.put(dataBean.getId(), dataBean.getId());
            }
        } else {
            delId_list_all.clear();
        }

        // Rebinds all rows so each checkbox takes the flag default; while they are rebound, their
        // checkbox listeners can refill map_help.
        notifyDataSetChanged();
    }

    public Map<String, String> getDelId_list_all() {
        return delId_list_all;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: content when there is at least one record, otherwise
        // the placeholder type.
        if (data != null && data.size() != 0) {
            return TYPE_CONTENT;
        } else {
            return TYPE_EMPRY;
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row, so the placeholder is shown. For example, 0
        // records give 1 row and 3 records give 3 rows.
        if (data != null && data.size() != 0) {
            return data.size();
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // UI_1 and UI_2 each have their own layouts; any other UiMenu value falls back to the
        // third layout set.
        UiMenu uiMenu = MyBase.app.getUiMenu();

        RecyclerView.ViewHolder holder;
        View view;
        // The placeholder holder is returned here and onBindViewHolder binds nothing to it.
        if (viewType == TYPE_EMPRY) {
            switch (uiMenu) {
                case UI_1:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.adapter_listview_no_data_1_layout, parent, false);
                    break;
                case UI_2:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.adapter_listview_no_data_2_layout, parent, false);
                    break;
                default:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.adapter_listview_no_data_3_layout, parent, false);
                    break;
            }

            holder = new FootViewHolder(view);
            return holder;
        }

        // Content rows use the item layout that matches the same UiMenu value.
        switch (uiMenu) {
            case UI_1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_history_1_item, parent, false);
                break;
            case UI_2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_history_2_item, parent, false);

                break;
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_history_3_item, parent, false);
                break;
        }

        holder = new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        // The type is recomputed from the current list state; the placeholder row has nothing to
        // bind.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_EMPRY) {
            return;
        }

        // Marks this holder as not recyclable, so RecyclerView keeps it out of its recycle pool
        // while that flag is set.
        holder1.setIsRecyclable(false);

        MyHolder holder = (MyHolder) holder1;
        // 配置 选择按钮
        holder.hostory_item_del_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the value captured when this row was bound, not a live lookup.
                map_help.put(position, isChecked);

                ULog.i(TAG, "保存的状态 position = " + position + "  isChecked = " + map_help.get(position));
                ULog.i(TAG, "选择按钮是否选中 isChecked = " + isChecked + "   数据ID = " + data.get(position).getId());
                if (isChecked) {
                    delId_list_all.put(data.get(position).getId(), data.get(position).getId());
                } else {
                    delId_list_all.remove(data.get(position).getId());
                }

                // All-selected means the number of selected ids equals the record count. For
                // example, 3 records with 3 selected ids report true with a count of 3.
                if (delId_list_all.size() == data.size()) {
                    selectorStatus.isItemSelectorAll(true, delId_list_all.size());
                } else {
                    selectorStatus.isItemSelectorAll(false, delId_list_all.size());
                }
            }
        });
        if (isVisiDelSelect) {
            holder.hostory_item_del_cb.setVisibility(View.VISIBLE);
        } else {
            holder.hostory_item_del_cb.setVisibility(View.GONE);
        }
        // A map_help entry for this position always wins. Without one, the row takes the
        // isDelSelectAll default; for example, right after setIsDelSelectAll(true) has cleared the
        // maps, an unseen row is checked.
        if (isDelSelectAll) {
            if (map_help.get(position) != null) {
                holder.hostory_item_del_cb.setChecked(map_help.get(position));
            } else {
                holder.hostory_item_del_cb.setChecked(true);
            }
        } else {
            if (map_help.get(position) != null) {
                holder.hostory_item_del_cb.setChecked(map_help.get(position));
            } else {
                holder.hostory_item_del_cb.setChecked(false);
            }
        }


        // Returning true consumes every touch on this layout, so those events are not passed on
        // for further handling.
        holder.hostory_item_del_rl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        final DataBean value_data = data.get(position);
        // 时间 月日和时分
        try {
            // Expects the date and time to be separated by a space, and the date parts by dashes.
            // Month and day come from the second and third dash pieces, and the last three
            // characters of the time are dropped, so 12:34:56 shows as 12:34. Any failure, such as
            // a null date or missing parts, blanks both fields.
            String testDate = value_data.getTestDate();
            String[] times = testDate.split(" ");
            String date = times[0];
            String dates[] = date.split("-");
            String time = times[1];
            holder.hostory_item_time_month_tv.setText(dates[1] + "-" + dates[2]);
            holder.hostory_item_time_day_tv.setText(time.substring(0, time.length() - 3));
        } catch (Exception e) {
            holder.hostory_item_time_month_tv.setText("");
            holder.hostory_item_time_day_tv.setText("");
        }

        int identity = value_data.getIdentity();
        // The selected device is read from the shared UtilsAuxiliary object store and cast to
        // DeviceMenu.
        DeviceMenu deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");

        float weight = value_data.getWeight();
        // weightKG starts as the record's weight rounded by saveTopNumTwo, in kg.
        float weightKG = utilUnit.saveTopNumTwo(weight);
        float fatPercentage = utilUnit.saveTopNum(value_data.getAdiposeRate());

        float control_targetWeight = MyBase.app.getModelUser().getTargWeightResult();
        control_targetWeight = utilUnit.saveTopNumTwo(control_targetWeight);
        // Computed from the rounded target and the rounded kg weight; the lb branch below may
        // recompute it.
        float weightControl = utilUnit.getFloaNormalValue(control_targetWeight, weightKG);

        float standText_weightKG = utilUnit.saveTopNum(value_data.getStandardWeight());

        // For SCALE_1 with identity 1, lb mode uses the stored lb weight and converts the kg
        // weight only when that value is 0 or less. Kg mode keeps the rounded kg weight and
        // converts from lb only when it is 0 or less. Weight control and standard weight are not
        // converted in this branch.
        if (deviceMenu == DeviceMenu.SCALE_1 && identity == 1) {
            if (unit.equals("lb")) {
                weightKG = value_data.getWeightLB();
                if (weightKG <= 0)
                    weightKG = utilUnit.kgToLb(value_data.getWeight());
            } else {
                if (weightKG <= 0)
                    weightKG = utilUnit.lbToKgTwo(value_data.getWeightLB());
            }
        } else {
            // In every other case, lb mode converts the weight and the standard weight. Weight
            // control is then recomputed from the int target, without rounding, and the lb weight.
            if (unit.equals("lb")) {
                weightKG = utilUnit.kgToLb(weightKG);
                int targWeightResult = MyBase.app.getModelUser().getTargWeightResult();
                ULog.i(TAG, "体重控制前 单位转换  control_targetWeight = " + targWeightResult
                        + "  weight = " + weightKG);
                weightControl = utilUnit.getFloaNormalValue(targWeightResult, weightKG);
                ULog.i(TAG, "体重控制  weightControl = " + weightControl);

                standText_weightKG = utilUnit.kgToLb(standText_weightKG);

            }
        }

        // Negative values already carry their own minus sign, positive values get a "+" prefix,
        // and exactly zero shows "0". For example, 1.5 shows as "+1.5".
        String weightControlStrTemp = "";
        if (weightControl < 0) {
            weightControlStrTemp = weightControl + "";
        } else if (weightControl > 0) {
            weightControlStrTemp = "+" + weightControl;
        } else {
            weightControlStrTemp = "0";
        }

        // The same value and unit go to both weight views: the one on the collapsed card and the
        // one in the expanded detail.
        holder.hostory_item_weight_tv.setText(weightKG + unit);
        holder.hostory_weight_tv.setText(weightKG + unit);
        int weight_leve_temp = value_data.getWeightLevel();
        ModelLeveValue weightValue = measureLeve.getWeightValue(weight_leve_temp);

        // For SCALE_1 with identity 1 or 2, only the record icon is set, and its drawable depends
        // on the UiMenu value. The weight level, BMI, shape, weight-control and standard-weight
        // views are left as inflated.
        if (deviceMenu == DeviceMenu.SCALE_1 && identity == 1) {
            UiMenu uiMenu = MyBase.app.getUiMenu();
            switch (uiMenu) {
                case UI_1:
                    holder.iv_his_data_icon.setBackgroundResource(R.drawable.his_baby_data_icon_1);
                    break;
                case UI_2:
                    holder.iv_his_data_icon.setBackgroundResource(R.drawable.his_baby_data_icon_2);
                    break;
                default:
                    holder.iv_his_data_icon.setBackgroundResource(R.drawable.his_baby_data_icon_3);
                    break;
            }
        } else if (deviceMenu == DeviceMenu.SCALE_1 && identity == 2) {
            UiMenu uiMenu = MyBase.app.getUiMenu();
            switch (uiMenu) {
                case UI_1:
                    holder.iv_his_data_icon.setBackgroundResource(R.drawable.his_woman_data_icon_1);
                    break;
                case UI_2:
                    holder.iv_his_data_icon.setBackgroundResource(R.drawable.his_woman_data_icon_2);
                    break;
                default:
                    holder.iv_his_data_icon.setBackgroundResource(R.drawable.his_woman_data_icon_3);
                    break;
            }
        } else {
            // The weight level supplies both text and background to the summary view and the
            // detail view.
            holder.hostory_item_weight_leve_tv.setText(weightValue.leveText);
            holder.hostory_item_weight_leve_tv.setBackgroundResource(weightValue.leveBack);

            holder.hostory_weight_leve_tv.setText(weightValue.leveText);
            holder.hostory_weight_leve_tv.setBackgroundResource(weightValue.leveBack);

            int bmiLeve = value_data.getBmiLevel();
            ModelLeveValue bmiValue = measureLeve.getBmiValue(bmiLeve);
            int bodyType = value_data.getSize();
            ModelLeveValue bodyTypeValue = measureLeve.getShapeLeve(bodyType);
            holder.hostory_bmi_leve_tv.setText(bmiValue.leveText);
            holder.hostory_shape_tv.setText(bodyTypeValue.leveText);

            holder.hostory_bmi_leve_tv.setBackgroundResource(bmiValue.leveBack);

            float bmi = utilUnit.saveTopNum(value_data.getBmi());
            holder.hostory_bmi_tv.setText("" + bmi);

            // Weight control and standard weight use the unit suffix, so their values must be in
            // the same unit chosen above.
            holder.hostory_tzkz_tv.setText(weightControlStrTemp + unit);
            holder.hostory_bztz_tv.setText(standText_weightKG + unit);
        }

        // SCALE_2 and SCALE_3 hide the heart-rate, fat-mass, protein-mass and body-type groups;
        // for other devices this method does not change those groups' visibility.
        if (deviceMenu == DeviceMenu.SCALE_2 || deviceMenu == DeviceMenu.SCALE_3) {
            holder.rl_hostory_hr_groud.setVisibility(View.GONE);
            holder.rl_hostory_fat_kg_groud.setVisibility(View.GONE);
            holder.rl_hostory_protein_kg_groud.setVisibility(View.GONE);
            holder.rl_hostory_body_type_groud.setVisibility(View.GONE);
        }

        // The body-composition fields are filled only when the rounded fat percentage is above
        // zero. Otherwise those views keep their inflated content.
        if (fatPercentage > 0) {

            int hr = value_data.getHeartRate();
            float vfl = utilUnit.saveTopNum(value_data.getVisceralFat());
            float muscle = utilUnit.saveTopNum(value_data.getMuscleQuantity());
            float mv = utilUnit.saveTopNum(value_data.getBoneMineralContent());
            float water = utilUnit.saveTopNum(value_data.getMoisture());
            float bone = utilUnit.saveTopNum(value_data.getBoneMass());
            int bmr = value_data.getBmr();
            float fat_kg = utilUnit.saveTopNum(value_data.getFatWeight());
            float protein_proportion = utilUnit.saveTopNum(value_data.getProtein());
            float protein_kg = utilUnit.saveTopNum(value_data.getProteinWeight());
            int age = value_data.getPhysicalAge();
            float tz = utilUnit.saveTopNumTwo(value_data.getToFatWeight());

            // Only the mass values are converted to lb. Percentages, visceral fat, BMR and age
            // keep their original values.
            if (unit.equals("lb")) {
                muscle = utilUnit.kgToLb(muscle);
                bone = utilUnit.kgToLb(bone);
                mv = utilUnit.kgToLb(mv);
                protein_kg = utilUnit.kgToLb(protein_kg);
                fat_kg = utilUnit.kgToLb(fat_kg);
                tz = utilUnit.kgToLb(tz);
            }

            // A heart rate of 0 or less shows the text_normal string instead of a bpm value.
            if (hr <= 0) {
                holder.hostory_hr_tv.setText(mContext.getResources().getString(R.string.text_normal));
            } else {
                holder.hostory_hr_tv.setText(hr + "bpm");
            }

            holder.hostory_vfl_tv.setText("" + vfl);
            holder.hostory_music_tv.setText(muscle + unit);
            holder.hostory_mv_tv.setText(mv + unit);
            holder.hostory_water_tv.setText(water + "%");
            holder.hostory_bone_tv.setText(bone + unit);
            holder.hostory_bmr_tv.setText(bmr + mContext.getResources().getString(R.string.scale_bmr_unit));
            holder.hostory_item_fat_tv.setText(fatPercentage + "%");
            holder.hostory_fat_kg_tv.setText(fat_kg + unit);
            holder.hostory_fat_tv.setText(fatPercentage + "%");
            holder.hostory_protein_tv.setText(protein_proportion + "%");
            holder.hostory_protein_kg_tv.setText(protein_kg + unit);

            holder.hostory_age_tv.setText(age + "");
            holder.hostory_qztz_tv.setText(tz + unit);

            // Each level code is mapped to a ModelLeveValue that supplies both the display text
            // and the background resource for its level view.
            int fatLeve = value_data.getFatLevel();
            int visLeve = value_data.getVisfatLevel();
            int muscleLeve = value_data.getMuscleLevel();
            int massLeve = value_data.getBmcLevel();
            int waterLeve = value_data.getWaterLevel();
            int boneLeve = value_data.getBoneLevel();
            int bmrLeve = value_data.getBmrLevel();
            int proteinLeve = value_data.getProteinLevel();

            ModelLeveValue fatValue = measureLeve.getFatValue(fatLeve);
            ModelLeveValue vflValue = measureLeve.getVisceralFatValue(visLeve);
            ModelLeveValue musicValue = measureLeve.getMousicValue(muscleLeve);
            ModelLeveValue mvValue = measureLeve.getSkeletalValue(massLeve);
            ModelLeveValue waterValue = measureLeve.getWaterValue(waterLeve);
            ModelLeveValue boneValue = measureLeve.getBoneValue(boneLeve);
            ModelLeveValue bmrValue = measureLeve.getBmrValue(bmrLeve);
            ModelLeveValue proteinValue = measureLeve.getProteinValue(proteinLeve);


            holder.hostory_item_fat_leve_tv.setText(fatValue.leveText);
            holder.hostory_vfl_leve_tv.setText(vflValue.leveText);
            holder.hostory_music_leve_tv.setText(musicValue.leveText);
            holder.hostory_mv_leve_tv.setText(mvValue.leveText);
            holder.hostory_water_leve_tv.setText(waterValue.leveText);
            holder.hostory_bmr_leve_tv.setText(bmrValue.leveText);
            holder.hostory_bone_leve_tv.setText(boneValue.leveText);
            holder.hostory_fat_leve_tv.setText(fatValue.leveText);
            holder.hostory_fat_kg_leve_tv.setText(fatValue.leveText);
            holder.hostory_protein_leve_tv.setText(proteinValue.leveText);
            holder.hostory_protein_kg_leve_tv.setText(proteinValue.leveText);
            // This level view reuses the weight level, not a level of its own.
            holder.hostory_qztz_leve_tv.setText(weightValue.leveText);

            holder.hostory_item_fat_leve_tv.setBackgroundResource(fatValue.leveBack);
            holder.hostory_vfl_leve_tv.setBackgroundResource(vflValue.leveBack);
            holder.hostory_music_leve_tv.setBackgroundResource(musicValue.leveBack);
            holder.hostory_mv_leve_tv.setBackgroundResource(mvValue.leveBack);
            holder.hostory_water_leve_tv.setBackgroundResource(waterValue.leveBack);
            holder.hostory_bone_leve_tv.setBackgroundResource(boneValue.leveBack);
            holder.hostory_bmr_leve_tv.setBackgroundResource(bmrValue.leveBack);
            holder.hostory_fat_leve_tv.setBackgroundResource(fatValue.leveBack);
            holder.hostory_fat_kg_leve_tv.setBackgroundResource(fatValue.leveBack);
            holder.hostory_protein_leve_tv.setBackgroundResource(proteinValue.leveBack);
            holder.hostory_protein_kg_leve_tv.setBackgroundResource(proteinValue.leveBack);
            holder.hostory_qztz_leve_tv.setBackgroundResource(weightValue.leveBack);
        }

        // 配置可展开与收起
        holder.ll_his_item_groud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean visiItem = value_data.isVisiItem();
                UiMenu uiMenu = MyBase.app.getUiMenu();
                switch (uiMenu) {
                    case UI_1:
                    case UI_3:
                        if (!visiItem) {
                            holder.ll_his_item_chail_groud.setVisibility(View.VISIBLE);
                            holder.hostory_item_jian_t_iv.setBackgroundResource(R.drawable.his_jian_t_top_1);
                            value_data.setVisiItem(true);
                        } else {
                            holder.ll_his_item_chail_groud.setVisibility(View.GONE);
                            holder.hostory_item_jian_t_iv.setBackgroundResource(R.drawable.his_jian_t_botton_1);
                            value_data.setVisiItem(false);
                        }
                        break;
                    case UI_2:
                        if (!visiItem) {
                            holder.ll_his_item_chail_groud.setVisibility(View.VISIBLE);
                            holder.hostory_item_jian_t_iv.setBackgroundResource(R.drawable.his_jian_t_top_2);
                            value_data.setVisiItem(true);
                        } else {
                            holder.ll_his_item_chail_groud.setVisibility(View.GONE);
                            holder.hostory_item_jian_t_iv.setBackgroundResource(R.drawable.his_jian_t_botton_2);
                            value_data.setVisiItem(false);
                        }
                        break;
                }
            }
        });

        // Runs last, so the date-grouping backgrounds are applied after all other bindings.
        updateView(holder.linearLayout, holder.topView, holder.hostory_item_line_v, position);
    }

    /**
     * 根据日期, 来判断哪里用虚线实线
     *
     * @param position
     */
    private void updateView(LinearLayout linearLayout, View view_top, View view_line, int position) {
        // UI_2 cards get no date grouping. A null list or a null record at this position also
        // leaves the views untouched.
        UiMenu uiMenu = MyBase.app.getUiMenu();
        if (uiMenu == UiMenu.UI_2) {
            return;
        }

        if (data == null || data.get(position) == null) {
            return;
        }


        String preTime = null;
        String curTime = null;
        String nextTime = null;
        try {
            // The first 10 characters of testDate form the date key. A null date or a shorter
            // string throws, which leaves preTime null and curTime possibly null.
            curTime = data.get(position).getTestDate().substring(0, 10);
            if (position >= 1) {
                preTime = data.get(position - 1).getTestDate().substring(0, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
            preTime = null;
        }

        // The next record is read only when it exists, so for the last row nextTime stays null.
        if (position + 1 < data.size()) {
            try {
                nextTime = data.get(position + 1).getTestDate().substring(0, 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The four checks run in order, and each later background replaces the earlier one. The
        // top view is hidden when the previous record shares the day, and the divider is shown
        // when the next one does. For example, three records on one day end with the first on
        // sp_white_lt6_rt6_1, the middle on sp_white_1, and the last on sp_white_lb6_rb6_1, while
        // a lone record keeps sp_white_all6_1.
        if (curTime != null && TextUtils.equals(preTime, curTime)) {
            view_top.setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_lb6_rb6_1);
        } else {
            view_top.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_all6_1);
        }
        if (curTime != null && TextUtils.equals(curTime, nextTime)) {
            view_line.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_lt6_rt6_1);
        } else {
            view_line.setVisibility(View.GONE);
            linearLayout.setBackgroundResource(R.drawable.sp_white_all6_1);
        }

        // Same day as both neighbours: the card is a middle piece and gets the plain background.
        if ((curTime != null && TextUtils.equals(curTime, nextTime))
                && (TextUtils.equals(preTime, curTime))) {
            linearLayout.setBackgroundResource(R.drawable.sp_white_1);
        }
        // Same day as the previous record only: the card is the last of its group, which restores
        // the background that the second check replaced.
        if ((curTime != null && TextUtils.equals(preTime, curTime))
                && !(TextUtils.equals(curTime, nextTime))) {
            linearLayout.setBackgroundResource(R.drawable.sp_white_lb6_rb6_1);
        }
    }

    /**
     * Implemented by the host to receive whether the selected-id count equals the record count,
     * along with that count.
     */
    public interface SelectorStatus {
        void isItemSelectorAll(boolean isSelectorAll, int selectorNum);
    }

    /**
     * 无数据提示视图的 ViewHolder
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        ContentLoadingProgressBar contentLoadingProgressBar;

        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the views of one content row. Each is looked up once by id from whichever of the three
     * item layouts was inflated, and onBindViewHolder fills them.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        RelativeLayout hostory_item_del_rl;
        CheckBox hostory_item_del_cb;

        private LinearLayout ll_his_item_groud;
        private LinearLayout ll_his_item_chail_groud;

        LinearLayout linearLayout;
        View topView;
        View hostory_item_line_v;

        TextView hostory_item_time_month_tv;
        TextView hostory_item_time_day_tv;
        TextView hostory_item_weight_tv;
        TextView hostory_item_fat_tv;
        TextView hostory_weight_tv;
        TextView hostory_fat_tv;
        TextView hostory_bmi_tv;
        TextView hostory_hr_tv;
        TextView hostory_vfl_tv;
        TextView hostory_music_tv;
        TextView hostory_mv_tv;
        TextView hostory_water_tv;
        TextView hostory_bone_tv;
        TextView hostory_bmr_tv;
        TextView hostory_fat_kg_tv;
        TextView hostory_protein_kg_tv;
        TextView hostory_protein_tv;
        TextView hostory_age_tv;
        TextView hostory_tzkz_tv;
        TextView hostory_bztz_tv;
        TextView hostory_qztz_tv;
        TextView hostory_shape_tv;
        ImageView iv_his_data_icon;

        ImageView hostory_item_jian_t_iv;

        TextView hostory_item_weight_leve_tv;
        TextView hostory_item_fat_leve_tv;
        TextView hostory_weight_leve_tv;
        TextView hostory_bmi_leve_tv;
        TextView hostory_bmr_leve_tv;
        TextView hostory_fat_leve_tv;
        TextView hostory_fat_kg_leve_tv;
        TextView hostory_protein_kg_leve_tv;
        TextView hostory_protein_leve_tv;
        TextView hostory_vfl_leve_tv;
        TextView hostory_music_leve_tv;
        TextView hostory_bone_leve_tv;
        TextView hostory_water_leve_tv;
        TextView hostory_mv_leve_tv;
        TextView hostory_qztz_leve_tv;

        private TextView hostory_item_sele_del_tv;

        // 可隐藏
        RelativeLayout rl_hostory_hr_groud;
        RelativeLayout rl_hostory_fat_kg_groud;
        RelativeLayout rl_hostory_protein_kg_groud;
        RelativeLayout rl_hostory_body_type_groud;

        /**
         * All three item layouts are searched with the same set of ids.
         */
        public MyHolder(View itemView) {
            super(itemView);

            hostory_item_del_rl = itemView.findViewById(R.id.hostory_item_del_rl);
            hostory_item_del_cb = itemView.findViewById(R.id.hostory_item_del_cb);

            ll_his_item_groud = itemView.findViewById(R.id.ll_his_item_groud);
            ll_his_item_chail_groud = itemView.findViewById(R.id.ll_his_item_chail_groud);

            topView = itemView.findViewById(R.id.hostory_item_top_v);
            hostory_item_line_v = itemView.findViewById(R.id.hostory_item_line_v);
            linearLayout = itemView.findViewById(R.id.hostory_item_ll);
            hostory_item_time_month_tv = itemView.findViewById(R.id.hostory_item_time_month_tv);
            hostory_item_time_day_tv = itemView.findViewById(R.id.hostory_item_time_day_tv);
            hostory_item_weight_tv = itemView.findViewById(R.id.hostory_item_weight_tv);
            hostory_item_fat_tv = itemView.findViewById(R.id.hostory_item_fat_tv);
            hostory_weight_tv = itemView.findViewById(R.id.hostory_weight_tv);
            hostory_fat_tv = itemView.findViewById(R.id.hostory_fat_tv);
            hostory_bmi_tv = itemView.findViewById(R.id.hostory_bmi_tv);
            hostory_hr_tv = itemView.findViewById(R.id.hostory_hr_tv);
            hostory_vfl_tv = itemView.findViewById(R.id.hostory_vfl_tv);
            hostory_music_tv = itemView.findViewById(R.id.hostory_music_tv);
            hostory_mv_tv = itemView.findViewById(R.id.hostory_mv_tv);
            hostory_water_tv = itemView.findViewById(R.id.hostory_water_tv);
            hostory_bone_tv = itemView.findViewById(R.id.hostory_bone_tv);
            hostory_bmr_tv = itemView.findViewById(R.id.hostory_bmr_tv);
            hostory_fat_kg_tv = itemView.findViewById(R.id.hostory_fat_kg_tv);
            hostory_protein_kg_tv = itemView.findViewById(R.id.hostory_protein_kg_tv);
            hostory_protein_tv = itemView.findViewById(R.id.hostory_protein_tv);
            hostory_age_tv = itemView.findViewById(R.id.hostory_age_tv);
            hostory_tzkz_tv = itemView.findViewById(R.id.hostory_tzkz_tv);
            hostory_bztz_tv = itemView.findViewById(R.id.hostory_bztz_tv);
            hostory_qztz_tv = itemView.findViewById(R.id.hostory_qztz_tv);
            hostory_shape_tv = itemView.findViewById(R.id.hostory_shape_tv);
            iv_his_data_icon = itemView.findViewById(R.id.iv_his_data_icon);

            hostory_item_jian_t_iv = itemView.findViewById(R.id.hostory_item_jian_t_iv);
            hostory_item_weight_leve_tv = itemView.findViewById(R.id.hostory_item_weight_leve_tv);
            hostory_item_fat_leve_tv = itemView.findViewById(R.id.hostory_item_fat_leve_tv);
            hostory_weight_leve_tv = itemView.findViewById(R.id.hostory_weight_leve_tv);
            hostory_bmi_leve_tv = itemView.findViewById(R.id.hostory_bmi_leve_tv);
            hostory_bmr_leve_tv = itemView.findViewById(R.id.hostory_bmr_leve_tv);
            hostory_fat_leve_tv = itemView.findViewById(R.id.hostory_fat_leve_tv);
            hostory_fat_kg_leve_tv = itemView.findViewById(R.id.hostory_fat_kg_leve_tv);
            hostory_protein_kg_leve_tv = itemView.findViewById(R.id.hostory_protein_kg_leve_tv);
            hostory_protein_leve_tv = itemView.findViewById(R.id.hostory_protein_leve_tv);
            hostory_vfl_leve_tv = itemView.findViewById(R.id.hostory_vfl_leve_tv);
            hostory_music_leve_tv = itemView.findViewById(R.id.hostory_music_leve_tv);
            hostory_bone_leve_tv = itemView.findViewById(R.id.hostory_bone_leve_tv);
            hostory_water_leve_tv = itemView.findViewById(R.id.hostory_water_leve_tv);
            hostory_mv_leve_tv = itemView.findViewById(R.id.hostory_mv_leve_tv);
            hostory_qztz_leve_tv = itemView.findViewById(R.id.hostory_qztz_leve_tv);

            // 可隐藏的
            rl_hostory_hr_groud = itemView.findViewById(R.id.rl_hostory_hr_groud);
            // These groups are the ones hidden for SCALE_2 and SCALE_3 during binding.
            rl_hostory_fat_kg_groud = itemView.findViewById(R.id.rl_hostory_fat_kg_groud);
            rl_hostory_protein_kg_groud = itemView.findViewById(R.id.rl_hostory_protein_kg_groud);
            rl_hostory_body_type_groud = itemView.findViewById(R.id.rl_hostory_body_type_groud);

            hostory_item_sele_del_tv = itemView.findViewById(R.id.hostory_item_sele_del_tv);

        }
    }


}
