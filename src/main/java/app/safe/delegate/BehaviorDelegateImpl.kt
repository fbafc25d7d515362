package app.safe.delegate

import com.dn.dg.delegate.BehaviorDelegate

import app.base.util.common.storage.flags.SafeFlagStore

import app.core.security.strings.cipher.StringCipher

import support.runtime.text.codec.StringDecoder

class BehaviorDelegateImpl : BehaviorDelegate() {

    override fun behavior1(): Boolean {
        val safeFlagStore = SafeFlagStore.instance
        return safeFlagStore.getBoolean(StringCipher.decrypt(byteArrayOf(), 135), false) || 
            safeFlagStore.getBoolean(StringDecoder.decode(byteArrayOf(), 54), false)
    }

}
