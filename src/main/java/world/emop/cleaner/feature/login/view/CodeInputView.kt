/*
 * CodeInputView draws a row of PinView cells for a numeric code and acts as its own text editor,
 * so the soft keyboard attaches straight to it. Its custom InputConnection turns digit key presses
 * and backspaces into the pushDigit and popDigit callbacks and never edits the pins itself. The
 * caller must hold the code and feed it back through setState. setState fills each pin with one
 * character, enables or disables the pins by the lock flag and stores the error flag. updatePins
 * then marks the first empty pin as selected while the view is focused, and passes the error flag
 * on to every pin.
 */
package world.emop.cleaner.feature.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children

import world.emop.cleaner.feature.login.CodeInputHelper
import world.emop.cleaner.feature.login.R

class CodeInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Defaults to a no-op, so digits typed before setOnInputDigit is called are dropped.
     */
    private var onInputDigitListener: (Char) -> Unit = {}
    fun setOnInputDigit(listener: (Char) -> Unit) {
        onInputDigitListener = listener
    }

    private var onDeleteDigitListener: () -> Unit = {}
    fun setOnDeleteDigit(listener: () -> Unit) {
        onDeleteDigitListener = listener
    }

    /**
     * These are the direct PinView children of the inflated layout, kept in layout order, so the
     * pin at index i shows the code character at index i.
     */
    private val viewPins: List<PinView>
    private var showError = false

    init {
        LinearLayout.inflate(context, R.layout.view_code_input, this)

        orientation = LinearLayout.HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true

        // Any child that is not a PinView is skipped and never receives text or state.
        viewPins = children.mapNotNull { it as? PinView }.toList()

        setupListeners()
        updatePins()
    }

    fun setState(state: CodeInputHelper.State) {
        val code = state.code
        // For example, code "12" with four pins fills pins 0 and 1 and clears pins 2 and 3, so
        // updatePins then selects index 2.
        viewPins.forEachIndexed { i, v ->
            v.text = if (i < code.length) code[i].toString() else null
            v.isEnabled = !state.isLocked
        }
        showError = state.isError
        updatePins()
    }

    /**
     * Returning true lets the input method treat this layout as an editor, so a keyboard can
     * connect without an EditText.
     */
    override fun onCheckIsTextEditor() = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.actionLabel = null
        outAttrs.imeOptions = EditorInfo.IME_ACTION_NONE
        // This asks for the digits-only keyboard, with the password variation.
        outAttrs.inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD
        // With fullEditor set to false the connection keeps no editable text, so each key goes
        // only to the callbacks below.
        return object : BaseInputConnection(this, false) {
            override fun sendKeyEvent(event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_0 -> pushDigit('0')
                        KeyEvent.KEYCODE_1 -> pushDigit('1')
                        KeyEvent.KEYCODE_2 -> pushDigit('2')
                        KeyEvent.KEYCODE_3 -> pushDigit('3')
                        KeyEvent.KEYCODE_4 -> pushDigit('4')
                        KeyEvent.KEYCODE_5 -> pushDigit('5')
                        KeyEvent.KEYCODE_6 -> pushDigit('6')
                        KeyEvent.KEYCODE_7 -> pushDigit('7')
                        KeyEvent.KEYCODE_8 -> pushDigit('8')
                        KeyEvent.KEYCODE_9 -> pushDigit('9')
                        KeyEvent.KEYCODE_DEL -> popDigit()
                    }
                }
                // Returns true even for keys that are not handled, so every event is consumed.
                return true
            }

            /**
             * Some keyboards send backspace as deleteSurroundingText instead of KEYCODE_DEL. Each
             * call removes exactly one digit, whatever the requested lengths.
             */
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                popDigit()
                return true
            }
        }
    }

    // Highlights the first empty pin as the current input position.
    private fun updatePins() {
        // This is -1 when every pin is filled, so then no pin is selected.
        val emptyIndex = viewPins.indexOfFirst { it.text.isEmpty() }
        viewPins.forEachIndexed { i, v ->
            v.isSelected = v.isEnabled && isFocused && i == emptyIndex
            v.showError = showError
        }
    }

    private fun setupListeners() {
        setOnClickListener {
            showSoftKeyboard()
        }
        // Selection depends on isFocused, so the pins are refreshed both when focus is gained and
        // when it is lost.
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showSoftKeyboard()
            }
            updatePins()
        }
    }

    internal fun pushDigit(digit: Char) {
        onInputDigitListener(digit)
    }

    internal fun popDigit() {
        onDeleteDigitListener()
    }

    private fun showSoftKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
        var showError = false
            set(value) {
                field = value
                refreshDrawableState()
            }

        /**
         * When showError is set, this adds state_error to the drawable state, and extraSpace grows
         * by that many slots so the merge fits. A background selector can then style the error.
         */
        override fun onCreateDrawableState(extraSpace: Int): IntArray {
            return if (showError) {
                val drawableState = super.onCreateDrawableState(extraSpace + STATE_ERROR.size)
                mergeDrawableStates(drawableState, STATE_ERROR)

            } else {
                super.onCreateDrawableState(extraSpace)
            }
        }

        private companion object {
            val STATE_ERROR = intArrayOf(R.attr.state_error)
        }

    }
}
