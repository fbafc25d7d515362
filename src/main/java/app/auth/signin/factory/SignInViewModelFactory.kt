/*
 * Supplies ActionViewModel instances to a ViewModelProvider, each built with a new BridgeHolder.
 * Any other requested class fails.
 */
package app.auth.signin.factory

import app.bridge.BridgeHolder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.text.StringDecoder

class SignInViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true when a supertype of ActionViewModel, such as ViewModel, is requested.
        if (modelClass.isAssignableFrom(ActionViewModel::class.java)) {
            return ActionViewModel(BridgeHolder()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 190))
    }
}
