/*
 * Wraps a single string whose content alone decides equality and hash, so two instances with the
 * same text are interchangeable as map keys.
 */
package app.ui.card

import app.text.StringDecoder

public class LabelText public constructor(public val text: String) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LabelText) return false

    if (text != other.text) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = text.hashCode()

    return result
  }

  public override fun toString(): String = StringBuilder()
      .append(StringDecoder.decode(byteArrayOf(), 182)).append(text).append(')')
      .toString()
}
