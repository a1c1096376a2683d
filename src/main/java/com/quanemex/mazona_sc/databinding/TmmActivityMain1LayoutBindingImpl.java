/*
 * Concrete binding for the main screen layout. Construction walks the inflated tree once through
 * mapBindings, which uses the static id table to put each id-bearing view into a fixed slot of a
 * 17-element array; the constructor then hands those slots to the parent constructor in its
 * parameter order. A dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it. No view is
 * written from the ModelUser variable, so a rebind only resets the flag.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class TmmActivityMain1LayoutBindingImpl extends TmmActivityMain1LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout declares no included bindings for mapBindings to descend into.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root DrawerLayout and
        // slot 1 is the RelativeLayout found by its binding tag, so neither appears here. For
        // example, R.id.rb_trend maps to 7, and bindings[7] is passed as rbTrend.
        sViewsWithIds = new SparseIntArray();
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
    // dirty flag
    private long mDirtyFlags = -1L;

    public TmmActivityMain1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot (16), so every mapped index fits, and slot 0
        // receives the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TmmActivityMain1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; the DrawerLayout from
        // bindings[0], for instance, is the seventh view argument. The 0 means no observable
        // fields are tracked.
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
        // Clearing the binding tags on the two tag-found views removes them as markers; setRootTag
        // then stores this binding as the root's tag.
        this.mainMenuDrawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set), and invalidateAll narrows it to 0x2 while
        // scheduling the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, and 0x2 is the value
                // used for a full invalidation here.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // invalidations before the next frame produce a single pass.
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
        // Id 8 is the only variable this layout accepts. Any other id returns false and the value
        // is ignored, which lets generic callers test whether the layout takes a variable.
        if (8 == variableId) {
            setModelUser((com.quanemex.mazona_sc.scale.model.user.ModelUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so views do
        // not change when the user is set.
        this.mModelUser = ModelUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll and hasPendingBindings, which read
            // and write the same word under the same lock.
            mDirtyFlags = 0;
        }
    }
}
