/*
 * Holds a mutable option record whose numbers default to zero, strings to empty and handler to
 * null.
 */
package app.model.sync

import app.media.model2.Item

data class Option(var type: Int = 0, var priority: Int = 0, var label: String = "", var tag: String = "", var handler: Item? = null)
