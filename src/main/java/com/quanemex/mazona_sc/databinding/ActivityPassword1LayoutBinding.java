/*
 * Gives typed access to the two PwdEditText fields and the text view of
 * activity_password_1_layout, plus two bindable model references. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which builds the concrete subclass that fills
 * these fields through the protected constructor. The model setters are left abstract for that
 * subclass, and the getters return the shared protected fields.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Abstract; the library supplies the layout-specific subclass that implements the setters.
 */
public abstract class ActivityPassword1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final PwdEditText etRestHintPwd1;

  @NonNull
  public final PwdEditText etRestHintPwd2;

  @NonNull
  public final TextView tvHintPasswordOk;

  /**
   * Null until the subclass setter or setVariable stores a user.
   */
  @Bindable
  protected ModelUser mModelUser;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Stores the resolved views and forwards the first three arguments to ViewDataBinding.
   */
  protected ActivityPassword1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PwdEditText etRestHintPwd1, PwdEditText etRestHintPwd2,
      TextView tvHintPasswordOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRestHintPwd1 = etRestHintPwd1;
    this.etRestHintPwd2 = etRestHintPwd2;
    this.tvHintPasswordOk = tvHintPasswordOk;
  }

  /**
   * Typed setter implemented by the subclass, an alternative to setVariable.
   */
  public abstract void setModelUser(@Nullable ModelUser modelUser);

  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    return mModelMeasureData;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree joins root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPassword1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal chooses the binding class registered for activity_password_1_layout.
   */
  @NonNull
  @Deprecated
  public static ActivityPassword1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassword1LayoutBinding>inflateInternal(inflater, R.layout.activity_password_1_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityPassword1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassword1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassword1LayoutBinding>inflateInternal(inflater, R.layout.activity_password_1_layout, null, false, component);
  }

  /**
   * Wraps an existing tree, which is expected to come from activity_password_1_layout.
   */
  public static ActivityPassword1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the inherited bind result to this type.
   */
  @Deprecated
  public static ActivityPassword1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPassword1LayoutBinding)bind(component, view, R.layout.activity_password_1_layout);
  }
}
