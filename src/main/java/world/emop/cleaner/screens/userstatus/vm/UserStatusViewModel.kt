/*
 * Runs the user status screen through a state machine whose first state is read from UserStorage.
 * Each public method and the init block feed one action into it. Init and ToggleOnline return a
 * "start" state at once, then launch a use case whose callback later enqueues a success or error
 * state. Logout leaves the state unchanged and Close returns the closed state. The machine itself
 * is exposed as LiveData for the screen to observe.
 */
package world.emop.cleaner.screens.userstatus.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import world.emop.cleaner.common.Failure
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.StateMachine
import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.finance.uc.GetCleanerLevelInfoUseCase
import world.emop.cleaner.screens.userstatus.uc.ChangeOnlineStateUseCase
import world.emop.cleaner.screens.userstatus.uc.GetUserInfoUseCase
import world.emop.cleaner.screens.userstatus.uc.LogoutUseCase

class UserStatusViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val userInfoUseCase: GetUserInfoUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val changeOnlineStateUseCase: ChangeOnlineStateUseCase,
    private val getCleanerLevelInfoUseCase: GetCleanerLevelInfoUseCase
) : ViewModel() {

    /**
     * The starting state comes straight from storage; any status other than STATUS_OFFLINE counts
     * as online.
     */
    private val stateMachine = StateMachine.create(
        UserStatusViewModelState(
            firstName = userStorage.name,
            lastName = userStorage.surname,
            avatarUrl = userStorage.photo,
            rating = userStorage.rate,
            isOnline = userStorage.status != UserStorage.STATUS_OFFLINE
        ),
        viewModelScope
    ) {
        on<Action.Init> {
            // The callback runs after this handler has produced its state, so it reports results
            // through enqueueState instead of a return value.
            getCleanerLevelInfoUseCase { result ->
                // Errors thrown while handling the result are wrapped and dropped
                when (result) {
                    is ResultLegacy.Success -> try {
                        val data = result.data
                        enqueueState { initSuccess(data.status) }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                    is ResultLegacy.Error -> try {
                        val failure = result.failure
                        enqueueState { initError(failure) }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                }
            }
            // The block's last expression is the state this action produces.
            state.initStart()
        }

        on<Action.Logout> {
            // Logout does not change the state here; whatever follows logout is left to the use
            // case.
            logoutUseCase {
                // ignore result
            }
            state
        }

        on<Action.Close> {
            state.close()
        }

        on<Action.ToggleOnline>(UserStatusViewModelState::canToggleOnline) {
            // Requests the opposite of the current flag: true sends false. The state then uses
            // result.data rather than assuming the request succeeded.
            changeOnlineStateUseCase(
                !state.isOnline
            ) { result ->
                when (result) {
                    is ResultLegacy.Success -> try {
                        val online = result.data
                        enqueueState {
                            toggleOnlineSuccess(online)
                        }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                    is ResultLegacy.Error -> try {
                        val failure = result.failure
                        enqueueState {
                            toggleOnlineError(failure)
                        }
                    } catch (e: Throwable) {
                        ResultLegacy.Error(Failure.UnexpectedException(e))
                    }
                }
            }
            state.toggleOnlineStart()
        }
    }

    /**
     * This must stay below the stateMachine initializer, because property initializers and init
     * blocks run in source order.
     */
    init {
        stateMachine.process(Action.Init)
    }

    val state: LiveData<UserStatusViewModelState>
        get() = stateMachine

    fun toggleOnline() {
        stateMachine.process(Action.ToggleOnline)
    }

    fun close() {
        stateMachine.process(Action.Close)
    }

    fun logout() {
        stateMachine.process(Action.Logout)
    }

    /**
     * The actions are private, so only the public methods and init can drive the machine.
     */
    private sealed class Action : StateMachine.Action {
        object Init : Action()
        object ToggleOnline : Action()
        object Logout : Action()
        object Close : Action()
    }
}
