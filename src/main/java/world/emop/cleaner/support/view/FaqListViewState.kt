/*
 * Sits between the presenter and its views. Every FaqListView call is wrapped in a command,
 * recorded according to its strategy, and forwarded to each attached view. A recorded command is
 * replayed onto a view that attaches later. Each method follows the same order: beforeApply, then
 * delivery to mViews unless hasNotView is true, then afterApply.
 */
package world.emop.cleaner.support.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import world.emop.cleaner.support.model.remote.entity.FaqQuestion

class `FaqListView$$State` : MvpViewState<FaqListView>(), FaqListView
{

    // AddToEndStrategy appends the command to the queue, so a view that attaches later receives
    // the same list again through apply.
    inner class ShowFaqListCommand(val list: List<FaqQuestion>) : ViewCommand<FaqListView>("showFaqList",
        AddToEndStrategy::class.java)
    {
        override fun apply(view: FaqListView)
        {
            view.showFaqList(list)
        }

    }

    override fun showFaqList(list: List<FaqQuestion>)
    {
        val cmd = ShowFaqListCommand(list)
        // The command is recorded before the view check, so a call made while no view is attached
        // can still reach a view that attaches later.
        mViewCommands.beforeApply(cmd)
        if (hasNotView())
        {
            return
        }
        for (view in mViews)
        {
            view.showFaqList(list)
        }
        // Skipped by the early return above, so the strategy's post-delivery step only runs when
        // views actually received the call.
        mViewCommands.afterApply(cmd)
    }

    // SkipStrategy keeps nothing. An error raised while no view is attached is dropped, and a view
    // attaching afterwards never sees it.
    inner class ShowErrorCommand(val err: String) : ViewCommand<FaqListView>("showError",
        SkipStrategy::class.java)
    {
        override fun apply(view: FaqListView)
        {
            view.showError(err)
        }

    }

    override fun showError(message: String)
    {
        val cmd = ShowErrorCommand(message)
        mViewCommands.beforeApply(cmd)
        if (hasNotView())
        {
            return
        }
        for (view in mViews)
        {
            view.showError(message)
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShowNoDataCommand : ViewCommand<FaqListView>("showNoData",
        AddToEndStrategy::class.java)
    {
        override fun apply(view: FaqListView)
        {
            view.showNoData()
        }

    }

    override fun showNoData()
    {
        val cmd = ShowNoDataCommand()
        mViewCommands.beforeApply(cmd)
        if (hasNotView())
        {
            return
        }
        for (view in mViews)
        {
            view.showNoData()
        }
        mViewCommands.afterApply(cmd)
    }

    // Progress, no-data and hide commands all append, so a reattached view replays them in call
    // order, e.g. showProgress, showNoData, hideProgressAndNoData.
    inner class HideProgressAndNoDataCommand : ViewCommand<FaqListView>("hideProgressAndNoData",
        AddToEndStrategy::class.java)
    {
        override fun apply(view: FaqListView)
        {
            view.hideProgressAndNoData()
        }

    }

    override fun hideProgressAndNoData()
    {
        val cmd = HideProgressAndNoDataCommand()
        mViewCommands.beforeApply(cmd)
        if (hasNotView())
        {
            return
        }
        for (view in mViews)
        {
            view.hideProgressAndNoData()
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShowProgressCommand : ViewCommand<FaqListView>("showProgress",
        AddToEndStrategy::class.java)
    {
        override fun apply(view: FaqListView)
        {
            view.showProgress()
        }

    }

    override fun showProgress()
    {
        val cmd = ShowProgressCommand()
        mViewCommands.beforeApply(cmd)
        if (hasNotView())
        {
            return
        }
        for (view in mViews)
        {
            view.showProgress()
        }
        mViewCommands.afterApply(cmd)
    }
}
