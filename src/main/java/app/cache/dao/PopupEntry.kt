/*
 * Value holder for a named pop-up with a title and an optional list of actions. Equality and
 * hashing cover all three fields, so entries with the same name, title and items count as the
 * same. toString builds its text from the three fields and decoded separator strings.
 */
package app.cache.dao

import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder

class PopupEntry {
    val name: String?
    val title: String?
    val items: List<app.cache.dao.NamedAction>?
    constructor(name: String, title: String, items: List<app.cache.dao.NamedAction>?) {
        this.name = name
        this.title = title
        this.items = items
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupEntry) return false
        if (name != other.name) return false
        if (title != other.title) return false
        return items == other.items
    }

    override fun hashCode(): Int {
        // The fields are nullable, so Kotlin's nullable hashCode gives 0 for a null name or title,
        // just as the items line does explicitly.
        var result: Int = name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 224))
            .append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 129)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 230)).append(items)
        return SpanHelper.build(byteArrayOf(), 147, builder)
    }
}
