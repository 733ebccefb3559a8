/*
 * Supplies the view model's phone-input content to the shared base step fragment, which handles
 * everything else.
 */
package world.emop.cleaner.feature.login.fragment

import com.github.jaldalor.magiccontent.Content
import kotlinx.coroutines.flow.Flow

class LoginPageStep2Fragment : BaseLoginPageStepFragment() {
  override fun getContent(): Flow<Content> = viewModel.phoneInputContent
}
