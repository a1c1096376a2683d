/*
 * Concrete binding for one history list item. mapBindings walks the item view into an 18-slot
 * array, the private constructor casts each slot to the parent's view fields, and the root
 * LinearLayout lands in slot 0 as llHisItemGroud. setVariable with id 1 stores an
 * Ict_ModelHistoryItem, but executeBindings writes nothing to the views, so this code fills no
 * view from the model. The dirty flag records only whether a rebind is pending.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.his.Ict_ModelHistoryItem;

public class IctAdapterHistory1ItemBindingImpl extends IctAdapterHistory1ItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Example: R.id.hostory_item_del_cb maps to 15, so bindings[15] becomes the CheckBox passed
    // first to the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hostory_item_top_v, 1);
    sViewsWithIds.put(R.id.hostory_item_ll, 2);
    sViewsWithIds.put(R.id.hostory_item_time_day_tv, 3);
    sViewsWithIds.put(R.id.hostory_item_time_month_tv, 4);
    sViewsWithIds.put(R.id.iv_his_data_icon, 5);
    sViewsWithIds.put(R.id.hostory_item_ssy_text_tv, 6);
    sViewsWithIds.put(R.id.hostory_item_ssy_tv, 7);
    sViewsWithIds.put(R.id.hostory_item_ssy_leve_tv, 8);
    sViewsWithIds.put(R.id.hostory_item_hear_text_tv, 9);
    sViewsWithIds.put(R.id.hostory_item_hear_tv, 10);
    sViewsWithIds.put(R.id.hostory_item_szy_text_tv, 11);
    sViewsWithIds.put(R.id.hostory_item_szy_tv, 12);
    sViewsWithIds.put(R.id.hostory_item_szy_leve_tv, 13);
    sViewsWithIds.put(R.id.hostory_item_del_rl, 14);
    sViewsWithIds.put(R.id.hostory_item_del_cb, 15);
    sViewsWithIds.put(R.id.hostory_item_line_v, 16);
    sViewsWithIds.put(R.id.hostory_item_sele_del_tv, 17);
  }

  public IctAdapterHistory1ItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the root at index 0 plus the seventeen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private IctAdapterHistory1ItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots appear in the parent's alphabetical field order, not in slot order. Reordering either
    // list without the other hands a view to the wrong field, or throws ClassCastException where
    // the types differ.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        );
    // llHisItemGroud is the root from slot 0, the only view without an id entry. Its tag is
    // cleared, and setRootTag then links the root view to this binding.
    this.llHisItemGroud.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind. requestRebind schedules executeBindings, which
        // sets the flags back to zero.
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
    // Only id 1 is accepted. A value that is not an Ict_ModelHistoryItem throws
    // ClassCastException, and any other id returns false.
    if (1 == variableId) {
      setIctModelHistoryItem((Ict_ModelHistoryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIctModelHistoryItem(@Nullable Ict_ModelHistoryItem IctModelHistoryItem) {
    // Only stores the reference; no flag is set and no rebind is requested, so the views stay
    // unchanged.
    this.mIctModelHistoryItem = IctModelHistoryItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
