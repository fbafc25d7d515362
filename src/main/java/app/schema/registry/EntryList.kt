/*
 * Wraps a list of entries, looks up the first entry whose chosen field matches a query, and
 * compares lists entry by entry.
 */
package app.schema.registry

import app.util.ByteStringDecoder
import app.text.StringDecoder

class EntryList(val entries: List<Entry>) {

	// mode 1 matches on the type, 2 on the value, anything else on the key
	fun findEntry(query: String, mode: Int): Entry? {
		// Scans in list order, so among duplicates the earliest match wins. An empty list or no
		// match returns null.
		for (entry in this.entries) {
			val field =
				when (mode) {
					1 -> entry.type
					2 -> entry.value
					else -> entry.key
				}
			if (field == query) {
				return entry
			}
		}
		return null
	}

	fun hasType(entry: Entry?): Boolean = entry?.type == StringDecoder.decode(byteArrayOf(), 244)

	override fun equals(obj: Any?): Boolean {
		if (this === obj) {
			return true
		}
		if (obj !is EntryList) {
			return false
		}
		// List equality needs the same size and equal entries in the same order.
		return if (this.entries != obj.entries) {
			false
		} else {
			true
		}
	}

	override fun hashCode(): Int = this.entries.hashCode()

	override fun toString(): String = ByteStringDecoder.decode(byteArrayOf(), 145) + this.entries + ')'

}
