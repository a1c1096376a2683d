/*
 * A concrete footer binding that maps its two TextViews and a RelativeLayout root and stores a
 * ModelTrendListData, while executeBindings only resets the dirty flags. The constructor builds a
 * three-slot array from a static id table, keeps the root in a private field, clears the root's
 * tag and calls invalidateAll. setVariable sends variable id 7 to setModelTrendListData, which
 * only stores the reference. A pending pass is therefore reported from construction until the
 * first executeBindings.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class AdapterHisTrendFooterList1LayoutBindingImpl extends AdapterHisTrendFooterList1LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The children are matched by resource id, and each number is the child's slot in the
        // bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_listFooterTimeText, 1);
        sViewsWithIds.put(R.id.tv_listFooterAvgText, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AdapterHisTrendFooterList1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterHisTrendFooterList1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as tvListFooterAvgText and slot 1 as tvListFooterTimeText, following
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is held in a private field here because the base class has no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // 7 is the modelTrendListData variable id
        if (7 == variableId) {
            setModelTrendListData((com.quanemex.mazona_sc.scale.model.his.ModelTrendListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelTrendListData(@Nullable com.quanemex.mazona_sc.scale.model.his.ModelTrendListData ModelTrendListData) {
        // The reference is only stored; no dirty bit is set and no rebind is requested by this
        // call.
        this.mModelTrendListData = ModelTrendListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
