/*
 * Declares an empty class whose no-argument constructor is marked for javax.inject injection.
 */
package world.emop.cleaner.feature.login.viewModel

import javax.inject.Inject

class OrderDetailsViewModelHelper @Inject constructor(
) {

}
