/*
 * Writes the adult, baby and difference weights of a ModelBabyMeasureData into the result-1
 * layout's text views. setModelBabyMeasureData stores the model, sets the model-changed bit,
 * notifies property id 3 and requests a rebind. executeBindings then takes and clears the flags
 * under a lock. If the model bit or the invalidate-all bit was set, it passes the three floats to
 * the kg text helpers. The constructor's invalidateAll makes the first rebind run even with no
 * model, so the texts first get values of 0.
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

public class ActivityBabyModelMeasureResult1LayoutBindingImpl extends ActivityBabyModelMeasureResult1LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 come from this id map. Slot 0 is the root and slots 1 to 3 are found
        // through the tags cleared in the constructor, which gives the array size of 10 used
        // below.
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
    @NonNull
    private final TextView adultWeightText;
    @NonNull
    private final TextView babyWeightText;
    // bit 0 (0x1L): modelBabyMeasureData changed, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBabyModelMeasureResult1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBabyModelMeasureResult1LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 1 is tvBabyModelAdultWeight, 8
        // tvBabyModelReseMeasure, 9 tvBabyModelSave, 5 to 7 the unit texts and 4 tvLoginRegist.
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
        // Slots 2 and 3 have no entry in the id map and are private fields written only by
        // executeBindings.
        this.adultWeightText = (TextView) bindings[2];
        this.adultWeightText.setTag(null);
        this.babyWeightText = (TextView) bindings[3];
        this.babyWeightText.setTag(null);
        // The lookup tag is cleared on each view that executeBindings writes. setRootTag then
        // links root to this binding.
        this.tvBabyModelAdultWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending model-changed bit, but 0x2 still passes the 0x3
                // mask in executeBindings, so the model is re-read anyway.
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
        // Only id 3 sets the model, and the cast throws if the object is not a
        // ModelBabyMeasureData. Other ids return false.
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
        // The reference is stored before the dirty bit and the rebind request, so the scheduled
        // executeBindings reads the new model.
        this.mModelBabyMeasureData = modelBabyMeasureData;
        synchronized(this) {
            // ORs in bit 0 so an invalidate-all bit that is still pending is kept.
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
        // These zero defaults are what the views show when the model is null.
        float modelBabyMeasureDataDifferenceWeightFloat = 0f;
        float modelBabyMeasureDataAduliWeightFloat = 0f;
        float modelBabyMeasureDataBabyWeightFloat = 0f;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelBabyMeasureData modelBabyMeasureData = mModelBabyMeasureData;

        // On a clean binding, setModelBabyMeasureData leaves the flags at 0x1, and 0x1 & 0x3 = 0x1
        // reads the model. After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2 reads it too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three floats keep 0f, and the views below are still
                // written.
                if (modelBabyMeasureData != null) {
                    // read modelBabyMeasureData.differenceWeight
                    modelBabyMeasureDataDifferenceWeightFloat = modelBabyMeasureData.getDifferenceWeight();
                    // read modelBabyMeasureData.aduliWeight
                    modelBabyMeasureDataAduliWeightFloat = modelBabyMeasureData.aduliWeight;
                    // read modelBabyMeasureData.babyWeight
                    modelBabyMeasureDataBabyWeightFloat = modelBabyMeasureData.babyWeight;
                }
        }
        // Same mask as above, so views are written exactly when a model bit or the invalidate-all
        // bit was taken.
        if ((dirtyFlags & 0x3L) != 0) {

            MyBaseAdapter.setText_kg(this.adultWeightText, modelBabyMeasureDataAduliWeightFloat);
            MyBaseAdapter.setText_kg(this.babyWeightText, modelBabyMeasureDataBabyWeightFloat);
            // tvBabyModelAdultWeight (slot 1) gets getDifferenceWeight through ActivityBase's
            // helper, while adultWeightText (slot 2) gets aduliWeight.
            ActivityBase.text_float_kg_baby_result(this.tvBabyModelAdultWeight, modelBabyMeasureDataDifferenceWeightFloat);
        }
    }
}
