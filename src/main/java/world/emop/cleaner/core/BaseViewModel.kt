/*
 * Base for view models that turns a Throwable into an error snackbar posted through the shared
 * UiEventsProvider.
 */
package world.emop.cleaner.core

import androidx.lifecycle.ViewModel
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.core.utils.toStringHolder
import world.emop.cleaner.network.error.ApiException

abstract class BaseViewModel(private val baseDependencies: BaseDependencies): ViewModel() {

    fun showErrorMessage(error: Throwable) {
        // Network failures get a fixed string; server errors use the API error message if present,
        // otherwise a fixed string; anything else shows its localized message or toString.
        val errorText = when (error) {
            is ApiException.NetworkConnection -> StringHolder(R.string.snackbar_error_network)
            is ApiException.ServerError -> error.apiError?.message
                ?.toStringHolder()
                ?: StringHolder(R.string.snackbar_error_server)
            else -> StringHolder(error.localizedMessage ?: error.toString())
        }

        baseDependencies.uiEventsProvider.post(SnackBarMessage.error(errorText))
    }
}
