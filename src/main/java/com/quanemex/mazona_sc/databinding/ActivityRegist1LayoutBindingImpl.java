/*
 * Connects the nine views of the registration layout to this binding and tracks whether a rebind
 * is pending. A static table gives each view id a slot from 1 to 9 in a ten-slot array that
 * mapBindings fills from the root. The private constructor picks the slots in the parent's
 * argument order, which differs from slot order. It keeps slot 0, the root LinearLayout, for
 * itself. mDirtyFlags is set by invalidateAll and cleared by executeBindings, both under the
 * object's lock.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class ActivityRegist1LayoutBindingImpl extends ActivityRegist1LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers give each id's index in the bindings array, and slot 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_regist_email, 1);
        sViewsWithIds.put(R.id.rl_rest_hint_email, 2);
        sViewsWithIds.put(R.id.et_regist_code, 3);
        sViewsWithIds.put(R.id.tv_regist_code, 4);
        sViewsWithIds.put(R.id.et_regist_pass_1, 5);
        sViewsWithIds.put(R.id.et_regist_pass_2, 6);
        sViewsWithIds.put(R.id.tv_login_regist, 7);
        sViewsWithIds.put(R.id.txt_login, 8);
        sViewsWithIds.put(R.id.txt_find_password, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegist1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root plus nine mapped views, so adding an id to the table means
        // raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegist1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields, not slot numbers: for example, etRegistCode
        // gets slot 3 because et_regist_code is mapped to 3, while etRegistEmail gets slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.quanemex.mazona_sc.scale.weight.ui.PwdEditText) bindings[5]
            , (com.quanemex.mazona_sc.scale.weight.ui.PwdEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping, and setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones, and this replaces that value with 0x4
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 8 expects a ModelUser and id 5 a ModelMeasureData, and any other id returns false
        // without storing anything.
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
        // Stores the reference only, with no flag change and no rebind request.
        this.mModelUser = ModelUser;
    }
    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false, and no view value is set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
