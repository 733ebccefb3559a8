/*
 * Resolves the app module's data-binding layouts: it turns a layout resource id plus a root view
 * into the matching generated binding class, turns a root-view tag string back into a layout
 * resource id, and turns a binding-variable id into its name. getDataBinder first maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a private ordinal from 1 to 31, then checks the
 * view's tag against the one string expected for that layout before constructing the binding.
 * getLayoutId is the reverse path, from tag string to resource id, through InnerLayoutIdLookup.
 * collectDependencies hands back the mappers of the other modules whose layouts are absent from
 * these tables. All three lookup tables are static and are written only inside static
 * initializers, so instances of the class carry no state of their own.
 */
package world.emop.cleaner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import world.emop.cleaner.databinding.AdapterCleanerLevelTaskBindingImpl;
import world.emop.cleaner.databinding.DialogDatePickerContentBindingImpl;
import world.emop.cleaner.databinding.DialogFreezeContentBindingImpl;
import world.emop.cleaner.databinding.DialogOrderCancelContentBindingImpl;
import world.emop.cleaner.databinding.DialogOrderNewCleanerContentBindingImpl;
import world.emop.cleaner.databinding.DialogOrderRateContentBindingImpl;
import world.emop.cleaner.databinding.DialogOrderRescheduleContentBindingImpl;
import world.emop.cleaner.databinding.DialogOrderSubscriptionOrdersContentBindingImpl;
import world.emop.cleaner.databinding.DialogOrderTemplateBindingImpl;
import world.emop.cleaner.databinding.DialogTemplateBindingImpl;
import world.emop.cleaner.databinding.FragmentFinanceCreditBindingImpl;
import world.emop.cleaner.databinding.FragmentFinanceDepositBindingImpl;
import world.emop.cleaner.databinding.FragmentFinanceNextPayoutBindingImpl;
import world.emop.cleaner.databinding.FragmentFinancePerformanceMonthBindingImpl;
import world.emop.cleaner.databinding.FragmentFinancePerformanceTotalBindingImpl;
import world.emop.cleaner.databinding.FragmentFinanceSummaryBindingImpl;
import world.emop.cleaner.databinding.FragmentFinanceTransactionsBindingImpl;
import world.emop.cleaner.databinding.FragmentOrderBindingImpl;
import world.emop.cleaner.databinding.FragmentOrdersBindingImpl;
import world.emop.cleaner.databinding.FragmentUserStatusBindingImpl;
import world.emop.cleaner.databinding.IncludeFinanceCreditHeaderBindingImpl;
import world.emop.cleaner.databinding.IncludeFinanceDepositHeaderBindingImpl;
import world.emop.cleaner.databinding.IncludePerformanceTableRowBindingImpl;
import world.emop.cleaner.databinding.IncludePerformanceTaskBindingImpl;
import world.emop.cleaner.databinding.RecyclerFinanceTransactionItemBindingImpl;
import world.emop.cleaner.databinding.RecyclerOrderListItemBindingImpl;
import world.emop.cleaner.databinding.RecyclerSubscriptionOrderItemBindingImpl;
import world.emop.cleaner.databinding.ViewCleanOptionChipBindingImpl;
import world.emop.cleaner.databinding.ViewNoticeBindingImpl;
import world.emop.cleaner.databinding.ViewOrderTaksGroupItemBindingImpl;
import world.emop.cleaner.databinding.ViewOrderTaskGroupBindingImpl;

