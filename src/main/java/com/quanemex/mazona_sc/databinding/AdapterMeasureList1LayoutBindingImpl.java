/*
 * Binds one ModelMeasureListItemData to a list row whose root LinearLayout holds an icon and four
 * text views. The constructor finds the six tagged views, clears their tags and calls
 * invalidateAll, so the first binding pass fills every view. Setting the item, either directly or
 * through setVariable with id 6, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears mDirtyFlags under the object lock, reads the item's public fields, and writes
 * all of them into the views in one pass.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMeasureList1LayoutBindingImpl extends AdapterMeasureList1LayoutBinding {

    /**
     * Both tables are null, so mapBindings gets no include list and no id-to-index map, and the
     * bindings array is filled only from the views' binding tags.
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

    /**
     * The 6 is the size of the bindings array: slot 0 is the root layout, and slots 1 to 5 hold
     * the icon and the four text views.
     */
    public AdapterMeasureList1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMeasureList1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: [5] is the level view, [2] the text, [4] the unit and
        // [3] the value, so reordering these arguments would cast the wrong view into each field.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are found, because the tags only served to locate them.
        // setRootTag then attaches this binding to the root view.
        this.ivAdaItemIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdaItemLeve.setTag(null);
        this.tvAdaItemText.setTag(null);
        this.tvAdaItemUnit.setTag(null);
        this.tvAdaItemValue.setTag(null);
        setRootTag(root);
        // This runs last because it schedules a pass that writes to every view field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, leaving only bit 0x2. executeBindings
                // tests the mask 0x3, so this bit alone still rewrites every view, whether or not
                // an item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true from any setter call or invalidateAll until the next executeBindings
        // clears the flags.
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
        // Only id 6 is handled. Any other id returns false and changes nothing. A non-null value
        // of another type fails the cast with ClassCastException.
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
            // OR keeps a pending 0x2 bit set by invalidateAll, so neither request is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because with a local field count of 0 there are no observed
        // fields to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the item is null: 0 for both image resources and null for
        // the four strings.
        int ivAdaItemIconResourceMeasureIcon = 0;
        int modelMeasureListItemDataMeasureLeveIcon = 0;
        java.lang.String tvAdaItemLeveTextMeasureLeve = null;
        java.lang.String modelMeasureListItemDataMeasureValue = null;
        java.lang.String modelMeasureListItemDataMeasureText = null;
        com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData modelMeasureListItemData = mModelMeasureListItemData;
        java.lang.String modelMeasureListItemDataMeasureUnit = null;

        // Example: after only setModelMeasureListItemData, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1,
        // so the fields are read; after only invalidateAll it is 0x2, and 0x2 & 0x3 = 0x2, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each field is read once per pass, straight from the item's fields rather than
                // through getters.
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
        // This uses the same mask as the read step, so every view is rewritten whenever any bit is
        // dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setImageViewResource(this.ivAdaItemIcon, ivAdaItemIconResourceMeasureIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdaItemLeve, tvAdaItemLeveTextMeasureLeve);
            // tvAdaItemLeve is a TextView, yet it also receives the level icon through
            // MyBaseAdapter.setImageViewResource, after its text has been set.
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
