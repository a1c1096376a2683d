/*
 * Fills a list row from one nullable ModelUser. Setting the user or calling invalidateAll only ORs
 * or assigns bits in mDirtyFlags, notifies listeners where relevant, and requests a rebind.
 * executeBindings then takes and clears the bits under the lock. If any bit is set, it passes the
 * user to MyBaseAdapter.setImageViewResource and the user's nike field to the text view.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the measured-user list: one ModelUser drives both the round icon and the nickname
 * text.
 */
public class AdapterMeasureUserList2LayoutBindingImpl extends AdapterMeasureUserList2LayoutBinding  {

    /**
     * Both statics are null, so mapBindings uses no included layouts and no extra id map and finds
     * the three views by their binding tags.
     */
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

    public AdapterMeasureUserList2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout root, slot 1 the RoundImageView and slot 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMeasureUserList2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quanemex.mazona_sc.scale.weight.ui.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAdaItemIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdaItemText.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the text is cleared even if no user is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2, which alone passes the 0x3 mask in executeBindings.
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
        // Id 8 matches the id sent to notifyPropertyChanged; any other id returns false and leaves
        // the binding unchanged.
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
            // The OR keeps a pending 0x2 from invalidateAll, so the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change dirties the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed together under the lock so that a concurrent
            // setModelUser is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanemex.mazona_sc.scale.model.user.ModelUser modelUser = mModelUser;
        java.lang.String tvAdaItemTextNike = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the nickname stays null and the text is cleared, while the icon
                // adapter still receives null.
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