/**
 * Every method reads only the static tables below, so any number of instances behave identically
 * and need no setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ordinals used as switch labels in getDataBinder; they start at 1 because
   * SparseIntArray.get yields 0 for a missing key, so 0 is reserved to mean that the layout is not
   * handled here.
   */
  private static final int LAYOUT_ADAPTERCLEANERLEVELTASK = 1;

  private static final int LAYOUT_DIALOGDATEPICKERCONTENT = 2;

  private static final int LAYOUT_DIALOGFREEZECONTENT = 3;

  private static final int LAYOUT_DIALOGORDERCANCELCONTENT = 4;

  private static final int LAYOUT_DIALOGORDERNEWCLEANERCONTENT = 5;

  private static final int LAYOUT_DIALOGORDERRATECONTENT = 6;

  private static final int LAYOUT_DIALOGORDERRESCHEDULECONTENT = 7;

  private static final int LAYOUT_DIALOGORDERSUBSCRIPTIONORDERSCONTENT = 8;

  private static final int LAYOUT_DIALOGORDERTEMPLATE = 9;

  private static final int LAYOUT_DIALOGTEMPLATE = 10;

  private static final int LAYOUT_FRAGMENTFINANCECREDIT = 11;

  private static final int LAYOUT_FRAGMENTFINANCEDEPOSIT = 12;

  private static final int LAYOUT_FRAGMENTFINANCENEXTPAYOUT = 13;

  private static final int LAYOUT_FRAGMENTFINANCEPERFORMANCEMONTH = 14;

  private static final int LAYOUT_FRAGMENTFINANCEPERFORMANCETOTAL = 15;

  private static final int LAYOUT_FRAGMENTFINANCESUMMARY = 16;

  private static final int LAYOUT_FRAGMENTFINANCETRANSACTIONS = 17;

  private static final int LAYOUT_FRAGMENTORDER = 18;

  private static final int LAYOUT_FRAGMENTORDERS = 19;

  private static final int LAYOUT_FRAGMENTUSERSTATUS = 20;

  private static final int LAYOUT_INCLUDEFINANCECREDITHEADER = 21;

  private static final int LAYOUT_INCLUDEFINANCEDEPOSITHEADER = 22;

  private static final int LAYOUT_INCLUDEPERFORMANCETABLEROW = 23;

  private static final int LAYOUT_INCLUDEPERFORMANCETASK = 24;

  private static final int LAYOUT_RECYCLERFINANCETRANSACTIONITEM = 25;

  private static final int LAYOUT_RECYCLERORDERLISTITEM = 26;

  private static final int LAYOUT_RECYCLERSUBSCRIPTIONORDERITEM = 27;

  private static final int LAYOUT_VIEWCLEANOPTIONCHIP = 28;

  private static final int LAYOUT_VIEWNOTICE = 29;

  private static final int LAYOUT_VIEWORDERTAKSGROUPITEM = 30;

  private static final int LAYOUT_VIEWORDERTASKGROUP = 31;

  /**
   * Keyed by the R.layout resource id, valued by the private ordinal above; the capacity of 31
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Adding a layout means keeping four places in step: a new ordinal constant, a put here, a
    // case in getDataBinder, and a tag entry in InnerLayoutIdLookup; missing the put makes
    // getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cleaner_level_task, LAYOUT_ADAPTERCLEANERLEVELTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker_content, LAYOUT_DIALOGDATEPICKERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_freeze_content, LAYOUT_DIALOGFREEZECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_cancel_content, LAYOUT_DIALOGORDERCANCELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_new_cleaner_content, LAYOUT_DIALOGORDERNEWCLEANERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_rate_content, LAYOUT_DIALOGORDERRATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_reschedule_content, LAYOUT_DIALOGORDERRESCHEDULECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_subscription_orders_content, LAYOUT_DIALOGORDERSUBSCRIPTIONORDERSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_template, LAYOUT_DIALOGORDERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_template, LAYOUT_DIALOGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_credit, LAYOUT_FRAGMENTFINANCECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_deposit, LAYOUT_FRAGMENTFINANCEDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_next_payout, LAYOUT_FRAGMENTFINANCENEXTPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_performance_month, LAYOUT_FRAGMENTFINANCEPERFORMANCEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_performance_total, LAYOUT_FRAGMENTFINANCEPERFORMANCETOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_summary, LAYOUT_FRAGMENTFINANCESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_transactions, LAYOUT_FRAGMENTFINANCETRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_status, LAYOUT_FRAGMENTUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_finance_credit_header, LAYOUT_INCLUDEFINANCECREDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_finance_deposit_header, LAYOUT_INCLUDEFINANCEDEPOSITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_performance_table_row, LAYOUT_INCLUDEPERFORMANCETABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_performance_task, LAYOUT_INCLUDEPERFORMANCETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_finance_transaction_item, LAYOUT_RECYCLERFINANCETRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_order_list_item, LAYOUT_RECYCLERORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_subscription_order_item, LAYOUT_RECYCLERSUBSCRIPTIONORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clean_option_chip, LAYOUT_VIEWCLEANOPTIONCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notice, LAYOUT_VIEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_taks_group_item, LAYOUT_VIEWORDERTAKSGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_task_group, LAYOUT_VIEWORDERTASKGROUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids from other modules are not keys here, so get returns 0 and control skips
    // straight to the final return null; for example R.layout.fragment_order gives 18 and enters
    // the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of foreign
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout with an untagged root fails with a RuntimeException before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; calling equals on the literal means a non-String
      // tag simply fails the comparison and reaches the IllegalArgumentException instead of
      // throwing a ClassCastException or NullPointerException.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCLEANERLEVELTASK: {
          // Example: ordinal 1 with tag "layout/adapter_cleaner_level_task_0" constructs the
          // binding, while a tag such as "layout/adapter_cleaner_level_task_1" throws and reports
          // the received value.
          if("layout/adapter_cleaner_level_task_0".equals(tag)) {
            return new AdapterCleanerLevelTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cleaner_level_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKERCONTENT: {
          if("layout/dialog_date_picker_content_0".equals(tag)) {
            return new DialogDatePickerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREEZECONTENT: {
          if("layout/dialog_freeze_content_0".equals(tag)) {
            return new DialogFreezeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_freeze_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERCANCELCONTENT: {
          if("layout/dialog_order_cancel_content_0".equals(tag)) {
            return new DialogOrderCancelContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_cancel_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERNEWCLEANERCONTENT: {
          if("layout/dialog_order_new_cleaner_content_0".equals(tag)) {
            return new DialogOrderNewCleanerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_new_cleaner_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERRATECONTENT: {
          if("layout/dialog_order_rate_content_0".equals(tag)) {
            return new DialogOrderRateContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_rate_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERRESCHEDULECONTENT: {
          if("layout/dialog_order_reschedule_content_0".equals(tag)) {
            return new DialogOrderRescheduleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_reschedule_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSUBSCRIPTIONORDERSCONTENT: {
          if("layout/dialog_order_subscription_orders_content_0".equals(tag)) {
            return new DialogOrderSubscriptionOrdersContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_subscription_orders_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERTEMPLATE: {
          if("layout/dialog_order_template_0".equals(tag)) {
            return new DialogOrderTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEMPLATE: {
          if("layout/dialog_template_0".equals(tag)) {
            return new DialogTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCECREDIT: {
          if("layout/fragment_finance_credit_0".equals(tag)) {
            return new FragmentFinanceCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCEDEPOSIT: {
          if("layout/fragment_finance_deposit_0".equals(tag)) {
            return new FragmentFinanceDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCENEXTPAYOUT: {
          if("layout/fragment_finance_next_payout_0".equals(tag)) {
            return new FragmentFinanceNextPayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_next_payout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCEPERFORMANCEMONTH: {
          if("layout/fragment_finance_performance_month_0".equals(tag)) {
            return new FragmentFinancePerformanceMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_performance_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCEPERFORMANCETOTAL: {
          if("layout/fragment_finance_performance_total_0".equals(tag)) {
            return new FragmentFinancePerformanceTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_performance_total is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCESUMMARY: {
          if("layout/fragment_finance_summary_0".equals(tag)) {
            return new FragmentFinanceSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCETRANSACTIONS: {
          if("layout/fragment_finance_transactions_0".equals(tag)) {
            return new FragmentFinanceTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_transactions is invalid. Received: " + tag);
        }
        // Ordinal 18 is the one reached in the fragment_order example: the tag
        // "layout/fragment_order_0" yields a FragmentOrderBindingImpl built from the given
        // component and view.
        case  LAYOUT_FRAGMENTORDER: {
          if("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSTATUS: {
          if("layout/fragment_user_status_0".equals(tag)) {
            return new FragmentUserStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_status is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFINANCECREDITHEADER: {
          if("layout/include_finance_credit_header_0".equals(tag)) {
            return new IncludeFinanceCreditHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_finance_credit_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFINANCEDEPOSITHEADER: {
          if("layout/include_finance_deposit_header_0".equals(tag)) {
            return new IncludeFinanceDepositHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_finance_deposit_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPERFORMANCETABLEROW: {
          if("layout/include_performance_table_row_0".equals(tag)) {
            return new IncludePerformanceTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_performance_table_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPERFORMANCETASK: {
          if("layout/include_performance_task_0".equals(tag)) {
            return new IncludePerformanceTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_performance_task is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERFINANCETRANSACTIONITEM: {
          if("layout/recycler_finance_transaction_item_0".equals(tag)) {
            return new RecyclerFinanceTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_finance_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERORDERLISTITEM: {
          if("layout/recycler_order_list_item_0".equals(tag)) {
            return new RecyclerOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERSUBSCRIPTIONORDERITEM: {
          if("layout/recycler_subscription_order_item_0".equals(tag)) {
            return new RecyclerSubscriptionOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_subscription_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLEANOPTIONCHIP: {
          if("layout/view_clean_option_chip_0".equals(tag)) {
            return new ViewCleanOptionChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_clean_option_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTICE: {
          if("layout/view_notice_0".equals(tag)) {
            return new ViewNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERTAKSGROUPITEM: {
          if("layout/view_order_taks_group_item_0".equals(tag)) {
            return new ViewOrderTaksGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_taks_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERTASKGROUP: {
          if("layout/view_order_task_group_0".equals(tag)) {
            return new ViewOrderTaskGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_task_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // case inside the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload; an unknown id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for its presence; the remaining views are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for each input,
    // known or unknown.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so the nested lookup class is not initialized
    // on this path.
    if (tag == null) {
      return 0;
    }
    // Unknown tags, including tags from other modules' layouts, are absent from the map and yield
    // null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw a
    // NullPointerException; a missing tag therefore returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 45, such as 46 or
    // -1, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is allocated on each call, with capacity 4 matching the four adds, so callers
    // receive a list that no other caller shares.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list order is the insertion order below, starting with the base-adapters mapper of the
    // data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uikit.DataBinderMapperImpl());
    result.add(new world.emop.cleaner.core.DataBinderMapperImpl());
    result.add(new world.emop.cleaner.feature.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the map in a nested class means it is built by Java class initialization on first
   * access, which is the first getLayoutId call with a non-null tag, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, valued by the real R.layout id rather than the private ordinal; it has
     * 31 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must match, character for character, the literal compared in the corresponding
      // getDataBinder case; otherwise getLayoutId and getDataBinder disagree about the same
      // layout.
      sKeys.put("layout/adapter_cleaner_level_task_0", R.layout.adapter_cleaner_level_task);
      sKeys.put("layout/dialog_date_picker_content_0", R.layout.dialog_date_picker_content);
      sKeys.put("layout/dialog_freeze_content_0", R.layout.dialog_freeze_content);
      sKeys.put("layout/dialog_order_cancel_content_0", R.layout.dialog_order_cancel_content);
      sKeys.put("layout/dialog_order_new_cleaner_content_0", R.layout.dialog_order_new_cleaner_content);
      sKeys.put("layout/dialog_order_rate_content_0", R.layout.dialog_order_rate_content);
      sKeys.put("layout/dialog_order_reschedule_content_0", R.layout.dialog_order_reschedule_content);
      sKeys.put("layout/dialog_order_subscription_orders_content_0", R.layout.dialog_order_subscription_orders_content);
      sKeys.put("layout/dialog_order_template_0", R.layout.dialog_order_template);
      sKeys.put("layout/dialog_template_0", R.layout.dialog_template);
      sKeys.put("layout/fragment_finance_credit_0", R.layout.fragment_finance_credit);
      sKeys.put("layout/fragment_finance_deposit_0", R.layout.fragment_finance_deposit);
      sKeys.put("layout/fragment_finance_next_payout_0", R.layout.fragment_finance_next_payout);
      sKeys.put("layout/fragment_finance_performance_month_0", R.layout.fragment_finance_performance_month);
      sKeys.put("layout/fragment_finance_performance_total_0", R.layout.fragment_finance_performance_total);
      sKeys.put("layout/fragment_finance_summary_0", R.layout.fragment_finance_summary);
      sKeys.put("layout/fragment_finance_transactions_0", R.layout.fragment_finance_transactions);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_user_status_0", R.layout.fragment_user_status);
      sKeys.put("layout/include_finance_credit_header_0", R.layout.include_finance_credit_header);
      sKeys.put("layout/include_finance_deposit_header_0", R.layout.include_finance_deposit_header);
      sKeys.put("layout/include_performance_table_row_0", R.layout.include_performance_table_row);
      sKeys.put("layout/include_performance_task_0", R.layout.include_performance_task);
      sKeys.put("layout/recycler_finance_transaction_item_0", R.layout.recycler_finance_transaction_item);
      sKeys.put("layout/recycler_order_list_item_0", R.layout.recycler_order_list_item);
      sKeys.put("layout/recycler_subscription_order_item_0", R.layout.recycler_subscription_order_item);
      sKeys.put("layout/view_clean_option_chip_0", R.layout.view_clean_option_chip);
      sKeys.put("layout/view_notice_0", R.layout.view_notice);
      sKeys.put("layout/view_order_taks_group_item_0", R.layout.view_order_taks_group_item);
      sKeys.put("layout/view_order_task_group_0", R.layout.view_order_task_group);
    }
  }

  /**
   * Same deferred-initialization pattern as InnerLayoutIdLookup: this table is built on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 46 matches the entries put below, whose ids run without gaps from 0 to 45.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Id 0 is the "_all" entry; the remaining ids follow the alphabetical order of the names,
      // with 1 as "amountFractional" and 45 as "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "amountFractional");
      sKeys.put(2, "amountInteger");
      sKeys.put(3, "arrowColor");
      sKeys.put(4, "arrowRotation");
      sKeys.put(5, "bonus");
      sKeys.put(6, "cancel");
      sKeys.put(7, "cleanTasksRecyclerConfig");
      sKeys.put(8, "cleaner");
      sKeys.put(9, "comment");
      sKeys.put(10, "config");
      sKeys.put(11, "count");
      sKeys.put(12, "current");
      sKeys.put(13, "date");
      sKeys.put(14, "details");
      sKeys.put(15, "doRefresh");
      sKeys.put(16, "expanded");
      sKeys.put(17, "hours");
      sKeys.put(18, "item");
      sKeys.put(19, "jobs");
      sKeys.put(20, "label");
      sKeys.put(21, "levelsAdapter");
      sKeys.put(22, "levelsDivider");
      sKeys.put(23, "model");
      sKeys.put(24, "order");
      sKeys.put(25, "orderNumber");
      sKeys.put(26, "pickDateFrom");
      sKeys.put(27, "pickDateTill");
      sKeys.put(28, "rating");
      sKeys.put(29, "recyclerConfig");
      sKeys.put(30, "showCredit");
      sKeys.put(31, "showDeposit");
      sKeys.put(32, "showNextPayout");
      sKeys.put(33, "showOrder");
      sKeys.put(34, "showPerformance");
      sKeys.put(35, "showTotal");
      sKeys.put(36, "showTransactions");
      sKeys.put(37, "state");
      sKeys.put(38, "submit");
      sKeys.put(39, "subscriptionOrdersRecyclerConfig");
      sKeys.put(40, "summaryViewModel");
      sKeys.put(41, "target");
      sKeys.put(42, "teamMembersRecyclerConfig");
      sKeys.put(43, "title");
      sKeys.put(44, "toggleExpanded");
      sKeys.put(45, "viewModel");
    }
  }
}
