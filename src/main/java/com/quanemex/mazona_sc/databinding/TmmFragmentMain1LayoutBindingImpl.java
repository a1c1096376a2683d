/*
 * Concrete binding for the main Tmm fragment layout that shows one measurement: the formatted
 * measure time and the temperature. Setting the data or invalidating sets bits in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings takes and clears the mask, reads
 * temperature and measureTime, and converts the time through getMeeasureTime. It then hands both
 * values to static setters on BaseSecondFragment. Views with no expression are only located,
 * through sViewsWithIds, and are never written here.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quanemex.mazona_sc.R;

@SuppressWarnings({"generated", "RedundantCast"})
public class TmmFragmentMain1LayoutBindingImpl extends TmmFragmentMain1LayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression map to slots 4 to 8. Slots 0 to 3 are the tagged
        // views: the root RelativeLayout, the inner LinearLayout, the temperature text at 2 and
        // the time text at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_tmm_icon, 4);
        sViewsWithIds.put(R.id.tv_main_tmm_unit, 5);
        sViewsWithIds.put(R.id.tv_main_ict_leve_text, 6);
        sViewsWithIds.put(R.id.ll_measure_tips_groud, 7);
        sViewsWithIds.put(R.id.lv_measure, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TmmFragmentMain1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8 across the tagged and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TmmFragmentMain1LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order, not slot order; for example, tvMainIctLeveText
        // takes slot 6 and tvMainIctTime takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ListView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marker tags are cleared only on the four views found by tag.
        this.tvMainIctTime.setTag(null);
        this.tvMainTmm.setTag(null);
        setRootTag(root);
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
        // Variable id 10 is the only id accepted; other ids return false and leave state alone.
        if (10 == variableId) {
            setTmmModelMeasureData((com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTmmModelMeasureData(@Nullable com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureData tmmModelMeasureData) {
        this.mTmmModelMeasureData = tmmModelMeasureData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property id 10 before the rebind is queued.
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the setters when the data is null: temperature 0.0f and time null.
        float tmmModelMeasureDataTemperature = 0.0f;
        java.lang.String tmmModelMeasureDataMeasureTime = null;
        com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureData tmmModelMeasureData = mTmmModelMeasureData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (tmmModelMeasureData != null) {
                    // read tmmModelMeasureData.temperature
                    tmmModelMeasureDataTemperature = tmmModelMeasureData.temperature;
                    // read tmmModelMeasureData.measureTime
                    tmmModelMeasureDataMeasureTime = tmmModelMeasureData.measureTime;
                }


                // The raw measureTime read above is replaced by the result of getMeeasureTime
                // called with it. With null data both reads are skipped, so the time view receives
                // null.
                if (tmmModelMeasureData != null) {
                    // read tmmModelMeasureData.getMeeasureTime(tmmModelMeasureData.measureTime)
                    tmmModelMeasureDataMeasureTime = tmmModelMeasureData.getMeeasureTime(tmmModelMeasureDataMeasureTime);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters run whenever either flag bit is set, because the mask is 0x3.
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText(this.tvMainIctTime, tmmModelMeasureDataMeasureTime);
            com.quanemex.mazona_sc.scale.activity.base.BaseSecondFragment.setText_tmm(this.tvMainTmm, tmmModelMeasureDataTemperature);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tmmModelMeasureData
        flag 1 (0x2L): null
    flag mapping end*/
}
