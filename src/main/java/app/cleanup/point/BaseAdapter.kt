package app.cleanup.point

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The check-up page's load, run in its view model's scope: it asks the view model for the unmet items. */
class BaseAdapter(
    private val model: PointViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.getMenuList()
        completion?.resumeWith(Result.success(Unit))
    }
}
