/*
 * Concrete binding for the action bar layout: it locates the eighteen views through mapBindings,
 * hands them to the superclass constructor, and tracks pending work in one dirty-flag word. The
 * ModelMeasureData variable is stored, but nothing reads it during executeBindings, so a binding
 * pass only clears the flags. invalidateAll, hasPendingBindings and executeBindings all lock on
 * the instance when they touch mDirtyFlags.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class ActivityActionBarMain2LayoutBindingImpl extends ActivityActionBarMain2LayoutBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the indexes run from 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_groud_top_bar, 1);
        sViewsWithIds.put(R.id.iv_title_bar, 2);
        sViewsWithIds.put(R.id.rl_title_groud_bar, 3);
        sViewsWithIds.put(R.id.rl_title_left_bar, 4);
        sViewsWithIds.put(R.id.tv_title_left_bar, 5);
        sViewsWithIds.put(R.id.tv_title_left_name_bar, 6);
        sViewsWithIds.put(R.id.tv_title_middle_bar, 7);
        sViewsWithIds.put(R.id.iv_title_middle_bar, 8);
        sViewsWithIds.put(R.id.rl_title_middle_right, 9);
        sViewsWithIds.put(R.id.iv_title_middle_right_bar, 10);
        sViewsWithIds.put(R.id.tv_title_middle_right_bar, 11);
        sViewsWithIds.put(R.id.rl_title_rightLeft, 12);
        sViewsWithIds.put(R.id.tv_title_rightLeft_bar, 13);
        sViewsWithIds.put(R.id.iv_title_rightLeft_bar, 14);
        sViewsWithIds.put(R.id.rl_title_right_bar, 15);
        sViewsWithIds.put(R.id.tv_title_right_bar, 16);
        sViewsWithIds.put(R.id.iv_title_right_bar, 17);
    }

    public ActivityActionBarMain2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, the root plus the seventeen ids above; it must exceed the largest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityActionBarMain2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // Each cast picks its slot through the index table; for example, ivTitleBar is
        // R.id.iv_title_bar, mapped to 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tag that the root carried for mapping; setRootTag then records this
        // binding on the root, so later bind calls on that view find it.
        this.llActionBarGroud.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; plain assignment replaces any earlier bits
                // instead of ORing with them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new instance reports pending bindings until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and stores nothing.
        if (5 == variableId) {
            setModelMeasureData((com.quanemex.mazona_sc.scale.model.user.ModelMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so a call here alone
     * does not cause a binding pass.
     */
    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression depends on the variable, so the pass only resets the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
