/*
 * Holds the int ids that data binding uses to name bindable properties in layouts and change
 * notifications. Each name maps to one fixed int. The numbers run from 1 with no gaps, in the
 * names' sorted order, and 0 is kept apart for _all. Code should refer to a property through these
 * constants rather than through bare numbers, so that a reader can see which property is meant.
 * Two names never share a number here, so a notification for one property never wakes bindings for
 * another.
 */
package world.emop.cleaner.core;

/**
 * Data binding property ids.
 */
public class BR {
  /**
   * In data binding, notifying with 0 means every property changed, so all bindings of that
   * observable refresh at once.
   */
  public static final int _all = 0;

  public static final int amountFractional = 1;

  public static final int amountInteger = 2;

  public static final int arrowColor = 3;

  public static final int arrowRotation = 4;

  public static final int bonus = 5;

  public static final int cancel = 6;

  public static final int cleanTasksRecyclerConfig = 7;

  public static final int cleaner = 8;

  public static final int comment = 9;

  public static final int config = 10;

  public static final int count = 11;

  public static final int current = 12;

  public static final int date = 13;

  public static final int details = 14;

  public static final int doRefresh = 15;

  public static final int expanded = 16;

  public static final int hours = 17;

  public static final int item = 18;

  public static final int jobs = 19;

  public static final int label = 20;

  public static final int levelsAdapter = 21;

  public static final int levelsDivider = 22;

  public static final int model = 23;

  public static final int order = 24;

  public static final int orderNumber = 25;

  public static final int pickDateFrom = 26;

  public static final int pickDateTill = 27;

  public static final int rating = 28;

  public static final int recyclerConfig = 29;

  public static final int showCredit = 30;

  public static final int showDeposit = 31;

  public static final int showNextPayout = 32;

  public static final int showOrder = 33;

  public static final int showPerformance = 34;

  public static final int showTotal = 35;

  public static final int showTransactions = 36;

  public static final int state = 37;

  public static final int submit = 38;

  public static final int subscriptionOrdersRecyclerConfig = 39;

  public static final int summaryViewModel = 40;

  public static final int target = 41;

  public static final int teamMembersRecyclerConfig = 42;

  public static final int title = 43;

  public static final int toggleExpanded = 44;

  /**
   * viewModel has the highest id, 45, so the 46 constants, _all included, cover 0 through 45.
   */
  public static final int viewModel = 45;
}
