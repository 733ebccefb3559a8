/*
 * Buffers and forwards MyInfoListView calls on behalf of a presenter. Each call becomes a command
 * object that the strategy first stores or discards; then, if any view is attached, it is
 * delivered to each attached view before afterApply is called. All but the three error commands
 * use AddToEndSingleStrategy, which keeps at most one queued command per command class. A
 * reattached view therefore sees the latest data list and the latest item state calls rather than
 * the full history. The error commands use SkipStrategy and are never kept.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import world.emop.cleaner.core.utils.StringHolder
import world.emop.cleaner.profile.presenter.MyInfoListPresenter

class `MyInfoListView$$State` : MvpViewState<MyInfoListView>(), MyInfoListView {
    /**
     * setData(a) followed by setData(b) while detached leaves only b in the queue, so a view
     * attaching afterwards is bound once with b.
     */
    override fun setData(data: List<MyInfoListPresenter.DataDTO>) {
        val command = SetDataCommand(data)
        // Called ahead of the view check so the command is recorded even when no view is present.
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setData(data)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Display and edit are separate command classes, so both are kept: changeItemStateToEdit(3)
     * then changeItemStateToDisplay(3) replays as edit then display.
     */
    override fun changeItemStateToDisplay(position: Int) {
        val command = ChangeItemStateToDisplayCommand(position)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.changeItemStateToDisplay(position)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest edit call survives: changeItemStateToEdit(2) then changeItemStateToEdit(5)
     * keeps just position 5, so row 2 is not put back into edit mode on replay.
     */
    override fun changeItemStateToEdit(position: Int) {
        val command = ChangeItemStateToEditCommand(position)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.changeItemStateToEdit(position)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Likewise only the most recent item error is kept, whatever its position; an earlier error
     * for another row is dropped from the queue.
     */
    override fun displayItemError(position: Int, message: StringHolder) {
        val command = DisplayItemErrorCommand(position, message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.displayItemError(position, message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Error overloads inherited from EmopMvpView are forwarded the same way but skipped by the
     * queue.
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
     * showNoData, hideProgressAndNoData and showProgress each keep their own latest command, so
     * after showProgress then hideProgressAndNoData both remain and replay in that order.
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
       * The same list reference passed to setData is stored and later replayed.
       */
      inner class SetDataCommand(val data: List<MyInfoListPresenter.DataDTO>) :
            ViewCommand<MyInfoListView>("setData", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MyInfoListView) {
                view.setData(data)
            }
        }

      inner class ChangeItemStateToDisplayCommand(val position: Int) : ViewCommand<MyInfoListView>(
            "changeItemStateToDisplay",
            AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: MyInfoListView) {
                view.changeItemStateToDisplay(position)
            }
        }

      inner class ChangeItemStateToEditCommand(val position: Int) : ViewCommand<MyInfoListView>(
            "changeItemStateToEdit",
            AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: MyInfoListView) {
                view.changeItemStateToEdit(position)
            }
        }

      /**
       * Stores both position and message, so the replayed error targets the same row.
       */
      inner class DisplayItemErrorCommand(val position: Int, val message: StringHolder) :
            ViewCommand<MyInfoListView>("displayItemError", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MyInfoListView) {
                view.displayItemError(position, message)
            }
        }

      /**
       * SkipStrategy stores nothing, so a message raised while detached is not shown later.
       */
      inner class ShowErrorCommand(val err: StringHolder) :
            ViewCommand<MyInfoListView>("showError", SkipStrategy::class.java) {
            override fun apply(view: MyInfoListView) {
                view.showError(err)
            }
        }

      inner class ShowError1Command(val err: String) :
            ViewCommand<MyInfoListView>("showError", SkipStrategy::class.java) {
            override fun apply(view: MyInfoListView) {
                view.showError(err)
            }
        }

      inner class ShowError2Command(val resId: Int) :
            ViewCommand<MyInfoListView>("showError", SkipStrategy::class.java) {
            override fun apply(view: MyInfoListView) {
                view.showError(resId)
            }
        }

      inner class ShowNoDataCommand :
            ViewCommand<MyInfoListView>("showNoData", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MyInfoListView) {
                view.showNoData()
            }
        }

      inner class HideProgressAndNoDataCommand : ViewCommand<MyInfoListView>(
            "hideProgressAndNoData",
            AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: MyInfoListView) {
                view.hideProgressAndNoData()
            }
        }

      inner class ShowProgressCommand :
            ViewCommand<MyInfoListView>("showProgress", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MyInfoListView) {
                view.showProgress()
            }
        }
}
