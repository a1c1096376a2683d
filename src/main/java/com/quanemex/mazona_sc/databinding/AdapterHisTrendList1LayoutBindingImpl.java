/*
 * Binds one trend list row to a ModelTrendListData value by copying its time, unit and avgData
 * strings into three TextViews. The constructor resolves the four views and calls invalidateAll,
 * so the first pass fills the texts. Later, setModelTrendListData, called directly or through
 * setVariable, marks the model dirty and asks for a rebind. mDirtyFlags is shared between these
 * callers and executeBindings, is always touched under the instance lock, and is emptied in one
 * step at the start of each pass.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdapterHisTrendList1LayoutBindingImpl extends AdapterHisTrendList1LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterHisTrendList1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped because the row has four bound views. With no includes and no id
        // table, each view is found only by its binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHisTrendList1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the time text, slot 3 the unit text
        // and slot 2 the value text. Reordering these casts would swap what the TextViews show.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llAdaItemGroud.setTag(null);
        this.tvAdaItemTime.setTag(null);
        this.tvAdaItemUnit.setTag(null);
        this.tvAdaItemValue.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with 0x2
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, which drops a pending 0x1 bit. executeBindings
                // handles 0x1 and 0x2 the same way through its 0x3 mask, so nothing is lost.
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
        // 7 is the variable id of modelTrendListData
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so no observed field is registered to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs while the views are
            // being written leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.quanemex.mazona_sc.scale.model.his.ModelTrendListData modelTrendListData = mModelTrendListData;
        java.lang.String avgDataModelTrendListData = null;
        java.lang.String unitModelTrendListData = null;
        java.lang.String timeModelTrendListData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, so the row's texts are cleared
                // rather than left with the previous row's values.
                if (modelTrendListData != null) {
                    // read modelTrendListData.avgData
                    avgDataModelTrendListData = modelTrendListData.avgData;
                    // read modelTrendListData.unit
                    unitModelTrendListData = modelTrendListData.unit;
                    // read modelTrendListData.time
                    timeModelTrendListData = modelTrendListData.time;
                }
        }
        // Example: flags 0x1, 0x2 or 0x3 are nonzero after masking with 0x3, so all three texts
        // are written; flags 0 skip the writes.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAdaItemTime, timeModelTrendListData);
            TextViewBindingAdapter.setText(this.tvAdaItemUnit, unitModelTrendListData);
            TextViewBindingAdapter.setText(this.tvAdaItemValue, avgDataModelTrendListData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelTrendListData
        flag 1 (0x2L): null
        flag 2 (0x3L): null
    flag mapping end*/
}
