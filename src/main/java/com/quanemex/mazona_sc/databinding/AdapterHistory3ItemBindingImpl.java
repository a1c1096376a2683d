/*
 * Binds one history list row: view ids are mapped to slots of a 19-entry array, those views are
 * handed to the base class, and the included detail layout is attached as a child binding.
 * Invalidation, the pending check, the lifecycle owner and each binding pass first handle this
 * row's own dirty flag and then forward to the child. The row and its include are therefore marked
 * dirty, checked and flushed together.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanemex.mazona_sc.R;

/**
 * Binds one history row. The detail rows come from the included adapter_history_item_chail_3_layout,
 * whose binding is held in slot 2. ModelHistoryItem is only stored; no view reads it.
 */
public class AdapterHistory3ItemBindingImpl extends AdapterHistory3ItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1 (hostory_item_ll), and its own binding is stored in
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The three arrays are parallel, giving one layout name, its slot and its layout id. A
        // further include needs an entry at the same position in each array.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_history_item_chail_3_layout"},
            new int[] {2},
            new int[] {R.layout.adapter_history_item_chail_3_layout});
        // Slots 0, 1 and 2 already hold the root, hostory_item_ll and the include's binding, so
        // ids start at 3. The highest slot, 18, is why mapBindings gets 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hostory_item_top_v, 3);
        sViewsWithIds.put(R.id.ll_his_item_groud, 4);
        sViewsWithIds.put(R.id.hostory_item_del_rl, 5);
        sViewsWithIds.put(R.id.hostory_item_del_cb, 6);
        sViewsWithIds.put(R.id.hostory_item_time_month_tv, 7);
        sViewsWithIds.put(R.id.hostory_item_time_day_tv, 8);
        sViewsWithIds.put(R.id.iv_his_data_icon, 9);
        sViewsWithIds.put(R.id.hostory_item_weight_tv, 10);
        sViewsWithIds.put(R.id.hostory_item_weight_text_tv, 11);
        sViewsWithIds.put(R.id.hostory_item_weight_leve_tv, 12);
        sViewsWithIds.put(R.id.hostory_item_fat_tv, 13);
        sViewsWithIds.put(R.id.hostory_item_fat_text_tv, 14);
        sViewsWithIds.put(R.id.hostory_item_fat_leve_tv, 15);
        sViewsWithIds.put(R.id.hostory_item_jian_t_iv, 16);
        sViewsWithIds.put(R.id.hostory_item_sele_del_tv, 17);
        sViewsWithIds.put(R.id.hostory_item_line_v, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Despite its name, this is filled from slot 2, which holds the included layout's binding, not
     * a view.
     */
    @Nullable
    private final com.quanemex.mazona_sc.databinding.AdapterHistoryItemChail3LayoutBinding mboundView1;

    public AdapterHistory3ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are used, numbered 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterHistory3ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked. The slot indexes follow the
        // base constructor's parameter order, so the casts must stay in the same order as that
        // signature.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The tags of the inner container and the root are cleared before setRootTag stores this
        // binding on the root view.
        this.hostoryItemLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanemex.mazona_sc.databinding.AdapterHistoryItemChail3LayoutBinding) bindings[2];
        // The included detail rows are a child binding of this row.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // This call must follow the assignment of mboundView1, because invalidateAll calls
        // mboundView1.invalidateAll(). Moved earlier, it would dereference null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. Any nonzero value makes hasPendingBindings
                // report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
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
        // The row counts as pending even with its own flags at 0 if the include still has work.
        // For example, flags 0 and a dirty child give true.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for the history item. Any other id leaves the binding unchanged and
        // returns false.
        if (4 == variableId) {
            setModelHistoryItem((com.quanemex.mazona_sc.scale.model.his.ModelHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelHistoryItem(@Nullable com.quanemex.mazona_sc.scale.model.his.ModelHistoryItem ModelHistoryItem) {
        // Only stores the value: no flag is set and no rebind is requested.
        this.mModelHistoryItem = ModelHistoryItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe the same lifecycle as the row.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only this row's flags are reset here. executeBindingsOn runs the include's pass,
            // which handles the include's own flags.
            mDirtyFlags = 0;
        }
        // No expression of this row reads the item; only the include's pending work runs.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModelHistoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
