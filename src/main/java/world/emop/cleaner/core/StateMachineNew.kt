/*
 * Runs a coroutine-based state machine in which every action passes, one at a time, through an
 * actor with an unlimited queue. For each action the machine looks up the Transition registered
 * for its exact class, runs it against the current state, and passes the result through the
 * interceptors in order. It publishes the result on the main dispatcher only when it differs from
 * the current value. Machines are built with createStateMachine and the Builder DSL. Inside a
 * transition, a Command can queue further actions, delayed actions, state updates or blocks, and
 * all of these re-enter the same queue.
 */
package world.emop.cleaner.core

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The constructor is private, so instances come only from createStateMachine. Collectors see the
 * read-only view of the state field that the class delegates to.
 */
internal class StateMachineNew<TAction : StateMachineNew.Action, TState : StateMachineNew.State> private constructor(
    private val actionsQueueScope: CoroutineScope,
    initialState: TState,
    private val transitions: Map<KClass<out Action>, Transition<Action, TState, *>>,
    private val state: MutableStateFlow<TState> = MutableStateFlow(initialState),
) : StateFlow<TState> by state.asStateFlow() {

    /**
     * Interceptors run in registration order. Each one receives the original previous state and
     * the output of the interceptor before it.
     */
    private val stateInterceptors = mutableListOf<(prev: TState, new: TState, action: Action) -> TState>()
    /**
     * The map is keyed by action equality, so equal action values share one pending job.
     */
    private val delayedJobsByAction = mutableMapOf<TAction, Job>()

    /**
     * Transitions are suspend functions, so one that suspends holds back every later action until
     * it returns. Unlimited capacity means trySend never fails because the queue is full.
     */
    private val actionsQueue: SendChannel<Action> = actionsQueueScope.actor<Action>(capacity = Channel.UNLIMITED) {
        for (action in channel) {
            // Blocks skip transitions and interceptors and leave the state untouched.
            if (action is ExecuteBlockAction) {
                action.block()
            } else {
                val command = transitions[action::class]
                    ?: error("Unregistered action: ${action.javaClass}")
                val previousState = state.value
                @Suppress("UNCHECKED_CAST")
                val changedState = command.invoke(this@StateMachineNew as StateMachineNew<Action, TState>, action, state.value)
                // For example, with previous state A and a transition result B, the first
                // interceptor turns (A, B) into C and the second turns (A, C) into D, so D is
                // published.
                val newState = stateInterceptors.fold(Pair(previousState, changedState)) { (prevState, newState), interceptor ->
                    Pair(prevState, interceptor.invoke(prevState, newState, action))
                }.second
                // Equal results are skipped, so no write happens and no dispatcher switch is made.
                if (state.value != newState) {
                    withContext(Dispatchers.Main.immediate) {
                        state.value = newState
                    }
                }
            }
        }
    }

    fun addStateInterceptor(interceptor: (prev: TState, new: TState, action: Action) -> TState) {
        stateInterceptors += interceptor
    }

    fun process(action: TAction) {
        actionsQueue.trySend(action)
    }

    /**
     * Calling this twice with an equal action and replaceCurrent true within 500 ms cancels the
     * first send, so only the second arrives. With replaceCurrent false, an active job is reused
     * as the parent, both launches stay pending and both send.
     */
    fun processDelayed(action: TAction, delayMillis: Long, replaceCurrent: Boolean) {
        if (replaceCurrent) {
            delayedJobsByAction[action]?.cancel()
        }
        val job = delayedJobsByAction[action]?.takeIf { it.isActive } ?:
                Job()
        delayedJobsByAction[action] = job
        actionsQueueScope.launch(job) {
            if (delayMillis > 0) {
                delay(delayMillis)
            }
            actionsQueue.send(action)
        }
    }

    /**
     * The converter runs later, against whatever state is current when the actor reaches it, and
     * its result still goes through the interceptors.
     */
    fun updateState(converter: TState.() -> TState) {
        actionsQueue.trySend(ChangeStateAction(converter))
    }

    fun executeBlock(block: () -> Unit) {
        actionsQueue.trySend(ExecuteBlockAction(block))
    }

    private class ExecuteBlockAction(val block: () -> Unit): Action

    interface Action
    interface State

    /**
     * The default converter is the identity, which leaves the state unchanged.
     */
    private class ChangeStateAction<TState : State>(val converter: TState.() -> TState = { this }) : Action

    class Command<TAction : Action, TState : State, TCommand : TAction>(
        private val stateMachine: StateMachineNew<TAction, TState>,
        val action: TCommand,
        val state: TState
    ) : CoroutineScope {

        /**
         * Coroutines launched from a transition belong to the machine's scope rather than to the
         * transition.
         */
        override val coroutineContext: CoroutineContext
            get() = stateMachine.actionsQueueScope.coroutineContext

        fun createStateTransform(): StateTransform<TState> {
            return StateTransform()
        }

        fun enqueueState(converter: (TState) -> TState) {
            stateMachine.updateState(converter)
        }

        /**
         * The condition is checked when the queued update runs, not when it is enqueued. In strict
         * mode a failed check throws inside the actor; otherwise the state is kept.
         */
        fun enqueueState(condition: TState.() -> Boolean, strict: Boolean = true, converter: TState.() -> TState) {
            stateMachine.updateState {
                if (condition()) {
                    converter()
                } else if (strict) {
                    error("State condition check failed")
                } else {
                    this
                }
            }
        }

        fun enqueueAction(action: TAction) {
            stateMachine.process(action)
        }

        fun enqueueBlock(block: () -> Unit) {
            stateMachine.executeBlock(block)
        }

        fun enqueueAction(action: TAction, delayMillis: Long, replaceCurrent: Boolean = false) {
            stateMachine.processDelayed(action, delayMillis, replaceCurrent)
        }

        fun enqueueState(transform: StateTransform<TState>) {
            stateMachine.updateState { transform.applyTo(this) }
        }
    }

    /**
     * When the condition is false, the command is skipped and the current state is returned, but
     * interceptors still run on it.
     */
    class Transition<TAction : Action, TState : State, TCommand : TAction>(
        private val command: suspend Command<TAction, TState, TCommand>.() -> TState,
        private val condition: ((TState) -> Boolean)? = null
    ) {

        suspend fun invoke(stateMachine: StateMachineNew<TAction, TState>, action: TAction, state: TState): TState {
            if (condition != null && !condition.invoke(state)) {
                return state
            }
            @Suppress("UNCHECKED_CAST")
            return command.invoke(Command(stateMachine, action as TCommand, state))
        }
    }

    class Config<TAction : Action, TState : State>(
        val transitions: Map<KClass<out Action>, Transition<Action, TState, *>>,
    )

    @Suppress("UNCHECKED_CAST")
    class Builder<TAction : Action, TState : State> {

        private val transitions = mutableMapOf<KClass<out Action>, Transition<Action, TState, *>>()

        /**
         * Every builder registers this transition so that updateState works without the user
         * registering anything.
         */
        init {
            transitions[ChangeStateAction::class] = Transition(
                command = { (action as ChangeStateAction<TState>).converter(state) })
        }

        inline fun <reified TCommand : TAction> on(
            noinline command: suspend Command<TAction, TState, TCommand>.() -> TState,
        ) {
            on(TCommand::class, Transition(command))
        }

        inline fun <reified TCommand : TAction> on(
            condition: KProperty1<TState, Boolean>,
            noinline command: suspend Command<TAction, TState, TCommand>.() -> TState,
        ) {
            on(TCommand::class, Transition(command, { condition(it) }))
        }

        inline fun <reified TCommand : TAction> on(
            condition: KFunction<Boolean>,
            noinline command: suspend Command<TAction, TState, TCommand>.() -> TState,
        ) {
            // The KFunction is cast to a one-argument function taking the state and is called with
            // the current state.
            on(TCommand::class, Transition(command, { (condition as (TState) -> Boolean)(it) }))
        }

        fun <TCommand : TAction> on(actionClass: KClass<TCommand>, transition: Transition<TAction, TState, TCommand>) {
            // Each action class may be registered once; a duplicate throws an
            // IllegalArgumentException.
            require(!transitions.containsKey(actionClass)) { "Action '${actionClass.java.simpleName}' is already registered" }
            transitions[actionClass] = transition as Transition<Action, TState, *>
        }

        fun build(): Config<TAction, TState> {
            // The map is copied, so later calls on the builder do not change a Config that has
            // already been built.
            return Config(transitions.toMap())
        }
    }

    companion object {

        fun <TAction : Action, TState : State> CoroutineScope.createStateMachine(
            initialState: TState,
            builder: Builder<TAction, TState>.() -> Unit,
        ): StateMachineNew<TAction, TState> {
            return Builder<TAction, TState>().let {
                builder(it)
                it.build()
            }.let {
                // The receiver scope owns the actor and every delayed job, so cancelling it stops
                // the machine.
                StateMachineNew(this, initialState, it.transitions)
            }
        }
    }
}
