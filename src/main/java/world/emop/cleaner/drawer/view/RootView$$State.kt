/*
 * Queues RootView commands for Moxy and forwards them to attached views. Each method wraps its
 * call in a command and hands it to the command queue before delivery. It then calls the method on
 * every attached view and hands the command to the queue again afterwards. All eight commands use
 * SingleStateStrategy, so each new command replaces the saved ones and a view attaching later is
 * replayed only the latest call.
 */
package world.emop.cleaner.drawer.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy

open class `RootView$$State` : MvpViewState<RootView>(), RootView {

    override fun showProfileGroup() {

        val command = ShowProfileGroupCommand()
        // Runs the command's strategy before delivery; with SingleStateStrategy the queue is
        // cleared and left holding only this command, which a view attaching later will replay.
        mViewCommands.beforeApply(command)

        // With no view attached the call only updates the queue; the command reaches a view when
        // one attaches and the queue is replayed.
        if (hasNotView()) {
            return
        }

        // mViews may hold several views; each receives the same call.
        for (view in mViews) {
            view.showProfileGroup()
        }

        // Lets the strategy act after delivery; it is skipped when no view was attached.
        mViewCommands.afterApply(command)
    }

    override fun showOrdersGroup() {

        val command = ShowOrdersGroupCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showOrdersGroup()
        }

        mViewCommands.afterApply(command)
    }

    override fun showDocumentsGroup() {

        val command = ShowDocumentsGroupCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showDocumentsGroup()
        }

        mViewCommands.afterApply(command)
    }

    override fun showContactGroup() {

        val command = ShowContactGroupCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showContactGroup()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null url is stored and forwarded unchanged.
     */
    override fun updateAvatar(url: String?) {

        val command = UpdateAvatarCommand(url)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.updateAvatar(url)
        }

        mViewCommands.afterApply(command)
    }

    override fun updateOnlineStatus(online: Boolean) {

        // For example, updateOnlineStatus(true) followed by showFinance leaves only the finance
        // command queued, so a view attaching afterwards gets no online flag.
        val command = UpdateOnlineStatusCommand(online)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.updateOnlineStatus(online)
        }

        mViewCommands.afterApply(command)
    }

    override fun showUserStatus() {

        val command = ShowUserStatusCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showUserStatus()
        }

        mViewCommands.afterApply(command)
    }

    override fun showFinance() {

        val command = ShowFinanceCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showFinance()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The string names the command for the queue; the strategy class decides how the queue changes
     * when it is added.
     */
    inner class ShowProfileGroupCommand internal constructor() : ViewCommand<RootView>("showProfileGroup", SingleStateStrategy::class.java) {

        override fun apply(view: RootView) {
            view.showProfileGroup()
        }
    }

    inner class ShowOrdersGroupCommand internal constructor() : ViewCommand<RootView>("showOrdersGroup", SingleStateStrategy::class.java) {

        override fun apply(view: RootView) {
            view.showOrdersGroup()
        }
    }

    inner class ShowDocumentsGroupCommand internal constructor() : ViewCommand<RootView>("showDocumentsGroup", SingleStateStrategy::class.java) {

        override fun apply(view: RootView) {
            view.showDocumentsGroup()
        }
    }

    inner class ShowContactGroupCommand internal constructor() : ViewCommand<RootView>("showContactGroup", SingleStateStrategy::class.java) {

        override fun apply(view: RootView) {
            view.showContactGroup()
        }
    }

    /**
     * Keeps the url so a replay passes the same value the original call did.
     */
    inner class UpdateAvatarCommand internal constructor(val url: String?) : ViewCommand<RootView>("updateAvatar", SingleStateStrategy::class.java) {

        override fun apply(view: RootView) {
            view.updateAvatar(url)
        }
    }

    /**
     * Keeps the flag for replay, like UpdateAvatarCommand.
     */
    inner class UpdateOnlineStatusCommand internal constructor(val online: Boolean) : ViewCommand<RootView>("updateOnlineStatus", SingleStateStrategy::class.java) {

        override fun apply(view: RootView) {
            view.updateOnlineStatus(online)
        }
    }

    inner class ShowUserStatusCommand internal constructor() : ViewCommand<RootView>("showUserStatus", SingleStateStrategy::class.java) {

        override fun apply(view: RootView) {
            view.showUserStatus()
        }
    }

    inner class ShowFinanceCommand internal constructor() : ViewCommand<RootView>("showFinance", SingleStateStrategy::class.java) {

        override fun apply(view: RootView) {
            view.showFinance()
        }
    }

}
