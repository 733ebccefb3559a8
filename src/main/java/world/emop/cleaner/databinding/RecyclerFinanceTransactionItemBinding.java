/*
 * Describes one expandable finance-transaction row: the views of the
 * recycler_finance_transaction_item layout are exposed as final fields, and the row's bindable
 * values are kept in protected fields that the abstract setters fill. Callers get an instance from
 * one of the static inflate or bind methods, then push values through the setters; each getter
 * returns whatever its setter last stored. RecyclerFinanceTransactionItemBindingImpl implements
 * the setters, maps each value onto the views and watches the expanded flag for later changes.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.R;

public abstract class RecyclerFinanceTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgToggleState;

  @NonNull
  public final TextView txtAmountFractional;

  @NonNull
  public final TextView txtAmountInteger;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtTitle;

  /**
   * Held as an ObservableBoolean rather than a boolean, so flipping it later re-renders the row
   * without another setExpanded call, because the implementation subscribes to it.
   */
  @Bindable
  protected ObservableBoolean mExpanded;

  /**
   * Run on clicks of both the toggle icon and the whole row; the shown code never changes
   * mExpanded on a click by itself.
   */
  @Bindable
  protected Runnable mToggleExpanded;

  @Bindable
  protected Runnable mShowOrder;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDetails;

  @Bindable
  protected String mComment;

  @Bindable
  protected String mAmountInteger;

  @Bindable
  protected String mAmountFractional;

  /**
   * Displayed as "#" plus the number; a null or zero value keeps the order id hidden even while
   * the row is expanded.
   */
  @Bindable
  protected Long mOrderNumber;

  /**
   * Like the other boxed values, null is unboxed to 0 before it reaches the view, so a null color
   * applies filter 0 and a null rotation leaves the arrow at 0 degrees.
   */
  @Bindable
  protected Integer mArrowColor;

  @Bindable
  protected Integer mArrowRotation;

  /**
   * The views arrive already located in the inflated hierarchy, so the constructor only stores
   * them; _localFieldCount tells the base class how many observable fields it may register.
   */
  protected RecyclerFinanceTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, ImageView imgArrow,
      ImageView imgToggleState, TextView txtAmountFractional, TextView txtAmountInteger,
      TextView txtComment, TextView txtDetails, TextView txtOrderId, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgArrow = imgArrow;
    this.imgToggleState = imgToggleState;
    this.txtAmountFractional = txtAmountFractional;
    this.txtAmountInteger = txtAmountInteger;
    this.txtComment = txtComment;
    this.txtDetails = txtDetails;
    this.txtOrderId = txtOrderId;
    this.txtTitle = txtTitle;
  }

  /**
   * Passing a new observable moves the change subscription to it; passing null stops watching.
   */
  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  @Nullable
  public ObservableBoolean getExpanded() {
    return mExpanded;
  }

  public abstract void setToggleExpanded(@Nullable Runnable toggleExpanded);

  @Nullable
  public Runnable getToggleExpanded() {
    return mToggleExpanded;
  }

  public abstract void setShowOrder(@Nullable Runnable showOrder);

  @Nullable
  public Runnable getShowOrder() {
    return mShowOrder;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDetails(@Nullable String details);

  @Nullable
  public String getDetails() {
    return mDetails;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setAmountInteger(@Nullable String amountInteger);

  @Nullable
  public String getAmountInteger() {
    return mAmountInteger;
  }

  public abstract void setAmountFractional(@Nullable String amountFractional);

  @Nullable
  public String getAmountFractional() {
    return mAmountFractional;
  }

  public abstract void setOrderNumber(@Nullable Long orderNumber);

  @Nullable
  public Long getOrderNumber() {
    return mOrderNumber;
  }

  public abstract void setArrowColor(@Nullable Integer arrowColor);

  @Nullable
  public Integer getArrowColor() {
    return mArrowColor;
  }

  public abstract void setArrowRotation(@Nullable Integer arrowRotation);

  @Nullable
  public Integer getArrowRotation() {
    return mArrowRotation;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false the parent only supplies
   * layout parameters, which is what a RecyclerView adapter needs.
   */
  @NonNull
  public static RecyclerFinanceTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerFinanceTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerFinanceTransactionItemBinding>inflateInternal(inflater, R.layout.recycler_finance_transaction_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container.
   */
  @NonNull
  public static RecyclerFinanceTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerFinanceTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerFinanceTransactionItemBinding>inflateInternal(inflater, R.layout.recycler_finance_transaction_item, null, false, component);
  }

  /**
   * Expects a view inflated from recycler_finance_transaction_item and uses the default binding
   * component.
   */
  public static RecyclerFinanceTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerFinanceTransactionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerFinanceTransactionItemBinding)bind(component, view, R.layout.recycler_finance_transaction_item);
  }
}
