/*
 * Wraps the recycler_finance_transaction_date layout, whose root is itself a TextView. With no
 * child lookups to make, the binding holds only that root.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import world.emop.cleaner.R;

public final class RecyclerFinanceTransactionDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RecyclerFinanceTransactionDateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFinanceTransactionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFinanceTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_finance_transaction_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFinanceTransactionDateBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation; a non-null root that is
    // not a TextView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerFinanceTransactionDateBinding((TextView) rootView);
  }
}
