/*
 * Fills the views of fragment_trend_3_layout from a ModelTrendListData and updates them when the
 * variable changes. The constructor resolves every view into a 33-slot array through mapBindings,
 * passes them to FragmentTrend3LayoutBinding, removes the lookup tags and calls invalidateAll.
 * Setting the variable or invalidating writes bits into mDirtyFlags and asks for a rebind.
 * executeBindings then swaps the flags to zero under the lock and, if either bit was set, copies
 * dataValue, updateTime and unit into the three average text views.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class FragmentTrend3LayoutBindingImpl extends FragmentTrend3LayoutBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slot for each view id. The root at slot 0 and slots 1 to 3 are not
     * listed, since mapBindings finds those by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rg_trend_value_groud, 4);
        sViewsWithIds.put(R.id.rb_trend_weight, 5);
        sViewsWithIds.put(R.id.rb_trend_hear, 6);
        sViewsWithIds.put(R.id.rb_trend_bmi, 7);
        sViewsWithIds.put(R.id.rb_trend_fat, 8);
        sViewsWithIds.put(R.id.rb_trend_fat_kg, 9);
        sViewsWithIds.put(R.id.rb_trend_mousic, 10);
        sViewsWithIds.put(R.id.rb_trend_mv, 11);
        sViewsWithIds.put(R.id.rb_trend_water, 12);
        sViewsWithIds.put(R.id.rb_trend_nzzf, 13);
        sViewsWithIds.put(R.id.rb_trend_bone, 14);
        sViewsWithIds.put(R.id.rb_trend_bmr, 15);
        sViewsWithIds.put(R.id.rb_trend_protein_kg, 16);
        sViewsWithIds.put(R.id.rb_trend_protein, 17);
        sViewsWithIds.put(R.id.rb_trend_age, 18);
        sViewsWithIds.put(R.id.rb_trend_degreasing_weight, 19);
        sViewsWithIds.put(R.id.rg_trend_time_groud, 20);
        sViewsWithIds.put(R.id.rb_trend_day, 21);
        sViewsWithIds.put(R.id.rb_trend_week, 22);
        sViewsWithIds.put(R.id.rb_trend_month, 23);
        sViewsWithIds.put(R.id.trend_lineChart1, 24);
        sViewsWithIds.put(R.id.trend_lineChart2, 25);
        sViewsWithIds.put(R.id.trend_lineChart3, 26);
        sViewsWithIds.put(R.id.tv_his_trend_no_data, 27);
        sViewsWithIds.put(R.id.tv_his_data_text, 28);
        sViewsWithIds.put(R.id.tv_trend_avg_data_text, 29);
        sViewsWithIds.put(R.id.ll_trend_avg_data_text, 30);
        // The highest slot is 32, which must stay below the array size of 33 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.his_data_list, 31);
        sViewsWithIds.put(R.id.rl_his_his_no_data, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTrend3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 33 slots, indices 0 to 32. A view with a higher slot would require raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentTrend3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's alphabetical parameter order, so bindings[1] becomes
        // tvTrendAvgData, bindings[3] tvTrendAvgDataTime and bindings[2] tvTrendAvgUnit. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.github.mikephil.charting.charts.LineChart) bindings[24]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used for lookup once mapping is done. setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        this.tvTrendAvgData.setTag(null);
        this.tvTrendAvgDataTime.setTag(null);
        this.tvTrendAvgUnit.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text views are written once even if no model is set, in
        // which case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x2, the full-refresh bit. Any bit inside 0x3
                // triggers the same work, so no pending update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit remains set, from construction up to the executeBindings
            // pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes only variable id 7 to setModelTrendListData and returns false for any other id. A
        // value that is neither null nor a ModelTrendListData throws ClassCastException at the
        // cast.
        if (7 == variableId) {
            setModelTrendListData((com.quanemex.mazona_sc.scale.model.his.ModelTrendListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModelTrendListData(@Nullable com.quanemex.mazona_sc.scale.model.his.ModelTrendListData ModelTrendListData) {
        // Stores the reference itself, and no observer is registered on it. Later changes to its
        // fields therefore show only after another set call or invalidateAll.
        this.mModelTrendListData = ModelTrendListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Property listeners hear of id 7 before the rebind request, which defers the view update
        // to the next binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under one lock. A setter that runs after this point sets
            // new bits and requests another pass, so no update is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTrendListDataDataValue = null;
        java.lang.String modelTrendListDataUnit = null;
        com.quanemex.mazona_sc.scale.model.his.ModelTrendListData modelTrendListData = mModelTrendListData;
        java.lang.String modelTrendListDataUpdateTime = null;

        // Example: the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the fields
        // are read. setModelTrendListData alone gives 0x1 & 0x3 = 1. Only a zero snapshot skips
        // the work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three locals stay null and the views are set to null text.
                if (modelTrendListData != null) {
                    // read modelTrendListData.dataValue
                    modelTrendListDataDataValue = modelTrendListData.dataValue;
                    // read modelTrendListData.unit
                    modelTrendListDataUnit = modelTrendListData.unit;
                    // read modelTrendListData.updateTime
                    modelTrendListDataUpdateTime = modelTrendListData.updateTime;
                }
        }
        // Uses the same test as the read block, so the views are written only when values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendAvgData, modelTrendListDataDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendAvgDataTime, modelTrendListDataUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendAvgUnit, modelTrendListDataUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelTrendListData
        flag 1 (0x2L): null
    flag mapping end*/
}
