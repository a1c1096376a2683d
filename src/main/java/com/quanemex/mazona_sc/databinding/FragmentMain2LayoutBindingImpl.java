/*
 * Binds a measurement record to fragment_main_2_layout, writing body age, heart-rate text and
 * weight into three text views. It also drives a nested action-bar binding held in the header.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to that
 * nested binding, mboundView1, so the inner and outer views refresh together. The record changes
 * only through setModelMeasureData or setVariable with id 5. Each sets a dirty bit under a lock
 * and requests a rebind; executeBindings then clears the bits and applies the values through
 * BaseSecondFragment helpers.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class FragmentMain2LayoutBindingImpl extends FragmentMain2LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 is the slot count. setIncludes says the view in slot 1 (the header) contains
        // activity_action_bar_main_2_layout, and that its binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"activity_action_bar_main_2_layout"},
            new int[] {5},
            new int[] {R.layout.activity_action_bar_main_2_layout});
        // Slots 6 to 16 are found by view id, while slots 0 to 4 are filled from tagged views or
        // the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerScrollView, 6);
        sViewsWithIds.put(R.id.containerLinearLayout, 7);
        sViewsWithIds.put(R.id.tv_measure_weight_text, 8);
        sViewsWithIds.put(R.id.tv_measure_weight_unit, 9);
        sViewsWithIds.put(R.id.ll_measure_da_b_groud, 10);
        sViewsWithIds.put(R.id.tv_measure_heat_text, 11);
        sViewsWithIds.put(R.id.tv_measure_body_age_text, 12);
        sViewsWithIds.put(R.id.rb_measure_da_b_groud, 13);
        sViewsWithIds.put(R.id.rb_measure_da_b, 14);
        sViewsWithIds.put(R.id.rb_measure_da_b_no, 15);
        sViewsWithIds.put(R.id.lv_measure, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final android.widget.LinearLayout headerLinearLayout;
    @Nullable
    private final com.quanemex.mazona_sc.databinding.ActivityActionBarMain2LayoutBinding mboundView1;

    public FragmentMain2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMain2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quanemex.mazona_sc.scale.weight.MyListView) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.headerLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLinearLayout.setTag(null);
        this.mboundView1 = (com.quanemex.mazona_sc.databinding.ActivityActionBarMain2LayoutBinding) bindings[5];
        // Registers the child binding under this one, so the child is driven through this
        // binding's rebind passes.
        setContainedBinding(this.mboundView1);
        this.tvMeasureBodyAge.setTag(null);
        this.tvMeasureHeat.setTag(null);
        this.tvMeasureWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh rewrites the action bar too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child is dirty, even if this binding's own flags are
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 matches the id that setModelMeasureData sends to notifyPropertyChanged; any other
        // id returns false and changes nothing.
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
            // OR keeps a pending 0x2 bit from invalidateAll alongside the record bit.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both bindings follow one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a record set during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMeasureDataBodyAge = 0;
        com.quanemex.mazona_sc.scale.model.user.ModelMeasureData modelMeasureData = mModelMeasureData;
        float modelMeasureDataWeightResult = 0f;

        // The mask 0x3 matches either the record bit 0x1 or the invalidate bit 0x2, and the record
        // is read only when it is non-null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (modelMeasureData != null) {
                    // read modelMeasureData.bodyAge
                    modelMeasureDataBodyAge = modelMeasureData.bodyAge;
                    // read modelMeasureData.weightResult
                    modelMeasureDataWeightResult = modelMeasureData.getWeightResult();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_line(this.tvMeasureBodyAge, modelMeasureDataBodyAge);
            // Passes the whole record, which may be null, and leaves the choice of which value to
            // show to the helper.
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.text_int_hear_line(this.tvMeasureHeat, modelMeasureData);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_kg_line(this.tvMeasureWeight, modelMeasureDataWeightResult);
        }
        // Runs the child's pending bindings on every pass, even when this binding had no dirty
        // bits.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelMeasureData
        flag 1 (0x2L): null
    flag mapping end*/
}
