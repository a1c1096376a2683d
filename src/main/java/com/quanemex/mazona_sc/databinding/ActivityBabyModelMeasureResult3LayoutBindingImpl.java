/*
 * Fills activity_baby_model_measure_result_3_layout from a ModelBabyMeasureData. Adult and baby
 * weights go to two views kept private here through MyBaseAdapter.setText_kg, and the weight
 * difference goes to tvBabyModelAdultWeight through ActivityBase.text_float_kg_baby_result.
 * setModelBabyMeasureData sets bit 0x1, notifies listeners and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * rewrites all three views if either bit was set.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBase;
import com.quanemex.mazona_sc.scale.adapter.base.MyBaseAdapter;
import com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData;

public class ActivityBabyModelMeasureResult3LayoutBindingImpl extends ActivityBabyModelMeasureResult3LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 4 to 9. Slots 0 to 3 are the root and the three views whose text is
        // set here; they are found by binding tags, which the constructor clears, and together
        // they give the array size of 10.
        sViewsWithIds.put(R.id.tv_login_regist, 4);
        sViewsWithIds.put(R.id.tv_baby_model_unit_1, 5);
        sViewsWithIds.put(R.id.tv_baby_model_unit_2, 6);
        sViewsWithIds.put(R.id.tv_baby_model_unit_3, 7);
        sViewsWithIds.put(R.id.tv_baby_model_rese_measure, 8);
        sViewsWithIds.put(R.id.tv_baby_model_save, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These two views are private and have no id-table entry, so only executeBindings writes them.
     */
    @NonNull
    private final TextView adultWeightText;
    @NonNull
    private final TextView babyWeightText;
    // bit 0 (0x1L): modelBabyMeasureData changed, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBabyModelMeasureResult3LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBabyModelMeasureResult3LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adultWeightText = (TextView) bindings[2];
        this.adultWeightText.setTag(null);
        this.babyWeightText = (TextView) bindings[3];
        this.babyWeightText.setTag(null);
        this.tvBabyModelAdultWeight.setTag(null);
        setRootTag(root);
        // The flags start as all ones and become 0x2 here, so hasPendingBindings is true from
        // construction until the first executeBindings.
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
        // Id 3 is the only variable accepted, and it is the same id passed to
        // notifyPropertyChanged in the setter.
        if (3 == variableId) {
            setModelBabyMeasureData((ModelBabyMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelBabyMeasureData(@Nullable ModelBabyMeasureData modelBabyMeasureData) {
        this.mModelBabyMeasureData = modelBabyMeasureData;
        // The bit is set under the lock executeBindings uses to read and clear the flags, so a
        // rebind already past that point leaves the bit set for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float modelBabyMeasureDataDifferenceWeightFloat = 0f;
        float modelBabyMeasureDataAduliWeightFloat = 0f;
        float modelBabyMeasureDataBabyWeightFloat = 0f;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelBabyMeasureData modelBabyMeasureData = mModelBabyMeasureData;

        // Masking with 0x3 covers both bits, so a new model or a full invalidation rereads the
        // values; for example, flags 0x1 give 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three floats stay at 0f, and the views below are still
                // written with zero.
                if (modelBabyMeasureData != null) {
                    // read modelBabyMeasureData.differenceWeight
                    modelBabyMeasureDataDifferenceWeightFloat = modelBabyMeasureData.getDifferenceWeight();
                    // read modelBabyMeasureData.aduliWeight
                    modelBabyMeasureDataAduliWeightFloat = modelBabyMeasureData.aduliWeight;
                    // read modelBabyMeasureData.babyWeight
                    modelBabyMeasureDataBabyWeightFloat = modelBabyMeasureData.babyWeight;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same test as above guards the writes, so the views change only when the values
            // were just refreshed.
            MyBaseAdapter.setText_kg(this.adultWeightText, modelBabyMeasureDataAduliWeightFloat);
            MyBaseAdapter.setText_kg(this.babyWeightText, modelBabyMeasureDataBabyWeightFloat);
            ActivityBase.text_float_kg_baby_result(this.tvBabyModelAdultWeight, modelBabyMeasureDataDifferenceWeightFloat);
        }
    }
}
