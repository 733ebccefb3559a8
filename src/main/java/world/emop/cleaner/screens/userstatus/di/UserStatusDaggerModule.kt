/*
 * Dagger module that generates an Android injector for UserStatusDialogFragment and adds
 * UserStatusViewModel to the ViewModel map under its class key, so it can be looked up by class.
 */
package world.emop.cleaner.screens.userstatus.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.migration.DisableInstallInCheck
import dagger.multibindings.IntoMap

import world.emop.cleaner.common.dagger.ViewModelKey
import world.emop.cleaner.screens.userstatus.ui.UserStatusDialogFragment
import world.emop.cleaner.screens.userstatus.vm.UserStatusViewModel

@Module
@DisableInstallInCheck
abstract class UserStatusDaggerModule {
    @ContributesAndroidInjector
    abstract fun injectFragment(): UserStatusDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(UserStatusViewModel::class)
    abstract fun bindViewModel(viewModel: UserStatusViewModel): ViewModel
}
