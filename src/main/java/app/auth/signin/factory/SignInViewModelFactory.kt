package app.auth.signin.factory

import app.bridge.BridgeHolder
import ooOOOOo0.oO0OoOo0.oo0000OO
import ooOOOOo0.oO0OoOo0.oo0O00Oo
import app.text.StringDecoder

class SignInViewModelFactory : oo0000OO.o0oo00Oo {
    override fun <T : oo0O00Oo> OOOO0o(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ActionViewModel::class.java)) {
            return ActionViewModel(BridgeHolder()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 190))
    }
}
