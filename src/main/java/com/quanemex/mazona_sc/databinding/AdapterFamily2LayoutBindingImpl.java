/*
 * A concrete binding for the second family item that maps five views and holds a ModelUser, while
 * its executeBindings only clears the dirty flags. The constructor fills a five-slot array from a
 * static id table, clears the root tag and calls invalidateAll so a pass is pending. setVariable
 * sends variable id 8 to setModelUser, which stores the model without marking anything dirty.
 * hasPendingBindings then stays true until the first pass zeroes the flags.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class AdapterFamily2LayoutBindingImpl extends AdapterFamily2LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each child is located by its resource id, and the mapped number is its slot in the
        // bindings array; slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_family, 1);
        sViewsWithIds.put(R.id.item_family_img, 2);
        sViewsWithIds.put(R.id.item_family_del, 3);
        sViewsWithIds.put(R.id.item_family_txt, 4);
    }

    public AdapterFamily2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFamily2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor: 1 FrameLayout, 3 ImageView, 2
        // RoundImageView, 4 TextView, 0 root RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.quanemex.mazona_sc.scale.weight.ui.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rlFamilyGroud.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is replaced by 0x2, which keeps hasPendingBindings
                // true until executeBindings runs.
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
        // 8 is the modelUser variable id
        if (8 == variableId) {
            setModelUser((com.quanemex.mazona_sc.scale.model.user.ModelUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        // This only keeps the reference: with no dirty bit and no requested rebind, the views are
        // not touched by this call.
        this.mModelUser = ModelUser;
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
