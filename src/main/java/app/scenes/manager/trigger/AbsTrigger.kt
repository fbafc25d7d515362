package app.scenes.manager.trigger

import app.core.util.log.DownloadDelegate
import app.launch.intent.ActivityLauncher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A pop-up trigger: [reset] registers its listeners; an event it hears goes to [handlerSelfEvent],
 * which opens its [getState] page when [checkCondition] accepts the event, then calls [onTriggered].
 */
abstract class AbsTrigger {

    protected val logger: DownloadDelegate.Logger by lazy { DownloadDelegate.create(getType()) }

    abstract fun getType(): String

    abstract fun getState(): ActivityLauncher

    abstract fun reset()

    abstract suspend fun checkCondition(data: Any?): Boolean

    abstract fun onTriggered()

    fun handlerSelfEvent(data: Any?) {
        GlobalScope.launch {
            if (checkCondition(data) && getState().launch(data)) {
                onTriggered()
            }
        }
    }
}
