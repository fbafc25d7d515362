/*
 * Holds a keyed record tied to an optional lifecycle owner and view factory, plus mutable
 * bookkeeping fields and a lazily built string map. Only five constructor values decide identity:
 * equals and hashCode use key, parent, binding, timestamp and priority, so descriptors that differ
 * only in revision, flags, label, attributes, scope or state are equal.
 */
package app.schema.registry

import app.ad.click.listener.ViewFactory
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder
import androidx.lifecycle.LifecycleOwner

class Descriptor(val key: String, var parent: LifecycleOwner? = null, var binding: ViewFactory? = null, var timestamp: Long = 0, var priority: Int = 0) {

	var revision: Int = 0
	var flags: Int = 0
	var label: Int = 0
	var attributes: HashMap<String, String>? = null
	var scope: ViewFactory? = null
	var state: StateKind = app.schema.registry.StateKind.INITIAL

	/** The descriptor itself, as the ad event's payload (`CompositeDescriptor`) is read. */
	val descriptor: Descriptor get() = this

	/** [key] under the name the TA trigger reads it. */
	val id: String get() = key

	/**
	 * The map is created on the first call. Name and value go under two fixed keys, so each call
	 * overwrites the pair from the previous call rather than adding a name-to-value entry.
	 */
	fun putAttribute(name: String, value: String) {
		if (this.attributes == null) {
			this.attributes = HashMap()
		}
		val map: HashMap<String, String>? = this.attributes
		map?.put(StringDecoder.decode(byteArrayOf(), 241), name)
		val map2: HashMap<String, String>? = this.attributes
		map2?.put(StringDecoder.decode(byteArrayOf(), 134), value)
	}

	/**
	 * Reports only whether parent and binding are set, not what they contain.
	 */
	override fun toString(): String =
		SpanHelper.closeWithInt(
			StringBuilder()
				.append(ByteStringDecoder.decode(byteArrayOf(), 69))
				.append(this.key)
				.append(StringDecoder.decode(byteArrayOf(), 40))
				.append(this.parent != null)
				.append(ByteStringDecoder.decode(byteArrayOf(), 147))
				.append(this.binding != null)
				.append(ByteStringDecoder.decode(byteArrayOf(), 76))
				.append(this.timestamp)
				.append(ByteStringDecoder.decode(byteArrayOf(), 47))
				.append(this.priority)
				.append(StringDecoder.decode(byteArrayOf(), 44))
				.append(this.state)
				.append(StringDecoder.decode(byteArrayOf(), 205)),
			this.label,
			')'
		)

	override fun equals(obj: Any?): Boolean {
		if (this === obj) {
			return true
		}
		if (obj !is Descriptor) {
			return false
		}
		val that = obj
		if (this.key != (that.key)) {
			return false
		}
		if (this.parent != (that.parent)) {
			return false
		}
		if (this.binding != (that.binding)) {
			return false
		}
		if (this.timestamp != (that.timestamp)) {
			return false
		}
		return this.priority == (that.priority)
	}

	/**
	 * Example: with parent and binding null, timestamp 0 and priority 1, the result is 923521
	 * times the key's hash plus 1.
	 */
	override fun hashCode(): Int {
		val keyHash = this.key.hashCode() * 31
		val withParent = (keyHash + (this.parent?.hashCode() ?: 0)) * 31
		return ((withParent + (this.binding?.hashCode() ?: 0)) * 31 + this.timestamp.hashCode()) * 31 + this.priority
	}

}
