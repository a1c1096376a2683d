/*
 * Binds activity_baby_measure_tips_3_2_layout, which has no expression to evaluate. The root
 * LinearLayout goes to slot 0 and tvLoginRegist to slot 1. The model setter only stores the
 * reference, with no dirty bit and no rebind request. executeBindings just clears the flags, so
 * after the first pass hasPendingBindings returns false until invalidateAll runs again.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class ActivityBabyMeasureTips32LayoutBindingImpl extends ActivityBabyMeasureTips32LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the login view is found by id, and it goes to slot 1.
        sViewsWithIds.put(R.id.tv_login_regist, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBabyMeasureTips32LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the login view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBabyMeasureTips32LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 and queues one bind, which only clears them.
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
            // Any remaining bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is still accepted and returns true, even though nothing is redrawn.
        if (3 == variableId) {
            setModelBabyMeasureData((com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelBabyMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData ModelBabyMeasureData) {
        // No dirty bit is set here, so a new model alone does not make hasPendingBindings true.
        this.mModelBabyMeasureData = ModelBabyMeasureData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the model, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
