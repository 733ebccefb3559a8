/*
 * Shows a list of MyInfoListPresenter.DataDTO items in a RecyclerView and acts as the
 * MyInfoListView that the presenter drives. The presenter pushes the whole list through setData,
 * switches single rows between the EDIT and DISPLAY view types by adapter position, attaches or
 * clears a per-row error, and toggles the shared progress / no-data widget. Every view method
 * reads adapter or binding, and both are lateinit and set only in onViewCreated, so a presenter
 * call before the view exists would throw UninitializedPropertyAccessException.
 */
package world.emop.cleaner.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import world.emop.cleaner.R
import world.emop.cleaner.app.BaseFragment
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.databinding.RecyclerviewFragmentBinding
import world.emop.cleaner.profile.presenter.MyInfoListPresenter
import world.emop.cleaner.profile.view.MyInfoListView

/**
 * Presenter creation and injection both go through component. The presenter path asserts
 * non-null, while injection below tolerates a missing component.
 */
class MyInfoListFragment :
    BaseFragment(),
    MyInfoListView {

    /**
     * Assigned by the presenter binder's bind method, not by this class.
     */
    @InjectPresenter
    lateinit var presenter: MyInfoListPresenter

    /**
     * Bound to the view returned by onCreateView, so it only becomes valid in onViewCreated.
     */
    private lateinit var binding: RecyclerviewFragmentBinding

    /**
     * Replaced by a new instance each time the view is created, so rows held by an earlier adapter
     * are not carried into a recreated view.
     */
    internal lateinit var adapter: MyInfoListAdapter

    /**
     * Moxy calls this instead of a default constructor, so component must already be non-null
     * when the presenter is first created.
     */
    @ProvidePresenter
    internal fun providesMyInfoListPresenter(): MyInfoListPresenter =
        component!!.myInfoListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component?.inject(this)
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.recyclerview_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MyInfoListAdapter()
        binding = RecyclerviewFragmentBinding.bind(view)

        binding.list.adapter = adapter
        // LinearLayoutManager lays the rows out vertically by default.
        binding.list.layoutManager = LinearLayoutManager(activity)
    }

    override fun setData(data: List<MyInfoListPresenter.DataDTO>) {
        adapter.setData(data)
    }

    override fun changeItemStateToEdit(position: Int) {
        adapter.changeViewType(position, MyInfoListAdapter.ViewType.EDIT)
    }

    override fun changeItemStateToDisplay(position: Int) {
        // The error is cleared before the row switches back to DISPLAY.
        // findViewHolderForAdapterPosition returns null when the row is not laid out, so
        // displayError can receive a null holder.
        adapter.displayError(
            binding.list.findViewHolderForAdapterPosition(position),
            null
        )
        adapter.changeViewType(position, MyInfoListAdapter.ViewType.DISPLAY)
    }

    /**
     * Errors only reach a row that is currently laid out. For an off-screen position the holder
     * passed is null.
     */
    override fun displayItemError(position: Int, message: StringHolder) {
        adapter.displayError(
            binding.list.findViewHolderForAdapterPosition(position),
            message
        )
    }

    override fun showNoData() {
        binding.progress.showNoDataBecauseError()
    }

    override fun hideProgressAndNoData() {
        binding.progress.hide()
    }

    override fun showProgress() {
        binding.progress.showProgress()
    }

    /**
     * SkipStrategy keeps this command out of Moxy's view state, so an error is shown once and not
     * replayed when the view reattaches. The body delegates to MyInfoListView's own
     * implementation.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun showError(code: Int) = super<MyInfoListView>.showError(code)

    @StateStrategyType(SkipStrategy::class)
    override fun showError(message: String) = super<MyInfoListView>.showError(message)
}
