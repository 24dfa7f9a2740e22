package cz.jalmevel.cityguide.utils

import cz.jalmevel.cityguide.model.Item

/**
 * Returns the item's stored subtitle unchanged, or null when it has none.
 */
object TextMaker {
    /** The line under the item's title, e.g. the text of its beacon notification. */
    fun subtitle(item: Item): String? = item.subtitle
}
