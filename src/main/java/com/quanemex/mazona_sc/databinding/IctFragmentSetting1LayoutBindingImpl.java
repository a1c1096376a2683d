/*
 * Maps ict_fragment_setting_1_layout into the base binding's fields and holds two variables, a
 * ModelUser and a ModelMeasureData, which setVariable routes by id. Construction walks the
 * hierarchy once with mapBindings into a 32-slot array, passes the slots to the base constructor,
 * tags the root and requests a first rebind. Dirty flags are read and written under the instance
 * lock, and executeBindings clears them without touching any view.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

/**
 * Binds ict_fragment_setting_1_layout. Its two variables are stored but no view reads them, so a
 * rebind changes no view.
 */
public class IctFragmentSetting1LayoutBindingImpl extends IctFragmentSetting1LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 31 each hold one id. Slot 0 is kept for the root, which the constructor reads
        // from bindings[0].
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.rl_setting_about_we, 29);
        sViewsWithIds.put(R.id.iv_setting_version_icon, 30);
        sViewsWithIds.put(R.id.tv_setting_exit, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IctFragmentSetting1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be at least 32, because the slots run up to 31 and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private IctFragmentSetting1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 8 is
        // passed first and slot 2 last. Adding a view therefore means inserting its cast at the
        // matching parameter position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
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
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (com.quanemex.mazona_sc.scale.weight.ui.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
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
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the static bind methods can return the same instance
        // for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, one above the two variable flags. Called from the
                // constructor, it replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings runs, including the full-refresh
            // bit set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the user and id 5 the measure data. A wrong object type makes the cast
        // throw ClassCastException, while null passes through the cast.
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
        // Both setters only assign the field. Neither sets flag 0x1 or 0x2 or calls
        // notifyPropertyChanged, so property listeners are not told of the change.
        this.mModelUser = ModelUser;
    }
    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this callback has nothing
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit, including 0x4 from invalidateAll, in one locked write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelUser
        flag 1 (0x2L): modelMeasureData
        flag 2 (0x4L): null
    flag mapping end*/
}
