/*
 * Hosts the orders pager with three tabs (new, my and history orders) and puts a count badge on
 * the first tab. initPager fixes the tab order, so index 0 means new orders both for the badge
 * view taken in onViewCreated and for the page listener that refreshes NewOrdersViewModel.
 * initViewModels writes that view model's count into the badge field, which stays null until
 * onViewCreated sets it.
 */
package world.emop.cleaner.ui.orders.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import world.emop.cleaner.R
import world.emop.cleaner.common.extensions.observe
import world.emop.cleaner.common.extensions.viewModels
import world.emop.cleaner.common.ui.SimpleFragmentPagerAdapter
import world.emop.cleaner.core.extensions.applyTopInsetAsPadding
import world.emop.cleaner.databinding.FragmentMainPageBinding
import world.emop.cleaner.ui.orders.vm.NewOrdersViewModel

class OrdersPageFragment : BaseMainPageFragment() {

    /**
     * Count label inside tab 0's custom view; while it is null, state updates skip the badge.
     */
    private var txtNewOrdersCount: TextView? = null

    /**
     * The order of pages here sets the tab indexes used below: 0 is new, 1 is my and 2 is history
     * orders.
     */
    override fun initPager(pagesAdapter: SimpleFragmentPagerAdapter) {
        pagesAdapter.addPage(getString(R.string.main_screen_page_orders_tab_new_orders)) {
            NewOrdersFragment()
        }

        pagesAdapter.addPage(getString(R.string.main_screen_page_orders_tab_my_orders)) {
            MyOrdersFragment()
        }

        pagesAdapter.addPage(getString(R.string.main_screen_page_orders_tab_history)) {
            HistoryOrdersFragment()
        }
    }

    override val isTitleVisible: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMainPageBinding.bind(view)

        // The custom layout replaces the default tab rendering, so the tab's own text is copied
        // into its title view before the count view is kept.
        txtNewOrdersCount = binding.tabLayout.getTabAt(0)?.setCustomView(R.layout.tab_new_orders)
            ?.apply {
                customView?.findViewById<TextView>(R.id.txtTitle)?.let {
                    it.text = text
                }
            }?.customView?.findViewById(R.id.txtCount)

        // A limit of 2 keeps all three pages alive from whichever page is selected.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    viewModel.refreshData()
                }
            }
        })
        binding.txtTitle.setText(R.string.main_screen_page_orders_title)

        // Выбрать изначально "Мои заказы"
        binding.viewPager.currentItem = 1

        view.applyTopInsetAsPadding()
    }

    private val viewModel: NewOrdersViewModel by viewModels()

    override fun initViewModels(savedInstanceState: Bundle?) {
        observe(viewModel.state) {

            txtNewOrdersCount?.text = newOrdersCount.toString()
            txtNewOrdersCount?.visibility =
                if (newOrdersCount > 0) View.VISIBLE else View.GONE
        }
    }
}
