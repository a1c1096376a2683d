/*
 * Binds one ModelMeasureListItemData to a list row whose root FrameLayout holds an icon and four
 * text views. The constructor locates the six tagged views, clears their tags and invalidates
 * everything, so the first pass fills each view. A new item sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then takes and clears the flags under the object lock, reads the item's
 * fields and rewrites all five child views.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMeasureList2LayoutBindingImpl extends AdapterMeasureList2LayoutBinding {

    /**
     * With both tables null, mapBindings finds views only by their binding tags and has no
     * included layouts to map.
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
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings returns a six-slot array: index 0 is the FrameLayout root, and indexes 1 to 5
     * are the child views.
     */
    public AdapterMeasureList2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMeasureList2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from field order ([5] level, [2] text, [4] unit, [3] value), so a
        // change here must match the layout's tags. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are removed once the views are found. setRootTag then links this binding to
        // the root view.
        this.ivAdaItemIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdaItemLeve.setTag(null);
        this.tvAdaItemText.setTag(null);
        this.tvAdaItemUnit.setTag(null);
        this.tvAdaItemValue.setTag(null);
        setRootTag(root);
        // This must follow the field assignments, because the pass it schedules writes to every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x2 set. That bit still matches the 0x3 mask in
                // executeBindings, so all views are rewritten even when no item has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true until executeBindings has consumed every bit set by a setter or by
        // invalidateAll.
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
        // Variable id 6 is the only one accepted, and any other returns false with no effect. A
        // value of the wrong type fails the cast.
        if (6 == variableId) {
            setModelMeasureListItemData((com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelMeasureListItemData(@Nullable com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData ModelMeasureListItemData) {
        this.mModelMeasureListItemData = ModelMeasureListItemData;
        synchronized(this) {
            // OR preserves a 0x2 bit still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under one lock means a concurrent setter marks a bit for the
        // next pass instead of having it erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the fallbacks for a null item: two zero resource ids and four null strings.
        int ivAdaItemIconResourceMeasureIcon = 0;
        int modelMeasureListItemDataMeasureLeveIcon = 0;
        java.lang.String tvAdaItemLeveTextMeasureLeve = null;
        java.lang.String modelMeasureListItemDataMeasureValue = null;
        java.lang.String modelMeasureListItemDataMeasureText = null;
        com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData modelMeasureListItemData = mModelMeasureListItemData;
        java.lang.String modelMeasureListItemDataMeasureUnit = null;

        // Example: dirtyFlags 0x1 (item set) gives 0x1 & 0x3 = 0x1, and 0x2 (invalidated) gives
        // 0x2, so both read the item; only 0 skips the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // The item's fields are read directly and only once per pass.
                if (modelMeasureListItemData != null) {
                    // read ModelMeasureListItemData.measureValue
                    modelMeasureListItemDataMeasureValue = modelMeasureListItemData.measureValue;
                    // read ModelMeasureListItemData.measureIcon
                    ivAdaItemIconResourceMeasureIcon = modelMeasureListItemData.measureIcon;
                    // read ModelMeasureListItemData.measureLeveIcon
                    modelMeasureListItemDataMeasureLeveIcon = modelMeasureListItemData.measureLeveIcon;
                    // read ModelMeasureListItemData.measureText
                    modelMeasureListItemDataMeasureText = modelMeasureListItemData.measureText;
                    // read ModelMeasureListItemData.measureLeve
                    tvAdaItemLeveTextMeasureLeve = modelMeasureListItemData.measureLeve;
                    // read ModelMeasureListItemData.measureUnit
                    modelMeasureListItemDataMeasureUnit = modelMeasureListItemData.measureUnit;
                }
        }
        // This check repeats the read-step mask, so a dirty binding always writes all the views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setImageViewResource(this.ivAdaItemIcon, ivAdaItemIconResourceMeasureIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdaItemLeve, tvAdaItemLeveTextMeasureLeve);
            // The level TextView gets its text first and then the level icon through
            // MyBaseAdapter.setImageViewResource.
            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setImageViewResource(this.tvAdaItemLeve, modelMeasureListItemDataMeasureLeveIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdaItemText, modelMeasureListItemDataMeasureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdaItemUnit, modelMeasureListItemDataMeasureUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdaItemValue, modelMeasureListItemDataMeasureValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelMeasureListItemData
        flag 1 (0x2L): null
    flag mapping end*/
}
