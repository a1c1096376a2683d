/*
 * Binds a measurement record to the views of a measurement screen. The binding finds its views by
 * slot index, keeps them as fields, and copies body age, rate, measure time and weight into four
 * text views. Setting the record, or calling invalidateAll, sets a bit in mDirtyFlags under a lock
 * and requests a rebind. Later, executeBindings takes and clears those bits. When either bit is
 * set, it reads the record and passes its values to static helpers on BaseSecondFragment. A null
 * record still causes a rebind; the helpers then receive zeros and a null time.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class FragmentMain1LayoutBindingImpl extends FragmentMain1LayoutBinding  {

    /**
     * No included layout gets its own nested binding here, so the view in slot 5 is kept as a
     * plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 are not
        // listed; mapBindings fills them from the tagged views whose tags the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 5);
        sViewsWithIds.put(R.id.containerScrollView, 6);
        sViewsWithIds.put(R.id.containerLinearLayout, 7);
        sViewsWithIds.put(R.id.iv_measure_icon, 8);
        sViewsWithIds.put(R.id.rl_measure_time_groud, 9);
        sViewsWithIds.put(R.id.tv_measure_weight_text, 10);
        sViewsWithIds.put(R.id.tv_measure_weight_unit, 11);
        sViewsWithIds.put(R.id.rl_measure_heat_groud, 12);
        sViewsWithIds.put(R.id.tv_measure_heat_text, 13);
        sViewsWithIds.put(R.id.tv_measure_body_age_text, 14);
        sViewsWithIds.put(R.id.rb_measure_da_b_groud, 15);
        sViewsWithIds.put(R.id.rb_measure_da_b, 16);
        sViewsWithIds.put(R.id.rb_measure_da_b_no, 17);
        sViewsWithIds.put(R.id.lv_measure, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    /**
     * The 19 is the size of the bindings array, one more than the highest slot used, which is 18.
     */
    public FragmentMain1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the order of the superclass constructor's parameters,
     * because a wrong slot would give a field the wrong view or fail the cast. The 0 passed as the
     * local field count means no observable field is watched, which is why onFieldChange always
     * returns false.
     */
    private FragmentMain1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.quanemex.mazona_sc.scale.weight.MyListView) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, leaving the tags free.
        this.rootRelativeLayout.setTag(null);
        this.tvMeasureBodyAge.setTag(null);
        this.tvMeasureHeat.setTag(null);
        this.tvMeasureTime.setTag(null);
        this.tvMeasureWeight.setTag(null);
        // Stores this binding on the root view, so the library can later find it from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the views even if no record has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the initial all-ones value with flag 1 (0x2).
                // executeBindings tests the mask 0x3, so this bit alone triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is set, and turns false once executeBindings has
            // taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setModelMeasureData sends to notifyPropertyChanged. For
        // example, setVariable(5, data) stores the record and returns true, while any other id
        // leaves the record unchanged and returns false.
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
            // OR keeps a pending 0x2 bit from invalidateAll, so neither request is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The views are not written here; requestRebind only schedules a later call to
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A record set while this pass runs then
        // raises a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMeasureDataBodyAge = 0;
        com.quanemex.mazona_sc.scale.model.user.ModelMeasureData modelMeasureData = mModelMeasureData;
        java.lang.String modelMeasureDataMeeasureTimeModelMeasureDataMeeasureTime = null;
        int modelMeasureDataRate = 0;
        float modelMeasureDataWeightResult = 0f;
        java.lang.String modelMeasureDataMeeasureTime = null;

        // The mask 0x3 covers both flags. For example, dirty 0x1 after setModelMeasureData or 0x2
        // after invalidateAll both lead to reading the record.
        if ((dirtyFlags & 0x3L) != 0) {



                if (modelMeasureData != null) {
                    // read modelMeasureData.bodyAge
                    modelMeasureDataBodyAge = modelMeasureData.bodyAge;
                    // read modelMeasureData.rate
                    modelMeasureDataRate = modelMeasureData.rate;
                    // read modelMeasureData.weightResult
                    modelMeasureDataWeightResult = modelMeasureData.getWeightResult();
                    // read modelMeasureData.meeasureTime
                    modelMeasureDataMeeasureTime = modelMeasureData.meeasureTime;
                }


                // The raw meeasureTime read above is passed back into getMeeasureTime, and the
                // string it returns is what the time view shows.
                if (modelMeasureData != null) {
                    // read modelMeasureData.getMeeasureTime(modelMeasureData.meeasureTime)
                    modelMeasureDataMeeasureTimeModelMeasureDataMeeasureTime = modelMeasureData.getMeeasureTime(modelMeasureDataMeeasureTime);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_line(this.tvMeasureBodyAge, modelMeasureDataBodyAge);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_line(this.tvMeasureHeat, modelMeasureDataRate);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText(this.tvMeasureTime, modelMeasureDataMeeasureTimeModelMeasureDataMeeasureTime);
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
