/*
 * Keeps the three TextViews of a second trend list row in step with a ModelTrendListData value,
 * showing its time, unit and avgData. The constructor maps the four views and invalidates, so the
 * first pass runs with whatever model is set, possibly none. setModelTrendListData or setVariable
 * with id 7 stores a new model, sets its dirty bit under the instance lock and requests a rebind.
 * executeBindings takes and clears all the bits at once, then rewrites the texts.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdapterHisTrendList2LayoutBindingImpl extends AdapterHisTrendList2LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterHisTrendList2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four entries by binding index. No includes or id table are
        // needed because every bound view carries an index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHisTrendList2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 3 and 2 feed the time, unit and value parameters in that order. The unit text
        // is slot 3, not slot 2.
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
        // At this point the field initializer has run, so the all-ones starting value is
        // overwritten with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment may discard a pending 0x1 bit. This has no effect because
                // either bit alone passes the 0x3 test in executeBindings.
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
            // Example: after construction the flags are 0x2, and this call makes them 0x3. One
            // executeBindings pass then clears both bits.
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.quanemex.mazona_sc.scale.model.his.ModelTrendListData modelTrendListData = mModelTrendListData;
        java.lang.String avgDataModelTrendListData = null;
        java.lang.String unitModelTrendListData = null;
        java.lang.String timeModelTrendListData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, all three strings stay null and the views are cleared.
                if (modelTrendListData != null) {
                    // read modelTrendListData.avgData
                    avgDataModelTrendListData = modelTrendListData.avgData;
                    // read modelTrendListData.unit
                    unitModelTrendListData = modelTrendListData.unit;
                    // read modelTrendListData.time
                    timeModelTrendListData = modelTrendListData.time;
                }
        }
        // Either the model bit or the invalidate bit triggers the three writes. With no bits set,
        // the texts are not touched.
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
