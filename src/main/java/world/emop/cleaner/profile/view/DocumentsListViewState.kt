/*
 * Stands between a presenter and the attached DocumentsListView instances: each interface call is
 * wrapped in a command, offered to the command queue, then forwarded to every attached view. The
 * queue lets a view that attaches later catch up, because stored commands are replayed to it
 * through their apply methods. Every method follows the same order: build the command, call
 * beforeApply so the strategy can store or drop it, return early if no view is attached, otherwise
 * call each view and then afterApply. Which calls survive depends on the strategy class passed to
 * each command's constructor.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import world.emop.cleaner.core.legacy.Document
import world.emop.cleaner.core.utils.StringHolder

class `DocumentsListView$$State` : MvpViewState<DocumentsListView>(), DocumentsListView {
    override fun showDocuments(list: List<Document>?) {
        val command = ShowDocumentsCommand(list)
        // beforeApply runs before the view check, so an AddToEnd command is queued even while
        // detached. For example, showDocuments(a) then showDocuments(b) with no view leaves both
        // queued, and both replay in that order.
        mViewCommands.beforeApply(command)

        // With no view attached the loop and afterApply are skipped; only what beforeApply stored
        // remains for later.
        if (hasNotView()) return

        for (view in mViews) {
            view.showDocuments(list)
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun showDocument(name: String, uri: String?) {
        val command = ShowDocumentCommand(name, uri)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showDocument(name, uri)
        }

        mViewCommands.afterApply(command)
    }

    override fun replaceDocument(doc: Document) {
        // Uses SkipStrategy, so a replacement issued while detached is lost rather than replayed
        // onto a list restored later.
        val command = ReplaceDocumentCommand(doc)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.replaceDocument(doc)
        }

        mViewCommands.afterApply(command)
    }

    override fun selectImageToUpload(doc: Document) {
        // Also skipped when detached: the request to pick an image acts once on the current view
        // and is never repeated on reattach.
        val command = SelectImageToUploadCommand(doc)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.selectImageToUpload(doc)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The three showError overloads come from EmopMvpView, each with its own command class but
     * sharing the tag showError.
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
     * showNoData, hideProgressAndNoData and showProgress are queued with AddToEndStrategy here, so
     * a sequence such as showProgress then hideProgressAndNoData replays in full and in order to a
     * new view.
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
       * Holds the list for replay; a null list is passed through unchanged to the view.
       */
      inner class ShowDocumentsCommand(val list: List<Document>?) : ViewCommand<DocumentsListView>(
            "showDocuments",
            AddToEndStrategy::class.java
        ) {
            override fun apply(view: DocumentsListView) {
                view.showDocuments(list)
            }
        }

      inner class ShowDocumentCommand(val name: String, val uri: String?) :
            ViewCommand<DocumentsListView>("showDocument", AddToEndStrategy::class.java) {
            override fun apply(view: DocumentsListView) {
                view.showDocument(name, uri)
            }
        }

      inner class ReplaceDocumentCommand(val doc: Document) : ViewCommand<DocumentsListView>(
            "replaceDocument",
            SkipStrategy::class.java
        ) {
            override fun apply(view: DocumentsListView) {
                view.replaceDocument(doc)
            }
        }

      inner class SelectImageToUploadCommand(val doc: Document) :
            ViewCommand<DocumentsListView>("selectImageToUpload", SkipStrategy::class.java) {
            override fun apply(view: DocumentsListView) {
                view.selectImageToUpload(doc)
            }
        }

      /**
       * Error commands use SkipStrategy, so an error raised with no view attached is never shown
       * later.
       */
      inner class ShowErrorCommand(val err: StringHolder) :
            ViewCommand<DocumentsListView>("showError", SkipStrategy::class.java) {
            override fun apply(view: DocumentsListView) {
                view.showError(err)
            }
        }

      inner class ShowError1Command(val err: String) :
            ViewCommand<DocumentsListView>("showError", SkipStrategy::class.java) {
            override fun apply(view: DocumentsListView) {
                view.showError(err)
            }
        }

      inner class ShowError2Command(val resId: Int) :
            ViewCommand<DocumentsListView>("showError", SkipStrategy::class.java) {
            override fun apply(view: DocumentsListView) {
                view.showError(resId)
            }
        }

      inner class ShowNoDataCommand :
            ViewCommand<DocumentsListView>("showNoData", AddToEndStrategy::class.java) {
            override fun apply(view: DocumentsListView) {
                view.showNoData()
            }
        }

      inner class HideProgressAndNoDataCommand : ViewCommand<DocumentsListView>(
            "hideProgressAndNoData",
            AddToEndStrategy::class.java
        ) {
            override fun apply(view: DocumentsListView) {
                view.hideProgressAndNoData()
            }
        }

      inner class ShowProgressCommand :
            ViewCommand<DocumentsListView>("showProgress", AddToEndStrategy::class.java) {
            override fun apply(view: DocumentsListView) {
                view.showProgress()
            }
        }
}
