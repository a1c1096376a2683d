/*
 * Connects the views of fragment_setting_1_layout to FragmentSetting1LayoutBinding. It sorts the
 * inflated views into a 35-slot array and hands each slot to the parent constructor. A static
 * table links each view id to its slot, and the root LinearLayout takes slot 0. A long of dirty
 * bits, locked on this object, records whether a rebind is pending. invalidateAll marks the
 * binding dirty and requests a rebind; executeBindings later just clears the bits, since no view
 * in this layout takes a value from either model.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class FragmentSetting1LayoutBindingImpl extends FragmentSetting1LayoutBinding  {

    /**
     * Set to null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tv_user_nike maps
        // to 2, so bindings[2] becomes tvUserNike. Slots 1 to 34 are each used once, and slot 0 is
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_photo, 1);
        sViewsWithIds.put(R.id.tv_user_nike, 2);
        sViewsWithIds.put(R.id.rl_setting_user_info, 3);
        sViewsWithIds.put(R.id.iv_setting_user_info_icon, 4);
        sViewsWithIds.put(R.id.rl_setting_rese_pass, 5);
        sViewsWithIds.put(R.id.iv_setting_res_pass_icon, 6);
        sViewsWithIds.put(R.id.rl_setting_bind_device, 7);
        sViewsWithIds.put(R.id.iv_setting_bind_icon, 8);
        sViewsWithIds.put(R.id.rl_setting_family, 9);
        sViewsWithIds.put(R.id.iv_setting_family_icon, 10);
        sViewsWithIds.put(R.id.rl_setting_user_privace, 11);
        sViewsWithIds.put(R.id.iv_setting_user_privace_icon, 12);
        sViewsWithIds.put(R.id.rl_setting_user_yin_s, 13);
        sViewsWithIds.put(R.id.iv_setting_yin_s_icon, 14);
        sViewsWithIds.put(R.id.rl_setting_unit, 15);
        sViewsWithIds.put(R.id.iv_setting_unit_icon, 16);
        sViewsWithIds.put(R.id.rl_setting_skin, 17);
        sViewsWithIds.put(R.id.iv_setting_skin_icon, 18);
        sViewsWithIds.put(R.id.rl_setting_scale_update, 19);
        sViewsWithIds.put(R.id.iv_setting_scale_update_icon, 20);
        sViewsWithIds.put(R.id.iv_setting_scale_update_text, 21);
        sViewsWithIds.put(R.id.iv_setting_scale_update_round, 22);
        sViewsWithIds.put(R.id.rl_setting_scale_clear, 23);
        sViewsWithIds.put(R.id.rl_setting_scale_clear_icon, 24);
        sViewsWithIds.put(R.id.rl_setting_ke_f, 25);
        sViewsWithIds.put(R.id.iv_setting_ke_f_icon, 26);
        sViewsWithIds.put(R.id.rl_setting_google_fit, 27);
        sViewsWithIds.put(R.id.iv_setting_google_fit_icon, 28);
        sViewsWithIds.put(R.id.item_line_1, 29);
        sViewsWithIds.put(R.id.rl_setting_fitbit, 30);
        sViewsWithIds.put(R.id.iv_setting_fitbit_icon, 31);
        sViewsWithIds.put(R.id.rl_setting_about_we, 32);
        sViewsWithIds.put(R.id.iv_setting_version_icon, 33);
        sViewsWithIds.put(R.id.tv_setting_exit, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 35 entries: the root plus
     * the 34 views that have ids in the table.
     */
    public FragmentSetting1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot to the type the parent constructor expects. If the view under one of these
     * ids has a different class, a ClassCastException is thrown here.
     */
    private FragmentSetting1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, since the layout registers no observable model fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (com.quanemex.mazona_sc.scale.weight.ui.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried after inflation, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later library lookup on that view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty right away, so a first binding pass is scheduled as soon as the
        // binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. Any
                // non-zero value makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock. requestRebind has the library run executeBindings later instead
        // of immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers. The result is true from
            // invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the library's numeric variable ids to the typed setters. For example,
        // setVariable(8, user) stores the user and returns true, while any id other than 8 or 5
        // stores nothing and returns false.
        boolean variableSet = true;
        // 8: modelUser, 5: modelMeasureData
        if (8 == variableId) {
            // A null value passes the cast, but an object of the wrong class throws
            // ClassCastException.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, because no
        // view reads this value.
        this.mModelUser = ModelUser;
    }
    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        // Stores the reference in the same way, with no change to the dirty flags.
        this.mModelMeasureData = ModelMeasureData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields were registered, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because this layout has no expressions to
            // write into its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
