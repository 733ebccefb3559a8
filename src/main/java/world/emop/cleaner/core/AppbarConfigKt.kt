/*
 * Builds an AppbarConfig whose binding class comes from the reified type V.
 */
package world.emop.cleaner.core

import androidx.viewbinding.ViewBinding

inline fun <reified V: ViewBinding> appbarConfig(
    block: AppbarConfig.Builder<V>.() -> Unit = {}
): AppbarConfig<V> {
    val builder = AppbarConfig.Builder(V::class.java)
    builder.block()
    return builder.build()
}
