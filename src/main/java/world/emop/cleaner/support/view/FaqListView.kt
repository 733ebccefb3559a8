/*
 * Extends EmopMvpView with showFaqList, which hands FaqQuestion items to display.
 */
package world.emop.cleaner.support.view

import world.emop.cleaner.app.EmopMvpView
import world.emop.cleaner.support.model.remote.entity.FaqQuestion

interface FaqListView : EmopMvpView
{
    fun showFaqList(list: List<FaqQuestion>)
}
