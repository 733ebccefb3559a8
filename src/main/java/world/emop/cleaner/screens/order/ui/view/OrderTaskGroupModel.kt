/*
 * Holds a titled group of order tasks with an optional info text and items whose counts are
 * optional.
 */
package world.emop.cleaner.screens.order.ui.view

import world.emop.cleaner.core.utils.StringHolder

class OrderTaskGroupModel(
  val title: String,
  val info: StringHolder?,
  val items: List<Item>,
) {
  class Item(
    val title: String,
    val count: Int?,
  )
}
