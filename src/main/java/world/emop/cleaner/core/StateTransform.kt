package world.emop.cleaner.core

internal class StateTransform<T: StateMachineNew.State> {

    private val blocks = mutableListOf<T.() -> T>()

    @Suppress("unused")
    fun append(block: T.()->T) {
        blocks += block
    }

    // The appended blocks run in order, each on the result of the one before.
    internal fun applyTo(state: T): T = blocks.fold(state) { current, block -> current.block() }
}
