/*
 * UI event carrying a snackbar's text; error builds such a message.
 */
package world.emop.cleaner.core

import world.emop.cleaner.core.utils.StringHolder

class SnackBarMessage(val text: StringHolder): UiEvent {

    companion object {

        fun error(text: StringHolder): SnackBarMessage = SnackBarMessage(text)
    }
}
