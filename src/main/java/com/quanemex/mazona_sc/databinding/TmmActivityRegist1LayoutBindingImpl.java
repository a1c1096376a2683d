/*
 * Concrete binding for the registration layout. The constructor uses mapBindings to resolve nine
 * id-bearing views and the root LinearLayout into a 10-slot array, passes them up in parameter
 * order and schedules the first rebind. setVariable routes two numeric ids to the two setters,
 * which only store values. A lock-guarded dirty word tracks pending work, and executeBindings
 * resets it without writing to any view.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class TmmActivityRegist1LayoutBindingImpl extends TmmActivityRegist1LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so ids start at 1. For example,
        // et_regist_pass_1 maps to 5, and bindings[5] becomes etRegistPass1.
        sViewsWithIds = new SparseIntArray();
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
    // dirty flag
    private long mDirtyFlags = -1L;

    public TmmActivityRegist1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TmmActivityRegist1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists etRegistCode first, so bindings[3] leads. The code and email inputs
        // share the EditText type, so reordering these casts would swap them without any error.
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
        // The root is kept only in this private field; clearing its tag and then calling
        // setRootTag leaves this binding as the root's tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Id 8 goes to setModelUser and id 5 to setModelMeasureData. Null passes either cast, but
        // an object of the wrong type for its id throws ClassCastException. Any other id returns
        // false.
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

    @Override
    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        // Setters only store the value; neither marks the binding dirty nor requests a rebind.
        this.mModelUser = ModelUser;
    }
    @Override
    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
