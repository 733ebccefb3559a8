/*
 * Registers DocsPageFragment with dagger.android so that its @Inject fields, such as
 * webFragmentFactory, can be filled.
 */
package world.emop.cleaner.feature.docs_page

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.migration.DisableInstallInCheck

@DisableInstallInCheck
@Module
abstract class DocsPageDaggerModule {
    @ContributesAndroidInjector
    abstract fun injectDocsPageFragment(): DocsPageFragment
}
