/*
 * Binds one ModelMeasureListItemData to a list row whose root LinearLayout holds an icon and four
 * text views. Construction maps the six tagged views, strips their tags and invalidates
 * everything, so the first binding pass writes each view. Setting the item marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under lock, reads the item's
 * fields and pushes them into all five child views at once.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMeasureList3LayoutBindingImpl extends AdapterMeasureList3LayoutBinding {

    /**
     * No included layouts and no id-only views are declared, so mapBindings uses only the binding
     * tags.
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
     * The bindings array has six slots: [0] is the root, and [1] to [5] are the icon and the text
     * views.
     */
    public AdapterMeasureList3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMeasureList3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes do not run in field order ([5] level, [2] text, [4] unit, [3] value), so the
        // casts depend on the layout's tag numbering. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after lookup, and setRootTag then stores this binding on the root view.
        this.ivAdaItemIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdaItemLeve.setTag(null);
        this.tvAdaItemText.setTag(null);
        this.tvAdaItemUnit.setTag(null);
        this.tvAdaItemValue.setTag(null);
        setRootTag(root);
        // This is called last so the scheduled pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment keeps only bit 0x2, which the 0x3 mask in executeBindings still
                // accepts, so every view is refreshed even with a null item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true while any bit waits for the next executeBindings.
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
        // Only id 6 is bound. Other ids return false without effect, and a value of the wrong type
        // throws ClassCastException at the cast.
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
            // OR keeps a 0x2 bit already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked block keeps a setter call that runs during the pass
        // from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These values stand when the item is null: zero ids and null strings.
        int ivAdaItemIconResourceMeasureIcon = 0;
        int modelMeasureListItemDataMeasureLeveIcon = 0;
        java.lang.String tvAdaItemLeveTextMeasureLeve = null;
        java.lang.String modelMeasureListItemDataMeasureValue = null;
        java.lang.String modelMeasureListItemDataMeasureText = null;
        com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData modelMeasureListItemData = mModelMeasureListItemData;
        java.lang.String modelMeasureListItemDataMeasureUnit = null;

        // Example: 0x1 from the setter and 0x2 from invalidateAll both give a nonzero result
        // against 0x3, so the item is read; only dirtyFlags 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each field is read once, straight from the item.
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
        // The mask is the same as in the read step, so all views update together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter.setImageViewResource(this.ivAdaItemIcon, ivAdaItemIconResourceMeasureIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdaItemLeve, tvAdaItemLeveTextMeasureLeve);
            // The level TextView receives both its text and the level icon, with the icon going
            // through MyBaseAdapter.setImageViewResource after the text.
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
