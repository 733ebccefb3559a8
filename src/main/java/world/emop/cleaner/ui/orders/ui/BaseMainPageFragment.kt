/*
 * Hosts a tabbed pager whose pages are supplied by subclasses. initPager fills the adapter once in
 * onCreate, before any view exists. onViewCreated then attaches that same adapter to the ViewPager
 * and links the tab strip to it. The title and divider stay hidden unless a subclass overrides
 * isTitleVisible to return true.
 */
package world.emop.cleaner.ui.orders.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import world.emop.cleaner.R
import world.emop.cleaner.common.ui.NewBaseFragment
import world.emop.cleaner.common.ui.SimpleFragmentPagerAdapter
import world.emop.cleaner.databinding.FragmentMainPageBinding

abstract class BaseMainPageFragment : NewBaseFragment() {
    private val pagesAdapter: SimpleFragmentPagerAdapter by lazy {
        // Built on the child fragment manager, so the page fragments are children of this
        // fragment.
        SimpleFragmentPagerAdapter(getChildFragmentManager())
    }

    abstract fun initPager(pagesAdapter: SimpleFragmentPagerAdapter)

    protected open val isTitleVisible: Boolean
        get() = false

    override fun getLayoutId(): Int = R.layout.fragment_main_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initPager(pagesAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentMainPageBinding.bind(view)

        binding.viewPager.adapter = pagesAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.txtTitle.isVisible = isTitleVisible
        binding.viewDivider.isVisible = isTitleVisible
    }
}
