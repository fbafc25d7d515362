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
        var adapterProvider = activity.adapterProvider
        var value = adapterProvider.value
        var supportFragmentManager = activity.supportFragmentManager
        value.showLayouts(supportFragmentManager, OOOO0o.oO00oOO0(byteArrayOf(), 142))
        val viewModel = activity.editViewModel
        var activity2 = activity
        GlobalScope.launch(Dispatchers.IO, block = ChangeBgCompressTask(viewModel, activity2, imagePath, 0, -1))
    }
}
