/*
 * Fills the support screen's pager with two tabs, a FAQ web page from the injected factory
 * followed by a ContactFragment, with titles taken from string resources.
 */
package world.emop.cleaner.feature.support_page

import javax.inject.Inject

import world.emop.cleaner.R
import world.emop.cleaner.WebPageFragmentFactory
import world.emop.cleaner.common.ui.SimpleFragmentPagerAdapter
import world.emop.cleaner.ui.contact.ContactFragment
import world.emop.cleaner.ui.orders.ui.BaseMainPageFragment

class SupportPageFragment : BaseMainPageFragment() {

    @Inject
    lateinit var webFragmentFactory: WebPageFragmentFactory

    override fun initPager(pagesAdapter: SimpleFragmentPagerAdapter) {
        // Each page is passed as a lambda, so webFragmentFactory is read only when that lambda
        // runs, and injection must have happened by then or the lateinit access throws.
        pagesAdapter.addPage(getString(R.string.main_screen_support_page_tab_faq)) {
            webFragmentFactory.createWebFragment(WebPageFragmentFactory.WebPage.Faq)
        }

        pagesAdapter.addPage(getString(R.string.main_screen_support_page_tab_contact)) {
            ContactFragment()
        }
    }
}
