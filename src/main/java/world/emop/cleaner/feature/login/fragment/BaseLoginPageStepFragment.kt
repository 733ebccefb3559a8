/*
 * Base for each login step: it takes the shared view model from its grandparent fragment, hands it
 * to BaseContentFragment as the content source, registers the delegates that render content items,
 * and sends the system back press to the view model instead of the default back handling.
 */
package world.emop.cleaner.feature.login.fragment

import android.os.Bundle

import androidx.activity.addCallback
import androidx.fragment.app.viewModels

import com.github.jaldalor.magiccontent.ContentItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import dagger.hilt.android.AndroidEntryPoint

import world.emop.cleaner.feature.login.content.codeInputContentDelegate
import world.emop.cleaner.feature.login.content.countryItemContentDelegate
import world.emop.cleaner.feature.login.content.dividerContentDelegate
import world.emop.cleaner.feature.login.content.headerContentDelegate
import world.emop.cleaner.feature.login.content.phoneInputContentDelegate
import world.emop.cleaner.feature.login.content.primaryButtonContentDelegate
import world.emop.cleaner.feature.login.content.refreshCodeButtonContentDelegate
import world.emop.cleaner.feature.login.content.textContentDelegate
import world.emop.cleaner.feature.login.viewModel.LoginPageViewModel

/**
 * One step of the login page. Every step lives in the page's nested NavHostFragment and shares the
 * page's view model, so the state carries over from step to step.
 */
@AndroidEntryPoint
abstract class BaseLoginPageStepFragment : Hilt_BaseLoginPageStepFragment() {
    /**
     * The JVM name keeps this getter from clashing with the getViewModel() override below; the
     * owner is two levels up, past the NavHostFragment.
     */
    @get:JvmName("getLoginPageViewModel")
    val viewModel: LoginPageViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    override fun getViewModel(): LoginPageViewModel = viewModel

    /**
     * Every step registers the same delegates, so any step's content may use any of these item
     * kinds.
     */
    override fun getContentDelegates(): Array<AdapterDelegate<List<ContentItem>>> = arrayOf(
        headerContentDelegate(),
        primaryButtonContentDelegate(),
        refreshCodeButtonContentDelegate(),
        textContentDelegate(),
        countryItemContentDelegate(),
        phoneInputContentDelegate(),
        codeInputContentDelegate(),
        dividerContentDelegate()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed when the step is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.moveBack()
        }
    }
}
