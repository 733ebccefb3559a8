/*
 * Maps failures to display strings: network connection failures get their own title and message
 * resources, and every other failure gets the generic unknown title.
 */
package world.emop.cleaner.common.view

import android.content.Context
import world.emop.cleaner.R
import world.emop.cleaner.common.Failure

object DefaultFailureFormatter : FailureFormatter {
    override fun formatTitle(context: Context, failure: Failure): String = when (failure) {
        is Failure.NetworkConnection -> context.getString(R.string.data_state_error_network_title)
        else -> context.getString(R.string.data_state_error_unknown_title)
    }

    override fun formatMessage(context: Context, failure: Failure): String = when (failure) {
        is Failure.NetworkConnection -> context.getString(R.string.data_state_error_network_message)
        is Failure.ServerError -> failure.message ?: failure.toString()
        else -> failure.toString()
    }
}
