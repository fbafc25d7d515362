/*
 * Observes a Boolean LiveData and shows or hides the result views in a SecurityCheckFragment's
 * binding.
 */
package app.securitycheck

import androidx.lifecycle.Observer

class VisibilityObserver<T>(val holder: SecurityCheckFragment) : Observer<T> {
    override fun onChanged(it: T?) {
        // The cast throws if the value is null or not a Boolean.
        val isVisible = it as Boolean
        if (isVisible) {
            holder.binding.layoutResult.resultText.setVisibility(0)
        } else {
            // A false value makes the result root INVISIBLE (4) only while the result text is
            // VISIBLE (0).
            if (holder.binding.layoutResult.resultText.getVisibility() === 0) {
                holder.binding.layoutResult.root.visibility = 4
            }
        }
    }
}
