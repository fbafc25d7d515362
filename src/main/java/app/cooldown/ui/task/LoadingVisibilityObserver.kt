/*
 * Reacts to a nullable Boolean flag by updating the host fragment's loading layout: one branch
 * shows its text, the other hides the loading view.
 */
package app.cooldown.ui.task

import android.view.View
import androidx.lifecycle.Observer

class LoadingVisibilityObserver<T>(
    val host: CoolDownFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // A non-Boolean value throws ClassCastException here, while null passes through.
        val loading = value as Boolean?
        if (o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.ooO0O0Oo(byteArrayOf(), 133, loading)) {
            host.binding.loadingLayout.loadingText.visibility = View.VISIBLE
        } else {
            // The loading view is only hidden while the text is still shown
            if (host.binding.loadingLayout.loadingText.visibility == View.VISIBLE) {
                host.binding.loadingLayout.loadingView.visibility = View.INVISIBLE
            }
        }
    }
}
