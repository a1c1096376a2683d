/*
 * Builds the main screen's binding from an inflated tree. mapBindings fills eighteen slots: the
 * drawer layout root in slot 0 and seventeen id-mapped views in slots 1 to 17. The private
 * constructor then casts them into the base class's handles. Unlike the login bindings it keeps no
 * separate root field, since the root is the inherited mainMenuDrawerLayout. Model setters store
 * references in the inherited fields. The dirty-flag word, read and written under the instance
 * lock, is set by invalidateAll and cleared by executeBindings.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class ActivityMain1LayoutBindingImpl extends ActivityMain1LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run from 1 to 17 with no gaps or repeats; adding a view needs a new slot
        // and a larger count in the mapBindings call.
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

    public ActivityMain1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus the highest slot in the table, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMain1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so slot numbers
        // are not consecutive; for example rbSetting takes slot 7 while rbTrend takes slot 6,
        // matching their entries in the id table.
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
        // Must come after super, because the drawer handle is only assigned there; it clears the
        // root's tag once mapping has read it.
        this.mainMenuDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x4 alone, so a fresh binding reports
                // pending work until its first executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 8 goes to setModelUser and id 5 to setModelMeasureData; any other id returns false
        // without changing state.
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

    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        this.mModelUser = ModelUser;
    }
    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is the whole pass; hasPendingBindings then stays false until
        // invalidateAll sets bit 0x4 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
