/*
 * Turns a Boolean property of a state-machine state into a predicate that reads it from any state.
 */
package world.emop.cleaner.feature.login.viewModel

import kotlin.reflect.KProperty1
import world.emop.cleaner.core.StateMachineNew

internal class StateCondition<S : StateMachineNew.State>(private val condition: KProperty1<S, Boolean>): (S) -> Boolean {
    override fun invoke(it: S): Boolean {
        return condition.invoke(it)
    }
}
