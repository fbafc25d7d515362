/*
 * Watches ActionState values for a BaseFragment and acts only on errors. Idle and DoneState just
 * check the fragment reference, while an ErrorState with a non-null message is logged and then
 * passed to the fragment.
 */
package app.base.fragment

import app.core.util.log.DownloadDelegate
import androidx.lifecycle.Observer
import java.util.Objects

class SettingChangeListener<T>(@JvmField val sink: BaseFragment) : Observer<ActionState> {
    override fun onChanged(t: ActionState) {
        val event = t
        when (event) {
            Idle -> {
                Objects.requireNonNull(sink)
            }
            DoneState -> {
                Objects.requireNonNull(sink)
            }
            is ErrorState -> {
                Objects.requireNonNull(sink)
                val message = event.message
                if (message != null) {
                    // The logger tag is the fragment's runtime class simple name.
                    val logger = DownloadDelegate.create(sink.javaClass.simpleName)
                    logger.log(message)
                    sink.logMessage(message)
                }
            }
        }
    }
}
