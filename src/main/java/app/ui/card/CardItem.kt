/*
 * Holds the data for one card. The nine constructor values define its identity: equals and
 * hashCode compare and hash exactly these, in the same order. The mutable index, priority,
 * children and clickListener sit outside that identity, so changing them never alters equality or
 * the hash, and an item can stay in a hash-based set while they change.
 */
package app.ui.card

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model2.BiConsumer
import app.util.text.codec.strings.TextDecoder
import app.text.StringDecoder

class CardItem(
  public val kind: Int,
  public val title: String,
  public val subtitle: String,
  public val anchor: View,
  public val count: Int,
  public val labels: List<String>?,
  public val description: String,
  public val footer: String,
  public val icon: Bitmap?,
) {
  public var index: Int = 0

  public var priority: Int = 0

  public var children: BiConsumer<ViewGroup, List<View>>? = null

  public var clickListener: View.OnClickListener? = null

  /**
   * Fields are checked in declaration order and the first mismatch returns false; labels and icon
   * may be null, and two nulls count as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardItem) return false

    if (kind != other.kind) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (anchor != other.anchor) return false
    if (count != other.count) return false
    if (labels != other.labels) return false
    if (description != other.description) return false
    if (footer != other.footer) return false
    if (icon != other.icon) return false

    return true
  }

  /**
   * Folds each compared field in with the multiply-by-31 scheme, so equal items hash alike; a null
   * labels or icon adds 0. For example, kind 2 starts the result at 2, and the next step gives 2 *
   * 31 plus the title's hash.
   */
  public override fun hashCode(): Int {
    var result = kind
    result = 31 * result + title.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + anchor.hashCode()
    result = 31 * result + count
    result = 31 * result + (labels?.hashCode() ?: 0)
    result = 31 * result + description.hashCode()
    result = 31 * result + footer.hashCode()
    result = 31 * result + (icon?.hashCode() ?: 0)

    return result
  }

  public override fun toString(): String = StringBuilder()
      .append(TextDecoder.decode(byteArrayOf(), 106)).append(kind)
      .append(StringDecoder.decode(byteArrayOf(), 61)).append(title)
      .append(TextDecoder.decode(byteArrayOf(), 73)).append(subtitle)
      .append(StringDecoder.decode(byteArrayOf(), 148)).append(anchor)
      .append(StringDecoder.decode(byteArrayOf(), 156)).append(count)
      .append(TextDecoder.decode(byteArrayOf(), 73)).append(labels)
      .append(StringDecoder.decode(byteArrayOf(), 149)).append(description)
      .append(StringDecoder.decode(byteArrayOf(), 197)).append(footer)
      .append(StringDecoder.decode(byteArrayOf(), 192)).append(icon).append(')')
      .toString()
}
