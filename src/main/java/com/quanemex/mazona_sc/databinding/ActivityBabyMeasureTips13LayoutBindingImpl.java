/*
 * Puts the baby measurement model's weight on screen and keeps it current. The constructor finds
 * the views, clears their tags and calls invalidateAll, which schedules the first executeBindings.
 * setModelBabyMeasureData sets bit 0x1 and schedules another pass. executeBindings takes and
 * clears the dirty bits under the lock, then rewrites the text if bit 0x1 or 0x2 was set. The
 * dirty word is shared between setters, which may run on any thread, and the binding pass, so
 * every access to it is synchronized.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBase;

/**
 * Binds the weight read with the baby held (babyWeight) into tvBabyModelAdultWeight through
 * ActivityBase.setText_baby_kg.
 */
public class ActivityBabyMeasureTips13LayoutBindingImpl extends ActivityBabyMeasureTips13LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts each listed view at its index: root at 0, the weight view at 1,
        // tvLoginRegist at 2 and tvBabyModelUnit at 3. That is why the array size passed below is
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_regist, 2);
        sViewsWithIds.put(R.id.tv_baby_model_unit, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBabyMeasureTips13LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBabyMeasureTips13LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the weight view are cleared here. These are the two views this class
        // finds by binding tag rather than by id.
        this.mboundView0.setTag(null);
        this.tvBabyModelAdultWeight.setTag(null);
        setRootTag(root);
        // Runs the first pass even when no model is ever set. In that case the view gets 0f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so only bits 0x1 and 0x2 are in use after
                // construction.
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
        // 3 is the id the model is known by, the same id passed to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell the variable was not taken.
        if (3 == variableId) {
            setModelBabyMeasureData((com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelBabyMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData ModelBabyMeasureData) {
        this.mModelBabyMeasureData = ModelBabyMeasureData;
        synchronized(this) {
            // The lock stops this bit from being lost if executeBindings clears the word at the
            // same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reading and zeroing in one locked step means a change made during this pass sets a
            // fresh bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        float modelBabyMeasureDataBabyWeight = 0f;
        com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData modelBabyMeasureData = mModelBabyMeasureData;

        // 0x3 covers the model bit and the whole-layout bit. For example, after only
        // setModelBabyMeasureData the flags are 0x1, 0x1 & 0x3 is non-zero, and the text is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the value at 0f, and that 0f is still passed to the view.
                if (modelBabyMeasureData != null) {
                    // read modelBabyMeasureData.babyWeight
                    modelBabyMeasureDataBabyWeight = modelBabyMeasureData.babyWeight;
                }


                ActivityBase.setText_baby_kg(tvBabyModelAdultWeight, modelBabyMeasureDataBabyWeight);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
