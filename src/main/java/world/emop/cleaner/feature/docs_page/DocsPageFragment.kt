/*
 * Main-page fragment that shows three tabs, each holding a web page built by
 * WebPageFragmentFactory.
 */
package world.emop.cleaner.feature.docs_page

import javax.inject.Inject
import world.emop.cleaner.R
import world.emop.cleaner.WebPageFragmentFactory
import world.emop.cleaner.common.ui.SimpleFragmentPagerAdapter
import world.emop.cleaner.ui.orders.ui.BaseMainPageFragment

class DocsPageFragment : BaseMainPageFragment() {
    @Inject lateinit var webFragmentFactory: WebPageFragmentFactory

    /**
     * Tabs appear in call order: fees and compensations, videos, then service agreement. Each page
     * is passed as a lambda that asks the factory for a web fragment, not as a ready fragment, so
     * the adapter decides when it is built.
     */
    override fun initPager(pagesAdapter: SimpleFragmentPagerAdapter) {
        pagesAdapter.addPage(getString(R.string.main_screen_docs_page_tab_fees_and_compensations)) {
            webFragmentFactory.createWebFragment(WebPageFragmentFactory.WebPage.FeesAndCompensations)
        }
        pagesAdapter.addPage(getString(R.string.main_screen_docs_page_tab_videos)) {
            webFragmentFactory.createWebFragment(WebPageFragmentFactory.WebPage.Videos)
        }
        pagesAdapter.addPage(getString(R.string.main_screen_docs_page_tab_service_agreement)) {
            webFragmentFactory.createWebFragment(WebPageFragmentFactory.WebPage.ServiceAgreement)
        }
    }
}
