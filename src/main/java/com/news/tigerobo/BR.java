/*
 * Integer ids, 0 through 6, that Android data binding uses for bindable variables, with 0 meaning
 * all.
 */
package com.news.tigerobo;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int dataBean = 2;

  public static final int isDark = 3;

  public static final int isMyComment = 4;

  public static final int isTranslate = 5;

  public static final int viewModel = 6;
}
