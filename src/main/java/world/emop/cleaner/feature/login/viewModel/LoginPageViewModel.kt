/*
 * Drives a three-step login flow in which the user picks a country, enters a phone number, then
 * enters a code. Every user event becomes an Action that is processed by one state machine. Its
 * immutable State holds the country, the phone text, the running request job and the code-step
 * state. Three content flows turn each new state into the UI of one step through the stage content
 * methods. Callbacks in that content send actions back to the state machine. Observers started in
 * init watch the phone field and the code field, and processSms can fill the code from SMS text.
 */
package world.emop.cleaner.feature.login.viewModel

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import com.github.jaldalor.magiccontent.Content

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.transformLatest

import uikit.R

import world.emop.cleaner.core.BaseDependencies
import world.emop.cleaner.core.BaseViewModel
import world.emop.cleaner.core.StateMachineNew
import world.emop.cleaner.core.callbackHolder
import world.emop.cleaner.core.content.buildContent
import world.emop.cleaner.core.extensions.buttonConfig
import world.emop.cleaner.core.utils.ButtonConfig
import world.emop.cleaner.data.Country
import world.emop.cleaner.feature.login.CodeInputHelper
import world.emop.cleaner.feature.login.LoginPageRouter
import world.emop.cleaner.feature.login.PhoneNumber
import world.emop.cleaner.feature.login.RequestCodeUseCase
import world.emop.cleaner.feature.login.VerifyCodeUseCase
import world.emop.cleaner.feature.login.content.CodeInputContent
import world.emop.cleaner.feature.login.content.CountryItemContent
import world.emop.cleaner.feature.login.content.DividerContent
import world.emop.cleaner.feature.login.content.HeaderContent
import world.emop.cleaner.feature.login.content.PhoneInputContent
import world.emop.cleaner.feature.login.content.PrimaryButtonContent
import world.emop.cleaner.feature.login.content.RefreshCodeButtonContent
import world.emop.cleaner.feature.login.content.TextContent
import world.emop.cleaner.feature.login.content.TextInputHelper
import world.emop.cleaner.feature.login.R as LoginR

/**
 * Hilt supplies the base dependencies, two use cases and the router. They are internal, so handler
 * classes that receive this view model can reach them.
 */
