/*
 * Gives a ViewModelProvider SecurityCheckViewModel instances, each built with a new
 * SecurityCheckRepository.
 */
package app.securitycheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.data.SecurityCheckRepository
import app.text.StringDecoder

class SecurityCheckViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts that class or any of its supertypes; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            return SecurityCheckViewModel(SecurityCheckRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 151))
    }
}
