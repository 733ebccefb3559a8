/*
 * Hosts a tabbed pager whose child fragments come from a list of pages handed in through the
 * fragment arguments. createFragment packs the pages, title, start tab and preload flag into a
 * parcelable config under CONFIG_KEY. onViewCreated reads that config back, posts the title on the
 * bus, builds the adapter, sets up the pager and links the tab layout to it. A missing config or
 * an empty page list falls back to one blank default page shown from index 0.
 */
package world.emop.cleaner.ui.root

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import world.emop.cleaner.R
import world.emop.cleaner.app.BaseFragment
import world.emop.cleaner.databinding.PagerFragmentBinding
import world.emop.cleaner.drawer.presenter.RootPresenter
import world.emop.cleaner.ui.event.ShowTitle

class ViewPagerFragment : BaseFragment() {
    private class TmpConfig(
        val pages: List<RootPresenter.Page> = emptyList(),
        val title: String?,
        val startPage: Int?,
        val preloadPages: Boolean
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // Pages are not written to the parcel.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                // A null start page writes only a 0 flag; a value such as 2 writes the flag 1
                // followed by 2.
                if (startPage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(startPage)
                }
                writeInt(if (preloadPages) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Creator<TmpConfig> = object : Creator<TmpConfig> {
                override fun createFromParcel(source: Parcel): TmpConfig {
                    // Reads fields in the same order writeToParcel writes them; the page list
                    // always comes back empty.
                    return TmpConfig(
                        emptyList(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<TmpConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class ViewPagerAdapter constructor(
        fm: FragmentManager, var pages: List<RootPresenter.Page>
    ) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Each call runs the page's block to build a new fragment; the cast throws if the
            // block returns anything else.
            return pages[position].block() as Fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pages[position].title
        }

        override fun getCount(): Int {
            return pages.size
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.pager_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // With no arguments or no stored config, config is null, so no title is posted and every
        // default below applies.
        val config: TmpConfig? = arguments?.getParcelable(CONFIG_KEY)
        config?.title?.let { bus.post(ShowTitle(it)) }
        val binding = PagerFragmentBinding.bind(view)
        // An empty page list is swapped for DEFAULT_PAGE, so the adapter always has at least one
        // page.
        val adapter = ViewPagerAdapter(
            childFragmentManager,
            config?.pages?.takeIf { it.isNotEmpty() } ?: listOf(DEFAULT_PAGE)
        )
        binding.pager.apply {
            this.adapter = adapter
            // With preloading on, the limit equals the page count, so four pages give a limit of
            // 4; otherwise 0 is passed.
            offscreenPageLimit =
                if (config?.preloadPages == true) adapter.pages.size else 0
            currentItem = config?.startPage ?: DEFAULT_START_PAGE
        }
        // Runs after the adapter is set, so the tabs take their labels from getPageTitle.
        binding.tablayout.setupWithViewPager(binding.pager)
    }

    companion object {
        private const val CONFIG_KEY = "config"
        private const val DEFAULT_START_PAGE: Int =
            0
        private const val DEFAULT_PRELOAD_PAGES: Boolean =
            false

        private val DEFAULT_PAGE = RootPresenter.Page("") { Fragment() }

        /**
         * The tab argument becomes the start page; leaving it null starts at page 0.
         */
        fun createFragment(
            pages: List<RootPresenter.Page>,
            title: String? = null,
            tab: Int? = null,
            preloadPages: Boolean = DEFAULT_PRELOAD_PAGES,
        ): ViewPagerFragment {
            return ViewPagerFragment().apply {
                arguments =
                    bundleOf(
                        CONFIG_KEY to TmpConfig(
                            pages,
                            title,
                            tab,
                            preloadPages
                        )
                    )
            }
        }
    }
}
