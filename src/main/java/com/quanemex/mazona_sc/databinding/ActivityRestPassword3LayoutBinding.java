/*
 * Declares the binding type for the third password-reset screen: its five views as final fields,
 * two model fields, and static ways to obtain an instance. The inflate overloads build the views
 * from R.layout.activity_rest_password_3_layout, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones, which call into
 * ViewDataBinding. A subclass resolves the views and supplies the two setters.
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

public abstract class ActivityRestPassword3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRestHintCode;

  @NonNull
  public final EditText etRestHintEmail;

  @NonNull
  public final LinearLayout rlRestHintEmail;

  @NonNull
  public final TextView tvReseCode;

  @NonNull
  public final TextView tvRestPwdNext;

  @Bindable
  protected ModelUser mModelUser;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Stores the views the subclass has already resolved; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityRestPassword3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRestHintCode, EditText etRestHintEmail, LinearLayout rlRestHintEmail,
      TextView tvReseCode, TextView tvRestPwdNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRestHintCode = etRestHintCode;
    this.etRestHintEmail = etRestHintEmail;
    this.rlRestHintEmail = rlRestHintEmail;
    this.tvReseCode = tvReseCode;
    this.tvRestPwdNext = tvRestPwdNext;
  }

  public abstract void setModelUser(@Nullable ModelUser modelUser);

  /**
   * Returns the last value a setModelUser call stored, or null before any call.
   */
  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  public abstract void setModelMeasureData(@Nullable ModelMeasureData modelMeasureData);

  @Nullable
  public ModelMeasureData getModelMeasureData() {
    // Returns the stored reference itself, or null until setModelMeasureData has run.
    return mModelMeasureData;
  }

  @NonNull
  public static ActivityRestPassword3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestPassword3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestPassword3LayoutBinding>inflateInternal(inflater, R.layout.activity_rest_password_3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestPassword3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestPassword3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a root that belongs to no hierarchy; the
    // caller must add it themselves.
    return ViewDataBinding.<ActivityRestPassword3LayoutBinding>inflateInternal(inflater, R.layout.activity_rest_password_3_layout, null, false, component);
  }

  public static ActivityRestPassword3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestPassword3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityRestPassword3LayoutBinding)bind(component, view, R.layout.activity_rest_password_3_layout);
  }
}
