package app.router.facade

import android.webkit.ValueCallback
import app.base.common.core.util.log.Logger
import app.util.ByteStringDecoder

class ResultLogger<T>(@JvmField val source: WebViewController) : ValueCallback<Any?> {

    override fun onReceiveValue(value: Any?) {
        val msg = value as String?
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 39) + source.pageUrl)
    }
}
