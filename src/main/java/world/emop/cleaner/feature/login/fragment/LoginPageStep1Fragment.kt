package world.emop.cleaner.feature.login.fragment

import com.github.jaldalor.magiccontent.Content
import kotlinx.coroutines.flow.Flow

/**
 * Step 1 shows the country choice from the view model.
 */
class LoginPageStep1Fragment : BaseLoginPageStepFragment() {
  override fun getContent(): Flow<Content> = viewModel.countryInputContent
}
