/*
 * Builds a ToolsViewModel with a new CleanupIconProvider for ViewModelProvider. Requesting a class
 * that is neither ToolsViewModel nor one of its supertypes throws IllegalArgumentException.
 */
package app.drarerio.tools.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.provider.CleanupIconProvider
import app.text.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(c: Class<T>): T {
        if (!c.isAssignableFrom(ToolsViewModel::class.java)) throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 32))
        return ToolsViewModel(CleanupIconProvider()) as T
    }

}
