/*
 * Declares the bound views and variables of the deposit layout, along with static factories that
 * inflate the layout or attach to an existing view. A concrete subclass supplies setViewModel and
 * setRecyclerConfig. Each inflate and bind path ends in the data binding library, which creates
 * the binding for fragment_finance_deposit_old.
 */
package world.emop.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import world.emop.cleaner.common.binding.RecyclerViewConfig;
import world.emop.cleaner.finance.vm.FinanceViewModel;

public abstract class FragmentFinanceDepositOldBinding extends ViewDataBinding {
    /**
     * The root coordinator is found by id rather than by a binding tag, so the subclass
     * constructor passes it in.
     */
    @NonNull
    public final CoordinatorLayout pnlRoot;

    @Bindable
    protected FinanceViewModel mViewModel;
    public FinanceViewModel getViewModel() { return this.mViewModel; }
    public abstract void setViewModel(FinanceViewModel viewModel);

    @Bindable
    protected RecyclerViewConfig mRecyclerConfig;
    public RecyclerViewConfig getRecyclerConfig() { return this.mRecyclerConfig; }
    public abstract void setRecyclerConfig(RecyclerViewConfig recyclerConfig);

    /**
     * localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentFinanceDepositOldBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CoordinatorLayout pnlRoot) {
        super(bindingComponent, root, localFieldCount);
        this.pnlRoot = pnlRoot;
    }
    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentFinanceDepositOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinanceDepositOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFinanceDepositOldBinding)ViewDataBinding.inflateInternal(inflater, world.emop.cleaner.R.layout.fragment_finance_deposit_old, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the layout root's layout params are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentFinanceDepositOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinanceDepositOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentFinanceDepositOldBinding)ViewDataBinding.inflateInternal(inflater, world.emop.cleaner.R.layout.fragment_finance_deposit_old, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated; the cast assumes the view comes from this layout.
     */
    @NonNull
    public static FragmentFinanceDepositOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinanceDepositOldBinding bind(@NonNull View view,  @Nullable Object bindingComponent) {
        return (FragmentFinanceDepositOldBinding)bind(bindingComponent, view, world.emop.cleaner.R.layout.fragment_finance_deposit_old);
    }
}
