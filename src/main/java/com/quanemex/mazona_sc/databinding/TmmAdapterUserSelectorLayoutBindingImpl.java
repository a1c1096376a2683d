/*
 * Concrete binding for the user selector row that keeps a two-bit dirty mask and pushes ModelUser
 * data into the icon and text views. setModelUser and invalidateAll set bits under the object lock
 * and request a rebind. executeBindings later takes and clears the mask in one locked step. If
 * either bit was set, it reads nike from the model and writes both views: the icon through
 * MyBaseAdapter.setImageViewResource with the whole model, and the text through
 * TextViewBindingAdapter.setText.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings({"generated", "unused"})
public class TmmAdapterUserSelectorLayoutBindingImpl extends TmmAdapterUserSelectorLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills three slots by
        // tag: 0 for the root LinearLayout, 1 for the icon and 2 for the text.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TmmAdapterUserSelectorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TmmAdapterUserSelectorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quanemex.mazona_sc.scale.weight.ui.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The marker tag that mapBindings used to find each view is cleared once the view has been
        // located.
        this.ivAdaItemIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdaItemText.setTag(null);
        // setRootTag ties the root to this binding so a later bind on the same view finds it;
        // invalidateAll then schedules the first fill.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed; 0x2 alone already matches the 0x3 test
                // in executeBindings, so one pass updates both views.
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
        // Variable id 8 is the only id accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setModelUser((com.quanemex.mazona_sc.scale.model.user.ModelUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelUser(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelUser modelUser) {
        this.mModelUser = modelUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the flag is set, and property listeners hear id 8 before the
        // rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserNike = null;
        com.quanemex.mazona_sc.scale.model.user.ModelUser modelUser = mModelUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text is set to null, and setImageViewResource still
                // receives null.
                if (modelUser != null) {
                    // read modelUser.nike
                    modelUserNike = modelUser.nike;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setImageViewResource(this.ivAdaItemIcon, modelUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdaItemText, modelUserNike);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelUser
        flag 1 (0x2L): null
    flag mapping end*/
}
