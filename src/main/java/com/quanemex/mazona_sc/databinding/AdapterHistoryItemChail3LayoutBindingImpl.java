/*
 * Concrete binding for adapter_history_item_chail_3_layout over 38 views. The static block maps 37
 * view ids to slots 1 through 37, mapBindings puts the root in slot 0, and the private constructor
 * forwards the slots in the superclass's parameter order. setModelHistoryItem stores the model
 * without marking anything dirty or requesting a rebind, and executeBindings only resets the
 * flags, so the model reaches no view. invalidateAll sets flag 2 under the object's lock and
 * requests a rebind.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.his.ModelHistoryItem;

public class AdapterHistoryItemChail3LayoutBindingImpl
  extends AdapterHistoryItemChail3LayoutBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Populated once by the static block; each key is a view id and each value is a slot index in
   * the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * All bits set (-1), so hasPendingBindings is true until a pass clears the flags.
   */
  private long mDirtyFlags = -1L;
  
  // View ids mapped to their index in the bindings array
  static
  {
    sViewsWithIds.put(R.id.hostory_weight_tv, 1);
    sViewsWithIds.put(R.id.hostory_weight_leve_tv, 2);
    sViewsWithIds.put(R.id.rl_hostory_hr_groud, 3);
    sViewsWithIds.put(R.id.hostory_hr_tv, 4);
    sViewsWithIds.put(R.id.hostory_bmi_text_tv, 5);
    sViewsWithIds.put(R.id.hostory_bmi_tv, 6);
    sViewsWithIds.put(R.id.hostory_bmi_leve_tv, 7);
    sViewsWithIds.put(R.id.hostory_fat_tv, 8);
    sViewsWithIds.put(R.id.hostory_fat_leve_tv, 9);
    sViewsWithIds.put(R.id.rl_hostory_fat_kg_groud, 10);
    sViewsWithIds.put(R.id.hostory_fat_kg_tv, 11);
    sViewsWithIds.put(R.id.hostory_fat_kg_leve_tv, 12);
    sViewsWithIds.put(R.id.hostory_music_tv, 13);
    sViewsWithIds.put(R.id.hostory_music_leve_tv, 14);
    sViewsWithIds.put(R.id.hostory_mv_tv, 15);
    sViewsWithIds.put(R.id.hostory_mv_leve_tv, 16);
    sViewsWithIds.put(R.id.hostory_water_tv, 17);
    sViewsWithIds.put(R.id.hostory_water_leve_tv, 18);
    sViewsWithIds.put(R.id.hostory_vfl_tv, 19);
    sViewsWithIds.put(R.id.hostory_vfl_leve_tv, 20);
    sViewsWithIds.put(R.id.hostory_bone_tv, 21);
    sViewsWithIds.put(R.id.hostory_bone_leve_tv, 22);
    sViewsWithIds.put(R.id.hostory_bmr_tv, 23);
    sViewsWithIds.put(R.id.hostory_bmr_leve_tv, 24);
    sViewsWithIds.put(R.id.rl_hostory_protein_kg_groud, 25);
    sViewsWithIds.put(R.id.hostory_protein_kg_tv, 26);
    sViewsWithIds.put(R.id.hostory_protein_kg_leve_tv, 27);
    sViewsWithIds.put(R.id.hostory_protein_tv, 28);
    sViewsWithIds.put(R.id.hostory_protein_leve_tv, 29);
    sViewsWithIds.put(R.id.hostory_qztz_tv, 30);
    sViewsWithIds.put(R.id.hostory_qztz_leve_tv, 31);
    sViewsWithIds.put(R.id.hostory_age_tv, 32);
    sViewsWithIds.put(R.id.hostory_age_leve_tv, 33);
    sViewsWithIds.put(R.id.hostory_tzkz_tv, 34);
    sViewsWithIds.put(R.id.hostory_bztz_tv, 35);
    sViewsWithIds.put(R.id.rl_hostory_body_type_groud, 36);
    sViewsWithIds.put(R.id.hostory_shape_tv, 37);
  }
  
  public AdapterHistoryItemChail3LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 38 slots: the root at 0 plus slots 1 through 37 from sViewsWithIds. Adding a view requires
    // growing both the map and this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  
  private AdapterHistoryItemChail3LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the superclass's alphabetical parameter order. For example,
    // hostoryAgeLeveTv gets slot 33 and hostoryWeightTv gets slot 1, and the RelativeLayouts get
    // slots 36, 10, 3 and 25.
    super(bindingComponent, root, 0, (TextView)bindings[33], (TextView)bindings[32], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[24], (TextView)bindings[23], (TextView)bindings[22], (TextView)bindings[21], (TextView)bindings[35], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[16], (TextView)bindings[15], (TextView)bindings[27], (TextView)bindings[26], (TextView)bindings[29], (TextView)bindings[28], (TextView)bindings[31], (TextView)bindings[30], (TextView)bindings[37], (TextView)bindings[34], (TextView)bindings[20], (TextView)bindings[19], (TextView)bindings[18], (TextView)bindings[17], (TextView)bindings[2], (TextView)bindings[1], (LinearLayout)bindings[0], (RelativeLayout)bindings[36], (RelativeLayout)bindings[10], (RelativeLayout)bindings[3], (RelativeLayout)bindings[25]);
    // Only the root's tag is reset; the other views were located by id through the map.
    this.llHisItemChailGroud.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning 2 discards earlier bits; executeBindings clears the flags whatever their value.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Nonzero, including the initial -1, means a pass is pending.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean handled = true;
    // Variable id 4 is the only one accepted; any other id returns false, and a wrong object type
    // under id 4 fails at the cast.
    if (4 == variableId) {
      setModelHistoryItem((ModelHistoryItem)variable);
    } else {
      handled = false;
    }
    return handled;
  }
  
  public void setModelHistoryItem(@Nullable ModelHistoryItem modelHistoryItem)
  {
    // Only stores the model: no dirty bit and no requestRebind, so the views are not refreshed by
    // this call.
    this.mModelHistoryItem = modelHistoryItem;
  }
  
  protected void executeBindings()
  {
    synchronized (this)
    {
      // After this reset, hasPendingBindings returns false until invalidateAll runs again.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Always false, since the binding was built with a local field count of 0.
    return false;
  }
}
