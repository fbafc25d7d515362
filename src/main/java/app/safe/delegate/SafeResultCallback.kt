package app.safe.delegate

import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams

import app.base.util.common.storage.flags.SafeFlagStore

import app.strings.StringCipher

import app.text.StringDecoder

class SafeResultCallback : SafeCallback {

    override fun result(isProxy: Boolean, ctrParams: SafeCtrParams) {
        SafeManager.log(StringCipher.decrypt(byteArrayOf(), 137) + isProxy + StringDecoder.decode(byteArrayOf(), 132) + ctrParams)
        SafeFlagStore.instance.putBoolean(StringCipher.decrypt(byteArrayOf(), 13), isProxy)
        SafeManager.debugEnabled.set(isProxy)
        SafeManager.ctrParams = ctrParams
    }

}
