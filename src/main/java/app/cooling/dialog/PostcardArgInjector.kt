/*
 * Acts as a (Postcard) -> Unit function value; each call puts the decoded key with value 4 into
 * the postcard's extras.
 */
package app.cooling.dialog

import app.text.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

/**
 * 向 Postcard 写入整型参数 4。
 */
object PostcardArgInjector : Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 244), 4)
    }
}
