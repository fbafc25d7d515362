package app.ui.card

import app.schema.registry.Role

/** One event of the ad layer: what it is about ([value]), what happened ([role]) and why ([message]). */
class TaggedValue<T>(
    @JvmField val value: T,
    @JvmField val role: Role,
    @JvmField val message: String = "",
) {
    override fun toString(): String = "TaggedValue(value=$value, role=$role, message=$message)"
}
