package app.base.fragment

import app.core.util.log.DownloadDelegate
import lib.observe.Observer
import java.util.Objects

class SettingChangeListener<T>(@JvmField val sink: BaseDialogFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val event = t as UiEvent?
        when (event) {
            DialogNewUserRecommandBinding -> {
                Objects.requireNonNull(sink)
            }
            FragmentMainBinding -> {
                Objects.requireNonNull(sink)
            }
            is CleanApkContinuation -> {
                Objects.requireNonNull(sink)
                val message = event.message
                if (message != null) {
                    val logger = DownloadDelegate.create(sink.javaClass.simpleName)
                    logger.log(message)
                    sink.logMessage(message)
                }
            }
        }
    }
}
