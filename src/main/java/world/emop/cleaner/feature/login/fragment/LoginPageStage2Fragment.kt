/*
 * A login step whose displayed content comes from the view model's phone input flow.
 */
package world.emop.cleaner.feature.login.fragment

import com.github.jaldalor.magiccontent.Content

import kotlinx.coroutines.flow.Flow

class LoginPageStage2Fragment: BaseLoginPageStepFragment() {
    override fun getContent(): Flow<Content> = viewModel.phoneInputContent
}
