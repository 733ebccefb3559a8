/*
 * Builds the RootActivity intents that notifications open, telling the target screens apart only
 * by the intent's data Uri.
 */
package world.emop.cleaner.fcm

import android.app.Application
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import world.emop.cleaner.data.OrderId
import world.emop.cleaner.ui.root.RootActivity

/**
 * Creates deep link intents that open RootActivity, e.g. from notifications.
 */
@Singleton
class LinkRouter @Inject constructor(
    private val context: Application
) {
    /**
     * The Uri starts with an order path segment, and OrderId then appends its own parts. A display
     * query parameter is added only when display is non-null, so display SUBSCRIPTION adds
     * display=SUBSCRIPTION.
     */
    fun createShowOrderIntent(orderId: OrderId, display: String?): Intent {
        val intent = Intent(context, RootActivity::class.java)

        val uri = Uri.Builder()
            .appendPath("order")
            .apply { orderId.appendToUri(this) }
            .apply { if (display != null)appendQueryParameter("display", display) }
            .build()

        intent.data = uri

        return intent
    }

    fun createShowFinanceIntent(): Intent {
        val intent = Intent(context, RootActivity::class.java)

        val uri = Uri.Builder()
            .appendPath("finance")
            .build()

        intent.data = uri

        return intent
    }

    /**
     * Sets no data Uri, so RootActivity gets no deep link.
     */
    fun createShowRootIntent(): Intent = Intent(context, RootActivity::class.java)
}
