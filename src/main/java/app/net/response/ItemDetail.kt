package app.net.response

import java.io.Serializable
import app.strings.codec.StringCodec
import o00OoOo0.oOOOoOO.o00oo0o0.OOOO0o.oooOO0Oo
import app.util.text.codec.strings.TextDecoder

class ItemDetail : Serializable {
    @oooOO0Oo("f")
    var title: String? = ""
        private set

    @oooOO0Oo("u")
    var url: String? = ""
        private set

    @oooOO0Oo("t")
    var type: String? = ""
        private set

    @oooOO0Oo("p")
    var pic: String? = ""
        private set

    @oooOO0Oo("i")
    private var ids: String = ""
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

    @oooOO0Oo("cmt_num")
    private var commentCount: String? = ""

    @oooOO0Oo("display")
    private var displayName: String? = ""

    @oooOO0Oo("c")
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
