package cleaner.cleanup.data.task

import app.support.lazy.LazyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the WeChat/QQ header's view work on the main thread, in the app-wide scope (written from its caller). */
object TaskRunner {
    fun launch(block: suspend CoroutineScope.() -> Unit) = LazyFactory.appScope().launch(block = block)
}
