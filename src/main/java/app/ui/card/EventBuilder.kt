/*
 * Bundles a value of any type with a role and a tag, with equality and hashing over all three.
 */
package app.ui.card

import app.util.text.codec.strings.TextDecoder
import app.schema.registry.Role
import app.text.StringDecoder

class EventBuilder<T>(public val value: T, public val role: Role, public val tag: String) {
  /**
   * The type argument is not checked, so an EventBuilder<Int> and an EventBuilder<Any> with the
   * same value, role and tag are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EventBuilder<*>) return false

    if (value != other.value) return false
    if (role != other.role) return false
    if (tag != other.tag) return false

    return true
  }

  public override fun hashCode(): Int {
    // A null value hashes as 0, which fits equals treating two null values as equal.
    var result = value?.hashCode() ?: 0
    result = 31 * result + role.hashCode()
    result = 31 * result + tag.hashCode()

    return result
  }

  public override fun toString(): String = StringBuilder()
      .append(TextDecoder.decode(byteArrayOf(), 35)).append(value)
      .append(StringDecoder.decode(byteArrayOf(), 116)).append(role)
      .append(StringDecoder.decode(byteArrayOf(), 147))
      .append(tag)
      .append(')')
      .toString()
}
