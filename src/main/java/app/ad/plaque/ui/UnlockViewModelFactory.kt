/*
 * Creates view models for the unlock screen. Because of isAssignableFrom, a request for
 * ApkCleanupState or any supertype, such as ViewModel itself, yields a new ApkCleanupState, and
 * any other class throws IllegalArgumentException.
 */
package app.ad.plaque.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.ByteStringDecoder

/**
 * ViewModel 工厂，仅支持创建 [ApkCleanupState]。
 */
class UnlockViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ApkCleanupState::class.java)) {
            return ApkCleanupState() as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 95))
    }
}
