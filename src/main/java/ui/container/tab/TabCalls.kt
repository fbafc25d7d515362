package ui.container.tab

import androidx.fragment.app.Fragment
import app.media.model2.Result
import app.media.model2.ValueConsumer

/** Hands a page load's outcome, of whatever page type, to the container ([WallPaperStateConsumer]). */
class TabResultConsumer(@JvmField val fragment: TabContainerFragment) : ValueConsumer<Result<*>> {
    override fun accept(value: Result<*>) {
        WallPaperStateConsumer<Any>(fragment).accept(Result(value.code, value.message, value.data as? Fragment))
    }
}
