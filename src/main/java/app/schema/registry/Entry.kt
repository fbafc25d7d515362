/*
 * Pairs a key with a type and a value, all read-only strings, and compares entries by all three.
 * Its companion's create simply returns RequestBuilder.getInstance().
 */
package app.schema.registry

import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder

class Entry(val key: String, val type: String, val value: String) {

	/**
	 * Entries are equal only when key, type and value all match. The checks stop at the first
	 * field that differs.
	 */
	override fun equals(obj: Any?): Boolean {
		if (this === obj) {
			return true
		}
		if (obj !is Entry) {
			return false
		}
		val that = obj
		return when {
			this.key != (that.key) -> false
			this.type != (that.type) -> false
			this.value != (that.value) -> false
			else -> true
		}
	}

	/**
	 * Built only from key, type and value, the same fields equals compares.
	 */
	override fun hashCode(): Int {
		val keyHash = this.key.hashCode() * 31
		val mixed = SpanHelper.mixHash(this.type, keyHash, 31)
		return this.value.hashCode() + mixed
	}

	override fun toString(): String =
		SpanHelper.closeWithString(
			StringBuilder()
				.append(StringDecoder.decode(byteArrayOf(), 31))
				.append(this.key)
				.append(ByteStringDecoder.decode(byteArrayOf(), 101))
				.append(this.type)
				.append(ByteStringDecoder.decode(byteArrayOf(), 30)),
			this.value,
			')'
		)

	companion object {
		/** The ad layer's registry of placements and event listeners (the TA trigger hears it). */
		@JvmStatic
		fun create(): ads.loader.view.RequestBuilder = ads.loader.view.RequestBuilder.getInstance()
	}
}
