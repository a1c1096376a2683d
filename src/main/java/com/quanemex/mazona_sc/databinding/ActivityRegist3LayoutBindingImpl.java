/*
 * Supplies the view wiring and state tracking for the third registration layout binding. A static
 * table maps nine view ids to slots 1 through 9. The public constructor has mapBindings fill a
 * ten-slot array from the root view; the private constructor casts each slot into the matching
 * superclass field and keeps slot 0 as the root LinearLayout. Pending work is tracked in
 * mDirtyFlags under this object's monitor: invalidateAll makes it nonzero and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class ActivityRegist3LayoutBindingImpl extends ActivityRegist3LayoutBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are indexes into the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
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
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegist3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slot 0 for the root plus slots 1 to 9 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegist3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order. For example, R.id.txt_find_password is put at slot
        // 9, and bindings[9] is passed second to last, becoming txtFindPassword. The 0 is the
        // local field count.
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
        // Clears the root view's tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single nonzero bit; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released; the base class schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to a typed setter: 8 goes to setModelUser, 5 to
        // setModelMeasureData, and any other id returns false. A value of the wrong class for 8 or
        // 5 throws ClassCastException at the cast.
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
     * Only stores the reference; mDirtyFlags is not touched, so hasPendingBindings is unaffected.
     */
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
        // Resetting to zero makes hasPendingBindings return false; no view property is set from
        // either model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones (-1 as a long), so a new binding already counts as pending; every other
     * access happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
