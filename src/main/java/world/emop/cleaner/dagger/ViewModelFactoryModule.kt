/*
 * Supplies a ViewModelProvider.Factory backed by the multibound class-to-provider map; because it
 * is unscoped, each injection gets a new factory.
 */
package world.emop.cleaner.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@DisableInstallInCheck
@Module
object ViewModelFactoryModule {

    @Provides
    @JvmStatic
    fun provideViewModelFactory(
        viewModels: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Tries an exact key first, then the first key that is a subclass of the requested
                // type, so asking for a base class returns whichever subclass iterates first; with
                // no match it throws.
                val vm =
                    viewModels[modelClass]?.get()
                        ?: (viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }
                            ?: throw IllegalArgumentException("ViewModel $modelClass isn't registered")).value.get()

                @Suppress("UNCHECKED_CAST")
                return vm as T
            }
        }
    }
}
