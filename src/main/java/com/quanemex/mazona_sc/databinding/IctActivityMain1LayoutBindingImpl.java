/*
 * Binds the main activity layout to typed views. The static table gives each id-bearing view a
 * slot, the public constructor has mapBindings fill a 17-slot array from the inflated tree, and
 * the private constructor hands those slots to the parent as typed views. A ModelUser can be
 * stored through setVariable or setModelUser, but executeBindings only clears mDirtyFlags, so no
 * view is written from the model. The dirty flag links invalidateAll, hasPendingBindings and
 * executeBindings: it stays nonzero from construction until the scheduled rebind runs.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class IctActivityMain1LayoutBindingImpl extends IctActivityMain1LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry here, so
        // those two views are found without an id. Example: R.id.rb_trend maps to 7, so
        // bindings[7] becomes the RadioButton passed as the twelfth view to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_main_frameLayout, 2);
        sViewsWithIds.put(R.id.rL_main_groud, 3);
        sViewsWithIds.put(R.id.rg_main_groud, 4);
        sViewsWithIds.put(R.id.rb_main, 5);
        sViewsWithIds.put(R.id.rb_measure, 6);
        sViewsWithIds.put(R.id.rb_trend, 7);
        sViewsWithIds.put(R.id.rb_setting, 8);
        sViewsWithIds.put(R.id.iv_main_groud_yin_y, 9);
        sViewsWithIds.put(R.id.ll_main_left_menu_layout, 10);
        sViewsWithIds.put(R.id.iv_main_menu_icon, 11);
        sViewsWithIds.put(R.id.tv_main_menu_name, 12);
        sViewsWithIds.put(R.id.rl_main_menu_user_selector, 13);
        sViewsWithIds.put(R.id.iv_main_menu_user, 14);
        sViewsWithIds.put(R.id.rl_main_menu_device_selector, 15);
        sViewsWithIds.put(R.id.iv_main_menu_device, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public IctActivityMain1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot used (16), so every index read below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IctActivityMain1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange. The casts
        // must follow the parent constructor's parameter order, and slot 0, the DrawerLayout, is
        // the layout root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.quanemex.mazona_sc.scale.weight.ui.RoundImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the two views that have no entry in sViewsWithIds.
        this.mainMenuDrawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all dirty bits with the single 0x2 bit, and any nonzero value means a
                // rebind is pending. requestRebind then schedules executeBindings, which resets
                // the flags to zero.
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
        // Only variable id 8 is accepted, and the cast throws ClassCastException if the value is
        // not a ModelUser. Any other id returns false without storing anything.
        if (8 == variableId) {
            setModelUser((com.quanemex.mazona_sc.scale.model.user.ModelUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mModelUser = ModelUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view is written. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
