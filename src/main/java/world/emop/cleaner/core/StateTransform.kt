package world.emop.cleaner.core

class StateTransform<T: StateMachineNew.State> {

    @Suppress("unused")
    fun append(block: T.()->T) {

    }
}
