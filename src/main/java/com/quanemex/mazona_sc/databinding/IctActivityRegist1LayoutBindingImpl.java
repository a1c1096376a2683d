/*
 * Concrete binding for the registration layout. mapBindings fills a 10-slot array, with slot 0 the
 * root LinearLayout and slots 1–9 the views listed in sViewsWithIds, and the private constructor
 * passes them to the parent's view fields. setVariable routes the user and measure-data models to
 * plain setters that write no view. The dirty flag only records whether executeBindings has run
 * since the last invalidateAll.
 */
package com.quanemex.mazona_sc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;

public class IctActivityRegist1LayoutBindingImpl extends IctActivityRegist1LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Example: R.id.et_regist_code maps to 3, so bindings[3] becomes etRegistCode, the first view
    // argument below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_regist_email, 1);
    sViewsWithIds.put(R.id.rl_rest_hint_email, 2);
    sViewsWithIds.put(R.id.et_regist_code, 3);
    sViewsWithIds.put(R.id.tv_regist_code, 4);
    sViewsWithIds.put(R.id.et_regist_pass_1, 5);
    sViewsWithIds.put(R.id.et_regist_pass_2, 6);
    sViewsWithIds.put(R.id.tv_login_regist, 7);
    sViewsWithIds.put(R.id.txt_login, 8);
    sViewsWithIds.put(R.id.txt_find_password, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public IctActivityRegist1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover index 0, the root, plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private IctActivityRegist1LayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor: etRegistCode, etRegistEmail, the two
    // PwdEditText fields, rlRestHintEmail, then the four TextViews. That is why the slots come out
    // as 3, 1, 5, 6, 2, 7, 4, 9, 8.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (com.quanemex.mazona_sc.scale.weight.ui.PwdEditText) bindings[5]
        , (com.quanemex.mazona_sc.scale.weight.ui.PwdEditText) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    // The root has no id entry, so it is taken from slot 0, and its tag is then cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is nonzero, so hasPendingBindings reports true until the scheduled executeBindings
        // clears it.
        mDirtyFlags = 0x4L;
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
    // Id 8 takes a ModelUser and id 5 takes a ModelMeasureData. Any other id returns false, and a
    // value of the wrong type throws ClassCastException.
    if (8 == variableId) {
      setModelUser((ModelUser) variable);
    }
    else if (5 == variableId) {
      setModelMeasureData((ModelMeasureData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModelUser(@Nullable ModelUser ModelUser) {
    this.mModelUser = ModelUser;
  }

  public void setModelMeasureData(@Nullable ModelMeasureData ModelMeasureData) {
    // Stores the reference without setting a dirty bit or requesting a rebind.
    this.mModelMeasureData = ModelMeasureData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a rebind does here, so no view changes.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
