/*
 * Binds ict_fragment_trend_1_layout and copies three strings of a ModelTrendListData into three
 * text views. Setting the model marks flag 0x1, notifies property 7 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock. When the model flag or the
 * full-refresh flag 0x2 is set, it writes dataValue, updateTime and unit into the views. The other
 * mapped views, found by id, are only exposed through the base binding's fields.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class IctFragmentTrend1LayoutBindingImpl extends IctFragmentTrend1LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 4 because slots 1 to 3 are the three text views that carry expressions,
        // which mapBindings finds by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_trend_value_groud, 4);
        sViewsWithIds.put(R.id.rb_trend_ssy, 5);
        sViewsWithIds.put(R.id.rb_trend_szy, 6);
        sViewsWithIds.put(R.id.rb_trend_hear, 7);
        sViewsWithIds.put(R.id.rg_trend_time_groud, 8);
        sViewsWithIds.put(R.id.rb_trend_day, 9);
        sViewsWithIds.put(R.id.rb_trend_week, 10);
        sViewsWithIds.put(R.id.rb_trend_month, 11);
        sViewsWithIds.put(R.id.trend_lineChart, 12);
        sViewsWithIds.put(R.id.tv_his_trend_no_data, 13);
        sViewsWithIds.put(R.id.tv_his_data_text, 14);
        sViewsWithIds.put(R.id.tv_trend_avg_data_text, 15);
        sViewsWithIds.put(R.id.ll_trend_avg_data_text, 16);
        sViewsWithIds.put(R.id.his_data_list, 17);
        sViewsWithIds.put(R.id.rl_his_his_no_data, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IctFragmentTrend1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IctFragmentTrend1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find the three expression views.
        this.tvTrendAvgData.setTag(null);
        this.tvTrendAvgDataTime.setTag(null);
        this.tvTrendAvgUnit.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag, so the first executeBindings writes the three texts even
        // before any model is set. With no model, each view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted. It routes to setModelTrendListData, which also raises the change
        // notification.
        if (7 == variableId) {
            setModelTrendListData((com.quanemex.mazona_sc.scale.model.his.ModelTrendListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelTrendListData(@Nullable com.quanemex.mazona_sc.scale.model.his.ModelTrendListData ModelTrendListData) {
        this.mModelTrendListData = ModelTrendListData;
        // Setting the bit under the same lock that executeBindings uses keeps its read-and-clear
        // from losing this bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 7 that the model changed, then asks for a rebind so the
        // texts update on the next pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under one lock means a flag set while the views are being
            // written survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTrendListDataDataValue = null;
        com.quanemex.mazona_sc.scale.model.his.ModelTrendListData modelTrendListData = mModelTrendListData;
        java.lang.String modelTrendListDataUnit = null;
        java.lang.String modelTrendListDataUpdateTime = null;

        // The 0x3 mask tests both bits. For example, dirtyFlags 0x1 after setModelTrendListData,
        // or 0x2 after invalidateAll, each gives a non-zero result and refreshes all three texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three strings null, so the views are emptied rather than
                // left showing old values.
                if (modelTrendListData != null) {
                    // read modelTrendListData.dataValue
                    modelTrendListDataDataValue = modelTrendListData.dataValue;
                    // read modelTrendListData.unit
                    modelTrendListDataUnit = modelTrendListData.unit;
                    // read modelTrendListData.updateTime
                    modelTrendListDataUpdateTime = modelTrendListData.updateTime;
                }
        }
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
