/*
 * Screen listing FAQ entries. Moxy obtains the presenter through providesFaqListPresenter, and
 * onViewCreated wires a FaqListAdapter into the RecyclerView. The FaqListView callbacks send list
 * data to the adapter and loading or empty states to ProgressView. These callbacks rely on
 * onViewCreated having run, because the adapter and both widgets exist only once the view does.
 */
package world.emop.cleaner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import world.emop.cleaner.R
import world.emop.cleaner.app.BaseFragment
import world.emop.cleaner.progress.ProgressView
import world.emop.cleaner.support.model.remote.entity.FaqQuestion
import world.emop.cleaner.support.presenter.FaqListPresenter
import world.emop.cleaner.support.view.FaqListView

class FaqListFragment : BaseFragment(), FaqListView
{

    @InjectPresenter
    lateinit var presenter: FaqListPresenter

    internal lateinit var adapter: FaqListAdapter


    // Looked up on every access through requireView, which throws when the fragment has no view,
    // e.g. before onCreateView or after the view is destroyed.
    private val list: RecyclerView
        get() = requireView().findViewById(R.id.list)

    private val progress: ProgressView
        get() = requireView().findViewById(R.id.progress)

    @ProvidePresenter
    internal fun providesFaqListPresenter(): FaqListPresenter
    {
        // Unlike onCreate, this uses a non-null assertion on the component, so presenter creation
        // throws if the component is absent.
        return component!!.faqListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(R.layout.faq_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is built for each created view and is given the presenter, which it
        // hands on to its holders.
        adapter = FaqListAdapter(presenter)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
    }

    override fun showFaqList(list: List<FaqQuestion>)
    {
        adapter.setFaqs(list)
    }

    override fun showNoData()
    {
        progress.showNoDataBecauseError()
    }

    override fun hideProgressAndNoData()
    {
        progress.hide()
    }

    override fun showProgress()
    {
        progress.showProgress()
    }

    companion object
    {

        fun createFragment(): FaqListFragment
        {
            return FaqListFragment()
        }
    }
}
