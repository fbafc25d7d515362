package app.safe.delegate

import com.dn.dg.delegate.BehaviorDelegate

import app.base.util.common.storage.flags.SafeFlagStore

import app.strings.StringCipher

import app.text.StringDecoder

class BehaviorDelegateImpl : BehaviorDelegate() {

    override fun behavior1(): Boolean {
        val safeFlagStore = SafeFlagStore.instance
        return safeFlagStore.getBoolean(StringCipher.decrypt(byteArrayOf(), 135), false) || 
            safeFlagStore.getBoolean(StringDecoder.decode(byteArrayOf(), 54), false)
    }

}
