/*
 * Holds every view of the user-information screen that code needs to reach, together with the
 * ModelUser the screen shows. It offers static inflate and bind entry points for
 * R.layout.activity_user_info_1_layout. The inflate overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal; bind does the same for a view inflated elsewhere. The
 * subclass resolves the views and passes them to the protected constructor, and its setModelUser
 * stores the model and schedules the refresh of the text views.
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
 * Declares thirty-nine view fields, all public and final, so each is fixed once the constructor
 * has run and can be read directly by screen code.
 */
public abstract class ActivityUserInfo1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserInfoHeightCm;

  @NonNull
  public final EditText etUserInfoHeightFt1;

  @NonNull
  public final EditText etUserInfoHeightFt2;

  @NonNull
  public final EditText etUserNike;

  /**
   * Going by type, not prefix: etUserNikeText, etUserTargText and etUserWeight are TextViews, not
   * EditTexts, so casting them to EditText fails.
   */
  @NonNull
  public final TextView etUserNikeText;

  @NonNull
  public final EditText etUserTarg;

  @NonNull
  public final TextView etUserTargText;

  @NonNull
  public final TextView etUserWeight;

  @NonNull
  public final ImageView ivUserInfoBirthday;

  @NonNull
  public final ImageView ivUserInfoEmail;

  @NonNull
  public final ImageView ivUserInfoHeight;

  /**
   * This is a TextView despite its iv prefix, so ImageView calls such as setImageResource are not
   * available on it.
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

  /**
   * Both height groups are plain LinearLayouts; the EditTexts for height are reached through their
   * own fields, not through these containers.
   */
  @NonNull
  public final LinearLayout llUserInfoHeightCmGroud;

  @NonNull
  public final LinearLayout llUserInfoHeightFtGroud;

  @NonNull
  public final TextView noneText;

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

  @Bindable
  protected ModelUser mModelUser;

  /**
   * Parameters come in the same alphabetical order as the field declarations, and each is assigned
   * to the field of the same name. A caller must keep exactly this order: adjacent parameters of
   * the same type, such as etUserInfoHeightFt1 and etUserInfoHeightFt2, would swap silently if
   * reordered.
   */
  protected ActivityUserInfo1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etUserInfoHeightCm, EditText etUserInfoHeightFt1,
      EditText etUserInfoHeightFt2, EditText etUserNike, TextView etUserNikeText, EditText etUserTarg,
      TextView etUserTargText, TextView etUserWeight, ImageView ivUserInfoBirthday,
      ImageView ivUserInfoEmail, ImageView ivUserInfoHeight, TextView ivUserInfoHeightFtUnit,
      ImageView ivUserInfoNike, ImageView ivUserInfoSex, ImageView ivUserInfoSport,
      ImageView ivUserInfoTargWeight, ImageView ivUserInfoWoman,
      LinearLayout llUserInfoHeightCmGroud, LinearLayout llUserInfoHeightFtGroud, TextView noneText,
      RelativeLayout rlAgeHeightTipsGroud, RelativeLayout rlUserBirthday,
      RelativeLayout rlUserEmail, RelativeLayout rlUserHeight, RelativeLayout rlUserNike,
      RelativeLayout rlUserSex, RelativeLayout rlUserSport, RelativeLayout rlUserTarg,
      RelativeLayout rlUserWeight, RelativeLayout rlUserWoman, TextView tvAgeHeightTips,
      TextView tvUserBirthday, TextView tvUserInfoDone, TextView tvUserInfoEmail,
      TextView tvUserInfoTargWeightUnit, TextView tvUserInfoWeightUnit, TextView tvUserSex,
      TextView tvUserSport, TextView tvUserWoman) {
    // The local field count is handed to ViewDataBinding before any view field is assigned, as a
    // superclass constructor call must come first.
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
    this.noneText = noneText;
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
   * Abstract so the subclass can mark the binding dirty and schedule a rebind as well as storing
   * the value.
   */
  public abstract void setModelUser(@Nullable ModelUser modelUser);

  /**
   * Returns the stored reference itself, so changes made through it reach the views only after
   * setModelUser or invalidateAll runs again.
   */
  @Nullable
  public ModelUser getModelUser() {
    return mModelUser;
  }

  @NonNull
  public static ActivityUserInfo1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfo1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which layout is inflated and which binding class is expected
    // back.
    return ViewDataBinding.<ActivityUserInfo1LayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfo1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfo1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root to a hierarchy.
    return ViewDataBinding.<ActivityUserInfo1LayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_1_layout, null, false, component);
  }

  public static ActivityUserInfo1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfo1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id on the given view to this type.
    return (ActivityUserInfo1LayoutBinding)bind(component, view, R.layout.activity_user_info_1_layout);
  }
}
