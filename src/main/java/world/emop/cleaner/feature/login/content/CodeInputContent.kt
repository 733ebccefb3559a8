package world.emop.cleaner.feature.login.content

import com.github.jaldalor.magiccontent.ContentItem

import world.emop.cleaner.core.utils.TextProvider
import world.emop.cleaner.feature.login.CodeInputHelper

/**
 * Object CodeInputContent can have unique [inputHelper]. But it is possible to have
 * several CodeInputContents with various [statusText] and [statusColor].
 */
data class CodeInputContent(
    val inputHelper: CodeInputHelper,
    val statusText: TextProvider?,
    val statusColor: Int?,
) : ContentItem {
    /**
     * Identity rests on the helper alone; status changes update the same row.
     */
    override fun areItemsTheSame(newItem: ContentItem): Boolean {
        if (this === newItem) return true
        val item = newItem as? CodeInputContent ?: return false
        return inputHelper == item.inputHelper
    }

    /**
     * Same helper yields KeepHelper so the binder keeps its running state observation; null means
     * a full rebind.
     */
    override fun getChangePayload(newItem: ContentItem): Any? {
        val item = newItem as? CodeInputContent
        if (item != null && inputHelper == item.inputHelper) {
            return KeepHelper
        }
        return null
    }

    object KeepHelper
}
