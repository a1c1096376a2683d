/*
 * Binds a ModelUser to a row made of an image view and a text view. setModelUser stores the model,
 * sets dirty bit 0x1 and requests a rebind; executeBindings later copies normalPhoto into the
 * image through MyBaseAdapter.setImageViewResource and nike into the text view. The dirty flags
 * are read and written under the object's lock; invalidateAll replaces them with 0x2, and
 * executeBindings clears them before it reads the model. The public constructor must run
 * mapBindings over three slots before the private one casts them.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterBabyList2LayoutBindingImpl extends AdapterBabyList2LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdapterBabyList2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: slot 0 becomes the root LinearLayout, and slots 1
        // and 2 are the image and the text passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterBabyList2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset to null once the views are captured, so the captured views keep no
        // binding markers.
        this.ivAdaItemIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAdaItemText.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2, so the first executeBindings enters the 0x3 branch even
        // with no model set and writes resource 0 and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; both bits lie inside
                // the 0x3 mask, so the next pass still rebinds both views.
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
        // Only variable id 8 is handled; any other id returns false. An object of another type
        // under id 8 throws ClassCastException at the cast.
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
        // The model field is written outside the lock; only the dirty bit is guarded.
        this.mModelUser = ModelUser;
        synchronized(this) {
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
            // The flags are taken and cleared in one locked step, so a setModelUser that arrives
            // during the pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelUserNormalPhoto = 0;
        com.quanemex.mazona_sc.scale.model.user.ModelUser modelUser = mModelUser;
        java.lang.String modelUserNike = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay, so the image gets resource 0 and the text
                // gets null.
                if (modelUser != null) {
                    // read modelUser.normalPhoto
                    modelUserNormalPhoto = modelUser.normalPhoto;
                    // read modelUser.nike
                    modelUserNike = modelUser.nike;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setImageViewResource(this.ivAdaItemIcon, modelUserNormalPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdaItemText, modelUserNike);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelUser
        flag 1 (0x2L): null
    flag mapping end*/
}
