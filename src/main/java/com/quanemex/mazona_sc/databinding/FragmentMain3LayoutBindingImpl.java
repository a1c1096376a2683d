/*
 * Maps the inflated measure layout's views into slots, holds one ModelMeasureData, and copies its
 * body age, BMI, heart rate and weight into four text views on each rebind. Calling
 * setModelMeasureData, or setVariable with id 5, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock,
 * then reads the model and hands each value to a static formatter of BaseSecondFragment. The dirty
 * flags are the state shared between setters and the rebind pass, so every access to them is
 * synchronized.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

/**
 * Binds the measure screen of the third skin: weight, heart rate, body age and BMI are read from
 * ModelMeasureData.
 */
public class FragmentMain3LayoutBindingImpl extends FragmentMain3LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the tagged views that executeBindings writes. The ids take slots 5 to
        // 17.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor casts, or the wrong
        // view is handed to the superclass.
        sViewsWithIds.put(R.id.include, 5);
        sViewsWithIds.put(R.id.containerScrollView, 6);
        sViewsWithIds.put(R.id.containerLinearLayout, 7);
        sViewsWithIds.put(R.id.tv_measure_weight_unit, 8);
        sViewsWithIds.put(R.id.rl_measure_hear_groud, 9);
        sViewsWithIds.put(R.id.tv_measure_heat_text, 10);
        sViewsWithIds.put(R.id.tv_measure_heat_unit, 11);
        sViewsWithIds.put(R.id.tv_measure_bmi_text, 12);
        sViewsWithIds.put(R.id.tv_measure_body_age_text, 13);
        sViewsWithIds.put(R.id.rb_measure_da_b_groud, 14);
        sViewsWithIds.put(R.id.rb_measure_da_b, 15);
        sViewsWithIds.put(R.id.rb_measure_da_b_no, 16);
        sViewsWithIds.put(R.id.lv_measure, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentMain3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are used, numbered 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order is fixed by the superclass constructor, so a slot that moves must be
     * changed here as well. The 0 means no observable fields are tracked.
     */
    private FragmentMain3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.quanemex.mazona_sc.scale.weight.MyListView) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.rootRelativeLayout.setTag(null);
        this.tvBmiWeight.setTag(null);
        this.tvMeasureBodyAge.setTag(null);
        this.tvMeasureHeat.setTag(null);
        this.tvMeasureWeight.setTag(null);
        setRootTag(root);
        // Binding once here fills the four views even before any model is set, because bit 0x2
        // passes the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with one bit, and the 0x3 mask in
                // executeBindings still catches it.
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
        // Only id 5 is accepted. Any other id returns false, so the caller can tell the variable
        // belongs elsewhere. A value of the wrong type for id 5 fails the cast with a
        // ClassCastException.
        if (5 == variableId) {
            setModelMeasureData((com.quanemex.mazona_sc.scale.model.user.ModelMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit instead of erasing it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the variable changed before the rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together means a setter that runs during the pass sets a fresh
            // bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMeasureDataBodyAge = 0;
        com.quanemex.mazona_sc.scale.model.user.ModelMeasureData modelMeasureData = mModelMeasureData;
        float modelMeasureDataBmi = 0f;
        int modelMeasureDataRate = 0;
        float modelMeasureDataWeightResult = 0f;

        // A null model leaves every value at 0, which the setters show as "--".
        if ((dirtyFlags & 0x3L) != 0) {



                if (modelMeasureData != null) {
                    // read modelMeasureData.bodyAge
                    modelMeasureDataBodyAge = modelMeasureData.bodyAge;
                    // read modelMeasureData.bmi
                    modelMeasureDataBmi = modelMeasureData.bmi;
                    // read modelMeasureData.rate
                    modelMeasureDataRate = modelMeasureData.rate;
                    // read modelMeasureData.weightResult
                    modelMeasureDataWeightResult = modelMeasureData.getWeightResult();
                }
        }
        // This uses the same mask as the read above. For example, after setModelMeasureData the
        // flags are 0x1, and 0x1 & 0x3 = 1, so all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_line(this.tvBmiWeight, modelMeasureDataBmi);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_line(this.tvMeasureBodyAge, modelMeasureDataBodyAge);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_line(this.tvMeasureHeat, modelMeasureDataRate);
            // Weight goes through getWeightResult rather than a raw field and uses the kg
            // formatter, unlike the other three values.
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_kg_line(this.tvMeasureWeight, modelMeasureDataWeightResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelMeasureData
        flag 1 (0x2L): null
    flag mapping end*/
}
