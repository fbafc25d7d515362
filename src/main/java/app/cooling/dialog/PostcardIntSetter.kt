/*
 * Usable as a Postcard callback; it puts the int 2 under one decoded key.
 */
package app.cooling.dialog

import com.alibaba.android.arouter.facade.Postcard
import app.text.StringDecoder

object PostcardIntSetter : (Postcard) -> Unit {
    override fun invoke(it: Postcard) {
        it.withInt(StringDecoder.decode(byteArrayOf(), 65  ), 2)
    }
}
