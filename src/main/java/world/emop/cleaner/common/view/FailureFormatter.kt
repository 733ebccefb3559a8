/*
 * Contract for turning a Failure into the error title and message text.
 */
package world.emop.cleaner.common.view

import android.content.Context
import world.emop.cleaner.common.Failure

interface FailureFormatter {
    fun formatTitle(context: Context, failure: Failure): String
    fun formatMessage(context: Context, failure: Failure): String
}
