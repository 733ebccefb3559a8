/*
 * Shows a list of bank-detail rows that switch between a read-only mode and an edit mode, with the
 * work split between a Moxy presenter and a RecyclerView adapter. The presenter drives the screen
 * through the view methods, which forward either to the adapter (data, per-row mode, per-row
 * errors) or to the progress view and the three buttons. The button listeners close the loop: edit
 * and cancel switch the whole list here in the fragment, while OK hands the adapter's edited
 * values to the presenter. The adapter exists only after onViewCreated, so a view method called
 * before that throws on the uninitialized lateinit.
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

import world.emop.cleaner.R
import world.emop.cleaner.app.BaseFragment
import world.emop.cleaner.profile.presenter.BankDetailsListPresenter
import world.emop.cleaner.profile.view.BankDetailsListView
import world.emop.cleaner.progress.ProgressView

class BankDetailsListFragment : BaseFragment(), BankDetailsListView {

    @InjectPresenter
    lateinit var presenter: BankDetailsListPresenter

    @ProvidePresenter
    internal fun providesBankDetailListPresenter(): BankDetailsListPresenter {
        // Moxy calls this to create the presenter, and it throws a NullPointerException if
        // component is still null at that point.
        return component!!.bankDetailsListPresenter()
    }

    /**
     * Each of these getters runs findViewById through requireView() on every access, so they work
     * only while the fragment has a view and throw IllegalStateException otherwise.
     */
    private val list: RecyclerView
        get() = requireView().findViewById(R.id.list)
    private val progress: ProgressView
        get() = requireView().findViewById(R.id.progress)
    private val btn_edit: View
        get() = requireView().findViewById(R.id.btn_edit)
    private val btn_ok: View
        get() = requireView().findViewById(R.id.btn_ok)
    private val btn_cancel: View
        get() = requireView().findViewById(R.id.btn_cancel)

    internal lateinit var adapter: BankDetailsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bankdetailslist_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BankDetailsListAdapter()
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter

        btn_edit.setOnClickListener { changeViewStateToEdit() }
        // Sends the edited values but does not leave edit mode itself.
        btn_ok.setOnClickListener { presenter.requestSetNewData(adapter.getNewValues()) }
        btn_cancel.setOnClickListener { changeViewStateToDisplay() }
    }

    override fun changeViewStateToDisplay() {
        adapter.setViewType(BankDetailsListAdapter.ViewType.DISPLAY)
        btn_edit.visibility = View.VISIBLE
        btn_ok.visibility = View.GONE
        btn_cancel.visibility = View.GONE
    }

    override fun changeViewStateToEdit() {
        adapter.setViewType(BankDetailsListAdapter.ViewType.EDIT)
        // INVISIBLE, unlike GONE, keeps the edit button's space, so the layout does not shift when
        // OK and Cancel appear.
        btn_edit.visibility = View.INVISIBLE
        btn_ok.visibility = View.VISIBLE
        btn_cancel.visibility = View.VISIBLE
    }

    override fun setData(data: List<BankDetailsListPresenter.DataDTO>) {
        adapter.setData(data)
    }

    override fun changeItemStateToDisplay(position: Int) {
        // findViewHolderForAdapterPosition returns null when the row is not currently laid out,
        // and a null message clears the row's error before the row goes back to display mode.
        adapter.displayError(list.findViewHolderForAdapterPosition(position), null)
        adapter.setViewType(position, BankDetailsListAdapter.ViewType.DISPLAY)
    }

    override fun changeItemStateToEdit(position: Int) {
        adapter.setViewType(position, BankDetailsListAdapter.ViewType.EDIT)
    }

    override fun displayItemError(position: Int, message: String) {
        adapter.displayError(list.findViewHolderForAdapterPosition(position), message)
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
}
