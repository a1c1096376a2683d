/*
 * Connects the views of the trend fragment layout to a ModelTrendListData value and copies three
 * of its string fields into text views. The constructor looks up each view once through
 * mapBindings, passes them to the superclass, clears the lookup tags and calls invalidateAll.
 * invalidateAll and setModelTrendListData set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and pushes dataValue, updateTime and unit into
 * tvTrendAvgData, tvTrendAvgDataTime and tvTrendAvgUnit. mDirtyFlags is the state these steps
 * share, and each method reads or writes it only inside the binding's own lock.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class FragmentTrend2LayoutBindingImpl extends FragmentTrend2LayoutBinding {

    /**
     * No other binding layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are not
     * listed because mapBindings finds the root and the three text views with bound values by
     * their tags.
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
        // Slot 31 holds the FrameLayout passed first to the superclass. Every slot listed here
        // must stay below the array size of 34 used in the constructor.
        sViewsWithIds.put(R.id.frame_trend_list, 31);
        sViewsWithIds.put(R.id.his_data_list, 32);
        sViewsWithIds.put(R.id.rl_his_his_no_data, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds a 34-slot array with indices 0 to 33, so any slot above 33 in sViewsWithIds would
     * need a larger count here.
     */
    public FragmentTrend2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentTrend2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange returns
        // false. Each cast slot must line up with the superclass parameter at the same position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ListView) bindings[32]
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
            , (android.widget.RelativeLayout) bindings[33]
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
        // Clears the tags that mapBindings relied on, so these views carry no leftover tag.
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvTrendAvgData.setTag(null);
        this.tvTrendAvgDataTime.setTag(null);
        this.tvTrendAvgUnit.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill the three text views even if no model is ever
        // set, in which case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the full-refresh bit, and because
                // executeBindings tests both bits with the same 0x3 mask, a pending 0x1 adds
                // nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 7, the same id that setModelTrendListData reports through
        // notifyPropertyChanged. Any other id returns false to tell the caller the variable is not
        // part of this layout. A value of another type fails the cast with ClassCastException.
        if (7 == variableId) {
            setModelTrendListData((com.quanemex.mazona_sc.scale.model.his.ModelTrendListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModelTrendListData(@Nullable com.quanemex.mazona_sc.scale.model.his.ModelTrendListData ModelTrendListData) {
        // Only the dirty bit is written under the lock; executeBindings copies this field into a
        // local after it takes its snapshot of the flags.
        this.mModelTrendListData = ModelTrendListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is requested, so they hear
        // of it before the text views are updated on the next binding pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0), so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs after this point
            // sets fresh bits and requests another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTrendListDataDataValue = null;
        java.lang.String modelTrendListDataUnit = null;
        com.quanemex.mazona_sc.scale.model.his.ModelTrendListData modelTrendListData = mModelTrendListData;
        java.lang.String modelTrendListDataUpdateTime = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the fields are
        // read. After setModelTrendListData alone they are 0x1, giving 1. Only a snapshot of 0
        // skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, so the text views are set to null
                // and show no text.
                if (modelTrendListData != null) {
                    // read modelTrendListData.dataValue
                    modelTrendListDataDataValue = modelTrendListData.dataValue;
                    // read modelTrendListData.unit
                    modelTrendListDataUnit = modelTrendListData.unit;
                    // read modelTrendListData.updateTime
                    modelTrendListDataUpdateTime = modelTrendListData.updateTime;
                }
        }
        // Uses the same mask as the read block, so the views are written exactly when the values
        // were read.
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
