/*
 * Declares the binding for the registration layout. It holds final references to the code, email
 * and two password inputs, the email hint container and four text views, plus two nullable
 * variables: a ModelUser and a ModelMeasureData. inflate builds the view tree from
 * tmm_activity_regist_1_layout, and bind attaches to a tree already built from it; each overload
 * ends in a ViewDataBinding helper with that same layout id. Setting the variables is left to the
 * concrete subclass, while the getters here only return the stored fields.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.weight.ui.PwdEditText;

public abstract class TmmActivityRegist1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRegistCode;

  @NonNull
  public final EditText etRegistEmail;

  /**
   * Both password fields are PwdEditText while the code and email inputs are plain EditText, so
   * they are not interchangeable when the subclass fills them.
   */
  @NonNull
  public final PwdEditText etRegistPass1;

  @NonNull
  public final PwdEditText etRegistPass2;

  @NonNull
  public final LinearLayout rlRestHintEmail;

  @NonNull
  public final TextView tvLoginRegist;

  @NonNull
  public final TextView tvRegistCode;

  @NonNull
  public final TextView txtFindPassword;

  @NonNull
  public final TextView txtLogin;

  /**
   * Both variables are written only through the abstract setters, and each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected ModelUser mModelUser;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  protected TmmActivityRegist1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRegistCode, EditText etRegistEmail, PwdEditText etRegistPass1,
      PwdEditText etRegistPass2, LinearLayout rlRestHintEmail, TextView tvLoginRegist,
      TextView tvRegistCode, TextView txtFindPassword, TextView txtLogin) {
    // Each view is stored once; the subclass resolves the views from its slot array before calling
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegistCode = etRegistCode;
    this.etRegistEmail = etRegistEmail;
    this.etRegistPass1 = etRegistPass1;
    this.etRegistPass2 = etRegistPass2;
    this.rlRestHintEmail = rlRestHintEmail;
    this.tvLoginRegist = tvLoginRegist;
    this.tvRegistCode = tvRegistCode;
    this.txtFindPassword = txtFindPassword;
    this.txtLogin = txtLogin;
  }

  public abstract void setModelUser(@Nullable ModelUser modelUser);

  /**
   * Each variable has its own setter, and the subclass routes numeric variable ids to them in
   * setVariable.
   */
  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  @NonNull
  public static TmmActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new tree to root, while
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates tmm_activity_regist_1_layout and returns its binding.
    return ViewDataBinding.<TmmActivityRegist1LayoutBinding>inflateInternal(inflater, R.layout.tmm_activity_regist_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TmmActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TmmActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree detached, and root layout_ attributes are not applied
    // until the caller adds it to a parent.
    return ViewDataBinding.<TmmActivityRegist1LayoutBinding>inflateInternal(inflater, R.layout.tmm_activity_regist_1_layout, null, false, component);
  }

  public static TmmActivityRegist1LayoutBinding bind(@NonNull View view) {
    // Used for a view tree already inflated from the registration layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TmmActivityRegist1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from ViewDataBinding, and the cast holds only when the view came from
    // this layout.
    return (TmmActivityRegist1LayoutBinding)bind(component, view, R.layout.tmm_activity_regist_1_layout);
  }
}
