/*
 * Declares the calls a documents screen accepts: the list, one opened document, an in-place
 * replacement and an upload image request.
 */
package world.emop.cleaner.profile.view

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import world.emop.cleaner.app.EmopMvpView
import world.emop.cleaner.core.legacy.Document

interface DocumentsListView : EmopMvpView {

    fun showDocuments(list: List<Document>?)

    fun showDocument(name: String, uri: String?)

    /**
     * This call is not stored in the view state, so it is lost if no view is attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun replaceDocument(doc: Document)

    @StateStrategyType(SkipStrategy::class)
    fun selectImageToUpload(doc: Document)

}
