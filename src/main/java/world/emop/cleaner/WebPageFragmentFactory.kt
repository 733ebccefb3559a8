/*
 * Builds a web-page fragment for one of four help pages. The host is a string resource chosen by
 * the country stored in UserStorage, the path comes from the page type, and the query parameter
 * app=true is added. The country is read on every call, so a changed country takes effect on the
 * next fragment.
 */
package world.emop.cleaner

import android.app.Application
import android.net.Uri

import androidx.fragment.app.Fragment

import javax.inject.Inject

import world.emop.cleaner.core.legacy.UserStorage
import world.emop.cleaner.data.Country
import world.emop.cleaner.ui.components.WebPageFragment

class WebPageFragmentFactory @Inject constructor(
    private val app: Application,
    private val userStorage: UserStorage,
) {

    enum class WebPage {
        FeesAndCompensations,
        Videos,
        ServiceAgreement,
        Faq,
    }

    fun createWebFragment(webPage: WebPage): Fragment = WebPageFragment.createFragment(getUrl(webPage))

    private fun getUrl(webPage: WebPage): Uri =
        when (userStorage.country) {
            // Germany and Ireland have their own host resources; any other country value falls
            // back to the UK host.
            Country.Germany -> R.string.url_de_host
            Country.Ireland -> R.string.url_ie_host
            else -> R.string.url_uk_host
        }.run { app.getString(this) }.run { Uri.parse(this) }
            .run {
                val path = when (webPage) {
                    WebPage.Faq -> "/help/emoppers/"
                    WebPage.FeesAndCompensations -> "/help/feescompensations/"
                    WebPage.Videos -> "/help/videos/"
                    WebPage.ServiceAgreement -> "/help/service-agreement/"
                }
                // path() replaces any path in the host resource, so Faq on the Irish host gives
                // that host plus /help/emoppers/?app=true.
                buildUpon()
                    .path(path)
                    .appendQueryParameter("app", "true")
                    .build()
            }

}
