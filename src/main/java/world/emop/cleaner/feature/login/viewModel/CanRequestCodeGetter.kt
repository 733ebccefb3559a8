/*
 * Reads the canRequestCode flag from a login page state.
 */
package world.emop.cleaner.feature.login.viewModel

internal object CanRequestCodeGetter {
    fun get(
        state: LoginPageViewModel.State,
    ) = state.canRequestCode
}
