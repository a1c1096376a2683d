/*
 * Declares the typed view fields and model variables for the registration layout, plus the static
 * entry points that create an instance. The inflate overloads and bind all end in ViewDataBinding,
 * which builds the concrete subclass for R.layout.ict_activity_regist_1_layout. That subclass's
 * constructor fills the nine final view fields. The two bindable models are held here but are set
 * by the subclass through the abstract setters.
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

public abstract class IctActivityRegist1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRegistCode;

  @NonNull
  public final EditText etRegistEmail;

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
   * Null until a model is set through the subclass setter.
   */
  @Bindable
  protected ModelUser mModelUser;

  @Bindable
  protected ModelMeasureData mModelMeasureData;

  /**
   * The parameter order must match the order in which the subclass passes its bindings-array
   * slots. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected IctActivityRegist1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static IctActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the registration layout under root. With attachToRoot false, the returned root is
    // not added to root and only gets its layout params from it.
    return ViewDataBinding.<IctActivityRegist1LayoutBinding>inflateInternal(inflater, R.layout.ict_activity_regist_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IctActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IctActivityRegist1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<IctActivityRegist1LayoutBinding>inflateInternal(inflater, R.layout.ict_activity_regist_1_layout, null, false, component);
  }

  public static IctActivityRegist1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IctActivityRegist1LayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The view must be the root of an inflated ict_activity_regist_1_layout; the cast narrows the
    // library's generic result.
    return (IctActivityRegist1LayoutBinding)bind(component, view, R.layout.ict_activity_regist_1_layout);
  }
}
