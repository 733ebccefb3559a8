/*
 * A Dagger module for the order screen. It generates injectors for the order fragment and its
 * dialog fragments and adds OrderViewModel to the ViewModel map under its class key. Through the
 * nested ArgumentsModule, it reads the navigation arguments from the OrderActivity intent, and the
 * parsed OrderActivityArgs supply the named orderId and newCleanerId values. DisableInstallInCheck
 * lets these modules stand without an InstallIn component in a Hilt build.
 */
package world.emop.cleaner.screens.order.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.hilt.migration.DisableInstallInCheck
import dagger.multibindings.IntoMap

import javax.inject.Named

import world.emop.cleaner.common.dagger.ViewModelKey
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.screens.order.ui.OrderActivity
import world.emop.cleaner.screens.order.ui.OrderActivityArgs
import world.emop.cleaner.screens.order.ui.OrderFragment
import world.emop.cleaner.screens.order.ui.dialog.AcceptOrderDialogFragment
import world.emop.cleaner.screens.order.ui.dialog.CancelOrderDialogFragment
import world.emop.cleaner.screens.order.ui.dialog.NewCleanerDialogFragment
import world.emop.cleaner.screens.order.ui.dialog.RateOrderDialogFragment
import world.emop.cleaner.screens.order.ui.dialog.RescheduleOrderDialogFragment
import world.emop.cleaner.screens.order.ui.dialog.SubscriptionOrdersDialogFragment
import world.emop.cleaner.screens.order.vm.OrderViewModel

/**
 * Including ArgumentsModule means any component using this module must also be able to supply the
 * OrderActivity instance.
 */
@Module(includes = [OrderDaggerModule.ArgumentsModule::class])
@DisableInstallInCheck
abstract class OrderDaggerModule {

  /**
   * Each ContributesAndroidInjector creates a subcomponent that inherits this module's bindings,
   * so the fragments can inject the named order values.
   */
  @ContributesAndroidInjector
  abstract fun injectOrderFragment(): OrderFragment

  @ContributesAndroidInjector
  abstract fun injectCancelOrderDialogFragment(): CancelOrderDialogFragment

  @ContributesAndroidInjector
  abstract fun injectSubscriptionOrdersDialogFragment(): SubscriptionOrdersDialogFragment

  @ContributesAndroidInjector
  abstract fun injectSubscriptionConfirmDialogFragment(): AcceptOrderDialogFragment

  @ContributesAndroidInjector
  abstract fun injectRescheduleOrderDialogFragment(): RescheduleOrderDialogFragment

  @ContributesAndroidInjector
  abstract fun injectRateOrderDialogFragment(): RateOrderDialogFragment

  @ContributesAndroidInjector
  abstract fun injectNewCleanerDialogFragment(): NewCleanerDialogFragment

  /**
   * A ViewModel factory can look up this binding by the OrderViewModel class key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(OrderViewModel::class)
  abstract fun bindOrderViewModel(viewModel: OrderViewModel): ViewModel

  @Module
  @DisableInstallInCheck
  class ArgumentsModule {
    /**
     * There is no scope, so the bundle is parsed again on every injection. The activity must be
     * started with extras, or the non-null assertion throws.
     */
    @Provides
    fun provideArgs(activity: OrderActivity): OrderActivityArgs = OrderActivityArgs.fromBundle(activity.intent?.extras!!)

    /**
     * Injection sites need the matching Named qualifier to receive the order id.
     */
    @Provides
    @Named("orderId")
    fun provideOrderId(args: OrderActivityArgs): OrderId = args.orderId

    // Non-positive ids mean no new cleaner was passed
    @Provides
    @Named("newCleanerId")
    fun provideNewCleanerId(args: OrderActivityArgs): Long? = args.newCleanerId.takeIf { it > 0 }
  }
}
