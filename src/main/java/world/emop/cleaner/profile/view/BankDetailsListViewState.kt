/*
 * Implements BankDetailsListView as a Moxy view state. Each call becomes a ViewCommand that goes
 * to mViewCommands.beforeApply, then to every attached view, then to afterApply. When no view is
 * attached, it returns before delivery. Except for the three SkipStrategy showError variants,
 * every command uses AddToEndSingleStrategy. The stored queue therefore holds at most one command
 * of each class, placed where its latest call left it, and a newly attached view replays that
 * queue through apply.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.profile.presenter.BankDetailsListPresenter

class `BankDetailsListView$$State` : MvpViewState<BankDetailsListView>(),
    BankDetailsListView {

    override fun setData(data: List<BankDetailsListPresenter.DataDTO>) {
        SetDataCommand(data).apply {
            mViewCommands.beforeApply(this)
            // When detached, beforeApply has already stored the command, so the data reaches the
            // next attached view; afterApply is skipped along with delivery.
            if (hasNotView()) return
            mViews.forEach { it.setData(data) }
            mViewCommands.afterApply(this)
        }
    }

    /**
     * Each new SetDataCommand replaces the previous one: setData(A) then setData(B) while detached
     * replays only B.
     */
    inner class SetDataCommand(val data: List<BankDetailsListPresenter.DataDTO>)
        : ViewCommand<BankDetailsListView>("setData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.setData(data)
    }

    override fun changeViewStateToDisplay() {
        ChangeViewStateToDisplayCommand().apply {
            mViewCommands.beforeApply(this)
            if (hasNotView()) return
            mViews.forEach { it.changeViewStateToDisplay() }
            mViewCommands.afterApply(this)
        }
    }

    /**
     * Display and edit commands are different classes, so both can stay queued. After display,
     * edit, display, the queue holds edit then display, and replay ends in display mode.
     */
    inner class ChangeViewStateToDisplayCommand()
        : ViewCommand<BankDetailsListView>("changeViewStateToDisplay", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.changeViewStateToDisplay()
    }

    override fun changeViewStateToEdit() {
        ChangeViewStateToEditCommand().apply {
            mViewCommands.beforeApply(this)
            if (hasNotView()) return
            mViews.forEach { it.changeViewStateToEdit() }
            mViewCommands.afterApply(this)
        }
    }

    inner class ChangeViewStateToEditCommand()
        : ViewCommand<BankDetailsListView>("changeViewStateToEdit", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.changeViewStateToEdit()
    }

    override fun changeItemStateToDisplay(position: Int) {
        ChangeItemStateToDisplayCommand(position).apply {
            mViewCommands.beforeApply(this)
            if (hasNotView()) return
            mViews.forEach { it.changeItemStateToDisplay(position) }
            mViewCommands.afterApply(this)
        }
    }

    /**
     * Only the latest ChangeItemStateToDisplayCommand is kept, whatever its position: display at 2
     * then display at 5 replays only position 5.
     */
    inner class ChangeItemStateToDisplayCommand(val position:Int)
        : ViewCommand<BankDetailsListView>("changeItemStateToDisplay", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.changeItemStateToDisplay(position)
    }

    override fun changeItemStateToEdit(position: Int) {
        ChangeItemStateToEditCommand(position).apply {
            mViewCommands.beforeApply(this)
            if (hasNotView()) return
            mViews.forEach { it.changeItemStateToEdit(position) }
            mViewCommands.afterApply(this)
        }
    }

    /**
     * The same single-instance rule applies here: edit at 3 then edit at 4 keeps only position 4.
     * Edit at 3 followed by display at 3 keeps both commands, and display replays last.
     */
    inner class ChangeItemStateToEditCommand(val position:Int)
        : ViewCommand<BankDetailsListView>("changeItemStateToEdit", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.changeItemStateToEdit(position)
    }

    override fun displayItemError(position: Int, message: String) {
        DisplayItemErrorCommand(position, message).apply {
            mViewCommands.beforeApply(this)
            if (hasNotView()) return
            mViews.forEach { it.displayItemError(position, message) }
            mViewCommands.afterApply(this)
        }
    }

    /**
     * Only the most recent position and message pair is kept for replay; an earlier error on
     * another row is dropped from the queue.
     */
    inner class DisplayItemErrorCommand(val position:Int, val message: String)
        : ViewCommand<BankDetailsListView>("displayItemError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.displayItemError(position, message)
    }

    override fun showError(err: StringHolder) {
        ShowErrorCommand(err).apply {
            mViewCommands.beforeApply(this)

            // SkipStrategy never stores this command, so with no view attached the error is lost
            // and will not reappear after reattach.
            if (hasNotView()) return

            mViews.forEach { it.showError(err) }

            mViewCommands.afterApply(this)
        }
    }

    inner class ShowErrorCommand(val err: StringHolder)
        : ViewCommand<BankDetailsListView>("showError", SkipStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.showError(err)
    }

    override fun showError(err: String) {
        ShowError1Command(err).apply {
            mViewCommands.beforeApply(this)

            if (hasNotView()) return

            mViews.forEach { it.showError(err) }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Shares the "showError" tag with the other two error commands; the suffix only separates the
     * overloads' command classes.
     */
    inner class ShowError1Command(val err: String)
        : ViewCommand<BankDetailsListView>("showError", SkipStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.showError(err)
    }

    override fun showError(resId: Int) {
        ShowError2Command(resId).apply {
            mViewCommands.beforeApply(this)

            if (hasNotView()) return

            mViews.forEach { it.showError(resId) }

            mViewCommands.afterApply(this)
        }
    }

    inner class ShowError2Command(val resId: Int)
        : ViewCommand<BankDetailsListView>("showError", SkipStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.showError(resId)
    }

    override fun showNoData() {
        ShowNoDataCommand().apply {
            mViewCommands.beforeApply(this)
            if (hasNotView()) return
            mViews.forEach { it.showNoData() }
            mViewCommands.afterApply(this)
        }
    }

    inner class ShowNoDataCommand : ViewCommand<BankDetailsListView>("showNoData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.showNoData()
    }

    override fun hideProgressAndNoData() {
        HideProgressAndNoDataCommand().apply {
            mViewCommands.beforeApply(this)
            if (hasNotView()) return
            mViews.forEach { it.hideProgressAndNoData() }
            mViewCommands.afterApply(this)
        }
    }

    inner class HideProgressAndNoDataCommand : ViewCommand<BankDetailsListView>("hideProgressAndNoData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.hideProgressAndNoData()
    }

    override fun showProgress() {
        ShowProgressCommand().apply {
            mViewCommands.beforeApply(this)
            if (hasNotView()) return
            mViews.forEach { it.showProgress() }
            mViewCommands.afterApply(this)
        }
    }

    /**
     * showNoData, hideProgressAndNoData and showProgress each keep one queued instance. The
     * sequence showProgress, hideProgressAndNoData, showProgress leaves hide then progress, so
     * replay ends with progress shown.
     */
    inner class ShowProgressCommand : ViewCommand<BankDetailsListView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BankDetailsListView) = view.showProgress()
    }

}
