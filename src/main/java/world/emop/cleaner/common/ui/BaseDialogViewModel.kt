/*
 * A base view model for a submit-or-cancel dialog that keeps its UI state in one immutable State
 * value, which only actions run through the state machine change. Construction sends Init, which
 * copies the subclass's titles into the state. submit runs doValidation and stops if there are
 * errors; otherwise it marks the state in progress and calls doSubmit, whose callback later
 * enqueues an idle state that carries a completion or failure event. Views observe all of this
 * through the state property.
 */
package world.emop.cleaner.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import world.emop.cleaner.common.FailureEvent
import world.emop.cleaner.common.ResultLegacy
import world.emop.cleaner.common.SimpleEvent
import world.emop.cleaner.common.StateMachine

abstract class BaseDialogViewModel : ViewModel(), X {

  /**
   * Actions are private, so subclasses change state only through submit, dismiss and the protected
   * title updaters.
   */
  private sealed class Action : StateMachine.Action {
    object Init : Action()
    object Submit : Action()
    object Dismiss : Action()

    class UpdateDialogTitle(val text: String) : Action()
    class UpdateSubmitTitle(val text: String) : Action()
  }

  data class State(
    private val status: Status = Status.IDLE,
    val onFailure: FailureEvent? = null,
    val onComplete: SimpleEvent? = null,
    val onDismiss: SimpleEvent? = null,
    val onValidationError: SimpleEvent? = null,

    val validationErrors: Map<String, String> = emptyMap(),

    override val dialogTitle: String? = null,
    override val submitTitle: String? = null,
    override val cancelTitle: String? = null
  ) : StateMachine.State, X.S {
    override val inProgress: Boolean
      get() = status == Status.PROGRESS

    enum class Status {
      IDLE,
      PROGRESS
    }
  }

  abstract val dialogTitle: String

  private val stateMachine: StateMachine<Action, State> = StateMachine.create(State()) {
    on<Action.Init> {
      it.state.copy(
        dialogTitle = dialogTitle,
        submitTitle = submitTitle,
        cancelTitle = cancelTitle
      )
    }
    on<Action.Submit> {
      // A repeated submit returns the state unchanged, so doSubmit is not started again until its
      // callback has set status back to IDLE.
      if (it.state.inProgress)
        return@on it.state
      val validationErrors = doValidation()
      // A failed validation leaves status unchanged and skips doSubmit; for example, the map
      // {"name" to "required"} is stored with a new validation event.
      if (validationErrors.isNotEmpty()) {
        return@on it.state.copy(
          onValidationError = SimpleEvent(),
          validationErrors = validationErrors
        )
      }
      doSubmit { result ->
        // Exceptions thrown while enqueueing the resulting state are ignored.
        when (result) {
          is ResultLegacy.Success ->
            try {
              it.enqueueState { copy(status = State.Status.IDLE, onComplete = SimpleEvent()) }
            } catch (e: Throwable) {
            }
          is ResultLegacy.Error ->
            try {
              it.enqueueState {
                copy(status = State.Status.IDLE, onFailure = FailureEvent(result.failure))
              }
            } catch (e: Throwable) {
            }
        }
      }
      // This PROGRESS state holds until the callback's enqueued update resets it.
      it.state.copy(status = State.Status.PROGRESS)
    }
    on<Action.Dismiss> {
      it.state.copy(onDismiss = SimpleEvent())
    }
    on<Action.UpdateDialogTitle> {
      it.state.copy(dialogTitle = it.action.text)
    }
    on<Action.UpdateSubmitTitle> {
      it.state.copy(submitTitle = it.action.text)
    }
  }

  init {
    stateMachine.process(Action.Init)
  }

  // Getters, not stored fields: the queued Init may read them before a field would be set.
  open val submitTitle: String get() = "Set"
  open val cancelTitle: String get() = "Cancel"

  protected abstract fun doSubmit(callback: (ResultLegacy<Unit>) -> Unit)
  /**
   * The empty default means submit goes straight to doSubmit unless a subclass overrides this.
   */
  open fun doValidation(): Map<String, String> = emptyMap()

  open fun submit() { stateMachine.process(Action.Submit) }
  fun dismiss() { stateMachine.process(Action.Dismiss) }

  override val state: LiveData<State>
    get() = stateMachine

  private val _isValid =
    MediatorLiveData<Boolean>().apply {
      value = true
    }

  val isValid: LiveData<Boolean>
    get() = _isValid

  protected fun updateDialogTitle(text: String) {
    stateMachine.process(Action.UpdateDialogTitle(text))
  }

  protected fun updateSubmitTitle(text: String) {
    stateMachine.process(Action.UpdateSubmitTitle(text))
  }

}
