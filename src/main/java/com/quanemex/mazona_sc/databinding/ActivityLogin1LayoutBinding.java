/*
 * Gives code typed access to nine views of activity_login_1_layout: one CheckBox, one EditText,
 * one PwdEditText and six TextViews. It also holds two model variables, a ModelUser and a
 * ModelMeasureData. Every inflate or bind call ends in ViewDataBinding with this layout's resource
 * id and is cast to this type, so the concrete instance comes from the library's registry for that
 * id. Each view field is final and is set only in the constructor. Each model field is written
 * only by its abstract setter and read back by its getter.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Exposes each view of activity_login_1_layout that has an id as a final field, along with two
 * nullable model variables. Subclasses decide what setting the variables does.
 */
public abstract class ActivityLogin1LayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like every view field here, so the reference never changes
   * for a given binding.
   */
  @NonNull
  public final CheckBox cbLoginYinSCheck;

  @NonNull
  public final EditText etLoginName;

  /**
   * Typed as PwdEditText rather than EditText, so code reading it gets that subclass without a
   * cast.
   */
  @NonNull
  public final PwdEditText etLoginPass;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginForget;

  @NonNull
  public final TextView tvLoginOrter;

  @NonNull
  public final TextView tvLoginRegist;

  @NonNull
  public final TextView tvLoginYinSCheck;

  @NonNull
  public final TextView tvLoginYinSText;

  /**
   * Null until setModelUser runs; it is independent of mModelMeasureData, and either one may be
   * set without the other.
   */
  @Bindable
  protected ModelUser mModelUser;

  /**
   * Null until setModelMeasureData runs; the getter returns exactly what was last stored, null
   * included.
   */
  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * The nine view arguments must match the field order exactly, because each parameter is copied
   * into the field of the same name. Swapping two arguments of the same type would compile and
   * silently bind the wrong view. _localFieldCount goes straight to ViewDataBinding as the number
   * of observed fields.
   */
  protected ActivityLogin1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLoginYinSCheck, EditText etLoginName, PwdEditText etLoginPass, TextView tvLogin,
      TextView tvLoginForget, TextView tvLoginOrter, TextView tvLoginRegist,
      TextView tvLoginYinSCheck, TextView tvLoginYinSText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoginYinSCheck = cbLoginYinSCheck;
    this.etLoginName = etLoginName;
    this.etLoginPass = etLoginPass;
    this.tvLogin = tvLogin;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginOrter = tvLoginOrter;
    this.tvLoginRegist = tvLoginRegist;
    this.tvLoginYinSCheck = tvLoginYinSCheck;
    this.tvLoginYinSText = tvLoginYinSText;
  }

  /**
   * Null is accepted. What a call does beyond storing the value, such as scheduling a rebind,
   * depends on the implementation.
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
   * Uses the process-wide default binding component, which is null unless one has been registered.
   */
  @NonNull
  public static ActivityLogin1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false a non-null root only provides
   * layout parameters, as LayoutInflater defines.
   */
  @Deprecated
  @NonNull
  public static ActivityLogin1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogin1LayoutBinding>inflateInternal(inflater, R.layout.activity_login_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls with a null parent and attachToRoot false, so the returned view is detached and has no
   * parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityLogin1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogin1LayoutBinding>inflateInternal(inflater, R.layout.activity_login_1_layout, null, false, component);
  }

  /**
   * The view must be the root of activity_login_1_layout. The cast fails if it belongs to another
   * layout's binding.
   */
  public static ActivityLogin1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding the library looks up or creates; the cast then narrows the
   * result to this type.
   */
  @Deprecated
  public static ActivityLogin1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogin1LayoutBinding)bind(component, view, R.layout.activity_login_1_layout);
  }
}
