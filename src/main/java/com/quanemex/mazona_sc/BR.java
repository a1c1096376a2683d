/*
 * Constant ids for data-binding variables. _all is 0, and each model name gets one id from 1 to 10
 * in alphabetical order, used when setting a variable on a binding.
 */
package com.quanemex.mazona_sc;

public class BR {
  public static final int _all = 0;

  public static final int Ict_ModelHistoryItem = 1;

  public static final int Ict_ModelMeasureData = 2;

  public static final int ModelBabyMeasureData = 3;

  public static final int ModelHistoryItem = 4;

  public static final int ModelMeasureData = 5;

  public static final int ModelMeasureListItemData = 6;

  public static final int ModelTrendListData = 7;

  public static final int ModelUser = 8;

  public static final int Tmm_ModelHistoryItem = 9;

  public static final int Tmm_ModelMeasureData = 10;
}
