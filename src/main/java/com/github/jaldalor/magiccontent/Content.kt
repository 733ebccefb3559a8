/*
 * Describes a list screen as a Content value: an ordered list of items plus per-item layout
 * settings stored in sparse arrays and sets keyed by item index, and builds it through a Kotlin
 * DSL. Builder.item runs an ItemBuilder lambda, appends the item it returns, and then writes that
 * lambda's margins, background and decorations under the new item's index. group and footer record
 * the item count before their lambda runs and apply paddings and margins to the range of items the
 * lambda added. ItemConfig, returned by item, edits the same collections afterwards. Offsets
 * collect as ContentOffset.Builder entries through setup and become ContentOffset values in build,
 * which also turns empty collections into nulls.
 */
package com.github.jaldalor.magiccontent

import android.util.SparseArray
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.util.containsKey
import androidx.core.util.set
import com.github.jaldalor.magiccontent.adapter.ContentBackground
import com.github.jaldalor.magiccontent.decorator.ContentDecorator

/**
 * Result of Builder.build. Every sparse array and header/footer set is keyed by an index into
 * items, and an absent key means the item has no such setting. Each of these collections is null
 * rather than empty when nothing was set. groups holds item index ranges that have a background,
 * followed by the footer group if there is one.
 */
class Content(
    val type: ContentType,
    val items: List<ContentItem>,
    val resetScroll: Boolean,
    internal val groups: List<ContentItemGroup>,
    internal val offsets: SparseArray<ContentOffset>? = null,
    internal val decorations: SparseArray<Set<ContentDecorator>>? = null,
    internal val background: SparseArray<ContentBackground>? = null,
    internal val heightWeight: SparseArray<Double>? = null,
    internal val headers: Set<Int>? = null,
    internal val footers: Set<Int>? = null,
) {
    /**
     * Marks builder scopes so that inside a nested DSL lambda, members of an outer marked receiver
     * cannot be called implicitly; the TYPE target lets it annotate lambda receiver types too.
     */
    @DslMarker
    @Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
    annotation class BuilderDsl

    @BuilderDsl
    interface ContentBuilder {
        /**
         * Items added inside block go to the same list as every other item, so the group covers
         * the contiguous index range those items receive.
         */
        fun group(block: GroupBuilder.() -> Unit)
        /**
         * The lambda's return value is the item itself; settings called inside the lambda are
         * attached to that item once it has been appended.
         */
        fun item(block: ItemBuilder.() -> ContentItem): Builder.ItemConfig
    }

    interface ItemBuilder {
        /**
         * Each argument that is set adds one entry to its sides, and entries on the same side are
         * summed, so all and top together both count toward the top.
         */
        fun margins(
            left: Int? = null,
            @Px right: Int? = null,
            @Px top: Int? = null,
            @Px bottom: Int? = null,
            @Px horizontal: Int? = null,
            @Px vertical: Int? = null,
            @Px all: Int? = null,
        )

        fun backgroundDrawable(@DrawableRes drawableRes: Int)
        fun decoration(decorator: ContentDecorator)
    }

    interface GroupBuilder : ContentBuilder {
        /**
         * Left and right go to every item of the group, but top goes only to the first item and
         * bottom only to the last.
         */
        fun paddings(
            left: Int? = null,
            @Px right: Int? = null,
            @Px top: Int? = null,
            @Px bottom: Int? = null,
            @Px horizontal: Int? = null,
            @Px vertical: Int? = null,
            @Px all: Int? = null,
        )

        /**
         * Merged into the same per-item offsets as paddings, with the same first/last rule, and
         * also stored as the group's backgroundMargins.
         */
        fun margins(
            left: Int? = null,
            @Px right: Int? = null,
            @Px top: Int? = null,
            @Px bottom: Int? = null,
            @Px horizontal: Int? = null,
            @Px vertical: Int? = null,
            @Px all: Int? = null,
        )

        /**
         * backgroundColor and backgroundDrawable share one slot, so only one of them may be called
         * per group. group {} leaves groups without a background out of Content.groups, although
         * their offsets still apply.
         */
        fun backgroundColor(@ColorRes colorRes: Int)
        fun backgroundDrawable(@DrawableRes drawableRes: Int)
    } //scope for group builder


    class Builder internal constructor(
        type: ContentType,
    ) : ContentBuilder {

        private var type: ContentType = type
        private val items = mutableListOf<ContentItem>()
        /**
         * Holds builders rather than finished offsets, so item margins, group paddings and
         * margins, and withMargins calls for one index all append to a single builder.
         */
        private val offsets = SparseArray<ContentOffset.Builder>()
        private val decorations = SparseArray<Set<ContentDecorator>>()
        private val headers = mutableSetOf<Int>()
        private val footers = mutableSetOf<Int>()
        private val heightWeight = SparseArray<Double>()
        private var resetScroll: Boolean = false
        private var defaultPadding: ContentOffset? = null
        private val background = SparseArray<ContentBackground>()
        /**
         * Only groups that have a background are stored here; the footer group is kept separately
         * and appended last in build.
         */
        private var groups = mutableListOf<ContentItemGroup>()
        private var footer: ContentItemGroup? = null

        @BuilderDsl
        private inner class ItemBuilderImpl : ItemBuilder {
            /**
             * These values are collected while the item lambda runs and applied by build after the
             * item is appended; null means the setting was never given.
             */
            private var decorators: MutableSet<ContentDecorator>? = null
            private var margins: ContentOffset? = null
            private var background: ContentBackground? = null

            /**
             * Must run after the lambda's item has been added, because lastIndex is taken as that
             * item's index. Run earlier, it would attach the settings to the previous item, or to
             * -1 on an empty list.
             */
            fun build() {
                val lastIndex = this@Builder.items.lastIndex

                // 1. Применяем только реально заданные отступы
                margins?.let { m ->
                    this@Builder.offsets.setup(lastIndex) { merge(m) }
                }

                // 2. Бэкграунд — только если задан
                background?.let { bg ->
                    this@Builder.background.put(lastIndex, bg)
                }

                // 3. Декорации — только если задали
                decorators?.let { dSet ->
                    this@Builder.decorations.put(
                        lastIndex,
                        if (this@Builder.decorations.containsKey(lastIndex))
                            this@Builder.decorations[lastIndex] + dSet
                        else
                            dSet.toSet()
                    )
                }
            }

            override fun margins(
                left: Int?,
                right: Int?,
                top: Int?,
                bottom: Int?,
                horizontal: Int?,
                vertical: Int?,
                all: Int?,
            ) {
                // A second call that sets any value fails here. A call with every argument null
                // returns before margins is assigned, so it does not count toward that limit.
                check(margins == null)

                // ⬇️ Если абсолютно все поля не заданы — вообще ничего не делаем
                if (
                    left == null && top == null && right == null && bottom == null &&
                    horizontal == null && vertical == null && all == null
                ) return

                // Every set argument adds its own entry, so overlapping arguments add up: all = a
                // with top = b yields a top equal to the pixel sizes of a and b summed at
                // evaluation.
                margins = ContentOffset.Builder().apply {
                    // Общие значения
                    all?.let { v ->
                        addLeft(v)
                        addTop(v)
                        addRight(v)
                        addBottom(v)
                    }
                    top?.let { addTop(it) }
                    bottom?.let { addBottom(it) }
                    vertical?.let { v ->
                        addTop(v)
                        addBottom(v)
                    }
                    left?.let { addLeft(it) }
                    right?.let { addRight(it) }
                    horizontal?.let { h ->
                        addLeft(h)
                        addRight(h)
                    }
                }.build()
            }


            override fun backgroundDrawable(drawableRes: Int) {
                check(background == null)
                background = ContentBackground.DrawableResource(drawableRes)
            }

            override fun decoration(decorator: ContentDecorator) {
                // The set is created lazily so build can skip decorations when none was given;
                // adding an equal decorator twice keeps one copy.
                if (decorators == null) decorators = mutableSetOf()
                decorators?.add(decorator)
            }
        }

        /**
         * Delegating ContentBuilder to the outer Builder makes item and group calls inside a group
         * add to the shared items list, which is what makes the range from startIndex to the last
         * item valid. A nested group applies its own offsets to a sub-range as well.
         */
        private inner class GroupBuilderImpl : GroupBuilder, ContentBuilder by this@Builder {
            /**
             * Read when the instance is created, before the lambda runs: with 3 items already
             * added, startIndex is 3.
             */
            private val startIndex = getItems().lastIndex + 1
            private var margins: ContentOffset? = null
            private var paddings: ContentOffset? = null
            private var background: ContentBackground? = null

            private fun getItems() = this@Builder.items

            private fun getOffsets() = this@Builder.offsets

            fun build(): ContentItemGroup {
                val start = startIndex
                val end = getItems().lastIndex
                // A group whose lambda adds no item fails here.
                check(end >= start) { "empty group" }

                // Only the first item gets the top offset and only the last one the bottom offset
                for (i in start..end) {
                    // With items 3 to 5 and vertical paddings p, item 3 gets top p, item 5 gets
                    // bottom p, and item 4 gets neither, while left and right go to all three. A
                    // single-item group gets both top and bottom.
                    paddings?.let { p ->
                        this@Builder.offsets.setup(i) { merge(p, includeTop = i == start, includeBottom = i == end) }
                    }
                    margins?.let { m ->
                        this@Builder.offsets.setup(i) { merge(m, includeTop = i == start, includeBottom = i == end) }
                    }
                }
                // Paddings are not carried on the group; they exist only in the per-item offsets.
                return ContentItemGroup(start, end, background, margins)
            }

            override fun paddings(
                left: Int?,
                right: Int?,
                top: Int?,
                bottom: Int?,
                horizontal: Int?,
                vertical: Int?,
                all: Int?,
            ) {
                // Unlike item margins, a call with every argument null still builds an empty
                // offset and blocks later calls.
                check(paddings == null)
                paddings = ContentOffset.Builder().apply {
                    all?.let { v ->
                        addLeft(v); addTop(v); addRight(v); addBottom(v)
                    }
                    top?.let { addTop(it) }
                    bottom?.let { addBottom(it) }
                    vertical?.let { v ->
                        addTop(v)
                        addBottom(v)
                    }
                    left?.let { addLeft(it) }
                    right?.let { addRight(it) }
                    horizontal?.let { h ->
                        addLeft(h)
                        addRight(h)
                    }
                }.build()
            }


            override fun margins(
                left: Int?,
                right: Int?,
                top: Int?,
                bottom: Int?,
                horizontal: Int?,
                vertical: Int?,
                all: Int?,
            ) {
                check(margins == null)
                margins = ContentOffset.Builder().apply {
                    all?.let { v ->
                        addLeft(v); addTop(v); addRight(v); addBottom(v)
                    }
                    top?.let { addTop(it) }
                    bottom?.let { addBottom(it) }
                    vertical?.let { v ->
                        addTop(v)
                        addBottom(v)
                    }
                    left?.let { addLeft(it) }
                    right?.let { addRight(it) }
                    horizontal?.let { h ->
                        addLeft(h)
                        addRight(h)
                    }
                }.build()
            }

            override fun backgroundColor(colorRes: Int) {
                // Shares its slot with backgroundDrawable, so calling either after the other
                // fails.
                check(background == null)
                background = ContentBackground.ColorResource(colorRes)
            }

            override fun backgroundDrawable(drawableRes: Int) {
                check(background == null)
                background = ContentBackground.DrawableResource(drawableRes)
            }
        }

        /**
         * Edits the builder's index-keyed collections for one item that has already been added;
         * every method returns this for chaining.
         */
        inner class ItemConfig(
            private val index: Int,
        ) {

            @Deprecated("use decoration()")
            fun withDecoration(decoration: ContentDecorator) = apply {
                // Forms a union with any decorations the item lambda already set.
                decorations[index] = if (decorations.containsKey(index))
                    decorations[index] + decoration
                else
                    setOf(decoration)
            }

            @Deprecated("use margins()")
            fun withMargins(
                @Px left: Int? = null,
                @Px right: Int? = null,
                @Px top: Int? = null,
                @Px bottom: Int? = null,
                @Px horizontal: Int? = null,
                @Px vertical: Int? = null,
                @Px all: Int? = null,
                overwrite: Boolean = false,
            ): ItemConfig = apply {
                // With overwrite, the offsets collected so far for this item, for example from its
                // margins call, are dropped. This happens before the all-null check, so overwrite
                // alone only clears them.
                if (overwrite) offsets.delete(index)
                if (
                    left == null &&
                    top == null &&
                    right == null &&
                    bottom == null &&
                    horizontal == null &&
                    vertical == null &&
                    all == null
                ) return this
                // Appends to the existing builder for the index, so without overwrite these values
                // add to earlier margins.
                offsets.setup(index) {
                    top?.let { addTop(it) }
                    bottom?.let { addBottom(it) }
                    vertical?.let {
                        addTop(it)
                        addBottom(it)
                    }
                    left?.let { addLeft(it) }
                    right?.let { addRight(it) }
                    horizontal?.let {
                        addLeft(it)
                        addRight(it)
                    }
                    all?.let {
                        addLeft(it)
                        addTop(it)
                        addRight(it)
                        addBottom(it)
                    }
                }
            }

            fun heightWeight(weight: Double) = apply {
                // Rejects negative weights; NaN also fails, since NaN >= 0 is false.
                check(
                    weight >= 0,
                )
                heightWeight.put(index, weight)
            }

            fun pinToHeader(): ItemConfig = apply {
                // An index may be pinned to the header or the footer but not both; pinning twice
                // to the same side changes nothing, because the collections are sets.
                check(index !in footers)
                headers.add(index)
            }

            fun pinToFooter(): ItemConfig = apply {
                check(index !in headers)
                footers.add(index)
            }

            fun withBackgroundDrawable(@DrawableRes drawableRes: Int) = apply {
                // Replaces any background set earlier for this index, including one set by
                // backgroundDrawable in the item lambda.
                background[index] = ContentBackground.DrawableResource(drawableRes)
            }

            fun withBackgroundColor(@ColorRes colorRes: Int) = apply {
                background[index] = ContentBackground.ColorResource(colorRes)
            }
        }


        fun header(builder: GroupBuilder.() -> Unit) {
            TODO()
        }

        fun footer(builder: GroupBuilder.() -> Unit) {
            check(footer == null)
            // Footer items follow the same group offset rules, and each of their indices is marked
            // as a footer; the footer group is kept even without a background.
            val grp = GroupBuilderImpl().apply(builder).build()
            (grp.firstItemIndex..grp.lastItemIndex).forEach { footers.add(it) }
            footer = grp
        }

        override fun group(block: GroupBuilder.() -> Unit) {
            // build runs for its offsets even when the group is then dropped for lacking a
            // background.
            GroupBuilderImpl().apply(block).build().let { g ->
                if (g.background != null) groups.add(g)
            }
        }

        override fun item(block: ItemBuilder.() -> ContentItem): ItemConfig {
            val impl = ItemBuilderImpl()
            // The block runs first, so its item is appended before impl.build reads lastIndex.
            items.add(impl.block())
            impl.build()
            return ItemConfig(items.lastIndex)
        }

        fun resetScroll(): Builder {
            this.resetScroll = true
            return this
        }

        fun changeType(newType: ContentType): Builder {
            this.type = newType
            return this
        }


        @Deprecated("Убрать и использовать group {}")
        fun defaultPadding(
            @Px left: Int? = null,
            @Px right: Int? = null,
            @Px top: Int? = null,
            @Px bottom: Int? = null,
            @Px horizontal: Int? = null,
            @Px vertical: Int? = null,
        ) = apply {
            val padding = ContentOffset.Builder().apply {
                top?.let { addTop(top) }
                bottom?.let { addBottom(bottom) }
                vertical?.let {
                    addTop(vertical)
                    addBottom(vertical)
                }
                left?.let { addLeft(left) }
                right?.let { addRight(right) }
                horizontal?.let {
                    addLeft(horizontal)

                    addRight(horizontal)
                }
            }.build()
            defaultPadding = padding
        }


        /**
         * items, headers and footers are copied, and offsets is rebuilt into finished
         * ContentOffset values. decorations, background and heightWeight are passed on as the
         * builder's own SparseArray objects.
         */
        fun build(): Content = Content(
            type = type,
            items = items.toList(),
            groups = groups + listOfNotNull(footer),
            resetScroll = resetScroll,
            headers = headers.takeIf { it.isNotEmpty() }?.toSet(),
            footers = footers.takeIf { it.isNotEmpty() }?.toSet(),
            offsets = offsets.takeIf { it.size() != 0 }?.let {
                val result = SparseArray<ContentOffset>(it.size())
                repeat(it.size()) { i ->
                    val key = it.keyAt(i)
                    val value = it.valueAt(i).build()

                    result.put(key, value)
                }
                result
            },
            decorations = decorations.takeIf { it.size() != 0 },
            background = background.takeIf { it.size() != 0 },
            heightWeight = heightWeight.takeIf { it.size() != 0 },
        )
    }


}

/**
 * Gets or creates the builder for the index, so repeated calls for one index accumulate into a
 * single builder.
 */
internal fun SparseArray<ContentOffset.Builder>.setup(index: Int, block: ContentOffset.Builder.() -> Unit) {
    var builder = this[index]
    if (builder == null) {
        builder = ContentOffset.Builder()
        put(index, builder)
    }
    block(builder)
}
