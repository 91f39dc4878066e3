/*
 * Integer ids for the data-binding variables and observable properties this module knows, numbered
 * from 0 upward in alphabetical order of name. A binding matches a variable or a changed property
 * by these numbers, as setVariable does with ids like these.
 */
package com.brirarel.arch;

public class BR {
  /**
   * Id 0 comes before all the named ids: a change notified with it means every property of the
   * sender changed, not one named property.
   */
  public static final int _all = 0;

  public static final int anyChecked = 1;

  public static final int appropriation = 2;

  public static final int bookmarkFlowComplete = 3;

  public static final int chat = 4;

  public static final int chatFlowComplete = 5;

  public static final int chatVisible = 6;

  public static final int commentEditable = 7;

  public static final int commentTarget = 8;

  public static final int commentText = 9;

  public static final int dialog = 10;

  public static final int enabled = 11;

  public static final int expanded = 12;

  public static final int failed = 13;

  public static final int failure = 14;

  public static final int following = 15;

  public static final int followsMe = 16;

  public static final int harassment = 17;

  public static final int harm = 18;

  public static final int hate = 19;

  public static final int insets = 20;

  public static final int item = 21;

  public static final int loaded = 22;

  public static final int loading = 23;

  public static final int loadingFailed = 24;

  public static final int myState = 25;

  public static final int profile = 26;

  public static final int replyMetadata = 27;

  public static final int selected = 28;

  public static final int size = 29;

  public static final int spam = 30;

  public static final int state = 31;

  public static final int thread = 32;

  public static final int userTyping = 33;

  public static final int view = 34;

  public static final int viewModel = 35;

  public static final int violence = 36;
}
