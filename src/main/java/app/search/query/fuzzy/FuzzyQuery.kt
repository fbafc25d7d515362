package app.search.query.fuzzy

import app.dialog.trigger.ta.TaHandle
import app.launch.intent.ActivityLauncher
import app.uri.dispatch.NavigationException

/**
 * The TA pop-up's opener: it opens when TaHandle's limits (time window, switch, delay, daily
 * count, cool-down) pass. Its pop-up page is in no file, so passing is all it does.
 */
class FuzzyQuery : ActivityLauncher {
    override suspend fun launch(data: Any?): Boolean = try {
        TaHandle.checkBaseCondition()
        true
    } catch (e: NavigationException) {
        false
    }
}
