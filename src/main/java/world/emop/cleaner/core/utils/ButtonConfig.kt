/*
 * Describes a button's title, click action, enabled state and progress state. The Builder starts
 * enabled and not in progress and fills the fields one call at a time.
 */
package world.emop.cleaner.core.utils

import androidx.annotation.StringRes
import world.emop.cleaner.core.CallbackHolder

/**
 * A data class, so equal configs can be skipped by distinct flows.
 */
data class ButtonConfig(
    val title: TextProvider?,
    val action: CallbackHolder?,
    val enabled: Boolean,
    val progress: Boolean,
) {
    class Builder {
        private var title: TextProvider? = null
        private var action: CallbackHolder? = null
        private var enabled = true
        private var progress = false

        /**
         * Wraps the resource id in a StringHolder, replacing any title set earlier.
         */
        fun title(@StringRes title: Int) = apply { this.title = StringHolder(title) }
        fun title(title: TextProvider?) = apply { this.title = title }
        fun action(action: CallbackHolder?) = apply { this.action = action }
        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun progress(progress: Boolean) = apply { this.progress = progress }

        /**
         * Each call creates a new config from the current builder values, so one builder can
         * produce several configs.
         */
        fun build() = ButtonConfig(title, action, enabled, progress)
    }
}
