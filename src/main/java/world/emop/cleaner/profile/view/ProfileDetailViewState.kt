/*
 * Relays ProfileDetailView calls from the presenter to the attached views while recording them for
 * views that attach later. Each method turns its arguments into a command and lets the strategy
 * decide via beforeApply whether it is stored. It then stops if no view is attached, and otherwise
 * calls every attached view before afterApply. displayMyInfo and editMyInfo are different command
 * classes, so under AddToEndSingleStrategy the queue may hold one of each.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.profile.presenter.ProfileDetailPresenter

class `ProfileDetailView$$State` : MvpViewState<ProfileDetailView>(), ProfileDetailView {
    /**
     * The override names its parameter dto while the interface names it data; named arguments
     * through the interface type must use data.
     */
    override fun displayMyInfo(dto: ProfileDetailPresenter.MyInfoDTO) {
        val command = DisplayMyInfoCommand(dto)
        // Replacing the queued display command keeps replay to one render: displayMyInfo(a) then
        // displayMyInfo(b) while detached leaves only b.
        mViewCommands.beforeApply(command)

        // Without a view the call is not delivered now and afterApply is not reached; a stored
        // command still reaches a later view.
        if (hasNotView()) return

        for (view in mViews) {
            view.displayMyInfo(dto)
        }

        mViewCommands.afterApply(command)
    }

    override fun editMyInfo(dto: ProfileDetailPresenter.MyInfoDTO) {
        // Entering edit does not remove a queued display command: displayMyInfo(a) then
        // editMyInfo(a) replays both, in that order.
        val command = EditMyInfoCommand(dto)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.editMyInfo(dto)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Error overloads from EmopMvpView use SkipStrategy and reach only views attached at call
     * time.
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
     * The loading and empty-state calls are kept one per command class for replay.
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
       * Holds the DTO so the same data can be applied again on reattach.
       */
      inner class DisplayMyInfoCommand(val data: ProfileDetailPresenter.MyInfoDTO) :
            ViewCommand<ProfileDetailView>("displayMyInfo", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileDetailView) {
                view.displayMyInfo(data)
            }
        }

      inner class EditMyInfoCommand(val data: ProfileDetailPresenter.MyInfoDTO) :
            ViewCommand<ProfileDetailView>("editMyInfo", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileDetailView) {
                view.editMyInfo(data)
            }
        }

      /**
       * All three error command classes share the showError tag but are distinct classes.
       */
      inner class ShowErrorCommand(val err: StringHolder) :
            ViewCommand<ProfileDetailView>("showError", SkipStrategy::class.java) {
            override fun apply(view: ProfileDetailView) {
                view.showError(err)
            }
        }

      inner class ShowError1Command(val err: String) :
            ViewCommand<ProfileDetailView>("showError", SkipStrategy::class.java) {
            override fun apply(view: ProfileDetailView) {
                view.showError(err)
            }
        }

      inner class ShowError2Command(val resId: Int) :
            ViewCommand<ProfileDetailView>("showError", SkipStrategy::class.java) {
            override fun apply(view: ProfileDetailView) {
                view.showError(resId)
            }
        }

      inner class ShowNoDataCommand :
            ViewCommand<ProfileDetailView>("showNoData", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileDetailView) {
                view.showNoData()
            }
        }

      inner class HideProgressAndNoDataCommand : ViewCommand<ProfileDetailView>(
            "hideProgressAndNoData",
            AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: ProfileDetailView) {
                view.hideProgressAndNoData()
            }
        }

      inner class ShowProgressCommand :
            ViewCommand<ProfileDetailView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ProfileDetailView) {
                view.showProgress()
            }
        }
}
