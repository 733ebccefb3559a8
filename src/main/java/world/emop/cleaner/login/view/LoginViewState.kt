/*
 * Moxy view-state proxy that stands between a presenter and the attached LoginView instances. Each
 * method wraps its call in a ViewCommand and registers it through mViewCommands.beforeApply. It
 * then forwards the call to every attached view and calls afterApply. The command's strategy
 * decides what is kept for replay when a view reattaches. AddToEndSingle keeps only the latest
 * command of each class, and Skip keeps nothing.
 */
package world.emop.cleaner.login.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import world.emop.cleaner.core.utils.StringHolder

/**
 * Describe the login view state for Moxy save interface state while it detached (rotation screen, leave application).
 */
open class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {
    /**
     * Under AddToEndSingleStrategy, beforeApply removes any earlier HideCodeFormCommand and
     * appends this one, so repeated calls leave a single entry.
     */
    override fun hideCodeForm() {
        val command = HideCodeFormCommand()
        mViewCommands.beforeApply(command)

        // The command was already stored by beforeApply before this early return, so a view that
        // attaches later still receives it when the state is restored.
        if (hasNotView()) return

        // mViews can hold more than one view, and each one receives the call directly.
        for (view in mViews) {
            view.hideCodeForm()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Worked example: calling show, then hide, then show leaves the queue as [hide, show], because
     * the second show removes the first. A reattached view replays hide and then show, and ends
     * with the form visible.
     */
    override fun showCodeForm() {
        val command = ShowCodeFormCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showCodeForm()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * close is stored for replay like the form commands, so a view that attaches after the close
     * request is still closed.
     */
    override fun close() {
        val command = CloseCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.close()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The error overloads use SkipStrategy. Its beforeApply stores nothing, so an error raised
     * while no view is attached is dropped, not queued.
     */
    override fun showError(holder: StringHolder) {
        val command = ShowErrorCommand(holder)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showError(holder)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The numbered command names keep the overloads apart, since all three share the tag
     * "showError".
     */
    override fun showError(err: String) {
        val command = ShowError1Command(err)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showError(err)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(resId: Int) {
        val command = ShowError2Command(resId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showError(resId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showNoData, hideProgressAndNoData and showProgress are separate command classes, each
     * keeping only its latest instance. A restore therefore replays them in the order they were
     * last called.
     */
    override fun showNoData() {
        val command = ShowNoDataCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showNoData()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressAndNoData() {
        val command = HideProgressAndNoDataCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideProgressAndNoData()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * apply re-invokes the matching view method when the state replays its stored commands to a
     * newly attached view.
     */
    open inner class HideCodeFormCommand : ViewCommand<LoginView>("hideCodeForm", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.hideCodeForm()
        }
    }

    open inner class ShowCodeFormCommand : ViewCommand<LoginView>("showCodeForm", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showCodeForm()
        }
    }

    open inner class CloseCommand : ViewCommand<LoginView>("close", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.close()
        }
    }

    /**
     * The holder is captured when the command is created, so apply shows the value that was passed
     * at call time.
     */
    open inner class ShowErrorCommand(val err: StringHolder) : ViewCommand<LoginView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showError(err)
        }
    }

    open inner class ShowError1Command(val err: String) : ViewCommand<LoginView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showError(err)
        }
    }

    open inner class ShowError2Command(val resId: Int) : ViewCommand<LoginView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showError(resId)
        }
    }

    open inner class ShowNoDataCommand : ViewCommand<LoginView>("showNoData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showNoData()
        }
    }

    open inner class HideProgressAndNoDataCommand : ViewCommand<LoginView>("hideProgressAndNoData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.hideProgressAndNoData()
        }
    }

    open inner class ShowProgressCommand : ViewCommand<LoginView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showProgress()
        }
    }
}
