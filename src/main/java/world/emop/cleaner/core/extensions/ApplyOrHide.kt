package world.emop.cleaner.core.extensions

import android.view.View

/**
 * Extension function to set visibility based on whether the [content] is null or not.
 *
 * If [content] is not null, the view's visibility is set to [View.VISIBLE], otherwise [View.GONE].
 * Additionally, the provided lambda [block] is executed on this view if [content] is not null.
 *
 * @param TView should be subclass of [View]
 * @param TContent Type of the nullable content.
 * @param content Nullable content which determines visibility.
 * @param block Lambda to be executed on this view with the given [content].
 */
fun <TView: View, TContent> TView.applyOrHide(
    content: TContent?,
    block: (TView, TContent) -> Unit
){
    // Content is tested twice: this line sets visibility for both cases, and the check below
    // smart-casts content to non-null for block.
    visibility = if (content != null) View.VISIBLE else View.GONE

    if (content != null) block(this, content)
}
