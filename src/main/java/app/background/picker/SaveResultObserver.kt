/*
 * Reacts to a new image path by logging two events, showing the activity's edit dialog and
 * starting a compression task for that path on the IO dispatcher.
 */
package app.background.picker

import androidx.lifecycle.Observer
import app.background2.BackgroundEditActivity
import app.cache.storage.EventReporter
import app.changebg.compress.ChangeBgCompressTask
import app.logging.AppLogger
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class SaveResultObserver<T>(
    private val activity: BackgroundEditActivity
) : Observer<String> {
    override fun onChanged(t: String) {
        val imagePath: String = t
        AppLogger.tracker.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 52))
        EventReporter.getInstance().logEventWithParams(StringDecoder.decode(byteArrayOf(), 98))
        var value = activity.editDialog
        var supportFragmentManager = activity.supportFragmentManager
        // The dialog is shown on the main thread before the background task starts.
        value.show(supportFragmentManager, OOOO0o.oO00oOO0(byteArrayOf(), 142))
        val viewModel = activity.pageViewModel
        var activity2 = activity
        // GlobalScope ties the compression to no lifecycle, so it keeps running after the activity
        // is destroyed.
        GlobalScope.launch(Dispatchers.IO) { ChangeBgCompressTask(viewModel, activity2, imagePath, 0, -1).compress() }
    }
}
