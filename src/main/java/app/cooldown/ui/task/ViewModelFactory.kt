/*
 * Builds CoolDownViewModel instances for ViewModelProvider.
 */
package app.cooldown.ui.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that CoolDownViewModel can be assigned to gets one; all other classes throw.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 221))
    }
}
