/*
 * Maps the root LinearLayout, four TextViews and one ImageView of the layout to array slots once,
 * then passes the views to the base constructor. One dirty-flag word, read and written under the
 * binding's own lock, is raised by invalidateAll and cleared by executeBindings.
 * hasPendingBindings reports whether it is non-zero.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

/**
 * Binds the views of activity_details_bone_2_layout by id. ModelMeasureData is only stored; the
 * screen fills its views itself, so a rebind changes nothing on screen.
 */
public class ActivityDetailsBone2LayoutBindingImpl extends ActivityDetailsBone2LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail_bone, 1);
        sViewsWithIds.put(R.id.tv_details_unit, 2);
        sViewsWithIds.put(R.id.tv_detail_bone_leve_1, 3);
        sViewsWithIds.put(R.id.tv_detail_bone_leve_2, 4);
        sViewsWithIds.put(R.id.iv_details_bone_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailsBone2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one more than the highest slot in sViewsWithIds (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBone2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 5, the icon, comes first. Slots 1,
        // 3, 4 and 2 follow for tvDetailBone, tvDetailBoneLeve1, tvDetailBoneLeve2 and
        // tvDetailsUnit. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Called last. It replaces the all-ones start value of mDirtyFlags with 0x2 and schedules
        // the first executeBindings.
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
        // Only id 5 is accepted, and any other id returns false. A value of the wrong type for id
        // 5 throws ClassCastException.
        if (5 == variableId) {
            setModelMeasureData((com.quanemex.mazona_sc.scale.model.user.ModelMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        // Raises no dirty flag and requests no rebind.
        this.mModelMeasureData = ModelMeasureData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to any view, including the icon. Clearing the flags ends the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModelMeasureData
        flag 1 (0x2L): null
    flag mapping end*/
}
