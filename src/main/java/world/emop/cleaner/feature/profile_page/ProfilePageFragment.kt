/*
 * Fills the profile screen's pager with three tabs: my info, bank details and documents. Each
 * tab's title comes from a string resource.
 */
package world.emop.cleaner.feature.profile_page

import world.emop.cleaner.R
import world.emop.cleaner.common.ui.SimpleFragmentPagerAdapter
import world.emop.cleaner.ui.orders.ui.BaseMainPageFragment
import world.emop.cleaner.ui.profile.BankDetailsListFragment
import world.emop.cleaner.ui.profile.DocumentsFragment
import world.emop.cleaner.ui.profile.MyInfoListFragment

class ProfilePageFragment : BaseMainPageFragment() {
    /**
     * Tabs appear in the order they are added. Each lambda gives the adapter a factory for a
     * fragment, not a fragment that already exists.
     */
    override fun initPager(pagesAdapter: SimpleFragmentPagerAdapter) {
        pagesAdapter.addPage(getString(R.string.main_screen_profile_page_tag_my_info)) {
            MyInfoListFragment()
        }
        pagesAdapter.addPage(getString(R.string.main_screen_profile_page_tab_bank_details)) {
            BankDetailsListFragment()
        }
        pagesAdapter.addPage(getString(R.string.main_screen_profile_page_tab_documents)) {
            DocumentsFragment()
        }
    }
}
