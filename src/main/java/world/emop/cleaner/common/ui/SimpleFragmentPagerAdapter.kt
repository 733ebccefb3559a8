/*
 * Backs a ViewPager with pages registered by title and creator. The count and titles follow the
 * order of addPage calls.
 */
package world.emop.cleaner.common.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import kotlin.Pair

class SimpleFragmentPagerAdapter(fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = mutableListOf<Pair<String, (() -> Fragment)>>()
    private val fragments = mutableMapOf<Int, Fragment>()

    override fun getPageTitle(position: Int): String {
        return pages[position].first
    }

    override fun getItem(position: Int): Fragment {
        // Each creator runs at most once per position. Later calls reuse the cached fragment.
        return fragments.getOrPut(position, pages[position].second)
    }

    override fun getCount(): Int {
        return pages.size
    }

    fun addPage(title: String, creator: () -> Fragment): Boolean {
        return pages.add(title to creator)
    }
}
