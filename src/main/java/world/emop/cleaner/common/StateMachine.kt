/*
 * Keeps a current state, runs actions against it one by one, and publishes each changed state as
 * LiveData. A Builder maps each action class to a Transition, and create turns that map into a
 * machine. process and processDelayed put actions on an unlimited channel that a single actor in
 * the given scope reads. For each action it runs the matching transition, stores the returned
 * state and then calls the tracer. A Command hands the transition its action and state, and can
 * queue more actions or state converters; these run only after the current action finishes.
 */
package world.emop.cleaner.common

import androidx.lifecycle.LiveData
import kotlin.properties.Delegates
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

class StateMachine<TAction : StateMachine.Action, TState : StateMachine.State> private constructor(
    private val scope: CoroutineScope,
    initialState: TState,
    private val transitions: Map<KClass<out Action>, Transition<Action, TState, *>>
) : LiveData<TState>() {

    init {
        // The initial state is set at once, so observers see it before any action runs; later
        // changes arrive through postValue.
        value = initialState
    }

    private var stateTracer: StateTracer<TState>? = null

    /**
     * Keyed by the action instance itself, so actions that are equal by equals share one delayed
     * job.
     */
    private val delayedJobsByAction = mutableMapOf<TAction, Job>()

    // Actions are handled one at a time, in the order they arrive.
    private val actionsQueue: SendChannel<Action> = scope.actor<Action>(capacity = Channel.UNLIMITED) {
        for (action in channel) {
            // The lookup uses the exact runtime class, so an action whose class has no entry of
            // its own reaches the throw below.
            val registeredTransition = transitions[action::class]
            if (registeredTransition != null) {
                val previousState = currentState
                // The loop waits for the transition, even one that suspends, so the next action
                // sees the state this one returns.
                currentState = registeredTransition.invoke(
                    this@StateMachine as StateMachine<Action, TState>, action, previousState
                )
                // The tracer is called even when the transition returns an equal state.
                stateTracer?.trace(action, previousState, currentState)
            } else {
                // This exception ends the loop, so no later action in the queue is handled.
                throw IllegalStateException("Unregistered action: " + action.javaClass)
            }
        }
    }

    /**
     * Observers are posted only on a real change: a new state equal to the old one by equals is
     * not posted.
     */
    private var currentState: TState by Delegates.observable(initialState) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            postValue(newValue)
        }
    }

    /**
     * Holds one tracer at a time; each call replaces the previous one.
     */
    fun setStateTracer(tracer: (action: Action, oldValue: TState, newValue: TState) -> Unit) {
        stateTracer = object : StateTracer<TState> {
            override fun trace(action: Action, oldState: TState, newState: TState) {
                tracer(action, oldState, newState)
            }
        }
    }

    fun process(action: TAction) {
        // The queue is unlimited, so the action enters it at once, in call order.
        actionsQueue.trySend(action)
    }

    /**
     * With replaceCurrent false, a second call inside the delay reuses the active job and adds a
     * second child, so the action is sent twice. With true, the old job is cancelled and is no
     * longer active, so a fresh Job is made.
     */
    fun processDelayed(action: TAction, delayMillis: Int, replaceCurrent: Boolean) {
        if (replaceCurrent) {
            delayedJobsByAction[action]?.cancel()
        }

        // Reuse the still active job of this action, otherwise start a new one.
        val job = delayedJobsByAction[action].takeIf { it?.isActive == true } ?: Job()
        delayedJobsByAction[action] = job

        scope.launch(job) {
            // A delay of zero or less sends the action at once.
            if (delayMillis > 0) {
                delay(delayMillis.toLong())
            }
            actionsQueue.send(action)
        }
    }

    /**
     * State changes go through the queue, so they apply after every action already waiting.
     */
    private fun changeState(converter: (TState) -> TState) {
        actionsQueue.trySend(ChangeStateAction<TState>(converter))
    }

    // Internal action that replaces the current state through the queue.
    private class ChangeStateAction<TState : State>(
        val converter: (TState) -> TState = { it }
    ) : Action

    interface Action
    interface State

    class Command<TAction : Action, TState : State, TCommand : TAction>(
        private val stateMachine: StateMachine<TAction, TState>,
        val action: TCommand,
        val state: TState
    ) {
        /**
         * The converter gets the state current when its queued change runs, which may differ from
         * the state field here.
         */
        fun enqueueState(converter: TState.() -> TState) {
            stateMachine.changeState(converter)
        }

        fun enqueueState(
            condition: (TState) -> Boolean,
            strict: Boolean = true,
            converter: TState.() -> TState
        ) {
            // If strict, a failed check throws inside the actor loop; otherwise the state is kept
            // as it is.
            stateMachine.changeState { state ->
                if (condition(state)) {
                    converter(state)
                } else {
                    if (strict) {
                        throw IllegalStateException("State condition check failed")
                    } else {
                        state
                    }
                }
            }
        }

        fun enqueueAction(action: TAction) {
            stateMachine.process(action)
        }

        fun enqueueAction(action: TAction, delayMillis: Int, replaceCurrent: Boolean = false) {
            stateMachine.processDelayed(action, delayMillis, replaceCurrent)
        }
    }

    class Transition<TAction : Action, TState : State, TCommand : TAction>(
        private val command: suspend (Command<TAction, TState, TCommand>) -> TState,
        private val condition: ((TState) -> Boolean)? = null
    ) {
        suspend operator fun invoke(
            stateMachine: StateMachine<TAction, TState>,
            action: TAction,
            state: TState
        ): TState {
            // A failing condition returns the state unchanged and raises no error.
            return if (condition == null || condition.invoke(state)) {
                // The cast holds because transitions are found by the action's own class.
                command(Command(stateMachine, action as TCommand, state))
            } else {
                state
            }
        }
    }

    class Config<TAction : Action, TState : State>(
        val transitions: Map<KClass<out Action>, Transition<Action, TState, *>>
    )

    class Builder<TAction : Action, TState : State> {
        /**
         * The internal state-change action is registered from the start, so the enqueueState calls
         * always find a transition.
         */
        private val transitions: MutableMap<KClass<out Action>, Transition<Action, TState, *>> =
            linkedMapOf(
                ChangeStateAction::class to Transition<Action, TState, Action>({
                    (it.action as ChangeStateAction<TState>).converter(it.state)
                })
            )

        inline fun <reified TCommand : TAction> on(
            noinline command: suspend Command<TAction, TState, TCommand>.() -> TState
        ) {
            on(TCommand::class, Transition(command))
        }

        inline fun <reified TCommand : TAction> on(
            condition: KProperty1<TState, Boolean>,
            noinline command: suspend Command<TAction, TState, TCommand>.() -> TState
        ) {
            on(TCommand::class, Transition(command) { condition(it) })
        }

        inline fun <reified TCommand : TAction> on(
            condition: KFunction<Boolean>,
            noinline command: suspend Command<TAction, TState, TCommand>.() -> TState
        ) {
            // The function is called as if it takes only the state, so it must accept exactly one
            // TState argument.
            on(TCommand::class, Transition(command) { (condition as (TState) -> Boolean)(it) })
        }

        fun <TCommand : TAction> on(
            actionClass: KClass<TCommand>,
            transition: Transition<TAction, TState, TCommand>
        ) {
            // Registering the same action class twice fails with an IllegalArgumentException.
            require(!transitions.containsKey(actionClass)) { "Action '" + actionClass.java.simpleName + "' is already registered" }
            transitions[actionClass] = transition as Transition<Action, TState, *>
        }

        fun build(): Config<TAction, TState> {
            // A copy is taken, so later on calls to this builder leave the built config unchanged.
            return Config(transitions.toMap())
        }
    }

    interface StateTracer<TState> {
        fun trace(action: Action, oldState: TState, newState: TState)
    }

    companion object {
        /**
         * The actor and every delayed job run in scope, which is GlobalScope unless given, so
         * cancelling the scope stops all processing.
         */
        fun <TAction : Action, TState : State> create(
            initialState: TState,
            scope: CoroutineScope = GlobalScope,
            builder: Builder<TAction, TState>.() -> Unit
        ): StateMachine<TAction, TState> {
            val config = Builder<TAction, TState>().apply(builder).build()
            return StateMachine(scope, initialState, config.transitions)
        }
    }
}
