/*
 * Creates a NetworkCheckViewModel with a new SecurityModule when the requested class accepts that
 * type. isAssignableFrom also lets a supertype such as ViewModel succeed. Any other class throws
 * IllegalArgumentException with a decoded message.
 */
package app.networkcheck.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.StringDecoder
import app.security.data.SecurityModule

/**
 * Factory for NetworkCheckViewModel
 */
class NetworkCheckViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            return NetworkCheckViewModel(SecurityModule()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 127))
    }
}
