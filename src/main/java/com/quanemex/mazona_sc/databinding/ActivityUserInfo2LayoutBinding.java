/*
 * Holds typed references to the views of the activity_user_info_2_layout layout, plus one bindable
 * ModelUser, and offers static factories that either inflate that layout or wrap a root that is
 * already inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_user_info_2_layout, and that call returns the concrete subclass.
 * ActivityUserInfo2LayoutBindingImpl is that subclass here: it fills every final view field
 * through the protected constructor and pushes mModelUser into the views when it rebinds. Callers
 * set the model with setModelUser and read it back with getModelUser.
 */
package com.quanemex.mazona_sc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;

/**
 * The view fields are public final, so callers can reach any view directly but cannot replace one
 * after construction.
 */
public abstract class ActivityUserInfo2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserInfoHeightCm;

  @NonNull
  public final EditText etUserInfoHeightFt1;

  @NonNull
  public final EditText etUserInfoHeightFt2;

  @NonNull
  public final EditText etUserNike;

  @NonNull
  public final TextView etUserNikeText;

  @NonNull
  public final EditText etUserTarg;

  @NonNull
  public final TextView etUserTargText;

  /**
   * Declared as a TextView, unlike most fields with the et prefix, so code that needs EditText
   * methods on it must not assume that type.
   */
  @NonNull
  public final TextView etUserWeight;

  @NonNull
  public final ImageView ivUserInfoBirthday;

  @NonNull
  public final ImageView ivUserInfoEmail;

  @NonNull
  public final ImageView ivUserInfoHeight;

  /**
   * A TextView, even though the other iv fields are ImageViews.
   */
  @NonNull
  public final TextView ivUserInfoHeightFtUnit;

  @NonNull
  public final ImageView ivUserInfoNike;

  @NonNull
  public final ImageView ivUserInfoSex;

  @NonNull
  public final ImageView ivUserInfoSport;

  @NonNull
  public final ImageView ivUserInfoTargWeight;

  @NonNull
  public final ImageView ivUserInfoWoman;

  @NonNull
  public final LinearLayout llUserInfoHeightCmGroud;

  @NonNull
  public final LinearLayout llUserInfoHeightFtGroud;

  @NonNull
  public final RelativeLayout rlAgeHeightTipsGroud;

  @NonNull
  public final RelativeLayout rlUserBirthday;

  @NonNull
  public final RelativeLayout rlUserEmail;

  @NonNull
  public final RelativeLayout rlUserHeight;

  @NonNull
  public final RelativeLayout rlUserNike;

  @NonNull
  public final RelativeLayout rlUserSex;

  @NonNull
  public final RelativeLayout rlUserSport;

  @NonNull
  public final RelativeLayout rlUserTarg;

  @NonNull
  public final RelativeLayout rlUserWeight;

  @NonNull
  public final RelativeLayout rlUserWoman;

  @NonNull
  public final TextView tvAgeHeightTips;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserInfoDone;

  @NonNull
  public final TextView tvUserInfoEmail;

  @NonNull
  public final TextView tvUserInfoTargWeightUnit;

  @NonNull
  public final TextView tvUserInfoWeightUnit;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final TextView tvUserSport;

  @NonNull
  public final TextView tvUserWoman;

  /**
   * Stays null until setModelUser runs. The subclass assigns it before setting its dirty bit and
   * calling notifyPropertyChanged, so a rebind always reads the new value.
   */
  @Bindable
  protected ModelUser mModelUser;

  /**
   * Only stores the views. The base constructor receives the binding component, the root and the
   * count of observed local fields, which the subclass passes as 0. Arguments are matched by
   * position, and many share a type, so reordering parameters here without reordering the
   * subclass's array slots would silently attach the wrong views.
   */
  protected ActivityUserInfo2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserInfoHeightCm, EditText etUserInfoHeightFt1, EditText etUserInfoHeightFt2,
      EditText etUserNike, TextView etUserNikeText, EditText etUserTarg, TextView etUserTargText,
      TextView etUserWeight, ImageView ivUserInfoBirthday, ImageView ivUserInfoEmail,
      ImageView ivUserInfoHeight, TextView ivUserInfoHeightFtUnit, ImageView ivUserInfoNike,
      ImageView ivUserInfoSex, ImageView ivUserInfoSport, ImageView ivUserInfoTargWeight,
      ImageView ivUserInfoWoman, LinearLayout llUserInfoHeightCmGroud,
      LinearLayout llUserInfoHeightFtGroud, RelativeLayout rlAgeHeightTipsGroud,
      RelativeLayout rlUserBirthday, RelativeLayout rlUserEmail, RelativeLayout rlUserHeight,
      RelativeLayout rlUserNike, RelativeLayout rlUserSex, RelativeLayout rlUserSport,
      RelativeLayout rlUserTarg, RelativeLayout rlUserWeight, RelativeLayout rlUserWoman,
      TextView tvAgeHeightTips, TextView tvUserBirthday, TextView tvUserInfoDone,
      TextView tvUserInfoEmail, TextView tvUserInfoTargWeightUnit, TextView tvUserInfoWeightUnit,
      TextView tvUserSex, TextView tvUserSport, TextView tvUserWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserInfoHeightCm = etUserInfoHeightCm;
    this.etUserInfoHeightFt1 = etUserInfoHeightFt1;
    this.etUserInfoHeightFt2 = etUserInfoHeightFt2;
    this.etUserNike = etUserNike;
    this.etUserNikeText = etUserNikeText;
    this.etUserTarg = etUserTarg;
    this.etUserTargText = etUserTargText;
    this.etUserWeight = etUserWeight;
    this.ivUserInfoBirthday = ivUserInfoBirthday;
    this.ivUserInfoEmail = ivUserInfoEmail;
    this.ivUserInfoHeight = ivUserInfoHeight;
    this.ivUserInfoHeightFtUnit = ivUserInfoHeightFtUnit;
    this.ivUserInfoNike = ivUserInfoNike;
    this.ivUserInfoSex = ivUserInfoSex;
    this.ivUserInfoSport = ivUserInfoSport;
    this.ivUserInfoTargWeight = ivUserInfoTargWeight;
    this.ivUserInfoWoman = ivUserInfoWoman;
    this.llUserInfoHeightCmGroud = llUserInfoHeightCmGroud;
    this.llUserInfoHeightFtGroud = llUserInfoHeightFtGroud;
    this.rlAgeHeightTipsGroud = rlAgeHeightTipsGroud;
    this.rlUserBirthday = rlUserBirthday;
    this.rlUserEmail = rlUserEmail;
    this.rlUserHeight = rlUserHeight;
    this.rlUserNike = rlUserNike;
    this.rlUserSex = rlUserSex;
    this.rlUserSport = rlUserSport;
    this.rlUserTarg = rlUserTarg;
    this.rlUserWeight = rlUserWeight;
    this.rlUserWoman = rlUserWoman;
    this.tvAgeHeightTips = tvAgeHeightTips;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserInfoDone = tvUserInfoDone;
    this.tvUserInfoEmail = tvUserInfoEmail;
    this.tvUserInfoTargWeightUnit = tvUserInfoTargWeightUnit;
    this.tvUserInfoWeightUnit = tvUserInfoWeightUnit;
    this.tvUserSex = tvUserSex;
    this.tvUserSport = tvUserSport;
    this.tvUserWoman = tvUserWoman;
  }

  /**
   * The subclass stores the value, marks the model dirty and schedules a rebind. Null is accepted,
   * and the next rebind then feeds default values to the views.
   */
  public abstract void setModelUser(@Nullable ModelUser modelUser);

  /**
   * Returns the last value given to setModelUser, or null before the first call.
   */
  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityUserInfo2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfo2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, and the type argument
    // fixes the return type.
    return ViewDataBinding.<ActivityUserInfo2LayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfo2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfo2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfo2LayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_2_layout, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_user_info_2_layout and uses the default
   * component.
   */
  @NonNull
  public static ActivityUserInfo2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfo2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The layout id selects the binding
    // class built for this view.
    return (ActivityUserInfo2LayoutBinding)bind(component, view, R.layout.activity_user_info_2_layout);
  }
}
