package app.cooling.dialog

import com.alibaba.android.arouter.facade.Postcard
import support.runtime.strings.codec.StringDecoder

object OpenSceneAction : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 7), 4)
    }
}
