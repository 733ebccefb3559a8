package world.emop.cleaner.core.extensions

import android.view.View
import android.widget.Button
import world.emop.cleaner.core.utils.ButtonConfig
import world.emop.cleaner.core.utils.setText
import world.emop.cleaner.uikit.view.ButtonWithProgress

/**
 * Creates a [ButtonConfig] using the provided lambda [builder].
 *
 * @param builder Lambda with receiver [ButtonConfig.Builder].
 * @return A built [ButtonConfig].
 */
inline fun buttonConfig(builder: ButtonConfig.Builder.() -> Unit): ButtonConfig {
    return ButtonConfig.Builder().apply(builder).build()
}

/**
 * Applies a [ButtonConfig] to this Button.
 *
 * This extension sets the button's text, enabled state,
 * click behavior, and shows/hides a progress indicator if supported.
 *
 * @param config The configuration to apply.
 */
fun Button.applyConfig(config: ButtonConfig){
    setText(config.title)
    // A null action clears any listener set by an earlier config, so a reused button keeps no
    // stale click handler.
    setOnClickListener(config.action?.let { action -> View.OnClickListener { action.invoke() } })
    isEnabled = config.enabled

    // Only ButtonWithProgress shows config.progress; a plain Button ignores it.
    if (this is ButtonWithProgress) {
        showProgress(config.progress)
    }
}
