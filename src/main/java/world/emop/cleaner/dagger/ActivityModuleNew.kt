/*
 * Dagger module that generates an Android injector subcomponent for OrderActivity, whose bindings
 * also include OrderDaggerModule.
 */
package world.emop.cleaner.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.migration.DisableInstallInCheck
import world.emop.cleaner.screens.order.di.OrderDaggerModule
import world.emop.cleaner.screens.order.ui.OrderActivity

@DisableInstallInCheck
@Module
abstract class ActivityModuleNew {

    @ContributesAndroidInjector(modules = [OrderDaggerModule::class])
    abstract fun injectOrderActivity(): OrderActivity
}
