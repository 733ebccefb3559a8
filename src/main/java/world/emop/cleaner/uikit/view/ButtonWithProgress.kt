/*
 * Contract for views that can show or hide a busy indicator.
 */
package world.emop.cleaner.uikit.view

interface ButtonWithProgress {
    fun showProgress(flag: Boolean)
}
