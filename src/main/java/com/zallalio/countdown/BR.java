/*
 * Integer ids for each bindable variable name used by the layouts. InnerBrLookup in
 * DataBinderMapperImpl maps these same numbers back to names, so the two must stay in step.
 */
package com.zallalio.countdown;

public class BR {
  public static final int _all = 0;

  public static final int addEventViewModel = 1;

  public static final int editEventViewModel = 2;

  public static final int editEventBgViewModel = 3;

  public static final int categoryViewModel = 4;

  public static final int viewModel = 5;

  public static final int detailListViewModel = 6;

  public static final int eventBgViewModel = 7;

  public static final int eventViewModel = 8;

  public static final int eventDetailViewModel = 9;
}
