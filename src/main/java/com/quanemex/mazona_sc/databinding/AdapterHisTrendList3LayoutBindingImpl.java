/*
 * Writes the time, unit and avgData strings of a ModelTrendListData into the three TextViews of a
 * third trend list row. Construction maps four views and invalidates, which schedules the first
 * fill. Setting the model, directly or through setVariable with id 7, sets a dirty bit under the
 * instance lock and requests a rebind. executeBindings reads and resets the bits together, then
 * updates the texts when any relevant bit was set.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdapterHisTrendList3LayoutBindingImpl extends AdapterHisTrendList3LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterHisTrendList3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-entry array is indexed by binding index. No includes or id table are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHisTrendList3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slot 1 for time, 3 for unit and 2 for value. Changing this order would
        // swap the displayed values.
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
        // This runs after the field initializer, so the flags become 0x2 instead of all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than ORing may clear the 0x1 bit, but both bits lead to the
                // same writes under the 0x3 mask.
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
            // Example: flags at 0x2 after construction become 0x3 here, and the next pass resets
            // them to 0.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock means a setter that runs mid-pass is
            // not lost.
            mDirtyFlags = 0;
        }
        com.quanemex.mazona_sc.scale.model.his.ModelTrendListData modelTrendListData = mModelTrendListData;
        java.lang.String avgDataModelTrendListData = null;
        java.lang.String unitModelTrendListData = null;
        java.lang.String timeModelTrendListData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, so the views are cleared.
                if (modelTrendListData != null) {
                    // read modelTrendListData.avgData
                    avgDataModelTrendListData = modelTrendListData.avgData;
                    // read modelTrendListData.unit
                    unitModelTrendListData = modelTrendListData.unit;
                    // read modelTrendListData.time
                    timeModelTrendListData = modelTrendListData.time;
                }
        }
        // Example: masking 0x1 or 0x2 with 0x3 gives a nonzero result and the texts are rewritten;
        // 0 leaves them untouched.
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
