/*
 * Binds the second login layout's inflated view tree to a binding object. The public constructor
 * walks the root once with mapBindings and fills ten slots: slot 0 is the root LinearLayout and
 * slots 1 to 9 come from the id table. Nine of those views go to the superclass. Two models can be
 * stored through setVariable or the typed setters. A dirty-flag word, guarded by the instance
 * lock, tracks pending work that executeBindings simply clears.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class ActivityLogin2LayoutBindingImpl extends ActivityLogin2LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a layout view id to its slot in the array mapBindings returns; slot
        // numbers must stay unique and below the size 10 passed to mapBindings.
        sViewsWithIds.put(R.id.et_login_name, 1);
        sViewsWithIds.put(R.id.et_login_pass, 2);
        sViewsWithIds.put(R.id.tv_login_regist, 3);
        sViewsWithIds.put(R.id.tv_login_forget, 4);
        sViewsWithIds.put(R.id.cb_login_yin_s_check, 5);
        sViewsWithIds.put(R.id.tv_login_yin_s_check, 6);
        sViewsWithIds.put(R.id.tv_login_yin_s_text, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.tv_login_orter, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogin2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLogin2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the superclass constructor's parameters, not by slot
        // number, so the checkbox from slot 5 comes first; a wrong index here gives a
        // ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.quanemex.mazona_sc.scale.weight.ui.PwdEditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout now that mapping is done; setRootTag then records this
        // binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves bit 0x4 as the only pending flag, so hasPendingBindings reports true
                // until executeBindings runs.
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
        // Variable id 8 selects the user model and id 5 the measure-data model; any other id
        // leaves both untouched and returns false, telling the caller the variable does not belong
        // to this layout.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
