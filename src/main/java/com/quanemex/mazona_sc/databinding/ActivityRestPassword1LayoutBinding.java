/*
 * Exposes the five views of the activity_rest_password_1_layout resource as final fields, and
 * holds a ModelUser and a ModelMeasureData reference. The static inflate and bind factories pass
 * this layout's resource id and the default binding component to the ViewDataBinding base. The
 * non-deprecated overloads forward to the deprecated ones. ActivityRestPassword1LayoutBindingImpl
 * supplies the views and implements the abstract setters, and each getter returns what was last
 * stored, or null before any set.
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

/**
 * Abstract so that view lookup and setter behaviour live in the subclass.
 */
public abstract class ActivityRestPassword1LayoutBinding extends ViewDataBinding {
  /**
   * The view fields are declared non-null and set once, in the constructor, from the slots the
   * subclass mapped by view id.
   */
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

  /**
   * Protected so the subclass setter can assign it directly; getModelUser reads it back.
   */
  @Bindable
  protected ModelUser mModelUser;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * Fields are assigned by position, so the subclass must pass the views in exactly this order;
   * the local field count goes to the base class, and the subclass passes 0.
   */
  protected ActivityRestPassword1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRestHintCode, EditText etRestHintEmail,
      LinearLayout rlRestHintEmail, TextView tvReseCode, TextView tvRestPwdNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRestHintCode = etRestHintCode;
    this.etRestHintEmail = etRestHintEmail;
    this.rlRestHintEmail = rlRestHintEmail;
    this.tvReseCode = tvReseCode;
    this.tvRestPwdNext = tvRestPwdNext;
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
   * Delegates with the default component, so the tree is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static ActivityRestPassword1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the inflater can use the parent's layout params while
   * attaching stays with the caller.
   */
  @NonNull
  public static ActivityRestPassword1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method; inflateInternal inflates
   * activity_rest_password_1_layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityRestPassword1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestPassword1LayoutBinding>inflateInternal(inflater, R.layout.activity_rest_password_1_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityRestPassword1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestPassword1LayoutBinding>inflateInternal(inflater, R.layout.activity_rest_password_1_layout, null, false, component);
  }

  /**
   * For a view tree that is already inflated; uses the default component.
   */
  @NonNull
  public static ActivityRestPassword1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_rest_password_1_layout, because the base bind is
   * asked for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityRestPassword1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRestPassword1LayoutBinding)bind(component, view, R.layout.activity_rest_password_1_layout);
  }
}
