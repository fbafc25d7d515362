package ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Hub of the hidden strings. The project ships no decoder: the bytes are returned as text as
 * they are, and the key is not applied, so a hidden string stays as empty as its array.
 */
object OOOO0o {

    @JvmStatic
    fun oO00oOO0(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    /** The view model's coroutine scope (an ordinary call under the hub's name). */
    @JvmStatic
    fun ooOOO(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The data binding adapter's setText under the name the scratch card's binding calls it by. */
    @JvmStatic
    fun o00O0oOO(view: android.widget.TextView, text: CharSequence?) =
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text)

    /** The file of a file: Uri (androidx.core's toFile, under the hub's name; the magnifier's saved picture). */
    @JvmStatic
    fun o0OOo0O0(uri: android.net.Uri): java.io.File = java.io.File(requireNotNull(uri.path))
}
