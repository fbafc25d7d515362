/*
 * Pairs an Item payload with an integer type tag.
 */
package app.feed.item

import app.media.model2.Item

data class TypedItem(val type: Int, val payload: Item)
