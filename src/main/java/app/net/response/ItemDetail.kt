/*
 * Maps one item's details from short JSON keys through Gson, with every field kept as text. The
 * public properties are read-only outside the class, and idList is rebuilt from the raw ids text
 * each time it is read.
 */
package app.net.response

import java.io.Serializable
import app.strings.codec.StringCodec
import com.google.gson.annotations.SerializedName
import app.util.text.codec.strings.TextDecoder

class ItemDetail : Serializable {
    @SerializedName("f")
    var title: String? = ""
        private set

    @SerializedName("u")
    var url: String? = ""
        private set

    @SerializedName("t")
    var type: String? = ""
        private set

    @SerializedName("p")
    var pic: String? = ""
        private set

    @SerializedName("i")
    private var ids: String = ""
    /**
     * Each read returns a new list that callers may change without affecting ids. An empty ids
     * string gives an empty list instead of a list holding one blank entry.
     */
    val idList: MutableList<String>
        get() {
            val list: MutableList<String> = ArrayList()
            if (ids.isNotEmpty()) {
                for (s in ids.split(*arrayOf<String>())) {
                    list.add(s)
                }
            }
            return list
        }

    /**
     * Kept as the string received rather than being parsed into a number.
     */
    @SerializedName("cmt_num")
    private var commentCount: String? = ""

    @SerializedName("display")
    private var displayName: String? = ""

    @SerializedName("c")
    private var content: String? = ""

    override fun toString(): String {
        return StringCodec.decode(byteArrayOf(), 231) + title +
                StringCodec.decode(byteArrayOf(), 231) + url +
                TextDecoder.decode(byteArrayOf(), 248) + type + StringCodec.decode(byteArrayOf(), 191) + pic +
                TextDecoder.decode(byteArrayOf(), 160) + ids +
                StringCodec.decode(byteArrayOf(), 55) + commentCount +
                StringCodec.decode(byteArrayOf(), 121) + displayName + TextDecoder.decode(byteArrayOf(), 221) + content + ")"
    }
}
