/*
 * Registers a Dagger-generated Android injector for ProfilePageFragment, with Hilt's install-in
 * check turned off.
 */
package world.emop.cleaner.feature.profile_page

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
abstract class ProfilePageDaggerModule {
    @ContributesAndroidInjector
    abstract fun injectProfilePageFragment(): ProfilePageFragment

}
