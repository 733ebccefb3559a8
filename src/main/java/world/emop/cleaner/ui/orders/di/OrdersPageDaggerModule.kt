/*
 * Registers dagger-android injectors for the orders page fragment and its three list fragments. It
 * also puts the three order-list view models into a multibound map under their class keys. Each
 * @Binds method maps an injectable view model to the ViewModel type, and each
 * @ContributesAndroidInjector method generates a subcomponent that lets that fragment be injected.
 */
package world.emop.cleaner.ui.orders.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.migration.DisableInstallInCheck
import dagger.multibindings.IntoMap
import world.emop.cleaner.common.dagger.ViewModelKey
import world.emop.cleaner.ui.orders.ui.HistoryOrdersFragment
import world.emop.cleaner.ui.orders.ui.MyOrdersFragment
import world.emop.cleaner.ui.orders.ui.NewOrdersFragment
import world.emop.cleaner.ui.orders.ui.OrdersPageFragment
import world.emop.cleaner.ui.orders.vm.HistoryOrdersViewModel
import world.emop.cleaner.ui.orders.vm.MyOrdersViewModel
import world.emop.cleaner.ui.orders.vm.NewOrdersViewModel

@Module
@DisableInstallInCheck
abstract class OrdersPageDaggerModule {

    @ContributesAndroidInjector
    abstract fun injectOrdersPageFragment(): OrdersPageFragment

    @ContributesAndroidInjector
    abstract fun injectNewOrdersFragment(): NewOrdersFragment

    /**
     * The key must match the class the view model is later requested by, or the lookup misses.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewOrdersViewModel::class)
    abstract fun bindNewOrdersViewModel(viewModel: NewOrdersViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun injectHistoryOrdersFragment(): HistoryOrdersFragment

    @Binds
    @IntoMap
    @ViewModelKey(HistoryOrdersViewModel::class)
    abstract fun bindHistoryOrdersViewModel(viewModel: HistoryOrdersViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun injectMyOrdersFragment(): MyOrdersFragment

    @Binds
    @IntoMap
    @ViewModelKey(MyOrdersViewModel::class)
    abstract fun bindMyOrdersViewModel(viewModel: MyOrdersViewModel): ViewModel
}
