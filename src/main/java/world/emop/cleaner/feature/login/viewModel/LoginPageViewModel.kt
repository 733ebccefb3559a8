package world.emop.cleaner.feature.login.viewModel

import androidx.lifecycle.viewModelScope

import com.github.jaldalor.magiccontent.Content

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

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

class LoginPageViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val requestCodeUseCase: RequestCodeUseCase,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val router: LoginPageRouter,
) : BaseViewModel(baseDependencies) {

    private val stateMachine: StateMachineNew<Action, State> =
        StateMachineNew.createStateMachine(viewModelScope, State()) {
            // Navigation only; the state is left unchanged. moveBack and onBackPressed both land
            // here.
            on<Action.PrevStep> {
                router.moveBack()
                state
            }
            on<Action.RequestPhoneInputStep> {
                router.openPhoneInputStep()
                state
            }
            // Only allowed while no request or verification is running and the phone number is complete
            on<Action.RequestCodeInputStep>(State::canRequestCode) {
                // Still checked because the guard result does not smart-cast this property.
                val phoneNumber = state.phoneNumber ?: return@on state
                requestCodeUseCase(phoneNumber)
                router.openCodeInputStep()
                // Replaces any earlier code step state, dropping a previously entered code and
                // status.
                state.copy(codeInputStepState = CodeInputStepState(phoneNumber = phoneNumber))
            }
            on<Action.SelectCountry> { state.copy(country = action.country) }
            on<Action.PhoneChanged> { state.copy(phone = action.phoneNumber) }
            on<Action.RefreshCode> {
                // Returns the state unchanged, so the refresh button's deadline is not recomputed
                // here.
                val phoneNumber = state.phoneNumber ?: return@on state
                requestCodeUseCase(phoneNumber)
                state
            }
            on<Action.CodeChanged> {
                // CodeChanged carries no value; the code is read from the helper at handling time.
                // Editing clears the old status text. Before the code step exists, the state stays
                // null.
                state.copy(
                    codeInputStepState = state.codeInputStepState?.copy(
                        code = codeInputHelper.state.value.code,
                        statusText = null,
                    )
                )
            }
            on<Action.VerifyCode> {
                // Without a code step there is nothing to verify, and the state is returned as is.
                val codeInputStepState = state.codeInputStepState ?: return@on state
                verifyCodeUseCase(codeInputStepState.phoneNumber, codeInputStepState.code)
                router.openNextScreen()
                state
            }
        }

    /**
     * Declared after the state machine but read only inside its CodeChanged handler, which runs
     * only when an action is processed.
     */
    private val codeInputHelper = CodeInputHelper(CODE_LENGTH)

    private val phoneInputHelper = TextInputHelper(
        onEnterPress = { stateMachine.process(Action.RequestCodeInputStep) }
    )

    // Keeps the refresh button disabled until a new code may be requested
    private val requestCodeButtonStateFlow: Flow<ButtonConfig> = stateMachine.mapNotNull {
        // Any change to the code step state, including each typed digit, restarts the flow below;
        // flatMapLatest cancels the pending delay first, so only one timer runs.
        it.codeInputStepState
    }.distinctUntilChanged().flatMapLatest { state ->
        flow {
            // Recomputed from the absolute deadline on every emission, so a restarted flow keeps
            // the remaining time. For example, a deadline 30000 ms ahead shows the disabled title
            // for 30 s, then the enabled one; a past deadline skips straight to the enabled
            // button.
            val waitMillis = state.nextCodeRequestAt - System.currentTimeMillis()
            if (waitMillis > 0) {
                emit(
                    buttonConfig {
                        title(LoginR.string.intro_screen_button_refresh)
                        enabled(false)
                    }
                )
                delay(waitMillis)
            }
            emit(
                buttonConfig {
                    title(LoginR.string.intro_screen_button_refresh_now)
                    action(
                        callbackHolder(
                            callback = stateMachine::process,
                            action = Action.RefreshCode
                        )
                    )
                }
            )
        }
    }

    /**
     * Each read of this property builds a new mapped flow from the state machine.
     */
    val countryInputContent: Flow<Content>
        get() = stateMachine.map { it.countryInputStageContent() }

    val phoneInputContent: Flow<Content>
        get() = stateMachine.map { it.phoneInputStageContent() }

    val codeInputContent: Flow<Content>
        get() = stateMachine.map { it.codeInputStageContent() }

    private fun State.countryInputStageContent(): Content = buildContent<Action> {
        group {
            paddings(horizontal = R.dimen.space16)
            item {
                margins(bottom = R.dimen.space40)
                HeaderContent(
                    title = LoginR.string.intro_screen_step_country_title
                )
            }
            // One row per Country entry in declaration order; the row equal to the selected
            // country is marked.
            Country.entries.forEach { itemCountry ->
                item {
                    margins(bottom = R.dimen.space16)
                    CountryItemContent(
                        country = itemCountry,
                        isSelected = itemCountry == country,
                        action = callbackHolder(
                            callback = stateMachine::process,
                            action = Action.SelectCountry(itemCountry)
                        )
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
                        // Next stays disabled until a country is selected.
                        enabled(country != null)
                        action(
                            callbackHolder(
                                callback = stateMachine::process,
                                action = Action.RequestPhoneInputStep
                            )
                        )
                    }
                )
            }
        }
    }

    private fun State.phoneInputStageContent(): Content = buildContent<Action> {
        // Nothing is rendered for this stage until a country is selected.
        val country = country ?: return@buildContent

        group {
            paddings(horizontal = R.dimen.space16)
            item { HeaderContent(title = LoginR.string.intro_screen_step_phone_title) }
            item {
                margins(top = R.dimen.space40)
                PhoneInputContent(
                    country = country,
                    phoneInputHelper = phoneInputHelper
                )
            }
        }

        footer {
            item {
                margins(horizontal = R.dimen.space16, vertical = R.dimen.space16)
                PrimaryButtonContent(
                    buttonConfig {
                        title(LoginR.string.intro_screen_button_next)
                        progress(requestCodeJob?.isActive ?: false)
                        // Only checks the text; the click still passes through canRequestCode,
                        // which also needs a country.
                        enabled(phone.isNotEmpty())
                        action(
                            callbackHolder(
                                callback = stateMachine::process,
                                action = Action.RequestCodeInputStep
                            )
                        )
                    }
                )
            }
        }
    }

    private fun State.codeInputStageContent(): Content = buildContent<Action> {
        // Nothing is rendered until a code has been requested.
        val stageState = codeInputStepState ?: return@buildContent

        group {
            paddings(horizontal = R.dimen.space16)
            item { HeaderContent(title = LoginR.string.intro_screen_step_code_title) }
            item {
                margins(top = R.dimen.space8)
                TextContent(
                    formatCodeInputTitle(stageState.phoneNumber),
                    textSizeRes = R.dimen.font16,
                    colorRes = R.color.gray_dark,
                    styleRes = R.style.Text_400
                )
            }
            item {
                margins(top = R.dimen.space40, bottom = R.dimen.space24)
                CodeInputContent(
                    codeInputHelper = codeInputHelper,
                    statusText = stageState.statusText,
                    statusColor = stageState.statusColor
                )
            }
        }

        footer {
            margins(horizontal = R.dimen.space16)
            // The try-again button and its divider appear only while the step allows a retry.
            if (stageState.canRetry) {
                item {
                    PrimaryButtonContent(
                        buttonConfig {
                            title(LoginR.string.intro_screen_button_try_again)
                            action(
                                callbackHolder(
                                    callback = stateMachine::process,
                                    action = Action.VerifyCode
                                )
                            )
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
                RefreshCodeButtonContent(buttonStateFlow = requestCodeButtonStateFlow)
            }
        }
    }

    init {
        // Only changes to the code itself reach the state machine; other helper state changes are
        // filtered out.
        observeData(codeInputHelper.state.distinctUntilChangedBy { it.code }) {
            stateMachine.process(Action.CodeChanged)
        }

        observeData(phoneInputHelper.value) { value ->
            stateMachine.process(Action.PhoneChanged(value))
        }
    }

    private data class State(
        val country: Country? = null,
        val phone: String = "",
        val requestCodeJob: Job? = null,
        val codeInputStepState: CodeInputStepState? = null,
    ) : StateMachineNew.State {

        /**
         * Null unless both a country is chosen and the phone text is non-empty; a chosen country
         * with "" gives null.
         */
        val phoneNumber: PhoneNumber?
            get() = PhoneNumber(
                countryCode = country ?: return null,
                number = phone.takeIf { it.isNotEmpty() } ?: return null
            )

        /**
         * True only when no code request job is active, no verification is running and a complete
         * phone number exists.
         */
        val canRequestCode: Boolean
            get() = requestCodeJob?.isActive != true
                    && codeInputStepState?.isVerifying != true
                    && phoneNumber != null
    }

    private sealed interface Action : StateMachineNew.Action {
        object PrevStep : Action
        object RequestPhoneInputStep : Action
        object RequestCodeInputStep : Action
        class SelectCountry(val country: Country) : Action
        class PhoneChanged(val phoneNumber: String) : Action
        object RefreshCode : Action

        object CodeChanged : Action
        object VerifyCode : Action
    }

    private companion object {
        /**
         * Must stay equal to the digit count in the SMS pattern.
         */
        const val CODE_LENGTH = 4
    }

    fun moveBack() {
        stateMachine.process(Action.PrevStep)
    }

    // Takes the first standalone 4-digit number in the SMS as the code
    fun processSms(text: String) {
        // For "Code 1234, ref 987654" this yields "1234"; the six-digit run has no word boundary
        // after four digits, so it never matches. The digit count must agree with CODE_LENGTH.
        val authorizationCodePattern = Pattern.compile("\\b(\\d{4})\\b")
        val matcher = authorizationCodePattern.matcher(text)

        if (matcher.find()) {
            val match = matcher.group(1)
            if (match != null) {
                // Goes through the helper rather than the state machine, so the observer in init
                // turns it into CodeChanged like typed input.
                codeInputHelper.inputCode(match)
            }
        }
    }

    fun onBackPressed() {
        stateMachine.process(Action.PrevStep)
    }
}
