/*
 * Binds one list row, a LinearLayout holding a RoundImageView and a TextView, to a ModelUser so
 * that the image and the text follow the user model. setModelUser stores the model, sets bit 0x1
 * of mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * then takes and clears the flags under the object's lock and, if either bit was set, passes the
 * model to the image adapter and its nike field to the text view. The flag word is the only state
 * the setters and the binding pass share, so every flag change happens inside synchronized(this).
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterUserSelector2LayoutBindingImpl extends AdapterUserSelector2LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterUserSelector2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The row has three bound views, so mapBindings fills an array of three: slot 0 is the
        // root LinearLayout, slot 1 the RoundImageView and slot 2 the TextView, as the casts below
        // show; no id lookups are needed, so both tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterUserSelector2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quanemex.mazona_sc.scale.weight.ui.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to locate views are cleared once the fields hold the
        // views. setRootTag links the root back to this binding, and invalidateAll queues the
        // first binding pass.
        this.ivAdaItemIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdaItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value with
                // the single invalidate bit; executeBindings tests mask 0x3, so this bit on its
                // own rebinds both views.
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
        // Only variable id 8 is handled. Any other id changes nothing and returns false, so the
        // caller can tell the variable was not taken.
        if (8 == variableId) {
            setModelUser((com.quanemex.mazona_sc.scale.model.user.ModelUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser ModelUser) {
        this.mModelUser = ModelUser;
        synchronized(this) {
            // The flag is raised before requestRebind, so the pass that follows sees bit 0x1 and
            // does not skip the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanemex.mazona_sc.scale.model.user.ModelUser modelUser = mModelUser;
        java.lang.String tvAdaItemTextNike = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text stays null and the adapter still receives null, so a
                // reused row is reset instead of keeping the previous user's values.
                if (modelUser != null) {
                    // read ModelUser.nike
                    tvAdaItemTextNike = modelUser.nike;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setImageViewResource(this.ivAdaItemIcon, modelUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdaItemText, tvAdaItemTextNike);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelUser
        flag 1 (0x2L): null
    flag mapping end*/
}
