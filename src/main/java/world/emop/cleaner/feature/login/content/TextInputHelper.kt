package world.emop.cleaner.feature.login.content

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the text of one input field; the field posts its edits here and mirrors [value] back.
 */
class TextInputHelper(
    private val onEnterPress: () -> Unit,
) {
    private val _value = MutableStateFlow("")
    val value: StateFlow<String> = _value.asStateFlow()

    fun postChanged(text: String) {
        _value.value = text
    }

    fun submit() {
        onEnterPress()
    }
}
