/*
 * Concrete binding for activity_main_2_layout: it resolves the layout's views into the typed
 * fields of its superclass and does the bookkeeping ViewDataBinding requires. The public
 * constructor calls mapBindings with 18 slots and the static id-to-slot table, and the private
 * constructor casts each slot to its field type. Rebinding is driven by mDirtyFlags. invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view, because nothing here reads the two model variables.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class ActivityMain2LayoutBindingImpl extends ActivityMain2LayoutBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out because the root
     * view takes it, so the slots run 0 to 17, which gives the count of 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_main_frameLayout, 1);
        sViewsWithIds.put(R.id.rL_main_groud, 2);
        sViewsWithIds.put(R.id.rg_main_groud, 3);
        sViewsWithIds.put(R.id.rb_main, 4);
        sViewsWithIds.put(R.id.rb_measure, 5);
        sViewsWithIds.put(R.id.rb_trend, 6);
        sViewsWithIds.put(R.id.rb_setting, 7);
        sViewsWithIds.put(R.id.iv_main_groud_yin_y, 8);
        sViewsWithIds.put(R.id.ll_main_left_menu_layout, 9);
        sViewsWithIds.put(R.id.iv_main_menu_icon, 10);
        sViewsWithIds.put(R.id.tv_main_menu_name, 11);
        sViewsWithIds.put(R.id.rl_main_menu_user_selector, 12);
        sViewsWithIds.put(R.id.iv_main_menu_user, 13);
        sViewsWithIds.put(R.id.rl_main_menu_device_selector, 14);
        sViewsWithIds.put(R.id.iv_main_menu_device, 15);
        sViewsWithIds.put(R.id.rl_main_menu_share, 16);
        sViewsWithIds.put(R.id.iv_main_menu_share, 17);
    }

    /**
     * Library entry point: mapBindings walks the view tree once and returns an array with each
     * mapped view at its slot, so every lookup is done before any field is assigned.
     */
    public ActivityMain2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's order, not slot order. For example,
     * flMainFrameLayout comes from slot 1, rbSetting from slot 7 and rbTrend from slot 6. The
     * local field count of 0 matches onFieldChange, which observes nothing.
     */
    private ActivityMain2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.quanemex.mazona_sc.scale.weight.ui.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the plain tag the inflated root carried; setRootTag then attaches this binding
        // to the root, so a later lookup on that view finds it.
        this.mainMenuDrawerLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run by now, so this replaces the all-ones starting value
        // of mDirtyFlags and marks a rebind as pending.
        invalidateAll();
    }

    /**
     * Sets the flags under this object's lock; requestRebind runs only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value counts as pending, so after invalidateAll this returns true until
     * executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id: 8 goes to setModelUser and 5 to setModelMeasureData.
     * Each cast throws ClassCastException for an object of another type, while null passes and
     * clears the variable. Any other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setModelUser((com.quanemex.mazona_sc.scale.model.user.ModelUser) variable);
        }
        else if (5 == variableId) {
            setModelMeasureData((com.quanemex.mazona_sc.scale.model.user.ModelMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it does not change mDirtyFlags or request a rebind, and
     * executeBindings never reads the value.
     */
    @Override
    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        this.mModelUser = ModelUser;
    }
    @Override
    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
    }

    /**
     * Returns false for every id because the binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags and updates no views, so running it only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
