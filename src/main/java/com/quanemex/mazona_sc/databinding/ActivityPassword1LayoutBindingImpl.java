/*
 * Connects the password layout's views to this binding and keeps a single flag word that records
 * whether a rebind is pending. A static table gives each of three view ids a slot, and the
 * constructor collects the views into a four-slot array. The constructor passes slots 1 to 3 to
 * the parent and keeps slot 0, the root LinearLayout, itself. invalidateAll, hasPendingBindings
 * and executeBindings all read or write mDirtyFlags under the same lock.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class ActivityPassword1LayoutBindingImpl extends ActivityPassword1LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the three ids take slots 1 to 3 and the array size
        // passed to mapBindings is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_rest_hint_pwd_1, 1);
        sViewsWithIds.put(R.id.et_rest_hint_pwd_2, 2);
        sViewsWithIds.put(R.id.tv_hint_password_ok, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPassword1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-element array using sViewsWithIds, so a new id
        // in the table needs this size raised to keep its slot in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPassword1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.quanemex.mazona_sc.scale.weight.ui.PwdEditText) bindings[1]
            , (com.quanemex.mazona_sc.scale.weight.ui.PwdEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer below has already run by now, so this replaces the all-ones value
        // with 0x4, and hasPendingBindings reports true until executeBindings runs.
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
        // Only ids 8 and 5 are accepted, each cast to its model type, so a wrong type throws
        // ClassCastException; any other id changes nothing and returns false.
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
        // Only stores the reference: no flag is set and no rebind is requested here.
        this.mModelUser = ModelUser;
    }
    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock that invalidateAll uses makes hasPendingBindings return false
            // afterward, and no view is written from the model fields.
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
