/*
 * Tests the speed step of NetworkTestViewModel against a MockWebServer that serves 256 KiB for
 * every request. In the first test the download pieces are wired by hand; in the second,
 * getTaskData runs the step with the URL that RemoteConfig names. In both, a hand-made
 * LifecycleOwner starts RESUMED, and moving it to DESTROYED ends the download and lets the waiting
 * step resume. The main looper is idled in a polling loop until a measured speed appears.
 */
package app.network

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.download.progress.DownloadObserver
import app.download.progress.DownloadProgressListener
import app.download.progress.NetworkTestViewModel
import app.download.progress.getTaskData
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.download.progress.ProgressListener
import app.network.config.ServerSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    private val server = MockWebServer()

    /**
     * Starts RESUMED so the download observer is active; each test later moves it to DESTROYED.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before fun start() {
        // Serves a 256 KB file for every request.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(ByteArray(256 * 1024)))
        }
        server.start()
        // The base URL points at the server, so requests built from it reach the dispatcher.
        ServerSettings.baseUrl = server.url("/").toString()
    }

    /**
     * Clears the config the second test sets, so it cannot leak into other tests.
     */
    @After fun stop() { server.shutdown(); RemoteConfig.config = null }

    @Test
    fun theSpeedStepMeasuresADownloadFromTheServer() {
        val vm = NetworkTestViewModel()
        var resumed: Result<Boolean>? = null
        // Stands in for the suspended step: it records whatever result the step is resumed with.
        val continuation = object : Continuation<Boolean> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Boolean>) { resumed = result }
        }
        val observer = DownloadObserver(owner)
        // The start time is set one millisecond in the past, so at least 1 ms has elapsed when the
        // first bytes arrive.
        observer.download = ProgressListener("", Ref.LongRef(), System.currentTimeMillis() - 1, continuation, vm, owner)
        observer.active.set(true)
        vm.sceneState = observer
        // Starts the download and reports progress through the listener.
        observer.startDownload("", DownloadProgressListener(observer, Ref.LongRef(), Ref.LongRef()))

        // Polls for up to 5 seconds, idling the main looper so LiveData posts are delivered.
        val deadline = System.currentTimeMillis() + 5000
        while (vm.latencyLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val measured = vm.latencyLiveData.value!!
        // Code 0 with a positive payload is a successful measurement.
        assertEquals(0, measured.code)
        assertTrue(measured.payload!! > 0)
        assertTrue(server.requestCount >= 1)

        // The step ends when the test releases the download: the waiting step resumes.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        // The continuation has already been resumed, with true, by the time the state change
        // returns.
        assertEquals(true, resumed!!.getOrNull())
    }

    @Test
    fun theSpeedStepDownloadsFromTheTestUrlTheConfigNames() {
        // The config key is a hidden (empty) string; its value names the Wi-Fi test file.
        RemoteConfig.config = ConfigPayload().apply {
            params = mapOf("" to """{"wifi_url":"${server.url("/speed/file.bin")}"}""")
        }
        val vm = NetworkTestViewModel()
        var done: Boolean? = null
        // Unconfined runs getTaskData on this thread until it first suspends, so the step has
        // started before the polling loop.
        GlobalScope.launch(Dispatchers.Unconfined) { done = getTaskData(vm, owner) }

        val deadline = System.currentTimeMillis() + 5000
        while (vm.latencyLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(vm.latencyLiveData.value!!.payload!! > 0)
        // The request went to the path named in the config, not to the base URL.
        assertEquals("/speed/file.bin", server.takeRequest().path)

        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertEquals(true, done)
        // After the task returns, the jitter value is 60.
        assertEquals(60f, vm.jitterLiveData.value)
    }
}
