/*
 * Holds LiveData outputs for a network test screen. testNetDelay builds a command string from
 * decoded text, runs it through ShellExecutor on the IO dispatcher, then parses stdout with
 * BoundsParser using host and posts the result's endIndex to delayLiveData.
 */
package app.download.progress

import app.bounds.BoundsParser
import app.bounds.ShellExecutor
import app.core.value.TaggedValue
import app.text.StringDecoder
import app.common.concat.impl.StringConcat
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData

class NetworkTestViewModel : BaseViewModel() {

    var repository: Job? = null
    var testing = false
    var sceneState: DownloadObserver? = null

    val latencyLiveData = MutableLiveData<TaggedValue<Long>>()
    val jitterLiveData = MutableLiveData<Float>()
    val delayLiveData = MutableLiveData<Int>()

    // Runs the probe command off the main thread and publishes the parsed delay, or -1 when there is no output.
    suspend fun testNetDelay() {
        val host = StringDecoder.decode(byteArrayOf(), 174)
        val text = StringConcat.concat(byteArrayOf(), 94, StringBuilder(), host)
        var result: ShellExecutor.CommandResult? = null
        withContext(Dispatchers.IO) {
            result = ShellExecutor.execute(text.toString())
        }
        // A null result, null stdout or empty stdout all fall through to the -1 branch.
        result?.stdout
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // setValue requires the main thread, so the caller's coroutine must run there;
                // withContext has already resumed on it.
                delayLiveData.setValue(BoundsParser.parse(host, it).endIndex)
            } ?: run {
            delayLiveData.setValue(-1)
        }
    }

}
