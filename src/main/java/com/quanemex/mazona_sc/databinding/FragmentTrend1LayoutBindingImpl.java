/*
 * Concrete binding for fragment_trend_1_layout. The static id table and mapBindings collect 33
 * views into an array, and the private constructor passes them to the base class by slot. Three
 * text views are kept in step with the bound ModelTrendListData. Setting the model or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears those bits under the instance lock and copies the model's dataValue, updateTime and unit
 * into the text views. Only the model reference is watched, so changing the model's fields alone
 * refreshes nothing.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class FragmentTrend1LayoutBindingImpl extends FragmentTrend1LayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3, the root LinearLayout
        // and the three bound text views, have no entry because mapBindings finds them through
        // their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.his_data_list, 31);
        sViewsWithIds.put(R.id.rl_his_his_no_data, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTrend1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: slots 0 through 32, the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentTrend1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Each cast index must match
        // sViewsWithIds: for example, R.id.rb_trend_age is put at 18, and bindings[18] is the
        // third view argument, so it becomes rbTrendAge. A wrong index gives a ClassCastException,
        // or silently swaps two views of the same type.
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
        // Clears the tags on the views that mapBindings found by tag, so they no longer carry a
        // binding tag.
        this.mboundView0.setTag(null);
        this.tvTrendAvgData.setTag(null);
        this.tvTrendAvgDataTime.setTag(null);
        this.tvTrendAvgUnit.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Schedules the first pass, so the text views are filled without a manual call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, and executeBindings tests 0x3. This flag
                // alone therefore refreshes all three text views, even when no model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the constructor this is at least 0x2, so it reports pending work until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for ModelTrendListData, the same id passed to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, and
        // a non-null value of another type throws ClassCastException.
        if (7 == variableId) {
            setModelTrendListData((com.quanemex.mazona_sc.scale.model.his.ModelTrendListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelTrendListData(@Nullable com.quanemex.mazona_sc.scale.model.his.ModelTrendListData ModelTrendListData) {
        // The field is written before the flag; the scheduled executeBindings reads it afresh, so
        // the last value set wins.
        this.mModelTrendListData = ModelTrendListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter called while the views update
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTrendListDataUnit = null;
        java.lang.String modelTrendListDataDataValue = null;
        // Reading the field once into a local keeps the whole pass on one model, even if the
        // setter runs meanwhile.
        com.quanemex.mazona_sc.scale.model.his.ModelTrendListData modelTrendListData = mModelTrendListData;
        java.lang.String modelTrendListDataUpdateTime = null;

        // After setModelTrendListData the flags are 0x1, and 0x1 & 0x3 = 0x1, so the strings are
        // read. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which has the same
        // effect.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, and null is what the text views
                // receive.
                if (modelTrendListData != null) {
                    // read modelTrendListData.unit
                    modelTrendListDataUnit = modelTrendListData.unit;
                    // read modelTrendListData.dataValue
                    modelTrendListDataDataValue = modelTrendListData.dataValue;
                    // read modelTrendListData.updateTime
                    modelTrendListDataUpdateTime = modelTrendListData.updateTime;
                }
        }
        // Uses the same mask as the read step, so the text is set exactly when the strings were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendAvgData, modelTrendListDataDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendAvgDataTime, modelTrendListDataUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendAvgUnit, modelTrendListDataUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModelTrendListData
        flag 1 (0x2L): null
    flag mapping end*/
}
