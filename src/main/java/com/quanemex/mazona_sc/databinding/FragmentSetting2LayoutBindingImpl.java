/*
 * Wraps an inflated settings layout whose root is a LinearLayout and exposes its views as typed
 * fields, without writing any model data into them. A static table maps each view id to a slot of
 * the array that mapBindings fills. The private constructor then casts those slots into the
 * superclass view fields. The two model variables can be set by name or through setVariable, but
 * they are only stored. executeBindings just clears the dirty flags that invalidateAll raises.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class FragmentSetting2LayoutBindingImpl extends FragmentSetting2LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so the ids take slots 1 to 33. Each slot must match the index
     * the constructor casts; for example, tv_user_nike in slot 2 becomes the superclass's last
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.rl_setting_fitbit, 29);
        sViewsWithIds.put(R.id.iv_setting_fitbit_icon, 30);
        sViewsWithIds.put(R.id.rl_setting_about_we, 31);
        sViewsWithIds.put(R.id.iv_setting_version_icon, 32);
        sViewsWithIds.put(R.id.tv_setting_exit, 33);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentSetting2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: the root plus 33 id slots. A new id needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSetting2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so they must follow the superclass parameter order, not slot
        // order. The 0 means no observable fields are tracked, which is why onFieldChange never
        // reacts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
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
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (com.quanemex.mazona_sc.scale.weight.ui.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[29]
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
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the inflated root's tag now that mapping is done. The next line stores this
        // binding on the root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with a
        // single pending flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this object's lock, the same one hasPendingBindings and executeBindings
        // use to read and clear the flags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this stays true from construction until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 routes to setModelUser and 5 to setModelMeasureData; any other id changes nothing and
     * returns false. A value of the wrong type throws ClassCastException at the cast.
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
     * Only stores the reference, null included. No flag is set and no rebind is requested, so the
     * views do not change.
     */
    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        this.mModelUser = ModelUser;
    }

    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
    }

    /**
     * No expressions are bound, so the only work is resetting the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every change, since zero observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