@HiltViewModel
class LoginPageViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    internal val requestCodeUseCase: RequestCodeUseCase,
    internal val verifyCodeUseCase: VerifyCodeUseCase,
    internal val router: LoginPageRouter,
) : BaseViewModel(baseDependencies) {

    /**
     * The machine runs in viewModelScope and starts from an empty State, so it lives as long as
     * the view model. Each on<> binds one Action type to the handler that produces the next state.
     */
    internal val stateMachine: StateMachineNew<Action, State> = with(StateMachineNew) {
        viewModelScope.createStateMachine(State()) {
            on<Action.PrevStep> { PrevStepHandler(this@LoginPageViewModel)(this) }
            on<Action.RequestPhoneInputStep> { RequestPhoneInputStepHandler(this@LoginPageViewModel)(this) }
            // Only allowed while no request or verification is running and the phone number is complete
            on<Action.RequestCodeInputStep>(State::canRequestCode) { handleRequestCodeInputStep(this) }
            on<Action.SelectCountry> { handleSelectCountry(this) }
            on<Action.PhoneChanged> { handlePhoneChanged(this) }
            on<Action.RefreshCode> { handleRefreshCode(this) }
            on<Action.CodeChanged> { handleCodeChanged(this) }
            on<Action.VerifyCode> { VerifyCodeHandler(this@LoginPageViewModel)(this) }
        }
    }

    /**
     * Declared after the state machine but read only inside its handlers, which run only when an
     * action is processed.
     */
    internal val codeInputHelper = CodeInputHelper(CODE_LENGTH)

    /**
     * Pressing enter sends the same action as the Next button, so the canRequestCode guard applies
     * to both paths.
     */
    private val phoneInputHelper = TextInputHelper(
        onEnterPress = { stateMachine.process(Action.RequestCodeInputStep) }
    )

    // Content callbacks go through these, so equal actions give equal callback holders
    private val countryInputActionHandler = CountryInputActionHandler(stateMachine)
    private val countryInputAltActionHandler = CountryInputAltActionHandler(stateMachine)
    private val phoneInputActionHandler = PhoneInputActionHandler(stateMachine)
    private val codeInputActionHandler = CodeInputActionHandler(stateMachine)

    // Keeps the refresh button disabled until a new code may be requested
    private val requestCodeButtonStateFlow: Flow<ButtonConfig> = CodeInputStepFlow(stateMachine)
        // Any change to the code step state restarts the countdown below; transformLatest cancels
        // the pending one first, so only one timer runs.
        .distinctUntilChanged()
        .transformLatest { state ->
            RequestCodeButtonFlatMap(this@LoginPageViewModel).emitButtonStates(this, state)
        }

    /**
     * Each of these maps every state of the state machine to the content of its step.
     */
    val countryInputContent: Flow<Content> = CountryInputContentFlow(stateMachine, this)

    val phoneInputContent: Flow<Content> = PhoneInputContentFlow(stateMachine, this)

    val codeInputContent: Flow<Content> = ContentMappingFlow(stateMachine, this)

    /**
     * Lists every Country entry and marks the one equal to the chosen country as checked. Because
     * SelectCountry is a data class, rebuilding with the same country yields equal actions and
     * equal callback holders.
     */
    internal fun countryInputStageContent(state: State): Content = with(state) { buildContent {
        group {
            paddings(horizontal = R.dimen.space16)
            item {
                margins(bottom = R.dimen.space40)
                HeaderContent(
                    text = LoginR.string.intro_screen_step_country_title
                )
            }
            // The order of Country.entries is the order of the list on screen.
            Country.entries.forEach { itemCountry ->
                item {
                    margins(bottom = R.dimen.space16)
                    CountryItemContent(
                        country = itemCountry,
                        checked = itemCountry == country,
                        onClick = countryInputActionHandler.callbackHolder(Action.SelectCountry(itemCountry))
                    )
                }
            }
        }

        footer {
            paddings(horizontal = R.dimen.space16, vertical = R.dimen.space16)
            item {
                PrimaryButtonContent(
                    buttonConfig {
                        title(LoginR.string.intro_screen_button_next)
                        // Next stays disabled until a country has been chosen, which keeps
                        // state.country non-null on the phone step.
                        enabled(country != null)
                        action(countryInputAltActionHandler.callbackHolder(Action.RequestPhoneInputStep))
                    }
                )
            }
        }
    } }

    /**
     * When no country is set, the builder returns before adding anything, so no group or footer is
     * built for this step.
     */
    internal fun phoneInputStageContent(state: State): Content = with(state) { buildContent {
        val country = country ?: return@buildContent

        group {
            paddings(horizontal = R.dimen.space16)
            item { HeaderContent(text = LoginR.string.intro_screen_step_phone_title) }
            item {
                margins(top = R.dimen.space40)
                PhoneInputContent(
                    country = country,
                    textInput = phoneInputHelper
                )
            }
        }

        footer {
            item {
                margins(horizontal = R.dimen.space16, vertical = R.dimen.space16)
                PrimaryButtonContent(
                    buttonConfig {
                        title(LoginR.string.intro_screen_button_next)
                        // The button shows progress while a code request job is active. A null or
                        // finished job shows none.
                        progress(job?.isActive ?: false)
                        // The button is enabled by non-empty text alone, but a tap while a request
                        // runs still fails the canRequestCode guard and is not handled.
                        enabled(phone.isNotEmpty())
                        action(phoneInputActionHandler.callbackHolder(Action.RequestCodeInputStep))
                    }
                )
            }
        }
    } }

    /**
     * Builds nothing until codeInputStepState exists. The phone number, status text and status
     * colour all come from that step state.
     */
    internal fun codeInputStageContent(state: State): Content = with(state) { buildContent {
        val stageState = codeInputStepState ?: return@buildContent

        group {
            paddings(horizontal = R.dimen.space16)
            item { HeaderContent(text = LoginR.string.intro_screen_step_code_title) }
            item {
                margins(top = R.dimen.space8)
                TextContent(
                    formatCodeInputTitle(stageState.phoneNumber),
                    textSize = R.dimen.font16,
                    textColor = R.color.gray_dark,
                    textAppearance = R.style.Text_400
                )
            }
            item {
                margins(top = R.dimen.space40, bottom = R.dimen.space24)
                CodeInputContent(
                    inputHelper = codeInputHelper,
                    statusText = stageState.statusText,
                    statusColor = stageState.statusColor
                )
            }
        }

        footer {
            margins(horizontal = R.dimen.space16)
            // The retry button and its divider are added only when the step state allows a retry.
            // The button resends VerifyCode for the code already entered.
            if (stageState.canRetry) {
                item {
                    PrimaryButtonContent(
                        buttonConfig {
                            title(LoginR.string.intro_screen_button_try_again)
                            action(codeInputActionHandler.callbackHolder(Action.VerifyCode))
                        }
                    )
                }
                item {
                    margins(vertical = R.dimen.space12)
                    DividerContent
                }
            }
            item {
                margins(bottom = R.dimen.space24)
                // The button receives the flow itself rather than one value, so its countdown
                // updates between rebuilds of this content.
                RefreshCodeButtonContent(config = requestCodeButtonStateFlow)
            }
        }
    } }

    /**
     * The body of the code request launched by RequestCodeInputStep.
     */
    internal fun requestCodeJob(
        phoneNumber: PhoneNumber,
        command: StateMachineNew.Command<Action, State, Action.RequestCodeInputStep>,
    ): suspend CoroutineScope.() -> Unit = {
        RequestCodeJob(this@LoginPageViewModel, phoneNumber, command)(this)
    }

    /**
     * Both observers run in viewModelScope and stop when the view model is cleared.
     * distinctUntilChangedBy drops code-helper states whose code did not change.
     */
    init {
        viewModelScope.launch {
            CodeChangedObserver(codeInputHelper.state.distinctUntilChangedBy { it.code }, this@LoginPageViewModel)(this)
        }

        viewModelScope.launch {
            PhoneChangedObserver(phoneInputHelper.value, this@LoginPageViewModel)(this)
        }
    }

    /**
     * An empty phone string means no number has been entered. The job field is the coroutine that
     * the code request runs in.
     */
    internal data class State(
        val country: Country? = null,
        val phone: String = "",
        val job: Job? = null,
        val codeInputStepState: CodeInputStepState? = null,
    ) : StateMachineNew.State {

        /**
         * Returns null when either part is missing. For example, a chosen country with phone ""
         * gives null, so no request can start.
         */
        val phoneNumber: PhoneNumber?
            get() {
                return PhoneNumber(
                    country = country ?: return null,
                    number = phone.takeIf { it.isNotEmpty() } ?: return null
                )
            }

        /**
         * Every condition must hold. For example, an active job gives false, and so does a
         * verification in progress, even with a complete number. A null or finished job counts as
         * idle.
         */
        val canRequestCode: Boolean
            get() = job?.isActive != true
                    && codeInputStepState?.isVerifying != true
                    && phoneNumber != null
    }

    /**
     * The object actions carry no data, while SelectCountry and PhoneChanged compare by value,
     * which the callback holders rely on.
     */
    internal sealed interface Action : StateMachineNew.Action {
        object PrevStep : Action
        object RequestPhoneInputStep : Action
        object RequestCodeInputStep : Action
        data class SelectCountry(val country: Country) : Action
        data class PhoneChanged(val phoneNumber: String) : Action
        object RefreshCode : Action

        object CodeChanged : Action
        object VerifyCode : Action
    }

    private companion object {
        /**
         * Sets both the length given to the code input helper and the digit count matched in SMS
         * text.
         */
        const val CODE_LENGTH = 4
    }

    /**
     * This does the same as onBackPressed, since both send PrevStep.
     */
    fun moveBack() {
        stateMachine.process(Action.PrevStep)
    }

    // Takes the first standalone 4-digit number in the SMS as the code
    fun processSms(text: String) {
        // The word boundaries reject digits inside a longer digit run. "Code 1234." matches 1234,
        // while "123456" gives no match. The pattern is compiled on every call.
        val authorizationCodePattern = Pattern.compile("\\b(\\d{$CODE_LENGTH})\\b")
        val matcher = authorizationCodePattern.matcher(text)

        // Only the first match is used. When nothing matches, the code field is left unchanged.
        if (matcher.find()) {
            val match = matcher.group(1)
            if (match != null) {
                codeInputHelper.inputCode(match)
            }
        }
    }

    /**
     * The back step is decided by the PrevStep handler, not here.
     */
    fun onBackPressed() {
        stateMachine.process(Action.PrevStep)
    }
}
