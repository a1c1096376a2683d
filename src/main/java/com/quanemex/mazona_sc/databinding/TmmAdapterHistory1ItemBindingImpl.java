/*
 * Concrete binding for the history item layout. Its constructor maps the root and twelve
 * id-bearing views into a 13-slot array, passes them to the parent in parameter order, tags the
 * root with this binding and schedules a first rebind. The single variable is accepted through
 * setVariable under id 9 and is only stored. executeBindings clears the lock-guarded dirty word
 * and writes nothing to the views, so no view content comes from this binding.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;

public class TmmAdapterHistory1ItemBindingImpl extends TmmAdapterHistory1ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 1 because slot 0 is the root LinearLayout. For example,
        // hostory_item_del_cb maps to 10, and bindings[10] becomes hostoryItemDelCb.
        sViewsWithIds.put(R.id.hostory_item_top_v, 1);
        sViewsWithIds.put(R.id.hostory_item_ll, 2);
        sViewsWithIds.put(R.id.hostory_item_time_day_tv, 3);
        sViewsWithIds.put(R.id.hostory_item_time_month_tv, 4);
        sViewsWithIds.put(R.id.iv_his_data_icon, 5);
        sViewsWithIds.put(R.id.hostory_item_tmm_text_tv, 6);
        sViewsWithIds.put(R.id.hostory_item_tmm_tv, 7);
        sViewsWithIds.put(R.id.hostory_item_tmm_leve_tv, 8);
        sViewsWithIds.put(R.id.hostory_item_del_rl, 9);
        sViewsWithIds.put(R.id.hostory_item_del_cb, 10);
        sViewsWithIds.put(R.id.hostory_item_line_v, 11);
        sViewsWithIds.put(R.id.hostory_item_sele_del_tv, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public TmmAdapterHistory1ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TmmAdapterHistory1ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list. The root at bindings[0] comes last as
        // llHisItemGroud, so unlike the other two layouts no separate private root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is a public field here, so its binding tag is cleared through that field before
        // setRootTag stores this binding on it.
        this.llHisItemGroud.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The -1 from the field initializer is replaced here, and any nonzero value makes
                // hasPendingBindings return true.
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
        // Only id 9 is accepted. Null passes the cast and clears the held item, while an object of
        // another type throws ClassCastException.
        if (9 == variableId) {
            setTmmModelHistoryItem((com.quanemex.mazona_sc.tmm.model.his.Tmm_ModelHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTmmModelHistoryItem(@Nullable com.quanemex.mazona_sc.tmm.model.his.Tmm_ModelHistoryItem TmmModelHistoryItem) {
        // Stores the item only; no dirty bit or rebind request follows.
        this.mTmmModelHistoryItem = TmmModelHistoryItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock as invalidateAll, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
