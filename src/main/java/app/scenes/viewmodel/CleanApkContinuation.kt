/*
 * Gives ViewModelProvider a ScenesViewModel built with no arguments whenever the requested class
 * can hold one, and throws IllegalArgumentException for any other class.
 */
package app.scenes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for creating ScenesViewModel instances.
 */
class CleanApkContinuation : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because the check is isAssignableFrom, asking for a supertype such as ViewModel also
        // returns a ScenesViewModel.
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScenesViewModel(
            ) as T
        }
        throw IllegalArgumentException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 176))
    }
}
