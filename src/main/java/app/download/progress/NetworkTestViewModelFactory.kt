/*
 * Factory that lets ViewModelProvider create NetworkTestViewModel through its no-argument
 * constructor; any other requested class gets an IllegalArgumentException with a decoded message.
 */
package app.download.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.StringDecoder

class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 236))
    }
}
