/*
 * Builds Content of the ready type, so isReady holds, after applying the caller's block to the
 * builder.
 */
@file:JvmName("ContentReadyTypeKt")

package world.emop.cleaner.core.content

import com.github.jaldalor.magiccontent.Content

fun buildContent(block: Content.Builder.() -> Unit) : Content = Content.Builder(ContentReadyType).apply(block).build()
