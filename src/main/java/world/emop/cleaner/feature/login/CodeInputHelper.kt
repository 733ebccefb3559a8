/*
 * Tracks a fixed-length verification code as it is typed, exposed as a StateFlow of State. Edits
 * apply only while the status is Active, and an edit made in Error starts a fresh Active state.
 * Checking and Success ignore edits, and lock blocks edits but not status changes. unlock returns
 * the state id that reset can later require, so a delayed reset is dropped if the state has
 * changed since.
 */
package world.emop.cleaner.feature.login

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class CodeInputHelper(
    private val codeLength: Int
) {
    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()

    /**
     * Null unless the state is Active and the code is exactly codeLength long. Example: with
     * length 4, code 123 gives null.
     */
    val completeCode get() = _state.value
        .takeIf { it.isActive && it.code.length == codeLength }
        ?.code

    /**
     * Truncates pasted text: with length 4, the input 123456 gives 1234.
     */
    fun inputCode(code: String) {
        _state.update {
            when {
                it.isLocked -> it
                it.isActive || it.isError -> State(code = code.take(codeLength))
                else -> it
            }
        }
    }

    /**
     * A full code ignores further digits. In Error, the digit starts a new code.
     */
    fun inputDigit(digit: Char) {
        _state.update {
            when {
                it.isLocked -> it
                it.isActive -> if (it.code.length >= codeLength) it else it.copy(code = it.code + digit)
                it.isError -> State(code = digit.toString())
                else -> it
            }
        }
    }

    fun deleteDigit() {
        _state.update {
            when {
                it.isLocked -> it
                it.isActive -> if (it.code.isNotEmpty()) it.copy(code = it.code.dropLast(1)) else it
                it.isError -> State()
                else -> it
            }
        }
    }

    // When an id is given, only resets if the current state still has that id
    fun reset(requiredStateId: Long? = null) {
        _state.update {
            if (requiredStateId == null || requiredStateId == it.id) State() else it
        }
    }

    fun active() {
        _state.update { it.copy(status = Status.Active) }
    }

    fun checking() {
        _state.update {it.copy(status = Status.Checking) }
    }

    fun error() {
        _state.update { it.copy(status = Status.Error) }
    }

    fun success() {
        _state.update { it.copy(status = Status.Success) }
    }

    fun lock() {
        _state.update { it.copy(isLocked = true) }
    }

    fun unlock(): Long = _state.updateAndGet { it.copy(isLocked = false) }.id

    enum class Status {
        Active,
        Error,
        Checking,
        Success,
    }

    data class State(
        val code: String = "",
        val status: Status = Status.Active,
        val isLocked: Boolean = false,
    ) {
        /**
         * Set in the class body, so each copy gets a new timestamp. id is left out of equals, and
         * MutableStateFlow keeps the old instance when an update gives an equal State, so the id
         * changes only when code, status or isLocked changes.
         */
        val id: Long = System.currentTimeMillis()

        val isActive get() = status == Status.Active
        val isError get() = status == Status.Error
    }
}
