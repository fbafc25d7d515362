/*
 * A function object that adds one int extra with value 4, under a decoded key, to a given ARouter
 * Postcard.
 */
package app.cooling.dialog

import com.alibaba.android.arouter.facade.Postcard
import app.text.StringDecoder

object OpenSceneAction : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 7), 4)
    }
}
