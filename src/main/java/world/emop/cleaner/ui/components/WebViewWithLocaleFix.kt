package world.emop.cleaner.ui.components

import android.content.Context
import android.os.LocaleList
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Restores the locales captured at construction once the view is inflated,
 * in case the web view changed the shared resources configuration.
 */
class WebViewWithLocaleFix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val sourceLocale: LocaleList = context.resources.configuration.locales
)
    : WebView(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Compares first, so an unchanged configuration triggers no update.
        if (resources.configuration.locales != sourceLocale) {
            val config = resources.configuration
            // Changes the configuration that resources returned, then passes it back so resources
            // resolve with the captured locales.
            config.locales = sourceLocale

            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
