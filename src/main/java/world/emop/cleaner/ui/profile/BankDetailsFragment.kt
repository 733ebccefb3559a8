/*
 * Fragment that shows the bank detail list as a Moxy view. The presenter comes from the
 * component's factory, and the RecyclerView and its adapter are set up once the view exists. The
 * presenter then drives the screen through showBankDetails, showProgress, showNoData and
 * hideProgressAndNoData, while error messages go to the interface's default handling.
 */
package world.emop.cleaner.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import world.emop.cleaner.R
import world.emop.cleaner.app.BaseFragment
import world.emop.cleaner.core.legacy.BankDetail
import world.emop.cleaner.profile.presenter.BankDetailListPresenter
import world.emop.cleaner.profile.view.BankDetailListView
import world.emop.cleaner.progress.ProgressView

class BankDetailsFragment : BaseFragment(), BankDetailListView {

    /**
     * Both getters look the view up through requireView on every access, so they work only while
     * the fragment has a view and throw otherwise.
     */
    private val list: RecyclerView get() = requireView().findViewById(R.id.list)
    private val progress: ProgressView get() = requireView().findViewById(R.id.progress)

    @InjectPresenter
    lateinit var presenter: BankDetailListPresenter

    internal lateinit var adapter: BankDetailListAdapter

    /**
     * Moxy calls this through the presenters binder when it needs a new presenter; it throws if
     * component is null at that point.
     */
    @ProvidePresenter
    internal fun providesBankDetailListPresenter(): BankDetailListPresenter {
        val component = component
        return component!!.bankDetailListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips injection when component is null.
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bankdetail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adapter is lateinit, so it has to be assigned here before the presenter calls
        // showBankDetails.
        adapter = BankDetailListAdapter(presenter)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
    }

    override fun showBankDetails(list: List<BankDetail>) {
        adapter.setBankDetails(list)
    }
    override fun showNoData() {
        progress.showNoDataBecauseError()
    }

    override fun hideProgressAndNoData() {
        progress.hide()
    }

    override fun showProgress() {
        progress.showProgress()
    }

    /**
     * SkipStrategy keeps errors out of the view state, so they are not shown again when the view
     * is reattached.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun showError(messageResId: Int) {
        super<BankDetailListView>.showError(messageResId)
    }

    @StateStrategyType(SkipStrategy::class)
    override fun showError(message: String) {
        super<BankDetailListView>.showError(message)
    }

}
