/*
 * Builds only DefaultViewModel and throws for any other requested class.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.StringDecoder

/**
 * ViewModel工厂 (ViewModel Factory)
 */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes when the request is DefaultViewModel or a supertype such as ViewModel; a
        // DefaultViewModel subclass fails.
        if (modelClass.isAssignableFrom(DefaultViewModel::class.java)) {
            return DefaultViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 207))
    }
}
