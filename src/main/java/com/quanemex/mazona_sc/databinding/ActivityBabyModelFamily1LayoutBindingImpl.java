/*
 * Binds activity_baby_model_family_1_layout by finding the root LinearLayout and one ListView,
 * passing the ListView to the base class and keeping a ModelMeasureData reference. The constructor
 * calls invalidateAll, which sets bit 0x2 and asks for a rebind. executeBindings later clears the
 * flags without writing any view, because nothing in this class reads the model.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;

public class ActivityBabyModelFamily1LayoutBindingImpl extends ActivityBabyModelFamily1LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ListView id maps to slot 1 and slot 0 is the root, which is why mapBindings is given
        // a size of 2.
        sViewsWithIds.put(R.id.lv_baby_model_family_groud, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBabyModelFamily1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBabyModelFamily1LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags start as all ones and this call replaces them with 0x2, so hasPendingBindings
        // returns true until executeBindings sets them to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 5 is the only one accepted; any other id changes nothing and returns false,
        // so the caller can tell it was ignored.
        if (5 == variableId) {
            setModelMeasureData((ModelMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mModelMeasureData = modelMeasureData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
