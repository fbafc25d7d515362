package app.networkcheck.landing

import android.view.View
import androidx.lifecycle.Observer
import app.runtime.helpers.InlineHelpers

/**
 * Visibility observer
 *
 * Behavior:
 * - When the flag holds: mark loading as ended and show the status text
 * - Otherwise, while the status text is visible: hide the status layout's root view
 */
class VisibilityObserver<T>(
    @JvmField val fragment: NetworkCheckFragment2
) : Observer<T> {

    override fun onChanged(value: T) {
        if (InlineHelpers.checkFlag(byteArrayOf(51, 71), 90, value as Boolean?)) {
            markAdLoadEnded()
        } else if (shimmerIsVisible()) {
            hideShimmer()
        }
    }

    private fun markAdLoadEnded() {
        with(fragment) {
            networkViewModel.adLoadEnded = true
            binding.statusLayout.statusText.visibility = View.VISIBLE
        }
    }

    private fun shimmerIsVisible(): Boolean {
        return fragment.binding.statusLayout.statusText.visibility == View.VISIBLE
    }

    private fun hideShimmer() {
        with(fragment) {
            binding.statusLayout.root.visibility = View.INVISIBLE
        }
    }
}
