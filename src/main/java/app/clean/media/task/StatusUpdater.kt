/*
 * Logs an analytics action whose category follows the view model's tabItems value, then dispatches
 * action event 1.
 */
package app.clean.media.task

import app.analytics.events.AnalyticsTracker
import app.util.ByteStringDecoder
import app.text.StringDecoder

class StatusUpdater(val fragment: DocumentsFragment) : () -> Unit {

    override fun invoke() {
        // Values 2 and 4 each pick their own decoded category; any other value falls back to a
        // third.
        val category = when (DocumentsFragment.getViewModel(fragment).tabItems) {
            2 -> StringDecoder.decode(byteArrayOf(),12)
            4 -> StringDecoder.decode(byteArrayOf(),139)
            else ->  ByteStringDecoder.decode(byteArrayOf(),160)
        }
        AnalyticsTracker
            .logActionEvent(StringDecoder.decode(byteArrayOf(),90), category)
        DocumentsFragment.getViewModel(fragment).actionEvent.dispatch(1)
    }
}
