/*
 * Generates a Dagger Android injector for SupportPageFragment so that its @Inject fields get
 * filled; Hilt's install-in check is skipped for this module.
 */
package world.emop.cleaner.feature.support_page

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
abstract class SupportPageDaggerModule {
    @ContributesAndroidInjector
    abstract fun injectSupportPageFragment(): SupportPageFragment
}
