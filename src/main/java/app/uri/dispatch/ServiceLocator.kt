/*
 * Singleton that resolves route paths through ARouter and creates DeviceChecks instances. Its init
 * block runs nineteen decoder calls once, on first access to the object, before any method body
 * runs.
 */
package app.uri.dispatch

import com.alibaba.android.arouter.launcher.ARouter
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * Service locator.
 */
object ServiceLocator {

    /**
     * Thirteen of the calls use ByteStringDecoder and six use StringDecoder, in a fixed order.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 221)
        ByteStringDecoder.decode(byteArrayOf(), 44)
        StringDecoder.decode(byteArrayOf(), 114)
        ByteStringDecoder.decode(byteArrayOf(), 63)
        StringDecoder.decode(byteArrayOf(), 150)
        ByteStringDecoder.decode(byteArrayOf(), 4)
        ByteStringDecoder.decode(byteArrayOf(), 248)
        ByteStringDecoder.decode(byteArrayOf(), 111)
        ByteStringDecoder.decode(byteArrayOf(), 153)
        ByteStringDecoder.decode(byteArrayOf(), 133)
        ByteStringDecoder.decode(byteArrayOf(), 68)
        ByteStringDecoder.decode(byteArrayOf(), 166)
        ByteStringDecoder.decode(byteArrayOf(), 170)
        StringDecoder.decode(byteArrayOf(), 77)
        StringDecoder.decode(byteArrayOf(), 122)
        ByteStringDecoder.decode(byteArrayOf(), 181)
        StringDecoder.decode(byteArrayOf(), 176)
        ByteStringDecoder.decode(byteArrayOf(), 92)
        ByteStringDecoder.decode(byteArrayOf(), 179)
    }

    /**
     * Looks up the object registered under [interfaceClass] through [ARouter].
     * @param interfaceClass route path
     */
    fun <T> lookupService(interfaceClass: String): T? {
        // Each lookup fetches the shared router, builds a request for the path and navigates at
        // once; a null navigation result comes back as null.
        val layoutId: ARouter = ARouter.getInstance()
        return layoutId.build(interfaceClass).navigation() as? T
    }

    /** The device checks that the tools grid's small tools report. */
    fun create(): DeviceChecks = DeviceChecks()
}
