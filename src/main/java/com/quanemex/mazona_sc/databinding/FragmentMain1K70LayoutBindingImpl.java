/*
 * Binds fragment_main_1_k70_layout to a ModelMeasureData, filling the body age, measure time and
 * weight text views from the model. The constructor maps fourteen views into an array, some found
 * by tag and some through the id table, and hands them to the parent in field order.
 * setModelMeasureData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags under the lock, reads bodyAge, getWeightResult() and the
 * formatted measure time from the model, and passes them to static setters on BaseSecondFragment.
 * Only those three text views are updated by a binding pass; the other views are just exposed.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class FragmentMain1K70LayoutBindingImpl extends FragmentMain1K70LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values are found by id and placed in slots 5 to 13.
        // Slots 0 to 4 hold the views with bindings: the root RelativeLayout, the inner
        // LinearLayout, then tvMeasureTime, tvMeasureWeight and tvMeasureBodyAge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_measure_icon, 5);
        sViewsWithIds.put(R.id.rl_measure_time_groud, 6);
        sViewsWithIds.put(R.id.tv_measure_weight_text, 7);
        sViewsWithIds.put(R.id.tv_measure_weight_unit, 8);
        sViewsWithIds.put(R.id.tv_measure_body_age_text, 9);
        sViewsWithIds.put(R.id.rb_measure_da_b_groud, 10);
        sViewsWithIds.put(R.id.rb_measure_da_b, 11);
        sViewsWithIds.put(R.id.rb_measure_da_b_no, 12);
        sViewsWithIds.put(R.id.lv_measure, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMain1K70LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, the five tagged views plus the nine id lookups, so it must grow
        // whenever the id table gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMain1K70LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers. For example, slot 4 is tvMeasureBodyAge and slot 9 is
        // tvMeasureBodyAgeText, so editing the table without matching this list puts views in the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ListView) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the five tagged views have their tags cleared. Views found through the id table
        // keep whatever tags they already have.
        this.tvMeasureBodyAge.setTag(null);
        this.tvMeasureTime.setTag(null);
        this.tvMeasureWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value with bit 0x2 alone, which still passes
                // the 0x3 check and rebinds all three text views.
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
        // Only variable id 5 is accepted, and setModelMeasureData reports that same id to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setModelMeasureData((com.quanemex.mazona_sc.scale.model.user.ModelMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelMeasureData(@Nullable com.quanemex.mazona_sc.scale.model.user.ModelMeasureData ModelMeasureData) {
        this.mModelMeasureData = ModelMeasureData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The flags are read and reset together under the lock, so a model set during this
            // pass raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: body age 0, weight 0f and a null time
        // string are still sent to the setters below, so the views are reset rather than skipped.
        int tvMeasureBodyAgeJavaLangStringR1 = 0;
        float modelMeasureDataGetWeightResultTvMeasureWeightAndroidStringWeightUnit = 0;
        java.lang.String modelMeasureDataGetMeeasureTimeTvMeasureTimeAndroidStringCurrentTime = null;
        com.quanemex.mazona_sc.scale.model.user.ModelMeasureData modelMeasureData = mModelMeasureData;
        java.lang.String ModelMeasureDataMeeasureTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each field is read once per pass. The raw meeasureTime value is kept so that the
                // model's own getMeeasureTime can format it next.
                if (modelMeasureData != null) {
                    // read ModelMeasureData.bodyAge
                    tvMeasureBodyAgeJavaLangStringR1 = modelMeasureData.bodyAge;
                    // read ModelMeasureData.getWeightResult()
                    modelMeasureDataGetWeightResultTvMeasureWeightAndroidStringWeightUnit = modelMeasureData.getWeightResult();
                    // read ModelMeasureData.meeasureTime
                    ModelMeasureDataMeeasureTime = modelMeasureData.meeasureTime;
                }


                // This must run after the block above, because getMeeasureTime takes the
                // meeasureTime value read there. It is guarded again because it is an instance
                // call on the model.
                if (modelMeasureData != null) {
                    // read ModelMeasureData.getMeeasureTime(ModelMeasureDataMeeasureTime)
                    modelMeasureDataGetMeeasureTimeTvMeasureTimeAndroidStringCurrentTime = modelMeasureData.getMeeasureTime(ModelMeasureDataMeeasureTime);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int body age, the time string and the float weight go to setText_line, setText
            // and setText_kg_line respectively. What each view finally shows is decided by those
            // BaseSecondFragment methods.
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_line(this.tvMeasureBodyAge, tvMeasureBodyAgeJavaLangStringR1);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText(this.tvMeasureTime, modelMeasureDataGetMeeasureTimeTvMeasureTimeAndroidStringCurrentTime);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_kg_line(this.tvMeasureWeight, modelMeasureDataGetWeightResultTvMeasureWeightAndroidStringWeightUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelMeasureData
        flag 1 (0x2L): null
    flag mapping end*/
}
