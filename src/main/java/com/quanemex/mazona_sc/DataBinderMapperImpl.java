/*
 * Maps this app's data-bound layouts to their binding classes, checks the tag on each inflated
 * root view, and names binding variable ids. getDataBinder turns a layout resource id into an
 * internal number from 1 to 132 through INTERNAL_LAYOUT_ID_LOOKUP. The switch then selects that
 * number's case, compares the root's tag with a fixed string, and constructs the matching binding.
 * getLayoutId runs the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is static and filled during class
 * initialization, so no call order is required.
 */
package com.quanemex.mazona_sc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.databinding.ActivityActionBarMain2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyMeasureTips11LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyMeasureTips12LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyMeasureTips13LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyMeasureTips21LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyMeasureTips22LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyMeasureTips23LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyMeasureTips31LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyMeasureTips32LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyMeasureTips33LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyModelFamily1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyModelFamily2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyModelFamily3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyModelMeasureResult1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyModelMeasureResult2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityBabyModelMeasureResult3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsAge1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsAge2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsAge3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsBmi1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsBmi2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsBmi3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsBmr1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsBmr2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsBmr3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsBone1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsBone2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsBone3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsFat1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsFat2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsFat3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsFatKg1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsFatKg2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsFatKg3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsMousic1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsMousic2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsMousic3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsMv1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsMv2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsMv3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsProtein1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsProtein2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsProtein3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsProteinKg1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsProteinKg2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsProteinKg3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsToFat1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsToFat2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsToFat3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsVisceralFat1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsVisceralFat2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsVisceralFat3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsWater1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsWater2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsWater3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsWeight1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsWeight2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityDetailsWeight3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityLogin1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityLogin2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityLogin3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityMain1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityMain2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityMain3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityPassword1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityPassword2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityPassword3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityRegist1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityRegist2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityRegist3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityRestPassword1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityRestPassword2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityRestPassword3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityUserInfo1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityUserInfo2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.ActivityUserInfo3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterBabyList1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterBabyList2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterBabyList3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterFamily1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterFamily2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHisTrendFooterList1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHisTrendList1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHisTrendList2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHisTrendList3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHistory1ItemBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHistory2ItemBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHistory3ItemBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHistoryItemChail1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHistoryItemChail2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterHistoryItemChail3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterMeasureList1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterMeasureList2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterMeasureList3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterMeasureUserList1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterMeasureUserList2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterMeasureUserList3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterUserSelector1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterUserSelector2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.AdapterUserSelector3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentMain1K70LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentMain1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentMain2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentMain3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentMeasureTips1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentMeasureTips2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentMeasureTips3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentSetting1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentSetting2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentSetting3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentTrend1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentTrend2LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.FragmentTrend3LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.IctActivityDetailsHear1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.IctActivityDetailsSsy1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.IctActivityDetailsSzy1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.IctActivityMain1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.IctActivityRegist1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.IctAdapterHistory1ItemBindingImpl;
import com.quanemex.mazona_sc.databinding.IctFragmentMain1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.IctFragmentMeasureTips1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.IctFragmentSetting1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.IctFragmentTrend1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.TmmActivityDetailsTmm1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.TmmActivityMain1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.TmmActivityRegist1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.TmmAdapterHistory1ItemBindingImpl;
import com.quanemex.mazona_sc.databinding.TmmAdapterUserSelectorLayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.TmmFragmentMain1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.TmmFragmentMeasureTips1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.TmmFragmentSetting1LayoutBindingImpl;
import com.quanemex.mazona_sc.databinding.TmmFragmentTrend1LayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. All state lives in static tables, so any number of instances share the
 * same data and give the same answer for the same arguments. Building an instance costs nothing
 * beyond the object itself, and methods may be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 132 and are only used as switch labels inside this
   * class. Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * Both getDataBinder methods read 0 as a layout this mapper does not know, so no real layout may
   * ever be numbered 0.
   */
  private static final int LAYOUT_ACTIVITYACTIONBARMAIN2LAYOUT = 1;

  /**
   * Numbers 2 to 10 are the nine baby measure tips layouts, told apart only by their digit pair.
   * For example, activity_baby_measure_tips_2_3_layout is number 7, so a lookup of its resource id
   * yields 7 and selects the case that builds ActivityBabyMeasureTips23LayoutBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBABYMEASURETIPS11LAYOUT = 2;

  private static final int LAYOUT_ACTIVITYBABYMEASURETIPS12LAYOUT = 3;

  private static final int LAYOUT_ACTIVITYBABYMEASURETIPS13LAYOUT = 4;

  private static final int LAYOUT_ACTIVITYBABYMEASURETIPS21LAYOUT = 5;

  private static final int LAYOUT_ACTIVITYBABYMEASURETIPS22LAYOUT = 6;

  private static final int LAYOUT_ACTIVITYBABYMEASURETIPS23LAYOUT = 7;

  private static final int LAYOUT_ACTIVITYBABYMEASURETIPS31LAYOUT = 8;

  private static final int LAYOUT_ACTIVITYBABYMEASURETIPS32LAYOUT = 9;

  private static final int LAYOUT_ACTIVITYBABYMEASURETIPS33LAYOUT = 10;

  /**
   * Numbers 11 to 16 hold the family and measure result screens, three numbered variants each.
   * Every constant must stay unique: two equal values would give two equal case labels, and Java
   * rejects a switch with duplicate labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYBABYMODELFAMILY1LAYOUT = 11;

  private static final int LAYOUT_ACTIVITYBABYMODELFAMILY2LAYOUT = 12;

  private static final int LAYOUT_ACTIVITYBABYMODELFAMILY3LAYOUT = 13;

  private static final int LAYOUT_ACTIVITYBABYMODELMEASURERESULT1LAYOUT = 14;

  private static final int LAYOUT_ACTIVITYBABYMODELMEASURERESULT2LAYOUT = 15;

  private static final int LAYOUT_ACTIVITYBABYMODELMEASURERESULT3LAYOUT = 16;

  /**
   * Numbers 17 through 58 are fourteen detail screens with three variants each, and 17 + 14 × 3 −
   * 1 = 58. The screens are age, bmi, bmr, bone, fat, fat kg, mousic, mv, protein, protein kg, to
   * fat, visceral fat, water and weight, in that order. Each screen's variant 1 comes first.
   */
  private static final int LAYOUT_ACTIVITYDETAILSAGE1LAYOUT = 17;

  private static final int LAYOUT_ACTIVITYDETAILSAGE2LAYOUT = 18;

  private static final int LAYOUT_ACTIVITYDETAILSAGE3LAYOUT = 19;

  private static final int LAYOUT_ACTIVITYDETAILSBMI1LAYOUT = 20;

  private static final int LAYOUT_ACTIVITYDETAILSBMI2LAYOUT = 21;

  private static final int LAYOUT_ACTIVITYDETAILSBMI3LAYOUT = 22;

  private static final int LAYOUT_ACTIVITYDETAILSBMR1LAYOUT = 23;

  private static final int LAYOUT_ACTIVITYDETAILSBMR2LAYOUT = 24;

  private static final int LAYOUT_ACTIVITYDETAILSBMR3LAYOUT = 25;

  private static final int LAYOUT_ACTIVITYDETAILSBONE1LAYOUT = 26;

  private static final int LAYOUT_ACTIVITYDETAILSBONE2LAYOUT = 27;

  private static final int LAYOUT_ACTIVITYDETAILSBONE3LAYOUT = 28;

  private static final int LAYOUT_ACTIVITYDETAILSFAT1LAYOUT = 29;

  private static final int LAYOUT_ACTIVITYDETAILSFAT2LAYOUT = 30;

  private static final int LAYOUT_ACTIVITYDETAILSFAT3LAYOUT = 31;

  private static final int LAYOUT_ACTIVITYDETAILSFATKG1LAYOUT = 32;

  private static final int LAYOUT_ACTIVITYDETAILSFATKG2LAYOUT = 33;

  private static final int LAYOUT_ACTIVITYDETAILSFATKG3LAYOUT = 34;

  private static final int LAYOUT_ACTIVITYDETAILSMOUSIC1LAYOUT = 35;

  private static final int LAYOUT_ACTIVITYDETAILSMOUSIC2LAYOUT = 36;

  private static final int LAYOUT_ACTIVITYDETAILSMOUSIC3LAYOUT = 37;

  private static final int LAYOUT_ACTIVITYDETAILSMV1LAYOUT = 38;

  private static final int LAYOUT_ACTIVITYDETAILSMV2LAYOUT = 39;

  private static final int LAYOUT_ACTIVITYDETAILSMV3LAYOUT = 40;

  private static final int LAYOUT_ACTIVITYDETAILSPROTEIN1LAYOUT = 41;

  private static final int LAYOUT_ACTIVITYDETAILSPROTEIN2LAYOUT = 42;

  private static final int LAYOUT_ACTIVITYDETAILSPROTEIN3LAYOUT = 43;

  private static final int LAYOUT_ACTIVITYDETAILSPROTEINKG1LAYOUT = 44;

  private static final int LAYOUT_ACTIVITYDETAILSPROTEINKG2LAYOUT = 45;

  private static final int LAYOUT_ACTIVITYDETAILSPROTEINKG3LAYOUT = 46;

  private static final int LAYOUT_ACTIVITYDETAILSTOFAT1LAYOUT = 47;

  private static final int LAYOUT_ACTIVITYDETAILSTOFAT2LAYOUT = 48;

  private static final int LAYOUT_ACTIVITYDETAILSTOFAT3LAYOUT = 49;

  private static final int LAYOUT_ACTIVITYDETAILSVISCERALFAT1LAYOUT = 50;

  private static final int LAYOUT_ACTIVITYDETAILSVISCERALFAT2LAYOUT = 51;

  private static final int LAYOUT_ACTIVITYDETAILSVISCERALFAT3LAYOUT = 52;

  private static final int LAYOUT_ACTIVITYDETAILSWATER1LAYOUT = 53;

  private static final int LAYOUT_ACTIVITYDETAILSWATER2LAYOUT = 54;

  private static final int LAYOUT_ACTIVITYDETAILSWATER3LAYOUT = 55;

  private static final int LAYOUT_ACTIVITYDETAILSWEIGHT1LAYOUT = 56;

  private static final int LAYOUT_ACTIVITYDETAILSWEIGHT2LAYOUT = 57;

  private static final int LAYOUT_ACTIVITYDETAILSWEIGHT3LAYOUT = 58;

  /**
   * Numbers 59 to 76 are six screens with three variants each: login, main, password, regist, rest
   * password and user info, so 6 × 3 = 18 numbers. Login 1 is 59 and user info 3 is 76.
   */
  private static final int LAYOUT_ACTIVITYLOGIN1LAYOUT = 59;

  private static final int LAYOUT_ACTIVITYLOGIN2LAYOUT = 60;

  private static final int LAYOUT_ACTIVITYLOGIN3LAYOUT = 61;

  private static final int LAYOUT_ACTIVITYMAIN1LAYOUT = 62;

  private static final int LAYOUT_ACTIVITYMAIN2LAYOUT = 63;

  private static final int LAYOUT_ACTIVITYMAIN3LAYOUT = 64;

  private static final int LAYOUT_ACTIVITYPASSWORD1LAYOUT = 65;

  private static final int LAYOUT_ACTIVITYPASSWORD2LAYOUT = 66;

  private static final int LAYOUT_ACTIVITYPASSWORD3LAYOUT = 67;

  private static final int LAYOUT_ACTIVITYREGIST1LAYOUT = 68;

  private static final int LAYOUT_ACTIVITYREGIST2LAYOUT = 69;

  private static final int LAYOUT_ACTIVITYREGIST3LAYOUT = 70;

  private static final int LAYOUT_ACTIVITYRESTPASSWORD1LAYOUT = 71;

  private static final int LAYOUT_ACTIVITYRESTPASSWORD2LAYOUT = 72;

  private static final int LAYOUT_ACTIVITYRESTPASSWORD3LAYOUT = 73;

  private static final int LAYOUT_ACTIVITYUSERINFO1LAYOUT = 74;

  private static final int LAYOUT_ACTIVITYUSERINFO2LAYOUT = 75;

  private static final int LAYOUT_ACTIVITYUSERINFO3LAYOUT = 76;

  /**
   * List item layouts start at 77, and not all of them come in threes. Baby list has three
   * variants (77 to 79), family has two (80 and 81), and the his trend footer list has one (82).
   */
  private static final int LAYOUT_ADAPTERBABYLIST1LAYOUT = 77;

  private static final int LAYOUT_ADAPTERBABYLIST2LAYOUT = 78;

  private static final int LAYOUT_ADAPTERBABYLIST3LAYOUT = 79;

  private static final int LAYOUT_ADAPTERFAMILY1LAYOUT = 80;

  private static final int LAYOUT_ADAPTERFAMILY2LAYOUT = 81;

  private static final int LAYOUT_ADAPTERHISTRENDFOOTERLIST1LAYOUT = 82;

  /**
   * His trend list takes 83 to 85 and history items take 86 to 88. After them come history item
   * chail at 89 to 91, measure list at 92 to 94, measure user list at 95 to 97 and user selector
   * at 98 to 100, three variants each.
   */
  private static final int LAYOUT_ADAPTERHISTRENDLIST1LAYOUT = 83;

  private static final int LAYOUT_ADAPTERHISTRENDLIST2LAYOUT = 84;

  private static final int LAYOUT_ADAPTERHISTRENDLIST3LAYOUT = 85;

  private static final int LAYOUT_ADAPTERHISTORY1ITEM = 86;

  private static final int LAYOUT_ADAPTERHISTORY2ITEM = 87;

  private static final int LAYOUT_ADAPTERHISTORY3ITEM = 88;

  private static final int LAYOUT_ADAPTERHISTORYITEMCHAIL1LAYOUT = 89;

  private static final int LAYOUT_ADAPTERHISTORYITEMCHAIL2LAYOUT = 90;

  private static final int LAYOUT_ADAPTERHISTORYITEMCHAIL3LAYOUT = 91;

  private static final int LAYOUT_ADAPTERMEASURELIST1LAYOUT = 92;

  private static final int LAYOUT_ADAPTERMEASURELIST2LAYOUT = 93;

  private static final int LAYOUT_ADAPTERMEASURELIST3LAYOUT = 94;

  private static final int LAYOUT_ADAPTERMEASUREUSERLIST1LAYOUT = 95;

  private static final int LAYOUT_ADAPTERMEASUREUSERLIST2LAYOUT = 96;

  private static final int LAYOUT_ADAPTERMEASUREUSERLIST3LAYOUT = 97;

  private static final int LAYOUT_ADAPTERUSERSELECTOR1LAYOUT = 98;

  private static final int LAYOUT_ADAPTERUSERSELECTOR2LAYOUT = 99;

  private static final int LAYOUT_ADAPTERUSERSELECTOR3LAYOUT = 100;

  /**
   * Number 101 belongs to fragment_main_1_k70_layout, a separate resource beside the three
   * numbered main fragments at 102 to 104. It has its own tag and binding class, so the shared
   * name prefix never lets one match the other.
   */
  private static final int LAYOUT_FRAGMENTMAIN1K70LAYOUT = 101;

  private static final int LAYOUT_FRAGMENTMAIN1LAYOUT = 102;

  private static final int LAYOUT_FRAGMENTMAIN2LAYOUT = 103;

  private static final int LAYOUT_FRAGMENTMAIN3LAYOUT = 104;

  /**
   * Fragment measure tips take 105 to 107, setting takes 108 to 110, and trend takes 111 to 113.
   * These are the last three-variant groups before the prefixed layouts.
   */
  private static final int LAYOUT_FRAGMENTMEASURETIPS1LAYOUT = 105;

  private static final int LAYOUT_FRAGMENTMEASURETIPS2LAYOUT = 106;

  private static final int LAYOUT_FRAGMENTMEASURETIPS3LAYOUT = 107;

  private static final int LAYOUT_FRAGMENTSETTING1LAYOUT = 108;

  private static final int LAYOUT_FRAGMENTSETTING2LAYOUT = 109;

  private static final int LAYOUT_FRAGMENTSETTING3LAYOUT = 110;

  private static final int LAYOUT_FRAGMENTTREND1LAYOUT = 111;

  private static final int LAYOUT_FRAGMENTTREND2LAYOUT = 112;

  private static final int LAYOUT_FRAGMENTTREND3LAYOUT = 113;

  /**
   * The ten layouts from 114 to 123 share the ict prefix and have one variant each. Their names
   * and tags keep the prefix, so ict_fragment_main_1_layout at 120 never collides with
   * fragment_main_1_layout at 102.
   */
  private static final int LAYOUT_ICTACTIVITYDETAILSHEAR1LAYOUT = 114;

  private static final int LAYOUT_ICTACTIVITYDETAILSSSY1LAYOUT = 115;

  private static final int LAYOUT_ICTACTIVITYDETAILSSZY1LAYOUT = 116;

  private static final int LAYOUT_ICTACTIVITYMAIN1LAYOUT = 117;

  private static final int LAYOUT_ICTACTIVITYREGIST1LAYOUT = 118;

  private static final int LAYOUT_ICTADAPTERHISTORY1ITEM = 119;

  private static final int LAYOUT_ICTFRAGMENTMAIN1LAYOUT = 120;

  private static final int LAYOUT_ICTFRAGMENTMEASURETIPS1LAYOUT = 121;

  private static final int LAYOUT_ICTFRAGMENTSETTING1LAYOUT = 122;

  private static final int LAYOUT_ICTFRAGMENTTREND1LAYOUT = 123;

  /**
   * The last nine layouts, 124 to 132, share the tmm prefix. tmm_adapter_user_selector_layout at
   * 128 is the only layout in the whole set whose name has no variant digit, and its tag string
   * follows the name exactly.
   */
  private static final int LAYOUT_TMMACTIVITYDETAILSTMM1LAYOUT = 124;

  private static final int LAYOUT_TMMACTIVITYMAIN1LAYOUT = 125;

  private static final int LAYOUT_TMMACTIVITYREGIST1LAYOUT = 126;

  private static final int LAYOUT_TMMADAPTERHISTORY1ITEM = 127;

  private static final int LAYOUT_TMMADAPTERUSERSELECTORLAYOUT = 128;

  private static final int LAYOUT_TMMFRAGMENTMAIN1LAYOUT = 129;

  private static final int LAYOUT_TMMFRAGMENTMEASURETIPS1LAYOUT = 130;

  private static final int LAYOUT_TMMFRAGMENTSETTING1LAYOUT = 131;

  /**
   * 132 is the highest number and also the count of layouts, matching the capacity given to both
   * layout tables. Adding a layout means adding an import, a constant here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a key in InnerLayoutIdLookup, all kept in
   * agreement.
   */
  private static final int LAYOUT_TMMFRAGMENTTREND1LAYOUT = 132;

  /**
   * Translates a layout resource id into the internal number above. SparseIntArray keeps its int
   * keys sorted and finds them by binary search, about eight comparisons for 132 keys, without
   * boxing. The capacity of 132 holds every entry without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // Filled once while the class initializes, before any method can run, so the table is complete
    // by the first call. Each line pairs one R.layout id with the constant of the same layout.
    // Pairing a resource with another layout's constant would send it to a case whose tag check
    // fails with an IllegalArgumentException naming the other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_action_bar_main_2_layout, LAYOUT_ACTIVITYACTIONBARMAIN2LAYOUT);
    // The baby measure tips resources get 2 through 10 in digit-pair order. SparseIntArray sorts
    // keys itself, so the order of these put calls does not affect lookups. Keeping it aligned
    // with the constants still makes a skipped layout easy to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_1_1_layout, LAYOUT_ACTIVITYBABYMEASURETIPS11LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_1_2_layout, LAYOUT_ACTIVITYBABYMEASURETIPS12LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_1_3_layout, LAYOUT_ACTIVITYBABYMEASURETIPS13LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_2_1_layout, LAYOUT_ACTIVITYBABYMEASURETIPS21LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_2_2_layout, LAYOUT_ACTIVITYBABYMEASURETIPS22LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_2_3_layout, LAYOUT_ACTIVITYBABYMEASURETIPS23LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_3_1_layout, LAYOUT_ACTIVITYBABYMEASURETIPS31LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_3_2_layout, LAYOUT_ACTIVITYBABYMEASURETIPS32LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_3_3_layout, LAYOUT_ACTIVITYBABYMEASURETIPS33LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_model_family_1_layout, LAYOUT_ACTIVITYBABYMODELFAMILY1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_model_family_2_layout, LAYOUT_ACTIVITYBABYMODELFAMILY2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_model_family_3_layout, LAYOUT_ACTIVITYBABYMODELFAMILY3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_model_measure_result_1_layout, LAYOUT_ACTIVITYBABYMODELMEASURERESULT1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_model_measure_result_2_layout, LAYOUT_ACTIVITYBABYMODELMEASURERESULT2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_baby_model_measure_result_3_layout, LAYOUT_ACTIVITYBABYMODELMEASURERESULT3LAYOUT);
    // Detail screen resources map onto 17 to 58. For example,
    // R.layout.activity_details_water_2_layout is stored with value 54, so getDataBinder given
    // that resource id reaches the case that expects the tag
    // layout/activity_details_water_2_layout_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_age_1_layout, LAYOUT_ACTIVITYDETAILSAGE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_age_2_layout, LAYOUT_ACTIVITYDETAILSAGE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_age_3_layout, LAYOUT_ACTIVITYDETAILSAGE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_bmi_1_layout, LAYOUT_ACTIVITYDETAILSBMI1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_bmi_2_layout, LAYOUT_ACTIVITYDETAILSBMI2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_bmi_3_layout, LAYOUT_ACTIVITYDETAILSBMI3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_bmr_1_layout, LAYOUT_ACTIVITYDETAILSBMR1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_bmr_2_layout, LAYOUT_ACTIVITYDETAILSBMR2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_bmr_3_layout, LAYOUT_ACTIVITYDETAILSBMR3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_bone_1_layout, LAYOUT_ACTIVITYDETAILSBONE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_bone_2_layout, LAYOUT_ACTIVITYDETAILSBONE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_bone_3_layout, LAYOUT_ACTIVITYDETAILSBONE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_fat_1_layout, LAYOUT_ACTIVITYDETAILSFAT1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_fat_2_layout, LAYOUT_ACTIVITYDETAILSFAT2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_fat_3_layout, LAYOUT_ACTIVITYDETAILSFAT3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_fat_kg_1_layout, LAYOUT_ACTIVITYDETAILSFATKG1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_fat_kg_2_layout, LAYOUT_ACTIVITYDETAILSFATKG2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_fat_kg_3_layout, LAYOUT_ACTIVITYDETAILSFATKG3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_mousic_1_layout, LAYOUT_ACTIVITYDETAILSMOUSIC1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_mousic_2_layout, LAYOUT_ACTIVITYDETAILSMOUSIC2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_mousic_3_layout, LAYOUT_ACTIVITYDETAILSMOUSIC3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_mv_1_layout, LAYOUT_ACTIVITYDETAILSMV1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_mv_2_layout, LAYOUT_ACTIVITYDETAILSMV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_mv_3_layout, LAYOUT_ACTIVITYDETAILSMV3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_protein_1_layout, LAYOUT_ACTIVITYDETAILSPROTEIN1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_protein_2_layout, LAYOUT_ACTIVITYDETAILSPROTEIN2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_protein_3_layout, LAYOUT_ACTIVITYDETAILSPROTEIN3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_protein_kg_1_layout, LAYOUT_ACTIVITYDETAILSPROTEINKG1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_protein_kg_2_layout, LAYOUT_ACTIVITYDETAILSPROTEINKG2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_protein_kg_3_layout, LAYOUT_ACTIVITYDETAILSPROTEINKG3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_to_fat_1_layout, LAYOUT_ACTIVITYDETAILSTOFAT1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_to_fat_2_layout, LAYOUT_ACTIVITYDETAILSTOFAT2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_to_fat_3_layout, LAYOUT_ACTIVITYDETAILSTOFAT3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_visceral_fat_1_layout, LAYOUT_ACTIVITYDETAILSVISCERALFAT1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_visceral_fat_2_layout, LAYOUT_ACTIVITYDETAILSVISCERALFAT2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_visceral_fat_3_layout, LAYOUT_ACTIVITYDETAILSVISCERALFAT3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_water_1_layout, LAYOUT_ACTIVITYDETAILSWATER1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_water_2_layout, LAYOUT_ACTIVITYDETAILSWATER2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_water_3_layout, LAYOUT_ACTIVITYDETAILSWATER3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_weight_1_layout, LAYOUT_ACTIVITYDETAILSWEIGHT1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_weight_2_layout, LAYOUT_ACTIVITYDETAILSWEIGHT2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_details_weight_3_layout, LAYOUT_ACTIVITYDETAILSWEIGHT3LAYOUT);
    // Login through user info resources map to 59 through 76, in the same order as their
    // constants. Looking up R.layout.activity_login_3_layout gives 61.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_login_1_layout, LAYOUT_ACTIVITYLOGIN1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_login_2_layout, LAYOUT_ACTIVITYLOGIN2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_login_3_layout, LAYOUT_ACTIVITYLOGIN3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_main_1_layout, LAYOUT_ACTIVITYMAIN1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_main_2_layout, LAYOUT_ACTIVITYMAIN2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_main_3_layout, LAYOUT_ACTIVITYMAIN3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_password_1_layout, LAYOUT_ACTIVITYPASSWORD1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_password_2_layout, LAYOUT_ACTIVITYPASSWORD2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_password_3_layout, LAYOUT_ACTIVITYPASSWORD3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_regist_1_layout, LAYOUT_ACTIVITYREGIST1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_regist_2_layout, LAYOUT_ACTIVITYREGIST2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_regist_3_layout, LAYOUT_ACTIVITYREGIST3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_rest_password_1_layout, LAYOUT_ACTIVITYRESTPASSWORD1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_rest_password_2_layout, LAYOUT_ACTIVITYRESTPASSWORD2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_rest_password_3_layout, LAYOUT_ACTIVITYRESTPASSWORD3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_user_info_1_layout, LAYOUT_ACTIVITYUSERINFO1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_user_info_2_layout, LAYOUT_ACTIVITYUSERINFO2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.activity_user_info_3_layout, LAYOUT_ACTIVITYUSERINFO3LAYOUT);
    // Adapter resources begin at 77. Only variants 1 and 2 of adapter_family and variant 1 of the
    // footer list are registered. Only those ids resolve; any other id gets 0 and ends in a null
    // result from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_baby_list_1_layout, LAYOUT_ADAPTERBABYLIST1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_baby_list_2_layout, LAYOUT_ADAPTERBABYLIST2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_baby_list_3_layout, LAYOUT_ADAPTERBABYLIST3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_family_1_layout, LAYOUT_ADAPTERFAMILY1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_family_2_layout, LAYOUT_ADAPTERFAMILY2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_his_trend_footer_list_1_layout, LAYOUT_ADAPTERHISTRENDFOOTERLIST1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_his_trend_list_1_layout, LAYOUT_ADAPTERHISTRENDLIST1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_his_trend_list_2_layout, LAYOUT_ADAPTERHISTRENDLIST2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_his_trend_list_3_layout, LAYOUT_ADAPTERHISTRENDLIST3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_history_1_item, LAYOUT_ADAPTERHISTORY1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_history_2_item, LAYOUT_ADAPTERHISTORY2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_history_3_item, LAYOUT_ADAPTERHISTORY3ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_history_item_chail_1_layout, LAYOUT_ADAPTERHISTORYITEMCHAIL1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_history_item_chail_2_layout, LAYOUT_ADAPTERHISTORYITEMCHAIL2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_history_item_chail_3_layout, LAYOUT_ADAPTERHISTORYITEMCHAIL3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_measure_list_1_layout, LAYOUT_ADAPTERMEASURELIST1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_measure_list_2_layout, LAYOUT_ADAPTERMEASURELIST2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_measure_list_3_layout, LAYOUT_ADAPTERMEASURELIST3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_measure_user_list_1_layout, LAYOUT_ADAPTERMEASUREUSERLIST1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_measure_user_list_2_layout, LAYOUT_ADAPTERMEASUREUSERLIST2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_measure_user_list_3_layout, LAYOUT_ADAPTERMEASUREUSERLIST3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_user_selector_1_layout, LAYOUT_ADAPTERUSERSELECTOR1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_user_selector_2_layout, LAYOUT_ADAPTERUSERSELECTOR2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.adapter_user_selector_3_layout, LAYOUT_ADAPTERUSERSELECTOR3LAYOUT);
    // fragment_main_1_k70_layout (101) and fragment_main_1_layout (102) are separate keys. Keys
    // are resource ids, not names, so the shared prefix has no effect on which entry is found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_main_1_k70_layout, LAYOUT_FRAGMENTMAIN1K70LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_main_1_layout, LAYOUT_FRAGMENTMAIN1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_main_2_layout, LAYOUT_FRAGMENTMAIN2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_main_3_layout, LAYOUT_FRAGMENTMAIN3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_measure_tips_1_layout, LAYOUT_FRAGMENTMEASURETIPS1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_measure_tips_2_layout, LAYOUT_FRAGMENTMEASURETIPS2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_measure_tips_3_layout, LAYOUT_FRAGMENTMEASURETIPS3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_setting_1_layout, LAYOUT_FRAGMENTSETTING1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_setting_2_layout, LAYOUT_FRAGMENTSETTING2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_setting_3_layout, LAYOUT_FRAGMENTSETTING3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_trend_1_layout, LAYOUT_FRAGMENTTREND1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_trend_2_layout, LAYOUT_FRAGMENTTREND2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.fragment_trend_3_layout, LAYOUT_FRAGMENTTREND3LAYOUT);
    // The ten ict-prefixed resources take 114 to 123, one entry per layout, in the same order as
    // their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_activity_details_hear_1_layout, LAYOUT_ICTACTIVITYDETAILSHEAR1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_activity_details_ssy_1_layout, LAYOUT_ICTACTIVITYDETAILSSSY1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_activity_details_szy_1_layout, LAYOUT_ICTACTIVITYDETAILSSZY1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_activity_main_1_layout, LAYOUT_ICTACTIVITYMAIN1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_activity_regist_1_layout, LAYOUT_ICTACTIVITYREGIST1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_adapter_history_1_item, LAYOUT_ICTADAPTERHISTORY1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_fragment_main_1_layout, LAYOUT_ICTFRAGMENTMAIN1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_fragment_measure_tips_1_layout, LAYOUT_ICTFRAGMENTMEASURETIPS1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_fragment_setting_1_layout, LAYOUT_ICTFRAGMENTSETTING1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.ict_fragment_trend_1_layout, LAYOUT_ICTFRAGMENTTREND1LAYOUT);
    // The nine tmm-prefixed resources take 124 to 132, including 128 for the one layout whose name
    // has no variant digit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.tmm_activity_details_tmm_1_layout, LAYOUT_TMMACTIVITYDETAILSTMM1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.tmm_activity_main_1_layout, LAYOUT_TMMACTIVITYMAIN1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.tmm_activity_regist_1_layout, LAYOUT_TMMACTIVITYREGIST1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.tmm_adapter_history_1_item, LAYOUT_TMMADAPTERHISTORY1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.tmm_adapter_user_selector_layout, LAYOUT_TMMADAPTERUSERSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.tmm_fragment_main_1_layout, LAYOUT_TMMFRAGMENTMAIN1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.tmm_fragment_measure_tips_1_layout, LAYOUT_TMMFRAGMENTMEASURETIPS1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.tmm_fragment_setting_1_layout, LAYOUT_TMMFRAGMENTSETTING1LAYOUT);
    // This last put brings the table to 132 entries, exactly its initial capacity, so the arrays
    // never grew while the class initialized.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanemex.mazona_sc.R.layout.tmm_fragment_trend_1_layout, LAYOUT_TMMFRAGMENTTREND1LAYOUT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It returns null for a layout
   * id this mapper does not know. It throws when a known layout's root has no tag or the wrong
   * tag. Otherwise it returns a new binding wrapping the given component and view. Nothing is
   * cached, so each call constructs a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resolves the resource id first. An unknown id yields 0, which skips the whole block and ends
    // at the final return null. An unknown layout is therefore never checked for a tag, and its
    // view is never touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number names one of this mapper's layouts. The constants start at 1, so the
    // 0 from a missed lookup falls through to null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 132. The view must be
      // non-null for a known layout, because calling getTag on a null reference throws a
      // NullPointerException, while for an unknown layout the view is never used.
      final Object tag = view.getTag();
      // A root with no tag raises a RuntimeException, while a wrong tag raises the
      // IllegalArgumentException in each case. The two failures can therefore be told apart by
      // exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string, layout/ then the layout name then _0,
      // and constructs that layout's binding on a match. Trace for
      // R.layout.fragment_trend_2_layout: the lookup yields 112, and case
      // LAYOUT_FRAGMENTTREND2LAYOUT compares against layout/fragment_trend_2_layout_0. A matching
      // root gives a new FragmentTrend2LayoutBindingImpl. Every case returns or throws, so none
      // falls into the next despite the absent break statements.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIONBARMAIN2LAYOUT: {
          // The constant string is the receiver of equals. A tag of another type, such as an
          // Integer, compares unequal and reaches the IllegalArgumentException below instead of
          // failing with a cast error.
          if("layout/activity_action_bar_main_2_layout_0".equals(tag)) {
            return new ActivityActionBarMain2LayoutBindingImpl(component, view);
          }
          // The message gives the layout name without the layout/ prefix and _0 suffix, then
          // appends the received tag through string concatenation. A root tagged
          // layout/activity_main_1_layout_0 passed with this layout id produces a message naming
          // activity_action_bar_main_2_layout and showing the other tag as received.
          throw new IllegalArgumentException("The tag for activity_action_bar_main_2_layout is invalid. Received: " + tag);
        }
        // The nine baby measure tips cases differ only in their digit pair. A root from
        // activity_baby_measure_tips_1_1_layout must carry exactly
        // layout/activity_baby_measure_tips_1_1_layout_0. A tag with another pair, such as 1_2, is
        // rejected even though it belongs to the same group.
        case  LAYOUT_ACTIVITYBABYMEASURETIPS11LAYOUT: {
          if("layout/activity_baby_measure_tips_1_1_layout_0".equals(tag)) {
            return new ActivityBabyMeasureTips11LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_measure_tips_1_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMEASURETIPS12LAYOUT: {
          if("layout/activity_baby_measure_tips_1_2_layout_0".equals(tag)) {
            return new ActivityBabyMeasureTips12LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_measure_tips_1_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMEASURETIPS13LAYOUT: {
          if("layout/activity_baby_measure_tips_1_3_layout_0".equals(tag)) {
            return new ActivityBabyMeasureTips13LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_measure_tips_1_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMEASURETIPS21LAYOUT: {
          if("layout/activity_baby_measure_tips_2_1_layout_0".equals(tag)) {
            return new ActivityBabyMeasureTips21LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_measure_tips_2_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMEASURETIPS22LAYOUT: {
          if("layout/activity_baby_measure_tips_2_2_layout_0".equals(tag)) {
            return new ActivityBabyMeasureTips22LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_measure_tips_2_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMEASURETIPS23LAYOUT: {
          if("layout/activity_baby_measure_tips_2_3_layout_0".equals(tag)) {
            return new ActivityBabyMeasureTips23LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_measure_tips_2_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMEASURETIPS31LAYOUT: {
          if("layout/activity_baby_measure_tips_3_1_layout_0".equals(tag)) {
            return new ActivityBabyMeasureTips31LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_measure_tips_3_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMEASURETIPS32LAYOUT: {
          if("layout/activity_baby_measure_tips_3_2_layout_0".equals(tag)) {
            return new ActivityBabyMeasureTips32LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_measure_tips_3_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMEASURETIPS33LAYOUT: {
          if("layout/activity_baby_measure_tips_3_3_layout_0".equals(tag)) {
            return new ActivityBabyMeasureTips33LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_measure_tips_3_3_layout is invalid. Received: " + tag);
        }
        // Cases 11 to 13 and 14 to 16 follow the same pattern for the family and measure result
        // screens. String.equals is exact and case sensitive, so a tag that differs only in letter
        // case also throws.
        case  LAYOUT_ACTIVITYBABYMODELFAMILY1LAYOUT: {
          if("layout/activity_baby_model_family_1_layout_0".equals(tag)) {
            return new ActivityBabyModelFamily1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_model_family_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMODELFAMILY2LAYOUT: {
          if("layout/activity_baby_model_family_2_layout_0".equals(tag)) {
            return new ActivityBabyModelFamily2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_model_family_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMODELFAMILY3LAYOUT: {
          if("layout/activity_baby_model_family_3_layout_0".equals(tag)) {
            return new ActivityBabyModelFamily3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_model_family_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMODELMEASURERESULT1LAYOUT: {
          if("layout/activity_baby_model_measure_result_1_layout_0".equals(tag)) {
            return new ActivityBabyModelMeasureResult1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_model_measure_result_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMODELMEASURERESULT2LAYOUT: {
          if("layout/activity_baby_model_measure_result_2_layout_0".equals(tag)) {
            return new ActivityBabyModelMeasureResult2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_model_measure_result_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMODELMEASURERESULT3LAYOUT: {
          if("layout/activity_baby_model_measure_result_3_layout_0".equals(tag)) {
            return new ActivityBabyModelMeasureResult3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_model_measure_result_3_layout is invalid. Received: " + tag);
        }
        // The fourteen detail screens start here with age at 17, and each of their 42 cases builds
        // the binding named after its layout and variant digit. For example, case 18 expects
        // layout/activity_details_age_2_layout_0 and builds ActivityDetailsAge2LayoutBindingImpl.
        case  LAYOUT_ACTIVITYDETAILSAGE1LAYOUT: {
          if("layout/activity_details_age_1_layout_0".equals(tag)) {
            return new ActivityDetailsAge1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_age_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSAGE2LAYOUT: {
          if("layout/activity_details_age_2_layout_0".equals(tag)) {
            return new ActivityDetailsAge2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_age_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSAGE3LAYOUT: {
          if("layout/activity_details_age_3_layout_0".equals(tag)) {
            return new ActivityDetailsAge3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_age_3_layout is invalid. Received: " + tag);
        }
        // In the bmi cases, 20 to 22, the variant digit alone tells the roots apart. A root from
        // activity_details_bmi_3_layout passed with the id of activity_details_bmi_1_layout
        // carries layout/activity_details_bmi_3_layout_0 and fails the check in case 20.
        case  LAYOUT_ACTIVITYDETAILSBMI1LAYOUT: {
          if("layout/activity_details_bmi_1_layout_0".equals(tag)) {
            return new ActivityDetailsBmi1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_bmi_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSBMI2LAYOUT: {
          if("layout/activity_details_bmi_2_layout_0".equals(tag)) {
            return new ActivityDetailsBmi2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_bmi_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSBMI3LAYOUT: {
          if("layout/activity_details_bmi_3_layout_0".equals(tag)) {
            return new ActivityDetailsBmi3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_bmi_3_layout is invalid. Received: " + tag);
        }
        // The bmr cases, 23 to 25, and the bone cases, 26 to 28, repeat the single comparison per
        // case. A root inflated from the matching resource always passes, and a root from any
        // other layout throws.
        case  LAYOUT_ACTIVITYDETAILSBMR1LAYOUT: {
          if("layout/activity_details_bmr_1_layout_0".equals(tag)) {
            return new ActivityDetailsBmr1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_bmr_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSBMR2LAYOUT: {
          if("layout/activity_details_bmr_2_layout_0".equals(tag)) {
            return new ActivityDetailsBmr2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_bmr_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSBMR3LAYOUT: {
          if("layout/activity_details_bmr_3_layout_0".equals(tag)) {
            return new ActivityDetailsBmr3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_bmr_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSBONE1LAYOUT: {
          if("layout/activity_details_bone_1_layout_0".equals(tag)) {
            return new ActivityDetailsBone1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_bone_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSBONE2LAYOUT: {
          if("layout/activity_details_bone_2_layout_0".equals(tag)) {
            return new ActivityDetailsBone2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_bone_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSBONE3LAYOUT: {
          if("layout/activity_details_bone_3_layout_0".equals(tag)) {
            return new ActivityDetailsBone3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_bone_3_layout is invalid. Received: " + tag);
        }
        // Fat (29 to 31) and fat kg (32 to 34) are separate layouts.
        // layout/activity_details_fat_kg_1_layout_0 is not equal to
        // layout/activity_details_fat_1_layout_0, so neither group accepts the other's roots even
        // though one name contains the other.
        case  LAYOUT_ACTIVITYDETAILSFAT1LAYOUT: {
          if("layout/activity_details_fat_1_layout_0".equals(tag)) {
            return new ActivityDetailsFat1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_fat_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSFAT2LAYOUT: {
          if("layout/activity_details_fat_2_layout_0".equals(tag)) {
            return new ActivityDetailsFat2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_fat_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSFAT3LAYOUT: {
          if("layout/activity_details_fat_3_layout_0".equals(tag)) {
            return new ActivityDetailsFat3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_fat_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSFATKG1LAYOUT: {
          if("layout/activity_details_fat_kg_1_layout_0".equals(tag)) {
            return new ActivityDetailsFatKg1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_fat_kg_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSFATKG2LAYOUT: {
          if("layout/activity_details_fat_kg_2_layout_0".equals(tag)) {
            return new ActivityDetailsFatKg2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_fat_kg_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSFATKG3LAYOUT: {
          if("layout/activity_details_fat_kg_3_layout_0".equals(tag)) {
            return new ActivityDetailsFatKg3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_fat_kg_3_layout is invalid. Received: " + tag);
        }
        // Mousic (35 to 37) and mv (38 to 40) use their names exactly as they stand inside the
        // tag. The tag carried by the root has to spell the layout name the same way, character
        // for character.
        case  LAYOUT_ACTIVITYDETAILSMOUSIC1LAYOUT: {
          if("layout/activity_details_mousic_1_layout_0".equals(tag)) {
            return new ActivityDetailsMousic1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_mousic_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSMOUSIC2LAYOUT: {
          if("layout/activity_details_mousic_2_layout_0".equals(tag)) {
            return new ActivityDetailsMousic2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_mousic_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSMOUSIC3LAYOUT: {
          if("layout/activity_details_mousic_3_layout_0".equals(tag)) {
            return new ActivityDetailsMousic3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_mousic_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSMV1LAYOUT: {
          if("layout/activity_details_mv_1_layout_0".equals(tag)) {
            return new ActivityDetailsMv1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_mv_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSMV2LAYOUT: {
          if("layout/activity_details_mv_2_layout_0".equals(tag)) {
            return new ActivityDetailsMv2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_mv_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSMV3LAYOUT: {
          if("layout/activity_details_mv_3_layout_0".equals(tag)) {
            return new ActivityDetailsMv3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_mv_3_layout is invalid. Received: " + tag);
        }
        // Protein (41 to 43) and protein kg (44 to 46) are also kept apart by their full tag
        // strings. A match returns immediately from inside the case, so no later statement in the
        // method runs.
        case  LAYOUT_ACTIVITYDETAILSPROTEIN1LAYOUT: {
          if("layout/activity_details_protein_1_layout_0".equals(tag)) {
            return new ActivityDetailsProtein1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_protein_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSPROTEIN2LAYOUT: {
          if("layout/activity_details_protein_2_layout_0".equals(tag)) {
            return new ActivityDetailsProtein2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_protein_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSPROTEIN3LAYOUT: {
          if("layout/activity_details_protein_3_layout_0".equals(tag)) {
            return new ActivityDetailsProtein3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_protein_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSPROTEINKG1LAYOUT: {
          if("layout/activity_details_protein_kg_1_layout_0".equals(tag)) {
            return new ActivityDetailsProteinKg1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_protein_kg_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSPROTEINKG2LAYOUT: {
          if("layout/activity_details_protein_kg_2_layout_0".equals(tag)) {
            return new ActivityDetailsProteinKg2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_protein_kg_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSPROTEINKG3LAYOUT: {
          if("layout/activity_details_protein_kg_3_layout_0".equals(tag)) {
            return new ActivityDetailsProteinKg3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_protein_kg_3_layout is invalid. Received: " + tag);
        }
        // To fat (47 to 49) and visceral fat (50 to 52) also contain the word fat in their names.
        // Dispatch is by number, not by name, so only the one case chosen by the lookup compares
        // its string at all.
        case  LAYOUT_ACTIVITYDETAILSTOFAT1LAYOUT: {
          if("layout/activity_details_to_fat_1_layout_0".equals(tag)) {
            return new ActivityDetailsToFat1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_to_fat_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSTOFAT2LAYOUT: {
          if("layout/activity_details_to_fat_2_layout_0".equals(tag)) {
            return new ActivityDetailsToFat2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_to_fat_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSTOFAT3LAYOUT: {
          if("layout/activity_details_to_fat_3_layout_0".equals(tag)) {
            return new ActivityDetailsToFat3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_to_fat_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSVISCERALFAT1LAYOUT: {
          if("layout/activity_details_visceral_fat_1_layout_0".equals(tag)) {
            return new ActivityDetailsVisceralFat1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_visceral_fat_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSVISCERALFAT2LAYOUT: {
          if("layout/activity_details_visceral_fat_2_layout_0".equals(tag)) {
            return new ActivityDetailsVisceralFat2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_visceral_fat_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSVISCERALFAT3LAYOUT: {
          if("layout/activity_details_visceral_fat_3_layout_0".equals(tag)) {
            return new ActivityDetailsVisceralFat3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_visceral_fat_3_layout is invalid. Received: " + tag);
        }
        // Water (53 to 55) and weight (56 to 58) close the detail screens. Case 58 is the last of
        // the 42 detail cases that began at 17.
        case  LAYOUT_ACTIVITYDETAILSWATER1LAYOUT: {
          if("layout/activity_details_water_1_layout_0".equals(tag)) {
            return new ActivityDetailsWater1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_water_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSWATER2LAYOUT: {
          if("layout/activity_details_water_2_layout_0".equals(tag)) {
            return new ActivityDetailsWater2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_water_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSWATER3LAYOUT: {
          if("layout/activity_details_water_3_layout_0".equals(tag)) {
            return new ActivityDetailsWater3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_water_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSWEIGHT1LAYOUT: {
          if("layout/activity_details_weight_1_layout_0".equals(tag)) {
            return new ActivityDetailsWeight1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_weight_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSWEIGHT2LAYOUT: {
          if("layout/activity_details_weight_2_layout_0".equals(tag)) {
            return new ActivityDetailsWeight2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_weight_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSWEIGHT3LAYOUT: {
          if("layout/activity_details_weight_3_layout_0".equals(tag)) {
            return new ActivityDetailsWeight3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_weight_3_layout is invalid. Received: " + tag);
        }
        // Login cases 59 to 61. Trace for R.layout.activity_login_3_layout: the lookup gives 61,
        // and the case compares the tag with layout/activity_login_3_layout_0. On success,
        // ActivityLogin3LayoutBindingImpl is built from the component and root passed in and
        // returned.
        case  LAYOUT_ACTIVITYLOGIN1LAYOUT: {
          if("layout/activity_login_1_layout_0".equals(tag)) {
            return new ActivityLogin1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN2LAYOUT: {
          if("layout/activity_login_2_layout_0".equals(tag)) {
            return new ActivityLogin2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN3LAYOUT: {
          if("layout/activity_login_3_layout_0".equals(tag)) {
            return new ActivityLogin3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_3_layout is invalid. Received: " + tag);
        }
        // Activity main cases 62 to 64 differ from the fragment main cases at 101 to 104. They
        // also differ from the prefixed main cases at 117, 120, 125 and 129. Their tags start with
        // activity_, fragment_, ict_ and tmm_ respectively, so none can match another.
        case  LAYOUT_ACTIVITYMAIN1LAYOUT: {
          if("layout/activity_main_1_layout_0".equals(tag)) {
            return new ActivityMain1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2LAYOUT: {
          if("layout/activity_main_2_layout_0".equals(tag)) {
            return new ActivityMain2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN3LAYOUT: {
          if("layout/activity_main_3_layout_0".equals(tag)) {
            return new ActivityMain3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_3_layout is invalid. Received: " + tag);
        }
        // Password cases 65 to 67 differ from rest password cases 71 to 73. Their tags differ by
        // the word rest, so a root from one group fails the other group's check.
        case  LAYOUT_ACTIVITYPASSWORD1LAYOUT: {
          if("layout/activity_password_1_layout_0".equals(tag)) {
            return new ActivityPassword1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD2LAYOUT: {
          if("layout/activity_password_2_layout_0".equals(tag)) {
            return new ActivityPassword2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD3LAYOUT: {
          if("layout/activity_password_3_layout_0".equals(tag)) {
            return new ActivityPassword3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_3_layout is invalid. Received: " + tag);
        }
        // Regist cases 68 to 70 have one-variant counterparts at 118 with the ict prefix and 126
        // with the tmm prefix. Each of these has its own tag and binding class.
        case  LAYOUT_ACTIVITYREGIST1LAYOUT: {
          if("layout/activity_regist_1_layout_0".equals(tag)) {
            return new ActivityRegist1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST2LAYOUT: {
          if("layout/activity_regist_2_layout_0".equals(tag)) {
            return new ActivityRegist2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST3LAYOUT: {
          if("layout/activity_regist_3_layout_0".equals(tag)) {
            return new ActivityRegist3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTPASSWORD1LAYOUT: {
          if("layout/activity_rest_password_1_layout_0".equals(tag)) {
            return new ActivityRestPassword1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rest_password_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTPASSWORD2LAYOUT: {
          if("layout/activity_rest_password_2_layout_0".equals(tag)) {
            return new ActivityRestPassword2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rest_password_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTPASSWORD3LAYOUT: {
          if("layout/activity_rest_password_3_layout_0".equals(tag)) {
            return new ActivityRestPassword3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rest_password_3_layout is invalid. Received: " + tag);
        }
        // User info cases 74 to 76 are the last three-variant activity screens. Every case from 77
        // onward belongs to an adapter or fragment layout.
        case  LAYOUT_ACTIVITYUSERINFO1LAYOUT: {
          if("layout/activity_user_info_1_layout_0".equals(tag)) {
            return new ActivityUserInfo1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO2LAYOUT: {
          if("layout/activity_user_info_2_layout_0".equals(tag)) {
            return new ActivityUserInfo2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO3LAYOUT: {
          if("layout/activity_user_info_3_layout_0".equals(tag)) {
            return new ActivityUserInfo3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_3_layout is invalid. Received: " + tag);
        }
        // Adapter layouts begin with baby list at 77 to 79. The rule is unchanged: a known layout
        // id whose root carries another tag always ends in an exception, never in null.
        case  LAYOUT_ADAPTERBABYLIST1LAYOUT: {
          if("layout/adapter_baby_list_1_layout_0".equals(tag)) {
            return new AdapterBabyList1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_baby_list_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBABYLIST2LAYOUT: {
          if("layout/adapter_baby_list_2_layout_0".equals(tag)) {
            return new AdapterBabyList2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_baby_list_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBABYLIST3LAYOUT: {
          if("layout/adapter_baby_list_3_layout_0".equals(tag)) {
            return new AdapterBabyList3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_baby_list_3_layout is invalid. Received: " + tag);
        }
        // Family has exactly two cases, 80 and 81, matching its two constants and its two lookup
        // entries. No resource id reaches a third family case.
        case  LAYOUT_ADAPTERFAMILY1LAYOUT: {
          if("layout/adapter_family_1_layout_0".equals(tag)) {
            return new AdapterFamily1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_family_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFAMILY2LAYOUT: {
          if("layout/adapter_family_2_layout_0".equals(tag)) {
            return new AdapterFamily2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_family_2_layout is invalid. Received: " + tag);
        }
        // Case 82, the single footer layout, expects
        // layout/adapter_his_trend_footer_list_1_layout_0. It must not be confused with
        // layout/adapter_his_trend_list_1_layout_0 at 83, which lacks the word footer.
        case  LAYOUT_ADAPTERHISTRENDFOOTERLIST1LAYOUT: {
          if("layout/adapter_his_trend_footer_list_1_layout_0".equals(tag)) {
            return new AdapterHisTrendFooterList1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_his_trend_footer_list_1_layout is invalid. Received: " + tag);
        }
        // His trend list cases 83 to 85 accept only their own unfooted tags. A footer root passed
        // with id 83 fails because of the extra word in its tag.
        case  LAYOUT_ADAPTERHISTRENDLIST1LAYOUT: {
          if("layout/adapter_his_trend_list_1_layout_0".equals(tag)) {
            return new AdapterHisTrendList1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_his_trend_list_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTRENDLIST2LAYOUT: {
          if("layout/adapter_his_trend_list_2_layout_0".equals(tag)) {
            return new AdapterHisTrendList2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_his_trend_list_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTRENDLIST3LAYOUT: {
          if("layout/adapter_his_trend_list_3_layout_0".equals(tag)) {
            return new AdapterHisTrendList3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_his_trend_list_3_layout is invalid. Received: " + tag);
        }
        // History item layouts end in _item rather than _layout, and their tags follow the name.
        // Number 87 expects layout/adapter_history_2_item_0. The _0 suffix is appended whatever
        // the name ends in.
        case  LAYOUT_ADAPTERHISTORY1ITEM: {
          if("layout/adapter_history_1_item_0".equals(tag)) {
            return new AdapterHistory1ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_1_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORY2ITEM: {
          if("layout/adapter_history_2_item_0".equals(tag)) {
            return new AdapterHistory2ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORY3ITEM: {
          if("layout/adapter_history_3_item_0".equals(tag)) {
            return new AdapterHistory3ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_3_item is invalid. Received: " + tag);
        }
        // History item chail cases 89 to 91 keep the name chail as it stands. For example, case 90
        // expects layout/adapter_history_item_chail_2_layout_0 and builds
        // AdapterHistoryItemChail2LayoutBindingImpl.
        case  LAYOUT_ADAPTERHISTORYITEMCHAIL1LAYOUT: {
          if("layout/adapter_history_item_chail_1_layout_0".equals(tag)) {
            return new AdapterHistoryItemChail1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_item_chail_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORYITEMCHAIL2LAYOUT: {
          if("layout/adapter_history_item_chail_2_layout_0".equals(tag)) {
            return new AdapterHistoryItemChail2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_item_chail_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORYITEMCHAIL3LAYOUT: {
          if("layout/adapter_history_item_chail_3_layout_0".equals(tag)) {
            return new AdapterHistoryItemChail3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_item_chail_3_layout is invalid. Received: " + tag);
        }
        // Measure list (92 to 94) and measure user list (95 to 97) tags differ by the word user,
        // for example layout/adapter_measure_list_1_layout_0 against
        // layout/adapter_measure_user_list_1_layout_0. Each case accepts only its own tag.
        case  LAYOUT_ADAPTERMEASURELIST1LAYOUT: {
          if("layout/adapter_measure_list_1_layout_0".equals(tag)) {
            return new AdapterMeasureList1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_measure_list_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEASURELIST2LAYOUT: {
          if("layout/adapter_measure_list_2_layout_0".equals(tag)) {
            return new AdapterMeasureList2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_measure_list_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEASURELIST3LAYOUT: {
          if("layout/adapter_measure_list_3_layout_0".equals(tag)) {
            return new AdapterMeasureList3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_measure_list_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEASUREUSERLIST1LAYOUT: {
          if("layout/adapter_measure_user_list_1_layout_0".equals(tag)) {
            return new AdapterMeasureUserList1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_measure_user_list_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEASUREUSERLIST2LAYOUT: {
          if("layout/adapter_measure_user_list_2_layout_0".equals(tag)) {
            return new AdapterMeasureUserList2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_measure_user_list_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMEASUREUSERLIST3LAYOUT: {
          if("layout/adapter_measure_user_list_3_layout_0".equals(tag)) {
            return new AdapterMeasureUserList3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_measure_user_list_3_layout is invalid. Received: " + tag);
        }
        // User selector cases 98 to 100 have a tmm counterpart at 128. That counterpart's name has
        // no digit, so its tag does not follow this group's pattern.
        case  LAYOUT_ADAPTERUSERSELECTOR1LAYOUT: {
          if("layout/adapter_user_selector_1_layout_0".equals(tag)) {
            return new AdapterUserSelector1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_selector_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUSERSELECTOR2LAYOUT: {
          if("layout/adapter_user_selector_2_layout_0".equals(tag)) {
            return new AdapterUserSelector2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_selector_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUSERSELECTOR3LAYOUT: {
          if("layout/adapter_user_selector_3_layout_0".equals(tag)) {
            return new AdapterUserSelector3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_user_selector_3_layout is invalid. Received: " + tag);
        }
        // Case 101 checks for a tag ending in k70_layout_0. A root tagged
        // layout/fragment_main_1_layout_0 fails here, and a k70 root fails in case 102.
        case  LAYOUT_FRAGMENTMAIN1K70LAYOUT: {
          if("layout/fragment_main_1_k70_layout_0".equals(tag)) {
            return new FragmentMain1K70LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_1_k70_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN1LAYOUT: {
          if("layout/fragment_main_1_layout_0".equals(tag)) {
            return new FragmentMain1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN2LAYOUT: {
          if("layout/fragment_main_2_layout_0".equals(tag)) {
            return new FragmentMain2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN3LAYOUT: {
          if("layout/fragment_main_3_layout_0".equals(tag)) {
            return new FragmentMain3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_3_layout is invalid. Received: " + tag);
        }
        // Fragment measure tips cases 105 to 107 are different layouts from the baby measure tips
        // activities at 2 to 10. Each builds its own fragment binding class.
        case  LAYOUT_FRAGMENTMEASURETIPS1LAYOUT: {
          if("layout/fragment_measure_tips_1_layout_0".equals(tag)) {
            return new FragmentMeasureTips1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure_tips_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASURETIPS2LAYOUT: {
          if("layout/fragment_measure_tips_2_layout_0".equals(tag)) {
            return new FragmentMeasureTips2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure_tips_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASURETIPS3LAYOUT: {
          if("layout/fragment_measure_tips_3_layout_0".equals(tag)) {
            return new FragmentMeasureTips3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure_tips_3_layout is invalid. Received: " + tag);
        }
        // Setting fragments 108 to 110 and trend fragments 111 to 113 complete the three-variant
        // fragments. Case 112 is the trend example traced at the switch.
        case  LAYOUT_FRAGMENTSETTING1LAYOUT: {
          if("layout/fragment_setting_1_layout_0".equals(tag)) {
            return new FragmentSetting1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING2LAYOUT: {
          if("layout/fragment_setting_2_layout_0".equals(tag)) {
            return new FragmentSetting2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING3LAYOUT: {
          if("layout/fragment_setting_3_layout_0".equals(tag)) {
            return new FragmentSetting3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREND1LAYOUT: {
          if("layout/fragment_trend_1_layout_0".equals(tag)) {
            return new FragmentTrend1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trend_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREND2LAYOUT: {
          if("layout/fragment_trend_2_layout_0".equals(tag)) {
            return new FragmentTrend2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trend_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREND3LAYOUT: {
          if("layout/fragment_trend_3_layout_0".equals(tag)) {
            return new FragmentTrend3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trend_3_layout is invalid. Received: " + tag);
        }
        // The ict cases from 114 to 123 each have one layout and one binding class. The hear, ssy
        // and szy detail screens come first, at 114, 115 and 116.
        case  LAYOUT_ICTACTIVITYDETAILSHEAR1LAYOUT: {
          if("layout/ict_activity_details_hear_1_layout_0".equals(tag)) {
            return new IctActivityDetailsHear1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_activity_details_hear_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ICTACTIVITYDETAILSSSY1LAYOUT: {
          if("layout/ict_activity_details_ssy_1_layout_0".equals(tag)) {
            return new IctActivityDetailsSsy1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_activity_details_ssy_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ICTACTIVITYDETAILSSZY1LAYOUT: {
          if("layout/ict_activity_details_szy_1_layout_0".equals(tag)) {
            return new IctActivityDetailsSzy1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_activity_details_szy_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ICTACTIVITYMAIN1LAYOUT: {
          if("layout/ict_activity_main_1_layout_0".equals(tag)) {
            return new IctActivityMain1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_activity_main_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ICTACTIVITYREGIST1LAYOUT: {
          if("layout/ict_activity_regist_1_layout_0".equals(tag)) {
            return new IctActivityRegist1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_activity_regist_1_layout is invalid. Received: " + tag);
        }
        // Case 119 builds IctAdapterHistory1ItemBindingImpl. Like the unprefixed history items,
        // its name ends in _item, so its tag is layout/ict_adapter_history_1_item_0.
        case  LAYOUT_ICTADAPTERHISTORY1ITEM: {
          if("layout/ict_adapter_history_1_item_0".equals(tag)) {
            return new IctAdapterHistory1ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_adapter_history_1_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ICTFRAGMENTMAIN1LAYOUT: {
          if("layout/ict_fragment_main_1_layout_0".equals(tag)) {
            return new IctFragmentMain1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_fragment_main_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ICTFRAGMENTMEASURETIPS1LAYOUT: {
          if("layout/ict_fragment_measure_tips_1_layout_0".equals(tag)) {
            return new IctFragmentMeasureTips1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_fragment_measure_tips_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ICTFRAGMENTSETTING1LAYOUT: {
          if("layout/ict_fragment_setting_1_layout_0".equals(tag)) {
            return new IctFragmentSetting1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_fragment_setting_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ICTFRAGMENTTREND1LAYOUT: {
          if("layout/ict_fragment_trend_1_layout_0".equals(tag)) {
            return new IctFragmentTrend1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ict_fragment_trend_1_layout is invalid. Received: " + tag);
        }
        // The tmm cases run from 124 to 132, and 124 is the only detail screen with this prefix.
        // The same exact-match rule applies throughout.
        case  LAYOUT_TMMACTIVITYDETAILSTMM1LAYOUT: {
          if("layout/tmm_activity_details_tmm_1_layout_0".equals(tag)) {
            return new TmmActivityDetailsTmm1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmm_activity_details_tmm_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TMMACTIVITYMAIN1LAYOUT: {
          if("layout/tmm_activity_main_1_layout_0".equals(tag)) {
            return new TmmActivityMain1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmm_activity_main_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TMMACTIVITYREGIST1LAYOUT: {
          if("layout/tmm_activity_regist_1_layout_0".equals(tag)) {
            return new TmmActivityRegist1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmm_activity_regist_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TMMADAPTERHISTORY1ITEM: {
          if("layout/tmm_adapter_history_1_item_0".equals(tag)) {
            return new TmmAdapterHistory1ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmm_adapter_history_1_item is invalid. Received: " + tag);
        }
        // Case 128 expects layout/tmm_adapter_user_selector_layout_0, with no variant digit. A tag
        // built with _1 by analogy with the other layouts would be rejected here.
        case  LAYOUT_TMMADAPTERUSERSELECTORLAYOUT: {
          if("layout/tmm_adapter_user_selector_layout_0".equals(tag)) {
            return new TmmAdapterUserSelectorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmm_adapter_user_selector_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TMMFRAGMENTMAIN1LAYOUT: {
          if("layout/tmm_fragment_main_1_layout_0".equals(tag)) {
            return new TmmFragmentMain1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmm_fragment_main_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TMMFRAGMENTMEASURETIPS1LAYOUT: {
          if("layout/tmm_fragment_measure_tips_1_layout_0".equals(tag)) {
            return new TmmFragmentMeasureTips1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmm_fragment_measure_tips_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TMMFRAGMENTSETTING1LAYOUT: {
          if("layout/tmm_fragment_setting_1_layout_0".equals(tag)) {
            return new TmmFragmentSetting1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmm_fragment_setting_1_layout is invalid. Received: " + tag);
        }
        // Case 132 is the last. Every lookup value equals one constant, so every positive number
        // reaching the switch has a case, as long as the tables and the constants agree.
        case  LAYOUT_TMMFRAGMENTTREND1LAYOUT: {
          if("layout/tmm_fragment_trend_1_layout_0".equals(tag)) {
            return new TmmFragmentTrend1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tmm_fragment_trend_1_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that INTERNAL_LAYOUT_ID_LOOKUP does not hold. A known id always
    // returns a binding or throws inside the switch. Null therefore means the layout is not
    // handled by this mapper.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views, passed as an array. Only the
   * tag of the first view is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. The views[0] read below therefore
    // happens only when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown layout id gives 0 and ends at null
    // without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first root's tag must be present. A null tag throws the same
      // RuntimeException as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For any of the 132 known layouts with a tagged first root,
      // control passes straight through and the method returns null. Only the single-view
      // getDataBinder constructs bindings.
      switch(localizedLayoutId) {
      }
    }
    // Null is the result for every call that does not throw above.
    return null;
  }

  /**
   * Turns a root-view tag back into a layout resource id, the reverse of the tag checks in
   * getDataBinder. A result of 0 means no layout matched.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. A call with null therefore does not even
    // trigger initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // which fills all 132 entries. It runs once under the JVM's class-initialization lock, so
    // concurrent first calls all see the finished map. Keys must match whole strings:
    // layout/activity_login_2_layout_0 finds R.layout.activity_login_2_layout, but
    // activity_login_2_layout alone finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here. The value is unboxed only in the non-null
    // branch, so the conditional cannot raise a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id from InnerBrLookup, which defines ids 0 through 10. Any other id
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first access initializes InnerBrLookup lazily. For example, id 5 gives
    // ModelMeasureData, id 0 gives _all, and id 11 or -1 gives null. The result is returned to the
    // caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the extra mappers for layouts this one does not cover. Each call builds a new list
   * holding one new mapper instance, so callers get no shared state from it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added next, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package because its simple name is DataBinderMapperImpl, the same as
    // this class. Java rejects importing a type whose simple name matches a top-level type
    // declared in the same file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives a plain ArrayList and may change it without affecting later calls, since
    // each call builds its own.
    return result;
  }

  /**
   * Keeping this table in its own nested class means it is built only when convertBrIdToString
   * first reads it, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Eleven entries, ids 0 through 10, exactly the capacity given. SparseArray keeps the int keys
     * in sorted arrays and stores them without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is named _all, apart from the model names at 1 to 10. The keys run densely from 0, so
      // every id from 0 to 10 resolves and every other id resolves to null.
      sKeys.put(0, "_all");
      // Ids 1 and 2 carry the Ict_ prefix and ids 9 and 10 the Tmm_ prefix. Each prefixed pair
      // names a history item and a measure data entry, matching the prefixed layout groups.
      sKeys.put(1, "Ict_ModelHistoryItem");
      sKeys.put(2, "Ict_ModelMeasureData");
      // Ids 3 to 8 name six unprefixed models, from ModelBabyMeasureData to ModelUser. For
      // example, convertBrIdToString(7) returns ModelTrendListData and convertBrIdToString(8)
      // returns ModelUser.
      sKeys.put(3, "ModelBabyMeasureData");
      sKeys.put(4, "ModelHistoryItem");
      sKeys.put(5, "ModelMeasureData");
      sKeys.put(6, "ModelMeasureListItemData");
      sKeys.put(7, "ModelTrendListData");
      sKeys.put(8, "ModelUser");
      sKeys.put(9, "Tmm_ModelHistoryItem");
      // Id 10 is the highest key. If variables are added, the capacity above should change with
      // the entries, although a wrong capacity costs only a resize, not a wrong answer.
      sKeys.put(10, "Tmm_ModelMeasureData");
    }
  }

  /**
   * Reverse table from tag string to resource id. Being in its own nested class, it is built on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 132 rounds its table up to 256 buckets. At the default load
     * factor of 0.75 its resize threshold is 192, so all 132 entries go in without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Each key is the exact tag getDataBinder expects for a layout, and each value is that
      // layout's R.layout id, so the two methods round-trip.
      // layout/activity_action_bar_main_2_layout_0 gives
      // R.layout.activity_action_bar_main_2_layout. That id gives number 1, and case 1 accepts the
      // same tag.
      sKeys.put("layout/activity_action_bar_main_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_action_bar_main_2_layout);
      sKeys.put("layout/activity_baby_measure_tips_1_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_1_1_layout);
      sKeys.put("layout/activity_baby_measure_tips_1_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_1_2_layout);
      sKeys.put("layout/activity_baby_measure_tips_1_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_1_3_layout);
      sKeys.put("layout/activity_baby_measure_tips_2_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_2_1_layout);
      sKeys.put("layout/activity_baby_measure_tips_2_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_2_2_layout);
      sKeys.put("layout/activity_baby_measure_tips_2_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_2_3_layout);
      sKeys.put("layout/activity_baby_measure_tips_3_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_3_1_layout);
      sKeys.put("layout/activity_baby_measure_tips_3_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_3_2_layout);
      sKeys.put("layout/activity_baby_measure_tips_3_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_measure_tips_3_3_layout);
      // Family and measure result tags follow the same pattern: the prefix layout/, the resource
      // name, then _0. For example, layout/activity_baby_model_family_2_layout_0 maps to
      // R.layout.activity_baby_model_family_2_layout.
      sKeys.put("layout/activity_baby_model_family_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_model_family_1_layout);
      sKeys.put("layout/activity_baby_model_family_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_model_family_2_layout);
      sKeys.put("layout/activity_baby_model_family_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_model_family_3_layout);
      sKeys.put("layout/activity_baby_model_measure_result_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_model_measure_result_1_layout);
      sKeys.put("layout/activity_baby_model_measure_result_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_model_measure_result_2_layout);
      sKeys.put("layout/activity_baby_model_measure_result_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_baby_model_measure_result_3_layout);
      // Detail screen tags. HashMap.put silently replaces the value of a key put twice, so each
      // key must stay unique. Here it is, because each key contains its own layout name.
      sKeys.put("layout/activity_details_age_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_age_1_layout);
      sKeys.put("layout/activity_details_age_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_age_2_layout);
      sKeys.put("layout/activity_details_age_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_age_3_layout);
      sKeys.put("layout/activity_details_bmi_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_bmi_1_layout);
      sKeys.put("layout/activity_details_bmi_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_bmi_2_layout);
      sKeys.put("layout/activity_details_bmi_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_bmi_3_layout);
      sKeys.put("layout/activity_details_bmr_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_bmr_1_layout);
      sKeys.put("layout/activity_details_bmr_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_bmr_2_layout);
      sKeys.put("layout/activity_details_bmr_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_bmr_3_layout);
      sKeys.put("layout/activity_details_bone_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_bone_1_layout);
      sKeys.put("layout/activity_details_bone_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_bone_2_layout);
      sKeys.put("layout/activity_details_bone_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_bone_3_layout);
      sKeys.put("layout/activity_details_fat_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_fat_1_layout);
      sKeys.put("layout/activity_details_fat_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_fat_2_layout);
      sKeys.put("layout/activity_details_fat_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_fat_3_layout);
      sKeys.put("layout/activity_details_fat_kg_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_fat_kg_1_layout);
      sKeys.put("layout/activity_details_fat_kg_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_fat_kg_2_layout);
      sKeys.put("layout/activity_details_fat_kg_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_fat_kg_3_layout);
      sKeys.put("layout/activity_details_mousic_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_mousic_1_layout);
      sKeys.put("layout/activity_details_mousic_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_mousic_2_layout);
      sKeys.put("layout/activity_details_mousic_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_mousic_3_layout);
      sKeys.put("layout/activity_details_mv_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_mv_1_layout);
      sKeys.put("layout/activity_details_mv_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_mv_2_layout);
      sKeys.put("layout/activity_details_mv_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_mv_3_layout);
      sKeys.put("layout/activity_details_protein_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_protein_1_layout);
      sKeys.put("layout/activity_details_protein_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_protein_2_layout);
      sKeys.put("layout/activity_details_protein_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_protein_3_layout);
      sKeys.put("layout/activity_details_protein_kg_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_protein_kg_1_layout);
      sKeys.put("layout/activity_details_protein_kg_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_protein_kg_2_layout);
      sKeys.put("layout/activity_details_protein_kg_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_protein_kg_3_layout);
      sKeys.put("layout/activity_details_to_fat_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_to_fat_1_layout);
      sKeys.put("layout/activity_details_to_fat_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_to_fat_2_layout);
      sKeys.put("layout/activity_details_to_fat_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_to_fat_3_layout);
      sKeys.put("layout/activity_details_visceral_fat_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_visceral_fat_1_layout);
      sKeys.put("layout/activity_details_visceral_fat_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_visceral_fat_2_layout);
      sKeys.put("layout/activity_details_visceral_fat_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_visceral_fat_3_layout);
      sKeys.put("layout/activity_details_water_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_water_1_layout);
      sKeys.put("layout/activity_details_water_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_water_2_layout);
      sKeys.put("layout/activity_details_water_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_water_3_layout);
      sKeys.put("layout/activity_details_weight_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_weight_1_layout);
      sKeys.put("layout/activity_details_weight_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_weight_2_layout);
      sKeys.put("layout/activity_details_weight_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_details_weight_3_layout);
      // Login through user info tags. getLayoutId("layout/activity_user_info_3_layout_0") returns
      // R.layout.activity_user_info_3_layout, whose lookup number is 76.
      sKeys.put("layout/activity_login_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_login_1_layout);
      sKeys.put("layout/activity_login_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_login_2_layout);
      sKeys.put("layout/activity_login_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_login_3_layout);
      sKeys.put("layout/activity_main_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_main_1_layout);
      sKeys.put("layout/activity_main_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_main_2_layout);
      sKeys.put("layout/activity_main_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_main_3_layout);
      sKeys.put("layout/activity_password_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_password_1_layout);
      sKeys.put("layout/activity_password_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_password_2_layout);
      sKeys.put("layout/activity_password_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_password_3_layout);
      sKeys.put("layout/activity_regist_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_regist_1_layout);
      sKeys.put("layout/activity_regist_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_regist_2_layout);
      sKeys.put("layout/activity_regist_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_regist_3_layout);
      sKeys.put("layout/activity_rest_password_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_rest_password_1_layout);
      sKeys.put("layout/activity_rest_password_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_rest_password_2_layout);
      sKeys.put("layout/activity_rest_password_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_rest_password_3_layout);
      sKeys.put("layout/activity_user_info_1_layout_0", com.quanemex.mazona_sc.R.layout.activity_user_info_1_layout);
      sKeys.put("layout/activity_user_info_2_layout_0", com.quanemex.mazona_sc.R.layout.activity_user_info_2_layout);
      sKeys.put("layout/activity_user_info_3_layout_0", com.quanemex.mazona_sc.R.layout.activity_user_info_3_layout);
      // Only variants 1 and 2 of adapter_family and variant 1 of the footer list are keys,
      // matching the constants. A tag such as layout/adapter_family_3_layout_0 gets 0 from
      // getLayoutId.
      sKeys.put("layout/adapter_baby_list_1_layout_0", com.quanemex.mazona_sc.R.layout.adapter_baby_list_1_layout);
      sKeys.put("layout/adapter_baby_list_2_layout_0", com.quanemex.mazona_sc.R.layout.adapter_baby_list_2_layout);
      sKeys.put("layout/adapter_baby_list_3_layout_0", com.quanemex.mazona_sc.R.layout.adapter_baby_list_3_layout);
      sKeys.put("layout/adapter_family_1_layout_0", com.quanemex.mazona_sc.R.layout.adapter_family_1_layout);
      sKeys.put("layout/adapter_family_2_layout_0", com.quanemex.mazona_sc.R.layout.adapter_family_2_layout);
      sKeys.put("layout/adapter_his_trend_footer_list_1_layout_0", com.quanemex.mazona_sc.R.layout.adapter_his_trend_footer_list_1_layout);
      sKeys.put("layout/adapter_his_trend_list_1_layout_0", com.quanemex.mazona_sc.R.layout.adapter_his_trend_list_1_layout);
      sKeys.put("layout/adapter_his_trend_list_2_layout_0", com.quanemex.mazona_sc.R.layout.adapter_his_trend_list_2_layout);
      sKeys.put("layout/adapter_his_trend_list_3_layout_0", com.quanemex.mazona_sc.R.layout.adapter_his_trend_list_3_layout);
      // Item-named layouts use the same rule: layout/, then the name, then _0. For example,
      // layout/adapter_history_3_item_0 maps to R.layout.adapter_history_3_item.
      sKeys.put("layout/adapter_history_1_item_0", com.quanemex.mazona_sc.R.layout.adapter_history_1_item);
      sKeys.put("layout/adapter_history_2_item_0", com.quanemex.mazona_sc.R.layout.adapter_history_2_item);
      sKeys.put("layout/adapter_history_3_item_0", com.quanemex.mazona_sc.R.layout.adapter_history_3_item);
      sKeys.put("layout/adapter_history_item_chail_1_layout_0", com.quanemex.mazona_sc.R.layout.adapter_history_item_chail_1_layout);
      sKeys.put("layout/adapter_history_item_chail_2_layout_0", com.quanemex.mazona_sc.R.layout.adapter_history_item_chail_2_layout);
      sKeys.put("layout/adapter_history_item_chail_3_layout_0", com.quanemex.mazona_sc.R.layout.adapter_history_item_chail_3_layout);
      sKeys.put("layout/adapter_measure_list_1_layout_0", com.quanemex.mazona_sc.R.layout.adapter_measure_list_1_layout);
      sKeys.put("layout/adapter_measure_list_2_layout_0", com.quanemex.mazona_sc.R.layout.adapter_measure_list_2_layout);
      sKeys.put("layout/adapter_measure_list_3_layout_0", com.quanemex.mazona_sc.R.layout.adapter_measure_list_3_layout);
      sKeys.put("layout/adapter_measure_user_list_1_layout_0", com.quanemex.mazona_sc.R.layout.adapter_measure_user_list_1_layout);
      sKeys.put("layout/adapter_measure_user_list_2_layout_0", com.quanemex.mazona_sc.R.layout.adapter_measure_user_list_2_layout);
      sKeys.put("layout/adapter_measure_user_list_3_layout_0", com.quanemex.mazona_sc.R.layout.adapter_measure_user_list_3_layout);
      sKeys.put("layout/adapter_user_selector_1_layout_0", com.quanemex.mazona_sc.R.layout.adapter_user_selector_1_layout);
      sKeys.put("layout/adapter_user_selector_2_layout_0", com.quanemex.mazona_sc.R.layout.adapter_user_selector_2_layout);
      sKeys.put("layout/adapter_user_selector_3_layout_0", com.quanemex.mazona_sc.R.layout.adapter_user_selector_3_layout);
      // The k70 tag and the plain fragment_main_1 tag are separate keys. The map compares whole
      // strings, so neither tag finds the other's resource id.
      sKeys.put("layout/fragment_main_1_k70_layout_0", com.quanemex.mazona_sc.R.layout.fragment_main_1_k70_layout);
      sKeys.put("layout/fragment_main_1_layout_0", com.quanemex.mazona_sc.R.layout.fragment_main_1_layout);
      sKeys.put("layout/fragment_main_2_layout_0", com.quanemex.mazona_sc.R.layout.fragment_main_2_layout);
      sKeys.put("layout/fragment_main_3_layout_0", com.quanemex.mazona_sc.R.layout.fragment_main_3_layout);
      sKeys.put("layout/fragment_measure_tips_1_layout_0", com.quanemex.mazona_sc.R.layout.fragment_measure_tips_1_layout);
      sKeys.put("layout/fragment_measure_tips_2_layout_0", com.quanemex.mazona_sc.R.layout.fragment_measure_tips_2_layout);
      sKeys.put("layout/fragment_measure_tips_3_layout_0", com.quanemex.mazona_sc.R.layout.fragment_measure_tips_3_layout);
      sKeys.put("layout/fragment_setting_1_layout_0", com.quanemex.mazona_sc.R.layout.fragment_setting_1_layout);
      sKeys.put("layout/fragment_setting_2_layout_0", com.quanemex.mazona_sc.R.layout.fragment_setting_2_layout);
      sKeys.put("layout/fragment_setting_3_layout_0", com.quanemex.mazona_sc.R.layout.fragment_setting_3_layout);
      sKeys.put("layout/fragment_trend_1_layout_0", com.quanemex.mazona_sc.R.layout.fragment_trend_1_layout);
      sKeys.put("layout/fragment_trend_2_layout_0", com.quanemex.mazona_sc.R.layout.fragment_trend_2_layout);
      sKeys.put("layout/fragment_trend_3_layout_0", com.quanemex.mazona_sc.R.layout.fragment_trend_3_layout);
      // The ten ict tags, one per prefixed layout. Each maps to a resource whose internal number
      // lies between 114 and 123.
      sKeys.put("layout/ict_activity_details_hear_1_layout_0", com.quanemex.mazona_sc.R.layout.ict_activity_details_hear_1_layout);
      sKeys.put("layout/ict_activity_details_ssy_1_layout_0", com.quanemex.mazona_sc.R.layout.ict_activity_details_ssy_1_layout);
      sKeys.put("layout/ict_activity_details_szy_1_layout_0", com.quanemex.mazona_sc.R.layout.ict_activity_details_szy_1_layout);
      sKeys.put("layout/ict_activity_main_1_layout_0", com.quanemex.mazona_sc.R.layout.ict_activity_main_1_layout);
      sKeys.put("layout/ict_activity_regist_1_layout_0", com.quanemex.mazona_sc.R.layout.ict_activity_regist_1_layout);
      sKeys.put("layout/ict_adapter_history_1_item_0", com.quanemex.mazona_sc.R.layout.ict_adapter_history_1_item);
      sKeys.put("layout/ict_fragment_main_1_layout_0", com.quanemex.mazona_sc.R.layout.ict_fragment_main_1_layout);
      sKeys.put("layout/ict_fragment_measure_tips_1_layout_0", com.quanemex.mazona_sc.R.layout.ict_fragment_measure_tips_1_layout);
      sKeys.put("layout/ict_fragment_setting_1_layout_0", com.quanemex.mazona_sc.R.layout.ict_fragment_setting_1_layout);
      sKeys.put("layout/ict_fragment_trend_1_layout_0", com.quanemex.mazona_sc.R.layout.ict_fragment_trend_1_layout);
      // The tmm tags, one per prefixed layout. Each maps to a resource whose internal number lies
      // between 124 and 132.
      sKeys.put("layout/tmm_activity_details_tmm_1_layout_0", com.quanemex.mazona_sc.R.layout.tmm_activity_details_tmm_1_layout);
      sKeys.put("layout/tmm_activity_main_1_layout_0", com.quanemex.mazona_sc.R.layout.tmm_activity_main_1_layout);
      sKeys.put("layout/tmm_activity_regist_1_layout_0", com.quanemex.mazona_sc.R.layout.tmm_activity_regist_1_layout);
      sKeys.put("layout/tmm_adapter_history_1_item_0", com.quanemex.mazona_sc.R.layout.tmm_adapter_history_1_item);
      // This is the only key without a variant digit between the layout name and _0. It matches
      // the string checked by case 128 in getDataBinder.
      sKeys.put("layout/tmm_adapter_user_selector_layout_0", com.quanemex.mazona_sc.R.layout.tmm_adapter_user_selector_layout);
      sKeys.put("layout/tmm_fragment_main_1_layout_0", com.quanemex.mazona_sc.R.layout.tmm_fragment_main_1_layout);
      sKeys.put("layout/tmm_fragment_measure_tips_1_layout_0", com.quanemex.mazona_sc.R.layout.tmm_fragment_measure_tips_1_layout);
      sKeys.put("layout/tmm_fragment_setting_1_layout_0", com.quanemex.mazona_sc.R.layout.tmm_fragment_setting_1_layout);
      // This last entry brings the map to 132 keys, one per layout constant. Every tag accepted by
      // a case in getDataBinder can therefore also be resolved by getLayoutId.
      sKeys.put("layout/tmm_fragment_trend_1_layout_0", com.quanemex.mazona_sc.R.layout.tmm_fragment_trend_1_layout);
    }
  }
}
