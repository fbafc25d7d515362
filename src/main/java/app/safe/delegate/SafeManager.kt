package app.safe.delegate

import com.dn.dg.data.SafeCtrParams

import app.base.util.common.logging.output.Logger

import app.base.util.common.storage.flags.SafeFlagStore

import app.strings.StringCipher

import app.support.lazy.LazyFactory

import app.text.StringDecoder

import support.state.CountdownScope

object SafeManager {

    val appConfig by LazyFactory.create {
        SafeFlagStore.instance.getBoolean(StringCipher.decrypt(byteArrayOf(), 206), false)
    }

    /**
     * 是否开启
     */
    val debugEnabled = CountdownScope(appConfig)

    /**
     * 参数
     */
    var ctrParams: SafeCtrParams? = null

    init {
        // Decoded values are not used
        StringDecoder.decode(byteArrayOf(), 40)
        StringDecoder.decode(byteArrayOf(), 144)
        StringCipher.decrypt(byteArrayOf(), 52)
    }

    fun isStartLr(): Boolean {
        return debugEnabled.get() == true || ctrParams?.startLR == true
    }

    fun log(message: String) {
        Logger.tag(StringCipher.decrypt(byteArrayOf(), 82)).log(message)
    }

}
