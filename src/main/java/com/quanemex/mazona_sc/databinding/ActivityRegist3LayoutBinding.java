/*
 * Exposes the views of the activity_regist_3_layout resource as final fields, and holds two
 * bindable model references, a ModelUser and a ModelMeasureData. Callers get an instance from the
 * static inflate or bind factories. Every one of these passes this layout's resource id and the
 * default binding component to the ViewDataBinding base. ActivityRegist3LayoutBindingImpl supplies
 * the views and implements the two abstract setters. Until a setter runs, the matching getter
 * returns null.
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

/**
 * Abstract so that view lookup and setter behaviour live in the subclass; this type fixes only the
 * field set and the factory signatures.
 */
public abstract class ActivityRegist3LayoutBinding extends ViewDataBinding {
  /**
   * The view fields are declared non-null and assigned once, in the constructor; the subclass
   * fills them from the slots that were mapped by view id.
   */
  @NonNull
  public final EditText etRegistCode;

  @NonNull
  public final EditText etRegistEmail;

  /**
   * Both password fields are typed as PwdEditText, so the subclass cast for each slot must produce
   * that type or construction fails with a ClassCastException.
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
   * Protected so the subclass setter can assign it directly; getModelUser reads it back.
   */
  @Bindable
  protected ModelUser mModelUser;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * The view arguments must arrive in this exact order, because the fields are assigned by
   * position; the local field count goes to the base class, and the subclass passes 0.
   */
  protected ActivityRegist3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRegistCode, EditText etRegistEmail, PwdEditText etRegistPass1,
      PwdEditText etRegistPass2, LinearLayout rlRestHintEmail, TextView tvLoginRegist,
      TextView tvRegistCode, TextView txtFindPassword, TextView txtLogin) {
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

  /**
   * The subclass implements this; a null argument is accepted, and getModelUser then returns null.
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
   * Delegates to the deprecated two-argument inflate with the default component, so the tree is
   * inflated with no parent and is not attached.
   */
  @NonNull
  public static ActivityRegist3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the inflater can use the parent's layout params while
   * attaching stays with the caller.
   */
  @NonNull
  public static ActivityRegist3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method; inflateInternal inflates
   * activity_regist_3_layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityRegist3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegist3LayoutBinding>inflateInternal(inflater, R.layout.activity_regist_3_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityRegist3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegist3LayoutBinding>inflateInternal(inflater, R.layout.activity_regist_3_layout, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one passed to setContentView; uses the
   * default component.
   */
  @NonNull
  public static ActivityRegist3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_regist_3_layout, because the base bind is
   * asked for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityRegist3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegist3LayoutBinding)bind(component, view, R.layout.activity_regist_3_layout);
  }
}
