/*
 * Concrete binding for ict_fragment_main_1_layout: the constructor locates every view once, and
 * executeBindings copies four values of the Ict_ModelMeasureData into four TextViews through
 * static helpers of BaseSecondFragment. Changes are tracked in the mDirtyFlags bit set, guarded by
 * synchronized(this): setIctModelMeasureData sets bit 0, invalidateAll sets bit 1, and each
 * requests a rebind. executeBindings takes and clears the flags under the lock before writing the
 * views, so a setter call that arrives during a pass marks the flags again for the next pass
 * rather than being lost.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

public class IctFragmentMain1LayoutBindingImpl extends IctFragmentMain1LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 6 to 19 are found by id,
        // while slots 0 to 5 are located without an entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_ssy_icon, 6);
        sViewsWithIds.put(R.id.tv_main_ssy_text, 7);
        sViewsWithIds.put(R.id.tv_main_ssy_unit, 8);
        sViewsWithIds.put(R.id.iv_main_szy_icon, 9);
        sViewsWithIds.put(R.id.tv_main_szy_text, 10);
        sViewsWithIds.put(R.id.tv_main_szy_unit, 11);
        sViewsWithIds.put(R.id.iv_main_hear_icon, 12);
        sViewsWithIds.put(R.id.tv_main_hear_text, 13);
        sViewsWithIds.put(R.id.tv_main_hear_unit, 14);
        sViewsWithIds.put(R.id.tv_main_ict_leve_text, 15);
        sViewsWithIds.put(R.id.rb_measure_da_b_groud, 16);
        sViewsWithIds.put(R.id.rb_measure_da_b, 17);
        sViewsWithIds.put(R.id.rb_measure_da_b_no, 18);
        sViewsWithIds.put(R.id.lv_measure, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IctFragmentMain1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IctFragmentMain1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ListView) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate these views during mapping, so they carry no
        // binding tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMainHear.setTag(null);
        this.tvMainIctTime.setTag(null);
        this.tvMainSsy.setTag(null);
        this.tvMainSzy.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call replaces it with 0x2, so the first
        // pass runs even if no data is ever set; with no data the views receive 0 and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending bit 0 is dropped, which has no effect
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has cleared the flags, and again after each
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: ictModelMeasureData
        if (2 == variableId) {
            setIctModelMeasureData((com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureData) variable);
        }
        else {
            // Any id other than 2 is not a variable of this layout; returning false tells the
            // caller the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIctModelMeasureData(@Nullable com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureData IctModelMeasureData) {
        this.mIctModelMeasureData = IctModelMeasureData;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit; for example flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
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
            // Snapshot and reset in one locked step, so a setter call made after this point is
            // recorded for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ictModelMeasureDataSzy = 0;
        int ictModelMeasureDataHear = 0;
        int ictModelMeasureDataSsy = 0;
        java.lang.String ictModelMeasureDataMeasureTime = null;
        com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureData ictModelMeasureData = mIctModelMeasureData;
        java.lang.String ictModelMeasureDataMeeasureTime = null;

        // Mask 0x3 tests both bits: 0x1 after a setter and 0x2 after invalidateAll both pass, and
        // only 0 skips the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three ints stay 0 and both time strings stay null, and those
                // defaults are still written to the views below.
                if (ictModelMeasureData != null) {
                    // read ictModelMeasureData.szy
                    ictModelMeasureDataSzy = ictModelMeasureData.szy;
                    // read ictModelMeasureData.hear
                    ictModelMeasureDataHear = ictModelMeasureData.hear;
                    // read ictModelMeasureData.ssy
                    ictModelMeasureDataSsy = ictModelMeasureData.ssy;
                    // read ictModelMeasureData.measureTime
                    ictModelMeasureDataMeasureTime = ictModelMeasureData.measureTime;
                }


                if (ictModelMeasureData != null) {
                    // read ictModelMeasureData.getMeeasureTime(ictModelMeasureDataMeasureTime)
                    ictModelMeasureDataMeeasureTime = ictModelMeasureData.getMeeasureTime(ictModelMeasureDataMeasureTime);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value uses its own helper: hear goes through setText_line, the time string
            // through setText, and ssy and szy through setText_mmkg.
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_line(this.tvMainHear, ictModelMeasureDataHear);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText(this.tvMainIctTime, ictModelMeasureDataMeeasureTime);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_mmkg(this.tvMainSsy, ictModelMeasureDataSsy);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_mmkg(this.tvMainSzy, ictModelMeasureDataSzy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ictModelMeasureData
        flag 1 (0x2L): null
    flag mapping end*/
}
