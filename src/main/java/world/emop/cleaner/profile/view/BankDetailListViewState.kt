/*
 * Implements BankDetailListView as a Moxy view state that turns each call into a ViewCommand. The
 * command goes to mViewCommands.beforeApply, then to every attached view, then to afterApply. With
 * no view attached it returns early, so only what beforeApply stored is replayed later through
 * apply. showBankDetails, showNoData, hideProgressAndNoData and showProgress use AddToEndStrategy.
 * The three showError variants use SkipStrategy.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import world.emop.cleaner.core.legacy.BankDetail
import world.emop.cleaner.core.utils.StringHolder

class `BankDetailListView$$State` : MvpViewState<BankDetailListView>(),
    BankDetailListView {


    override fun showBankDetails(list: List<BankDetail>) {
        ShowBankDetailsCommand(list).apply {
            mViewCommands.beforeApply(this)

            // Returning here skips both delivery and afterApply. Under AddToEndStrategy,
            // beforeApply has already queued the command, so a view that attaches later still
            // receives this list through apply.
            if (hasNotView()) return

            mViews.forEach { it.showBankDetails(list) }

            mViewCommands.afterApply(this)
        }
    }


    /**
     * AddToEndStrategy appends every instance. Calling showBankDetails with list A and then list B
     * while detached replays A then B on attach, leaving B on screen.
     */
    inner class ShowBankDetailsCommand(val list: List<BankDetail>)
        : ViewCommand<BankDetailListView>("showBankDetails", AddToEndStrategy::class.java) {

        override fun apply(view: BankDetailListView) = view.showBankDetails(list)

    }


    override fun showError(err: StringHolder) {
        ShowErrorCommand(err).apply {
            mViewCommands.beforeApply(this)

            // SkipStrategy keeps nothing in the queue, so an error raised while no view is
            // attached is lost rather than shown on reattach.
            if (hasNotView()) return

            mViews.forEach { it.showError(err) }

            mViewCommands.afterApply(this)
        }
    }

    inner class ShowErrorCommand(val err: StringHolder)
        : ViewCommand<BankDetailListView>("showError", SkipStrategy::class.java) {

        override fun apply(view: BankDetailListView) = view.showError(err)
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
     * All three error commands share the "showError" tag; the numeric suffix only distinguishes
     * the overloads' command classes.
     */
    inner class ShowError1Command(val err: String)
        : ViewCommand<BankDetailListView>("showError", SkipStrategy::class.java) {

        override fun apply(view: BankDetailListView) = view.showError(err)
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
        : ViewCommand<BankDetailListView>("showError", SkipStrategy::class.java) {

        override fun apply(view: BankDetailListView) = view.showError(resId)
    }


    override fun showNoData() {
        ShowNoDataCommand().apply {
            mViewCommands.beforeApply(this)

            if (hasNotView()) return

            mViews.forEach { it.showNoData() }

            mViewCommands.afterApply(this)
        }
    }

    inner class ShowNoDataCommand : ViewCommand<BankDetailListView>("showNoData", AddToEndStrategy::class.java) {

        override fun apply(view: BankDetailListView) = view.showNoData()
    }


    override fun hideProgressAndNoData() {
        HideProgressAndNoDataCommand().apply {
            mViewCommands.beforeApply(this)

            if (hasNotView()) return

            mViews.forEach { it.hideProgressAndNoData() }

            mViewCommands.afterApply(this)
        }
    }

    inner class HideProgressAndNoDataCommand : ViewCommand<BankDetailListView>("hideProgressAndNoData", AddToEndStrategy::class.java) {

        override fun apply(view: BankDetailListView) = view.hideProgressAndNoData()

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
     * showProgress and hideProgressAndNoData both use AddToEndStrategy, so every call is kept and
     * replay runs them in call order. The last one issued decides whether progress stays visible.
     */
    inner class ShowProgressCommand : ViewCommand<BankDetailListView>("showProgress", AddToEndStrategy::class.java) {

        override fun apply(view: BankDetailListView) = view.showProgress()
    }

}
