/*
 * Pulls networking, navigation, user, feature-page and injector modules into Hilt's
 * SingletonComponent through one @InstallIn module, so their bindings share the application-wide
 * graph. AndroidInjectionModule and AndroidSupportInjectionModule supply the injector maps that
 * the contributions in ActivityModuleNew and ServiceModuleNew fill. The included modules in this
 * group that carry @DisableInstallInCheck reach Hilt only through this list.
 */
package world.emop.cleaner.dagger

import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.android.support.AndroidSupportInjectionModule
import world.emop.cleaner.app.PicassoModule
import world.emop.cleaner.fcm.FcmModule
import world.emop.cleaner.feature.docs_page.DocsPageDaggerModule
import world.emop.cleaner.feature.profile_page.ProfilePageDaggerModule
import world.emop.cleaner.feature.support_page.SupportPageDaggerModule
import world.emop.cleaner.finance.di.FinanceDaggerModule
import world.emop.cleaner.navigator.NavigatorModule
import world.emop.cleaner.net.NetModule
import world.emop.cleaner.profile.UserModule
import world.emop.cleaner.screens.userstatus.di.UserStatusDaggerModule
import world.emop.cleaner.ui.orders.di.OrdersPageDaggerModule

/**
 * Groups the Dagger.Android modules so they can be used
 * alongside Hilt components.
 */
@InstallIn(SingletonComponent::class)
@Module(
    includes = [
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,

        NavigatorModule::class,
        NetModule::class,
        UserModule::class,
        PicassoModule::class,
        FcmModule::class,
        NetworkModuleNew::class,
        ViewModelFactoryModule::class,

        OrdersPageDaggerModule::class,
        DocsPageDaggerModule::class,
        SupportPageDaggerModule::class,
        ProfilePageDaggerModule::class,
        FinanceDaggerModule::class,

        ActivityModuleNew::class,
        ServiceModuleNew::class,
        UserStatusDaggerModule::class
    ]
)
/**
 * The body stays empty because the interface only carries the annotations; removing an entry from
 * the includes drops that module's bindings from the singleton graph.
 */
interface HiltMigrationModule { }
